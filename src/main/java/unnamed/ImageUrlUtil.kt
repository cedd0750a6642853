package unnamed

/** Addresses of pictures on the OSS CDN. */
object ImageUrlUtil {
    /** The picture scaled by OSS to [width] pixels wide; other addresses stay as they are. */
    @JvmStatic
    fun convertImageUrl(url: String?, width: Int): String {
        if (url.isNullOrEmpty()) return ""
        if (!url.startsWith("http") || url.contains("?")) return url
        return "$url?x-oss-process=image/resize,w_$width"
    }
}
