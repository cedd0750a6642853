/*
 * Collects analytics records in memory and uploads them in batches. Each record is stamped with
 * the current millis under the key time, and app events carry type app plus an event name. Going
 * to background records its event and then flushes. The flush swaps the pending list out under its
 * lock and sends it as a JSON array on an IO coroutine. If the result is an error, the batch is
 * put back at the front.
 */
package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** 统计：[LogBean] 的页面和事件及 app 启动、前后台事件，先暂存，app 进后台时上报 */
class Analytics private constructor() {
    private val pending = mutableListOf<Map<String, Any?>>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun record(values: Map<String, Any?>) {
        synchronized(pending) { pending.add(values + ("time" to System.currentTimeMillis())) }
    }

    fun onStartup() = app("startup")

    fun onReady() = app("ready")

    fun onActivityStart() = app("activity_start")

    fun onForeground() = app("foreground")

    fun onBackground() {
        app("background")
        flush()
    }

    private fun app(event: String) = record(mapOf("type" to "app", "event" to event))

    /** 上报暂存记录，失败的留到下次 */
    fun flush() {
        val batch = synchronized(pending) { pending.toList().also { pending.clear() } }
        if (batch.isEmpty()) return
        scope.launch {
            val result = ApiClientHolder.instance.appApi().reportLogs(Gson().toJson(batch)).await().result()
            // Reinserting at index 0 keeps the failed batch ahead of anything recorded while the
            // upload ran, so time order is preserved.
            if (result is RequestResult.Error) synchronized(pending) { pending.addAll(0, batch) }
        }
    }

    companion object {
        @JvmField
        val instance = Analytics()
    }
}
