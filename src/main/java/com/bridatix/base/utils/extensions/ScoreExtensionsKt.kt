/*
 * Formats scores with '.' as decimal separator and one or two fraction digits: 4.0 gives "4.0" and
 * 4.567 gives "4.57".
 */
package com.bridatix.base.utils.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.formatScore(): String {
    val symbols = DecimalFormatSymbols(Locale.US).apply {
        decimalSeparator = '.'
        groupingSeparator = ','
    }
    val format = DecimalFormat("0.0#", symbols)
    return format.format(this)
}

fun Float.formatScore(): String {
    return this.toDouble().formatScore()
}
