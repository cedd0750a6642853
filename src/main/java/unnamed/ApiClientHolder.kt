/*
 * Builds and caches the Retrofit client for the server and the service interfaces created from it.
 * An OkHttp interceptor copies every header in a shared concurrent map onto each request, so
 * setHeader and removeHeader apply from the next call on. The companion's instance getter reads
 * the configured base URL on every access. When that URL differs from the cached client's, it
 * builds a new client, copies the old headers into it and caches it. init drops the cache.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * 服务端 Retrofit 客户端。地址取登录页填的（MMKV key_app_base_url_change_flag，须是 URL），否则用 [AppConfig.BASE_URL]；
 * 这里设的请求头（登录 token）每个请求都带。
 */
class ApiClientHolder private constructor(val baseUrl: String) {
    private val headers = ConcurrentHashMap<String, String>()

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // header() replaces any header of the same name the request already had, so values set
            // here win.
            headers.forEach { (name, value) -> request.header(name, value) }
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        // enqueue() 在主线程回调，同 Android 上的 Retrofit（它靠虚拟机名认 Android，JVM 上认不出）
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()

    private val services = ConcurrentHashMap<Class<*>, Any>()

    /** 每个接口只建一次 */
    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T = services.getOrPut(service) { retrofit.create(service) as Any } as T

    fun setHeader(name: String, value: String?) {
        // Passing null removes the header, so a cleared token stops being sent.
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

        /** 丢掉上次启动的客户端，下次使用时按配置的地址重建 */
        @JvmStatic
        fun init() {
            holder = null
        }

        /** 配置地址的客户端；地址变了就重建，并带上原请求头 */
        @JvmStatic
        val instance: ApiClientHolder
            get() = synchronized(this) {
                val url = configuredBaseUrl()
                // Compares against the normalized URL, so a typed address without a trailing slash
                // still matches the cached client once the slash is added.
                holder?.takeIf { it.baseUrl == url } ?: ApiClientHolder(url).also { client ->
                    holder?.let { client.headers.putAll(it.headers) }
                    holder = client
                }
            }

        private fun configuredBaseUrl(): String {
            val typed = MmkvHelper.getInstance().mmkv.getString("key_app_base_url_change_flag", "") ?: ""
            if (!typed.startsWith("http://") && !typed.startsWith("https://")) return AppConfig.BASE_URL
            // Retrofit requires a base URL ending in /, so one is appended when missing.
            return if (typed.endsWith("/")) typed else "$typed/"
        }
    }
}
