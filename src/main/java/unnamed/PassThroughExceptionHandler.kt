package unnamed

import kotlinx.coroutines.Job

/**
 * Declines every exception passed to [handleException].
 */
public class PassThroughExceptionHandler(parent: Job?) : AbstractExceptionHandler(parent) {
    override fun handleException(e: Throwable): Boolean {
        return false
    }
}
