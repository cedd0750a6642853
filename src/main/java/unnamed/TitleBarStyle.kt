/*
 * An enum with a single constant, BACK.
 */
package unnamed

enum class TitleBarStyle {
    BACK
}
