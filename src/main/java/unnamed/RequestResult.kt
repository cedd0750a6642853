/*
 * Error extends RequestResult<Nothing>, and T is declared out, so one Error value fits any
 * RequestResult<T>.
 */
package unnamed

/** 请求结果：数据，或服务端/网络的错误码和信息 */
sealed class RequestResult<out T> {
    data class Success<out T>(val data: T) : RequestResult<T>()
    data class Error(val code: Int, val message: String) : RequestResult<Nothing>()
}
