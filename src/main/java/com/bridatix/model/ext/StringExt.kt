package com.bridatix.model.ext

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The part of a localized text to highlight stands between these tags, e.g.
 * "Invite a friend, <color>earn 10 TL</color>".
 */
private val spanRegex = Regex("<color>(.+?)</color>")

/**
 * Reads the receiver with [originDateFormat] and writes it with [returnDateFormat]; a text that
 * does not parse gives "".
 */
fun String.parseStringToDate(originDateFormat: String, returnDateFormat: String): String =
    try {
        SimpleDateFormat(originDateFormat, Locale.getDefault()).parse(this)
            ?.let { SimpleDateFormat(returnDateFormat, Locale.getDefault()).format(it) } ?: ""
    } catch (e: Exception) {
        ""
    }

/**
 * Colors the first tagged part of the text with [color] and drops the tags; a text without tags
 * comes back unchanged.
 */
fun String.withSpan(color: Int): SpannableStringBuilder = span(color, null, false)

/**
 * Like [withSpan], but colors every tagged part.
 */
fun String.withMultipleSpan(color: Int): SpannableStringBuilder = span(color, null, true)

/**
 * Like [withSpan], and also scales the tagged part by [size] (1.5f is half again as large).
 */
fun String.withSpanAndSize(color: Int, size: Float): SpannableStringBuilder = span(color, size, false)

private fun String.span(color: Int, size: Float?, all: Boolean): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    var last = 0
    val matches = spanRegex.findAll(this).let { if (all) it else it.take(1) }
    matches.forEach { match ->
        builder.append(this, last, match.range.first)
        val start = builder.length
        builder.append(match.groupValues[1])
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        size?.let { builder.setSpan(RelativeSizeSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        last = match.range.last + 1
    }
    builder.append(this, last, length)
    return builder
}
