package com.bridatix.common.customviews.cropablecamera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Decodes the Base64 image that [CameraActivity] returns under "imageString" (written by
 * Utils.encodeImage); null when the text is not a decodable image.
 */
fun String.decodeBitmap(): Bitmap? = try {
    val bytes = Base64.decode(this, Base64.DEFAULT)
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
} catch (e: IllegalArgumentException) {
    null
}
