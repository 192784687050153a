/*
 * String helpers that parse yyyy-MM-dd dates into a Calendar, check for null or empty, and match
 * 11-digit mobile numbers.
 */
package com.lanririo.com.utils.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.regex.Pattern

fun String.toCalendar() : Calendar?{
    try {
        // Any parse failure returns null, and lenient parsing lets out-of-range fields roll over.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.parse(this)
        return if(date == null) null else {
            val calendar = Calendar.getInstance()
            calendar?.apply {
                this.time = date
            }
        }
    } catch (e: Exception) {
        return null
    }
}

fun String?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}

fun String.isMobile(): Boolean {
    // Matches 1, then a digit from 3 to 9, then nine more digits.
    val pattern = Pattern.compile("^(1[3-9])\\d{9}\$")
    return pattern.matcher(this).matches()
}
