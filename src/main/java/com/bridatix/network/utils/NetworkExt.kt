package com.bridatix.network.utils

import android.media.ExifInterface
import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okio.Buffer

/**
 * Downloads to a temp file because ExifInterface is read from a path here, then Base64-decodes the
 * description. Any exception, including a missing attribute, gives null.
 */
suspend fun getImageDescription(
    imageUrl: String,
    fileExtension: String = ".jpg"
) = withContext(Dispatchers.IO){
    try {
        val urlConnection = URL(imageUrl).openConnection() as HttpURLConnection
        urlConnection.doInput = true
        urlConnection.connect()
        val inputStream: InputStream = urlConnection.inputStream
        // Create a temporary file.
        val tempFile = File.createTempFile("tempImage", fileExtension)
        // Write the image data to the temporary file.
        val outputStream = FileOutputStream(tempFile)
        // The output stream must be closed before ExifInterface reads the file, so the data is
        // complete on disk.
        inputStream.copyTo(outputStream)
        outputStream.close()
        // Use ExifInterface to get the ImageDescription attribute.
        val exif = ExifInterface(tempFile.absolutePath)
        val imageDescription = exif.getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION)
        tempFile.delete()
        inputStream.close()
        val bytes: ByteArray = Base64.decode(imageDescription, Base64.DEFAULT)
        return@withContext String(bytes, Charset.defaultCharset())
    } catch (e: Exception) {
        e.printStackTrace()
        return@withContext null
    }
}

/**
 * A null receiver writes nothing and yields an empty string. An IOException yields a fixed marker
 * text instead of throwing.
 */
internal fun <T : RequestBody> T?.bodyToString(): String {
    return try {
        val buffer = Buffer()
        this?.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        "did not work"
    }
}
