/*
 * Formats whole-number prices with a dot as thousands separator, optionally prefixed with the lira
 * sign.
 */
package com.bridatix.base.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object PriceFormatter {
    fun formatPrice(price: Int): String {
        // Values up to 999, negatives included, skip grouping: 1234567 becomes 1.234.567, while
        // -5000 stays -5000.
        return if (price > 999) {
            val symbol = DecimalFormatSymbols(Locale("tr", "TR")).apply {
                groupingSeparator = '.'
            }
            DecimalFormat("#,###", symbol).format(price)
        } else {
            price.toString()
        }
    }

    fun formatPriceWithSymbol(price: Int): String {
        val formatPrice = formatPrice(price)
        return "₺$formatPrice"
    }
}
