/*
 * Suspend extensions that run a Retrofit call synchronously on the IO dispatcher. A missing body
 * or an IOException becomes an error bean rather than a thrown exception.
 */
package unnamed

import com.evlarix.weilan.bean.ApiResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import java.io.IOException

/** 在 IO 线程执行请求；网络或 HTTP 失败转为错误结果 */
suspend fun <T> Call<ApiResultBean<T>>.awaitResult(): ApiResultBean<T> = withContext(Dispatchers.IO) {
    try {
        val response = execute()
        // A non-2xx response has no body, so it becomes a failure carrying that status code; each
        // failure is reported to ErrorHandler before it is returned.
        response.body() ?: failure(response.code(), "服务异常(${response.code()})")
    } catch (e: IOException) {
        failure(-10000, "网络异常,操作失败！")
    }
}

/**
 * Same behaviour as awaitResult under a shorter name.
 */
suspend fun <T> Call<ApiResultBean<T>>.await(): ApiResultBean<T> = awaitResult()

private fun <T> failure(code: Int, message: String): ApiResultBean<T> {
    ErrorHandler.handle(code, message)
    return ApiResultBean(code, message, null)
}
