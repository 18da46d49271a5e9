/*
 * Turns strings and coordinate data into map points, display text and line types. Encoded
 * polylines are decoded with PolyUtil, and on failure decoding is retried after unescaping
 * backslash sequences, then again with '@' appended, before ending in an empty list.
 */
package com.bridatix.base.utils.extensions

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.bridatix.base.basepackage.domain.entitiy.type.LineType
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Null when either coordinate is missing.
 */
fun Pair<Double?, Double?>.asLatLng(): LatLng? =
    if (this.first != null && this.second != null) {
        LatLng(this.first!!, this.second!!)
    } else {
        null
    }

/**
 * Each inner list is read as latitude at index 0 and longitude at index 1, and a list shorter than
 * two throws.
 */
fun List<List<Double>>.asLatLng(): List<LatLng> =
    map { LatLng(it[0], it[1]) }

fun String.getAsLatLonList(): List<LatLng> {
    return try {
        PolyUtil.decode(this)
    } catch (e: Exception) {
        getAsLatLonListUnescaped()
    } ?: ArrayList()
}

fun String.getAsLatLonListUnescaped(): List<LatLng> {
    return try {
        PolyUtil.decode(this.unescape())
    } catch (e: Exception) {
        try {
            // Last attempt, on the unescaped text; if it also throws, the result is an empty list.
            PolyUtil.decode(this.unescape() + "@")
        } catch (e1: Exception) {
            ArrayList()
        }
    }
}

private fun String.unescape(): String {
    return try {
        var result = this
        
        // Temel escape karakterlerini işle
        result = Regex("""\\([ntrbf\\'"])""").replace(result) { match ->
            when (match.groupValues[1]) {
                "n" -> "\n"                 // newline
                "t" -> "\t"                 // tab
                "r" -> "\r"                 // carriage return
                "b" -> "\b"                 // backspace
                "f" -> "\u000C"             // form feed
                else -> match.groupValues[1] // backslash, single quote, double quote
            }
        }
        
        // Unicode escape sequences işle (\u00XX formatında)
        result = result.replaceUnicodeEscapes()
        
        result
    } catch (e: Exception) {
        // Eğer unescape işlemi başarısız olursa orijinal string'i döndür
        this
    }
}

/**
 * Unicode escape sequences'i (\u00XX) işler
 */
private fun String.replaceUnicodeEscapes(): String {
    var result = this
    val unicodeRegex = Regex("\\\\u([0-9a-fA-F]{4})")
    
    // Matches come from the original string but are replaced in result, and replace swaps every
    // occurrence, so repeats of one sequence are handled on its first match.
    unicodeRegex.findAll(this).forEach { matchResult ->
        try {
            val hexValue = matchResult.groupValues[1]
            // For example "0041" parses to 65, giving 'A'.
            val unicodeChar = hexValue.toInt(16).toChar()
            result = result.replace(matchResult.value, unicodeChar.toString())
        } catch (e: Exception) {
            // Hata durumunda bu escape sequence'i atla
        }
    }
    
    return result
}

fun String.capitalizeWords(): String {
    // Uses Turkish case rules, so "IŞIK" becomes "Işık"; splitting on single spaces keeps runs of
    // spaces as empty words.
    return this.lowercase(Locale("tr", "TR")).split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { char ->
            char.titlecase(Locale("tr", "TR"))
        }
    }
}

fun String?.formatForDisplay(): String {
    if (this.isNullOrBlank()) return "0.0"
    
    val floatValue = try {
        this.toFloat()
    } catch (e: NumberFormatException) {
        return "0.0"
    }
    
    // Floors to one decimal from the float's string form: "4.79" gives "4.7", and "5.0" gives "5"
    // through the branch below.
    val truncated = BigDecimal(floatValue.toString()).setScale(1, RoundingMode.FLOOR)
    
    // Eğer decimal kısım sıfırsa, sadece tam sayıyı döndür
    return if (truncated.stripTrailingZeros().scale() <= 0) {
        truncated.toInt().toString()
    } else {
        truncated.toPlainString()
    }
}

fun String.toLineType(): LineType {
    // Matching ignores case, and any unrecognised value falls back to BUS.
    return when (lowercase()) {
        "bus" -> LineType.BUS
        "metro" -> LineType.METRO
        "tram" -> LineType.TRAM
        "metrobus" -> LineType.METROBUS
        "minibus" -> LineType.MINIBUS
        "taksidolmus" -> LineType.TAKSIDOLMUS
        "mar" -> LineType.MARMARAY
        "turyol", "dentur" -> LineType.FERRY
        else -> LineType.BUS // default
    }
}
