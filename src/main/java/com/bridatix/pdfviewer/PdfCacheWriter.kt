/*
 * Turns a Base64 PDF payload into a file in the app cache, and copies an existing file into an
 * "invoices" folder under the app's documents storage. The class is a singleton built with the
 * application context. Neither method throws: `write` returns null and `saveDocument` returns
 * false on bad input or any I/O error.
 */
package com.bridatix.pdfviewer

import android.content.Context
import android.os.Environment
import android.util.Base64
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PdfCacheWriter @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Returns null for null or blank input, or when decoding or writing fails. The same refId
     * always maps to the same cache file, so a later call overwrites the earlier file.
     */
    fun write(base64: String?, refId: String): File? {
        if (base64.isNullOrBlank()) return null
        return try {
            val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
            // Only letters, digits, '-' and '_' are kept, so "inv/42 a" becomes "inv42a". An id
            // with none of these falls back to "document".
            val safeRefId = refId.filter { it.isLetterOrDigit() || it == '-' || it == '_' }.ifBlank { "document" }
            val outputFile = File(context.cacheDir, "pdf_viewer_$safeRefId.pdf")
            FileOutputStream(outputFile).use { output ->
                output.write(decodedBytes)
            }
            outputFile
        } catch (_: Exception) {
            null
        }
    }

    fun saveDocument(source: File, fileName: String?): Boolean {
        if (!source.exists()) {
            return false
        }

        val rawName = fileName?.takeIf { it.isNotBlank() } ?: source.name
        // Keep only the last path segment and strip parent-directory markers
        val safeName = rawName.replace('\\', '/')
            .substringAfterLast('/')
            .replace("..", "")
            .trim()
            .ifBlank { source.name }
        // Example: "..\\docs\\re..port" becomes "../docs/re..port", then "re..port", then
        // "report", and is saved as "report.pdf". A name that already ends in ".PDF" is kept as
        // is.
        val outputName = if (safeName.endsWith(".pdf", ignoreCase = true)) safeName else "$safeName.pdf"

        return try {
            // `getExternalFilesDir` returns null when external storage is not available, so the
            // internal files directory is used instead.
            val baseDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir
            val invoiceDir = File(baseDir, "invoices")
            if (!invoiceDir.exists()) {
                invoiceDir.mkdirs()
            }
            // A file already in the folder with this name is overwritten. If `mkdirs` failed,
            // opening the output throws and the method returns false.
            val outputFile = File(invoiceDir, outputName)
            source.inputStream().use { input ->
                outputFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            true
        } catch (_: Exception) {
            false
        }
    }
}
