/*
 * Formats amounts as Turkish lira text with DecimalFormat and Turkish locale symbols, so grouping
 * is '.' and decimals ',' unless a function overrides them. The variants differ in fraction digits
 * and in whether '₺' is prefixed, and the WithSymbol ones chain the plain formatter into
 * addTurkishLiraSymbol.
 */
package com.bridatix.base.utils.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Float.toTurkishLiraFormat(): String {
    // No fraction digits in the pattern, so 1234.56f becomes "1.235" because DecimalFormat rounds
    // HALF_EVEN.
    val formatter = DecimalFormat("#,###")
    formatter.decimalFormatSymbols = DecimalFormatSymbols(Locale("tr", "TR"))
    return formatter.format(this)
}

fun Int.toTurkishLiraFormat(): String {
    val formatter = DecimalFormat("#,###")
    formatter.decimalFormatSymbols = DecimalFormatSymbols(Locale("tr", "TR"))
    return formatter.format(this)
}

fun String.addTurkishLiraSymbol(): String {
    return "₺$this"
}

fun Float.toTurkishLiraFormatWithSymbol(): String {
    return this.toTurkishLiraFormat().addTurkishLiraSymbol()
}

fun Int.toTurkishLiraFormatWithSymbol(): String {
    return this.toTurkishLiraFormat().addTurkishLiraSymbol()
}

fun Float.toTurkishLiraPrice(): String {
    // Whole values drop decimals, and other values show up to two with trailing zeros trimmed:
    // 29.5f gives "₺29,5" and 1250f gives "₺1.250".
    val pattern = if (this % 1 == 0f) "#,###" else "#,##0.##"
    val formatter = DecimalFormat(pattern, DecimalFormatSymbols(Locale("tr", "TR")))
    return "₺${formatter.format(this)}"
}

// Sadece sayı (₺ olmadan) döndürür: "30", "29,5", "1.250" vb.
fun Float.toTurkishLiraNumberOnly(): String {
    val pattern = if (this % 1 == 0f) "#,###" else "#,##0.##"
    val formatter = DecimalFormat(pattern, DecimalFormatSymbols(Locale("tr", "TR")))
    return formatter.format(this)
}

fun Int.toTurkishLiraPrice(): String {
    val formatter = DecimalFormat("#,###", DecimalFormatSymbols(Locale("tr", "TR")))
    return "₺${formatter.format(this)}"
}

fun Double.toTurkishLiraPrice(): String {
    // Swaps in ',' grouping and '.' decimal and keeps two decimals for fractional values: 1234.5
    // gives "₺1,234.50".
    val pattern = if (this % 1.0 == 0.0) "#,###" else "#,##0.00"
    val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ','
    val formatter = DecimalFormat(pattern, symbols)
    return "₺${formatter.format(this)}"
}

fun Float.toTurkishLiraPriceDebt(): String {
    val pattern = if (this % 1 == 0f) "#,###" else "#,##0.##"
    val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ','
    val formatter = DecimalFormat(pattern, symbols)
    return "₺${formatter.format(this)}"
}

fun Float.formatPrice(): String {
    // Plain toString with no grouping: 30f gives "30" and 29.5f gives "29.5".
    return if (this % 1 == 0f) this.toInt().toString() else this.toString()
}

fun Float.toTurkishLiraFixedPrice(): String {
    // Forces two decimals for fractional values: 29.5f gives "₺29,50".
    val pattern = if (this % 1 == 0f) "#,###" else "#,##0.00"
    val formatter = DecimalFormat(pattern, DecimalFormatSymbols(Locale("tr", "TR")))
    return "₺${formatter.format(this)}"
}
