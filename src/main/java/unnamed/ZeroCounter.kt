package unnamed

object ZeroCounter : Counter {
    val ZERO_VALUE = 0

    override val count: Int
        get() {
            return ZERO_VALUE
        }

    override fun reset() {
        // No-op
    }
}
