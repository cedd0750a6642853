/*
 * Adds an OSS resize parameter to URLs that start with http and have no query, so width 200
 * appends "?x-oss-process=image/resize,w_200"; null or empty input gives an empty string, and
 * every other URL comes back unchanged.
 */
package unnamed

object ImageUrlUtil {
    /** 由 OSS 缩放到 [width] 像素宽；其他地址原样返回 */
    @JvmStatic
    fun convertImageUrl(url: String?, width: Int): String {
        if (url.isNullOrEmpty()) return ""
        if (!url.startsWith("http") || url.contains("?")) return url
        return "$url?x-oss-process=image/resize,w_$width"
    }
}
