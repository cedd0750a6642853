/*
 * A coroutine dispatcher base that is also Closeable. Its Key2 makes context[Key2] return the
 * context's dispatcher only when it is an ExecutorDispatcher, and null otherwise.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.CoroutineDispatcher

@OptIn(ExperimentalStdlibApi::class)
abstract class ExecutorDispatcher : CoroutineDispatcher(), Closeable {

        companion object Key2 : AbstractCoroutineContextKey<CoroutineDispatcher, ExecutorDispatcher>(
            CoroutineDispatcher.Key, { element -> element as? ExecutorDispatcher }
        )
    }
