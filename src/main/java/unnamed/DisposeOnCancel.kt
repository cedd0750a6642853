package unnamed

/**
 * Disposes the given handle when cancelled.
 */
internal class DisposeOnCancel(
    private val handle: nw0
) : wu0()  {
    override fun c(cause: Throwable?) {
        handle.dispose()
    }

    override fun invoke(cause: Throwable?): Any {
        c(cause)
        return KotlinUnit.INSTANCE
    }

    override fun toString(): String = "DisposeOnCancel[$handle]"
}
