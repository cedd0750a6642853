package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as the screens and the server write them. */
object DateTimeUtils {
    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    @JvmStatic
    fun format(millis: Long, pattern: String): String = format(Date(millis), pattern)

    /** yyyy-MM-dd */
    @JvmStatic
    fun formatDate(date: Date): String = format(date, "yyyy-MM-dd")

    /** A yyyy-MM-dd date; today when there is none or it does not parse. */
    @JvmStatic
    fun parse(text: String?): Date =
        text?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(it) }.getOrNull() } ?: Date()
}
