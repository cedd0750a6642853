package unnamed

/** How the base activity's title bar looks. */
enum class TitleBarStyle {
    BACK
}
