/*
 * Abstract base that requires each subclass to report a time, in milliseconds, through
 * getTimeMillis.
 */
package unnamed

abstract class Timestamped {
    abstract fun getTimeMillis(): Long
}
