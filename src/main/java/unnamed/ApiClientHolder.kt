package unnamed

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * The Retrofit client of the app's server. Its address is the one typed on the login screen
 * (MMKV key_app_base_url_change_flag) when that is a URL, else [AppConfig.BASE_URL]; the headers
 * set here (the login tokens) go with every request.
 */
class ApiClientHolder private constructor(val baseUrl: String) {
    private val headers = ConcurrentHashMap<String, String>()

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            headers.forEach { (name, value) -> request.header(name, value) }
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        // enqueue() answers on the main thread, as Retrofit does on Android (it tells Android by the VM's name, which a JVM host lacks)
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()

    private val services = ConcurrentHashMap<Class<*>, Any>()

    /** The Retrofit implementation of a service interface, made once. */
    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T = services.getOrPut(service) { retrofit.create(service) as Any } as T

    fun setHeader(name: String, value: String?) {
        if (value == null) headers.remove(name) else headers[name] = value
    }

    fun removeHeader(name: String) {
        headers.remove(name)
    }

    fun loginService(): UserApi = create(UserApi::class.java)

    fun appApi(): AppApi = create(AppApi::class.java)

    companion object {
        @Volatile
        private var holder: ApiClientHolder? = null

        /** Drops the client of an earlier start; the next use builds one for the configured address. */
        @JvmStatic
        fun init() {
            holder = null
        }

        /** The client of the configured address (made again, with its headers, when the address changes). */
        @JvmStatic
        val instance: ApiClientHolder
            get() = synchronized(this) {
                val url = configuredBaseUrl()
                holder?.takeIf { it.baseUrl == url } ?: ApiClientHolder(url).also { client ->
                    holder?.let { client.headers.putAll(it.headers) }
                    holder = client
                }
            }

        private fun configuredBaseUrl(): String {
            val typed = MmkvHelper.getInstance().mmkv.getString("key_app_base_url_change_flag", "") ?: ""
            if (!typed.startsWith("http://") && !typed.startsWith("https://")) return AppConfig.BASE_URL
            return if (typed.endsWith("/")) typed else "$typed/"
        }
    }
}
