/*
 * Extracts the first run of digits from text as minutes, or null.
 */
package com.bridatix.util

private val MINUTES_REGEX = Regex("\\d+")

fun parseMinutes(text: String?): Int? =
    text?.takeIf { it.isNotBlank() }?.let { n -> MINUTES_REGEX.find(n)?.value?.toIntOrNull() }
