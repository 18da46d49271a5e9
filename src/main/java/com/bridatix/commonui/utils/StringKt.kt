/*
 * Adds String extensions for Base64 encoding, polyline decoding and QR rendering. The polyline
 * path tries a plain decode first, then a decode after Java-style unescaping, then the unescaped
 * text with one character appended. If all of these fail it returns an empty list, so callers
 * never get null.
 */
@file:JvmName("StringKt")

package com.bridatix.commonui.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.charset.StandardCharsets
import java.util.EnumMap
import org.apache.commons.text.StringEscapeUtils

fun String.getAsBase64(): String? {
    try {
        return Base64.encodeToString(
            toByteArray(StandardCharsets.UTF_8),
            Base64.DEFAULT
        )
    } catch (t: AssertionError) { //ignore
    }
    return null
}

fun String.getAsLatLonList(): List<LatLng> {
    var result: List<LatLng>?
    try {
        result = PolyUtil.decode(this)
    } catch (e: Exception) {
        // Any exception from the raw decode moves on to the unescaped attempts rather than
        // failing.
        result = this.getAsLatLonListUnescaped()
    }
    if (result == null) {
        result = ArrayList()
    }
    return result
}

fun String.getAsLatLonListUnescaped(): List<LatLng> {
    var result: List<LatLng>?
    try {
        result = PolyUtil.decode(this.getUnescape())
    } catch (e: Exception) {
        try {
            // Second try on the same unescaped text with one character appended, for input whose
            // first decode threw.
            result = PolyUtil.decode(this.getUnescape() + "@")
        } catch (e: Exception) {
            Log.i("asLatLonList", e.message.toString())
            result = null
        }
    }
    if (result == null) {
        result = ArrayList()
    }
    return result
}

private fun String.getUnescape(): String {
    var result: String = this
    try {
        result = StringEscapeUtils.unescapeJava(this)
    } catch (e: Exception) {
        Log.i("unescape", e.message.toString())
    }
    return result
}

fun String.toQrBitmap(size: Int) : Bitmap? {
    return try {
        val hints: MutableMap<EncodeHintType, Any> = EnumMap(
            EncodeHintType::class.java
        )
        // A margin of zero leaves no quiet-zone border, so the code fills the whole size-by-size
        // bitmap.
        hints[EncodeHintType.MARGIN] = 0
        val bitMatrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, size, size, hints)

        val bmp = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.RGB_565)
        for (x in 0 until bitMatrix.width) {
            for (y in 0 until bitMatrix.height) {
                // A set matrix cell is a dark module and is painted black; every other cell is
                // painted white.
                bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        bmp
    } catch (e: WriterException) {
        e.printStackTrace()
        null
    }
}
