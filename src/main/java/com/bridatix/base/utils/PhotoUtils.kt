/*
 * Keeps one profile photo as a PNG in the app's private files directory, with a shared-preferences
 * flag recording whether it is a default photo, and separately turns images into JPEG data URIs
 * under a character limit. The save, read and clear methods share one file path and one preference
 * key, so clearing removes both. The Base64 path decodes a file with coarse downsampling, applies
 * EXIF rotation, then compresses in a loop that lowers JPEG quality and shrinks the bitmap until
 * the text fits. Bitmaps replaced by a rotated or scaled copy are recycled along the way.
 */
package com.bridatix.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64
import androidx.core.content.edit
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object PhotoUtils {
    private const val FILENAME = "profile_photo.png"
    private const val DIRECTORY = "myphotos"
    private const val PREFS_NAME = "profile_prefs"
    private const val KEY_IS_DEFAULT_PHOTO = "is_default_photo"

    /**
     * Get the file for the profile photo.
     */
    private fun getProfilePhotoFile(context: Context): File {
        // The directory is created on first use; the mkdirs result is not checked.
        val dir = File(context.filesDir, DIRECTORY)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir, FILENAME)
    }

    fun saveProfilePhoto(context: Context, bitmap: Bitmap?, isDefault: Boolean = false): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The flag is stored before the null check, so a null bitmap still records isDefault and
        // then returns false.
        prefs.edit {
            putBoolean(KEY_IS_DEFAULT_PHOTO, isDefault)
        }
        if (bitmap == null) return false

        return try {
            val file = getProfilePhotoFile(context)
            file.parentFile?.mkdirs()

            // Passing false truncates any earlier photo; PNG is lossless, so the quality value 50
            // has no effect on the output.
            FileOutputStream(file, false).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos)
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    fun getProfilePhotoUri(context: Context): Uri? {
        val file = getProfilePhotoFile(context)
        return if (file.exists()) {
            Uri.fromFile(file)
        } else null
    }

    fun clearProfilePhoto(context: Context) {
        val file = getProfilePhotoFile(context)
        if (file.exists()) {
            file.delete()
        }
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit {
            remove(KEY_IS_DEFAULT_PHOTO)
        }
    }

    fun isDefaultPhoto(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // An absent key reads as false, which is also the state after clearProfilePhoto.
        return prefs.getBoolean(KEY_IS_DEFAULT_PHOTO, false)
    }

    // Limit: ~2,000,000 Base64 characters (data:... prefix not counted)
    fun buildSafeBase64Jpeg(path: String): String? {
        // The limit counts Base64 characters only; the data URI prefix is added afterwards.
        val maxChars = 2_000_000
        val maxDim = 1600

        // Any exception thrown while decoding turns into a null result.
        val orig = runCatching { decodeDownsampled(path, maxDim) }.getOrNull() ?: return null
        val oriented = rotateByExifIfNeeded(orig, path)
        // The original is recycled only when rotation produced a separate bitmap.
        if (oriented !== orig) orig.recycle()

        val b64NoPrefix = toBase64UnderLimit(oriented, maxBase64Bytes = maxChars)
        oriented.recycle()
        return b64NoPrefix?.let { "data:image/jpeg;base64,$it" }
    }

    // If you already have JPEG bytes, reuse the same rules
    fun buildSafeBase64JpegFromBytes(jpegBytes: ByteArray): String? {
        val maxChars = 2_000_000
        // Unlike the path variant, this skips downsampling and EXIF rotation; bytes that cannot be
        // decoded give null.
        val bmp = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size) ?: return null
        val b64NoPrefix = toBase64UnderLimit(bmp, maxBase64Bytes = maxChars)
        bmp.recycle()
        return b64NoPrefix?.let { "data:image/jpeg;base64,$it" }
    }

    /* ---------------- helpers ---------------- */

    private fun decodeDownsampled(path: String, maxLongSide: Int): Bitmap {
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, opts)
        // The bounds-only pass reads dimensions without pixels; an unreadable file reports -1,
        // which is raised to 1 so no sampling happens.
        val longSide = maxOf(opts.outWidth, opts.outHeight).coerceAtLeast(1)
        var sample = 1
        if (longSide > maxLongSide) {
            // Integer division plus highestOneBit gives a power of two: a 5000 px long side gives
            // 5000/1600 = 3, then 2, so the decoded side is 2500, still above maxLongSide.
            val ratio = longSide / maxLongSide
            sample = Integer.highestOneBit(ratio).coerceAtLeast(1)
        }
        val decodeOpts = BitmapFactory.Options().apply { inSampleSize = sample }
        return BitmapFactory.decodeFile(path, decodeOpts)
    }

    private fun rotateByExifIfNeeded(src: Bitmap, path: String): Bitmap {
        // A missing or unreadable EXIF block falls back to normal orientation.
        val orientation = try {
            ExifInterface(path).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        } catch (_: IOException) {
            ExifInterface.ORIENTATION_NORMAL
        }
        val m = Matrix()
        // Only the three pure rotations are handled; normal and mirrored orientations return src
        // itself, which the caller detects by identity.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> m.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> m.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> m.postRotate(270f)
            else -> return src
        }
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, m, true)
    }

    private fun scaleBitmap(src: Bitmap, factor: Float): Bitmap {
        // A factor of 0.8 turns 2500x1875 into 2000x1500; each side is kept at least 1 pixel.
        val w = (src.width * factor).toInt().coerceAtLeast(1)
        val h = (src.height * factor).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(src, w, h, true)
    }

    private fun toBase64UnderLimit(bmp: Bitmap, maxBase64Bytes: Int): String? {
        // Returns plain Base64 (NO "data:" prefix).
        // We adjust JPEG quality and, if needed, downscale to fit the character limit.
        var quality = 85
        var current = bmp

        // Quality runs 85, 75, 65, 55, 45, 35; after that each miss alternates between a 0.8
        // downscale with quality 45 and a drop to 35, for at most 20 attempts before null.
        repeat(20) {
            val out = ByteArrayOutputStream()
            current.compress(Bitmap.CompressFormat.JPEG, quality, out)
            // NO_WRAP keeps the text on one line and NO_PADDING drops the trailing '=' characters,
            // both shortening the measured length.
            val b64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP or Base64.NO_PADDING)
            if (b64.length <= maxBase64Bytes) return b64

            if (quality > 40) {
                quality -= 10
            } else {
                val next = scaleBitmap(current, 0.8f)
                if (next !== current) current.recycle()
                current = next
                quality = (quality + 10).coerceAtMost(85)
            }
        }
        return null
    }
}
