/*
 * Loads a user's subscription history and opens invoice PDFs, publishing results through state
 * flows for the screen to observe. Both operations collect a use-case flow on the main dispatcher
 * and drive the loading and error state inherited from the base view model: loading is set on
 * start and cleared on completion. History results land in a nullable list flow. Invoice results
 * are decoded to a cached file off the main thread and then emitted as an event carrying the file
 * path and name.
 */
package com.bridatix.menu.supermember.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.GetInvoiceDocumentRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SubscriptionHistoryModel
import com.bridatix.base.utils.Event
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.menu.invoice.domain.usecase.GetInvoiceDocumentUseCase
import com.bridatix.menu.supermember.domain.usecase.GetSubscriptionHistoryUseCase
import com.bridatix.pdfviewer.PdfCacheWriter
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

class PackageHistoryVM @Inject constructor(
    private val pdfCacheWriter: PdfCacheWriter,
    private val subscriptionHistoryUseCase: GetSubscriptionHistoryUseCase,
    private val getInvoiceDocumentUseCase: GetInvoiceDocumentUseCase
) : BaseViewModel() {

    /**
     * Stays null until the first successful response, so observers can tell "not loaded yet" apart
     * from an empty history.
     */
    private val _subscriptionHistoryFlow = MutableStateFlow<List<SubscriptionHistoryModel>?>(null)
    val subscriptionHistoryFlow: StateFlow<List<SubscriptionHistoryModel>?> =
        _subscriptionHistoryFlow.asStateFlow()

    /**
     * Holds the most recent open-PDF request, so a collector that subscribes late still receives
     * the last event.
     */
    private val _openPdfEvent = MutableStateFlow<Event<PdfViewerArgs>?>(null)
    val openPdfEvent: StateFlow<Event<PdfViewerArgs>?> = _openPdfEvent.asStateFlow()

    /**
     * Gets the flow from the use case inside one coroutine, then collects it in a second coroutine
     * on the main dispatcher. Each call starts a new collection, and earlier ones are not
     * cancelled.
     */
    fun getSubscriptionHistory() {
        viewModelScope.launch {
            val flow = subscriptionHistoryUseCase(Unit)
            // Main.immediate runs the collection on the main thread, without an extra dispatch
            // when the caller is already there.
            viewModelScope.launch(Dispatchers.Main.immediate) {
                flow
                    .onStart {
                        _loadingState.value = true
                    }
                    .catch {
                        _loadingState.value = false
                        // Tries the shared error mapper first. If it yields null, an HttpException
                        // becomes UNKNOWN_ERROR and any other throwable falls back to its own
                        // message, which may itself be null.
                        _errorState.value = (it as? Exception)?.let { e -> mapToErrorConstantOrNull(e) }
                            ?: if (it is HttpException)
                                "UNKNOWN_ERROR"
                            else it.message
                    }
                    .onCompletion {
                        // This runs after both normal completion and a caught failure, so loading
                        // is cleared on every path.
                        _loadingState.value = false
                    }
                    .collect { response ->
                        try {
                            // A failed response sets the error state and is logged, and its list
                            // is not published.
                            if (response is BaseResponse && response.isSuccess == false) {
                                // A failed response with no message still produces a non-null
                                // error string.
                                val message = (response as? BaseResponse)?.message ?: "UNKNOWN_ERROR"
                                _errorState.value = message
                                logBackendError(message, response.ep)
                                return@collect
                            }

                            // A successful response with missing data publishes an empty list
                            // rather than leaving the flow at null.
                            val list = response.data?.response ?: emptyList()
                            _subscriptionHistoryFlow.value = list
                        } catch (error: Exception) {
                            // Map well-known network failures to error constants
                            when (error) {
                                is TimeoutException -> _errorState.value = "TIME_OUT"
                                is ProtocolException -> _errorState.value = "TRY_AGAIN"
                                is EOFException -> _errorState.value = "ERROR_EOFE"
                                is HttpException -> when (error.code()) {
                                    // Every HTTP status code, 502 included, currently produces the
                                    // same constant.
                                    502 -> _errorState.value = "UNKNOWN_ERROR"
                                    in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                    in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                                    else -> _errorState.value = "UNKNOWN_ERROR"
                                }
                                else -> _errorState.value = error.message
                            }
                        }
                    }
            }
        }
    }

    /**
     * Fetches the invoice document for the given reference and scenario, then writes it to a
     * cached file keyed by refId. The flow is launched in viewModelScope on Main.immediate, so it
     * is cancelled when the view model is cleared.
     */
    fun openInvoicePdf(
        refId: String,
        scenario: String?
    ) {
        getInvoiceDocumentUseCase(
            GetInvoiceDocumentRequest(refId, scenario)
        )
            .onStart {
                _loadingState.value = true
            }
            .catch {
                _loadingState.value = false
                _errorState.value = (it as? Exception)?.let { e -> mapToErrorConstantOrNull(e) }
                    ?: if (it is HttpException)
                        "UNKNOWN_ERROR"
                    else it.message
            }
            .onCompletion {
                _loadingState.value = false
            }
            .onEach { data ->
                try {
                    // A null isSuccess is treated the same as false and takes the error branch.
                    if (data.isSuccess == true) {
                        val model = data.data
                        // A successful response without a body is reported with a fixed message
                        // instead of an exception.
                        if (model == null) {
                            _errorState.value = "Bir hata oluştu"
                            return@onEach
                        }

                        // Decode and cache the PDF off the main thread
                        val file = withContext(Dispatchers.IO) {
                            // The writer decodes the base64 content and returns the file, or null
                            // on failure.
                            pdfCacheWriter.write(
                                base64 = model.base64,
                                refId = refId
                            )
                        }

                        if (file == null) {
                            // A write failure shows the localized PDF viewer error rather than a
                            // backend message.
                            _errorState.value = PoKeys.get(PoKeyProperties.pdfViewerErrorMessage)
                            return@onEach
                        }

                        // A new Event wrapper is created on every success, so two opens of the
                        // same file still emit distinct values.
                        _openPdfEvent.value = Event(
                            PdfViewerArgs(
                                file.absolutePath,
                                model.fileName
                            )
                        )
                    } else {
                        _errorState.value = data.message
                        logBackendError(data.message, data.ep)
                    }
                } catch (e: Exception) {
                    // Exceptions thrown inside onEach are caught here, so the upstream catch block
                    // never sees them; onCompletion still clears loading.
                    _errorState.value = e.message
                }
            }.launchIn(viewModelScope + Dispatchers.Main.immediate)
    }
}
