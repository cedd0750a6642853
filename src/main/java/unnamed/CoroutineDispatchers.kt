package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineDispatchers : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

}
