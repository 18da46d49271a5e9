// Stand-in for the Fotoapparat camera library (not served by any registry): a taken picture.
package io.fotoapparat.result

import android.graphics.Bitmap

/** A taken picture as a bitmap, and how far it must be turned to stand upright. */
class BitmapPhoto(
    @JvmField val bitmap: Bitmap,
    @JvmField val rotationDegrees: Int
)

/** Told the result, or null when there is none. */
fun interface WhenDoneListener<T> {
    fun whenDone(result: T?)
}

/** A result that is ready (or missing) when it is asked for. */
class PendingResult<T> internal constructor(private val result: T?) {

    fun whenAvailable(callback: (T?) -> Unit) = callback(result)

    fun whenDone(listener: WhenDoneListener<T>) = listener.whenDone(result)
}

/** A taken picture. */
class PhotoResult internal constructor(private val photo: BitmapPhoto?) {

    fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult(photo)
}
