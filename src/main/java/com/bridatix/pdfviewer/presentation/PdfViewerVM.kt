/*
 * Saves a document into the cache through PdfCacheWriter on the IO dispatcher, showing the base
 * blocker loading state meanwhile. It then publishes whether saving succeeded, wrapped in an
 * Event, on downloadEvent.
 */
package com.bridatix.pdfviewer.presentation

import androidx.lifecycle.viewModelScope

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.utils.Event
import com.bridatix.pdfviewer.PdfCacheWriter

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PdfViewerVM @Inject constructor(
    private val pdfCacheWriter: PdfCacheWriter
) : BaseViewModel() {

    /**
     * Starts as null, meaning no download has finished yet; each completed call replaces the
     * value.
     */
    private val _downloadEvent = MutableStateFlow<Event<Boolean>?>(null)
    val downloadEvent: StateFlow<Event<Boolean>?> = _downloadEvent.asStateFlow()

    fun downloadDocument(filePath: String, fileName: String?) {
        viewModelScope.launch {
            // Raised before the IO work and lowered only after withContext returns, so the blocker
            // covers the whole save.
            _blockerLoadingState.value = true
            // Writing the document to the cache happens off the main thread
            val success = withContext(Dispatchers.IO) {
                pdfCacheWriter.saveDocument(File(filePath), fileName)
            }
            _blockerLoadingState.value = false
            _downloadEvent.value = Event(success)
        }
    }
}
