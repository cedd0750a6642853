package unnamed

import java.lang.reflect.Method

/**
 * Platform-specific helper operations.
 */
public open class ThrowableHelper {

    public open fun createStrategy() : ot0 = nt0()
    /**
     * Reflective access to `Throwable.addSuppressed`, or null when it is not available.
     */
    internal class SuppressedMethodHolder {
        companion object {
            val addSuppressedMethod : Method? = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.firstOrNull() == Throwable::class.java }

            val getSuppressedMethod : Method? = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

}
