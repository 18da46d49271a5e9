/*
 * Collects a flow of backend results and, on success, turns an invoice payload into a cached PDF
 * file and posts an event to open it. The shared start, error and completion helpers drive the
 * loading state around the flow. The PDF is written on the IO dispatcher, and the open event
 * carries the file's path and the invoice file name. Failures go to the optional callbacks, or to
 * the view model's error state when no callback is given.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.collectFlowOnCompletion
import com.bridatix.base.base.viewmodel.collectFlowOnError
import com.bridatix.base.base.viewmodel.collectFlowOnStart

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.InvoiceDocumentModel
import com.bridatix.base.utils.Event
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

// Collects the invoice document, writes it to the PDF cache and emits an event to open it.
internal suspend fun <T : Any> collectOpenInvoicePdf(
    flow: Flow<CommonData<T>>,
    onLoading: ((status: Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean = false,
    viewModel: BaseViewModel,
    onError: ((message: String?) -> Unit)? = null,
    onErrorDataTyped: (suspend (data: T?) -> Unit)? = null,
    vm: ActivityDetailVM,
    refId: String,
) {
    // The catch operator handles only upstream exceptions, so errors thrown inside collect are
    // caught by the try block below.
    flow
        .onStart { collectFlowOnStart(onLoading, isBackgroundReq, viewModel) }
        .catch { collectFlowOnError(onLoading, viewModel, onError, isBackgroundReq, it) }
        .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, viewModel) }
        .collect { data ->
            try {
                // A null isSuccess is treated as a failure.
                if (data.isSuccess == true) {
                    val result = data.data
                    if (result == null) {
                        viewModel._errorState.value = "Bir hata olu\u015ftu"
                        return@collect
                    }
                    // If the payload is not an InvoiceDocumentModel, this cast throws, and the
                    // catch block below handles it.
                    val invoice = result as InvoiceDocumentModel
                    val file = withContext(Dispatchers.IO) {
                        vm.pdfCacheWriter.write(invoice.base64, refId)
                    }
                    // A null file means the cache write produced no file, so a generic localized
                    // warning is shown instead.
                    if (file == null) {
                        vm._errorState.value = PoKeys.get(PoKeyProperties.genericWarningMessage)
                        return@collect
                    }
                    vm._openPdfEvent.value = Event(
                        PdfViewerArgs(file.absolutePath, invoice.fileName)
                    )
                } else {
                    // The typed callback gets the raw payload before the message is handled.
                    onErrorDataTyped?.invoke(data.data)
                    onError?.invoke(data.message) ?: run {
                        viewModel._errorState.value = data.message
                    }
                    // The backend error is logged even when an onError callback handles the
                    // message.
                    viewModel.logBackendError(data.message, data.ep)
                }
            } catch (e: Exception) {
                // Exceptions from the cast or the cache write end up here.
                onError?.invoke(e.message) ?: run { viewModel._errorState.value = e.message }
            }
        }
}
