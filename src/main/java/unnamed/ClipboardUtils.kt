/*
 * Puts text on the primary clip as plain text labelled "text", replacing the previous clip.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** 复制到剪贴板，提示由调用方处理 */
fun copy(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
}
