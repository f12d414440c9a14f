/*
 * Returns a new SimpleDateFormat on each call, using Util.locale and either Util.timeZone or a
 * given zone, so callers never share one formatter instance.
 */
package com.belvonor.lokash.util

import java.text.SimpleDateFormat
import java.util.TimeZone

object DateFormatter {

    fun dateFormatter(format: String): SimpleDateFormat {
        val formatter = SimpleDateFormat(format, Util.locale)
        formatter.timeZone = Util.timeZone
        return formatter
    }

    fun dateFormatter(format: String, timeZone: TimeZone): SimpleDateFormat {
        val formatter = SimpleDateFormat(format, Util.locale)
        formatter.timeZone = timeZone
        return formatter
    }

}
