/*
 * Decodes Base64 text after the first base64, marker. Text without the marker is decoded whole,
 * and empty data gives an empty array.
 */
package unnamed

import android.util.Base64

/** 服务端下发的 Base64 图片（如名片二维码），可带 data: 前缀 */
object Base64Util {
    @JvmStatic
    fun decode(text: String): ByteArray {
        val data = text.substringAfter("base64,")
        if (data.isEmpty()) return ByteArray(0)
        return Base64.decode(data, Base64.DEFAULT)
    }
}
