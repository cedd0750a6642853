/*
 * Suspend function object that waits 2000 ms and then enables the held view again; it never uses
 * its scope argument.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoginButtonEnableDelay(private val view: View) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        view.isEnabled = true
    }
}
