/*
 * Formats the gap from a start date to a deadline as a short localized string. It chooses minutes,
 * hours, days, or a date pattern by the size of the gap.
 */
package com.talsatra.android.utils

import android.annotation.SuppressLint
import android.content.res.Resources
import com.talsatra.android.R
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.ceil
import kotlin.math.floor

private const val MILLISECONDS_IN_MINUTE = 60_000
private const val MINUTES_IN_HOUR = 60
private const val MINUTES_IN_DAY = MINUTES_IN_HOUR * 24
private const val MINUTES_IN_YEAR = MINUTES_IN_DAY * 365

@SuppressLint("SimpleDateFormat")
fun Date.humanizeTimeDifference(resources: Resources?, deadline: Date): String {
    // Without resources no format string can be loaded, so an empty string is returned.
    if (resources == null) {
        return ""
    }
    // Integer division truncates, so 90,500 ms gives 1 minute. A deadline in the past gives a
    // negative count, which falls into the minutes branch.
    val minutesUntilDeadline = (deadline.time - this.time) / MILLISECONDS_IN_MINUTE
    val minAbvFormat: String
    return when {
        minutesUntilDeadline < MINUTES_IN_HOUR -> {
            minAbvFormat = resources.getString(R.string.minute_abv)
            String.format(minAbvFormat, minutesUntilDeadline)
        }
        minutesUntilDeadline < MINUTES_IN_DAY -> {
            minAbvFormat = resources.getString(R.string.hour_abv)
            // The division is already integer, so floor changes nothing: 150 minutes gives 2
            // hours.
            String.format(minAbvFormat, floor((minutesUntilDeadline / MINUTES_IN_HOUR).toDouble()).toInt())
        }
        minutesUntilDeadline < MINUTES_IN_YEAR -> {
            minAbvFormat = resources.getString(R.string.day_abv)
            // Days round up: 1,500 minutes is about 1.04 days and shows as 2.
            String.format(minAbvFormat, ceil(minutesUntilDeadline.toDouble() / MINUTES_IN_DAY).toInt())
        }
        else -> SimpleDateFormat(resources.getString(R.string.year_abv)).format(deadline)
    }
}
