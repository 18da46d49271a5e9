package com.bridatix.base.utils.extensions

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.floor

/**
 * Uses the tr-TR number format, which groups thousands with dots and uses a comma for decimals, so
 * 1234.5 becomes "1.234,5".
 */
fun Float.toTurkishLiraPriceFormatter(): String {
    return NumberFormat.getNumberInstance(Locale("tr", "TR")).format(this)
}

fun Double.toTurkishLiraPriceFormatter(): String {
    return NumberFormat.getNumberInstance(Locale("tr", "TR")).format(this)
}

/**
 * Floors before converting, so -2.5 gives "-3", whereas toInt alone would give "-2".
 */
fun Float.toFlooredWholeNumberString(): String {
    return floor(this).toInt().toString()
}

fun Float.toNegative(): Float {
    return -this
}
