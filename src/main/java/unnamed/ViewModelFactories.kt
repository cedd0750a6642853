@file:JvmName("ViewModelFactories")

package unnamed

fun create(errorSink: ErrorSink? = null): ExceptionHandler {
    return PassThroughExceptionHandler(errorSink)
}
