/*
 * Formats and parses with a new SimpleDateFormat in Locale.CHINA on every call, so no formatter
 * instance is shared; parse returns the current moment, time of day included, when the text is
 * null or does not parse.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    @JvmStatic
    fun format(millis: Long, pattern: String): String = format(Date(millis), pattern)

    @JvmStatic
    fun formatDate(date: Date): String = format(date, "yyyy-MM-dd")

    /** 解析 yyyy-MM-dd，为空或解析失败时返回今天 */
    @JvmStatic
    fun parse(text: String?): Date =
        text?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(it) }.getOrNull() } ?: Date()
}
