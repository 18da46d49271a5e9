/*
 * A parcelable navigation payload holding a PDF file path and an optional display name.
 */
package com.bridatix.pdfviewer.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PdfViewerArgs(
    val filePath: String,
    val fileName: String? = null
) : Parcelable
