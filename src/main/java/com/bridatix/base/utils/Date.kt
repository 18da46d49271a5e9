/*
 * Reformats a timestamp string into the given pattern, and returns null if either argument is
 * null.
 */
package com.bridatix.base.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("SimpleDateFormat")
fun formatTime(format: String?, data: String?): String? {
    return if (format != null && data != null) {
        // The input must match this pattern exactly, or parse throws a ParseException that is not
        // caught here; with the format HH:mm, an input whose time part is 13:45:00.000 gives
        // 13:45.
        val parsedDate =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(data)
        val formatedDate = SimpleDateFormat(format, Locale.getDefault())

        return if(parsedDate != null) {
             formatedDate.format(parsedDate)
        } else
            null

    } else {
        null
    }
}
