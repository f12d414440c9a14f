/*
 * Holds date and time pattern strings, plus three helpers that turn an epoch-millisecond timestamp
 * into text. Each helper builds a new SimpleDateFormat on every call with the device's default
 * locale and time zone, so the output follows the current system settings. The instance is never
 * shared between threads, because SimpleDateFormat is not thread-safe. The helpers differ only in
 * the pattern they use: date with time, time alone, or a short date in parentheses.
 */
package com.belvonor.lokash.constants

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormats {
    const val DATE_FORMAT_1 = "MMMM d, yyyy"
    const val DATE_FORMAT_2 = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_FORMAT_3 = "yyyy-MM-dd HH:mm"
    /**
     * The quoted parentheses are literal text, so the formatted short date appears inside
     * brackets.
     */
    const val DATE_FORMAT_4 = "'('MMM d, yyyy')'"
    const val DATE_FORMAT_5 = "yyyy-MM-dd"
    const val DATE_FORMAT_6 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
    const val DATE_FORMAT_7 = "MMM d, yyyy hh:mm a"

    const val DAY_FORMAT = "d"
    const val MONTH_FORMAT = "MMM"
    const val YEAR_FORMAT = "yyyy"

    /**
     * The quoted at is a literal word placed between the date part and the time part.
     */
    const val DATE_TIME_FORMAT = "MMMM d, yyyy 'at' h:mm a"

    const val TIME_FORMAT_1 = "h:mm a"
    const val TIME_FORMAT_2 = "hh:mm:ss"
    const val TIME_FORMAT_3 = "hh:mmaa"
    const val TIME_FORMAT_4 = "h:mm a"

    fun getDateAndTimeFromTimestamp(timestampMillis: Long): String {
        val dateFormatter = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }

        // Date expects milliseconds since the epoch, so callers holding seconds must multiply by
        // 1000 first.
        val netDate = Date(timestampMillis)

        return dateFormatter.format(netDate)
    }

    fun getTimeFromTimestamp(timestampMillis: Long): String {
        val timeFormatter = SimpleDateFormat(TIME_FORMAT_4, Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }

        val netDate = Date(timestampMillis)

        return timeFormatter.format(netDate)
    }

    fun getDateFromTimestamp(timestampMillis: Long): String {
        val timeFormatter = SimpleDateFormat(DATE_FORMAT_4, Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }

        val netDate = Date(timestampMillis)

        return timeFormatter.format(netDate)
    }
}
