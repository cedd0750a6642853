package unnamed

import android.util.Base64

/** Base64 pictures the server sends (such as a card's QR code), with or without a data: prefix. */
object Base64Util {
    @JvmStatic
    fun decode(text: String): ByteArray {
        val data = text.substringAfter("base64,")
        if (data.isEmpty()) return ByteArray(0)
        return Base64.decode(data, Base64.DEFAULT)
    }
}
