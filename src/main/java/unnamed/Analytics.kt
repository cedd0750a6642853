package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's statistics: page views and events from [LogBean] and the app's own start, foreground
 * and background events. They wait here and go to the server when the app goes to the background.
 */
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

    /** Sends what is waiting; what fails to go waits for the next time. */
    fun flush() {
        val batch = synchronized(pending) { pending.toList().also { pending.clear() } }
        if (batch.isEmpty()) return
        scope.launch {
            val result = ApiClientHolder.instance.appApi().reportLogs(Gson().toJson(batch)).await().result()
            if (result is RequestResult.Error) synchronized(pending) { pending.addAll(0, batch) }
        }
    }

    companion object {
        @JvmField
        val instance = Analytics()
    }
}
