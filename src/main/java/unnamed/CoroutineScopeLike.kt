package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Exposes only a context; it declares no way to launch or cancel work.
 */
public interface CoroutineScopeLike {

    /**
     *  Контекст, связанный с этим скоупом.
     */
    public val coroutineContext: CoroutineContext
}
