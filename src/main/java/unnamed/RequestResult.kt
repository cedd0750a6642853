package unnamed

/** The outcome of a request: the data, or the server's (or the network's) code and message. */
sealed class RequestResult<out T> {
    data class Success<out T>(val data: T) : RequestResult<T>()
    data class Error(val code: Int, val message: String) : RequestResult<Nothing>()
}
