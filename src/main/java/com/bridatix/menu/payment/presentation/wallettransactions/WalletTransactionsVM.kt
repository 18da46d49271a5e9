/*
 * Backs a wallet transactions screen by exposing a paged list of transactions and, on request,
 * turning one invoice into a cached PDF file that the screen can open. Loading and error state
 * come from BaseViewModel and are driven while the invoice flow runs. Each failure path sets an
 * error message and stops before the open event is emitted, so a viewer is only requested for a
 * file that was written.
 */
package com.bridatix.menu.payment.presentation.wallettransactions

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.TransactionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.GetInvoiceDocumentRequest
import com.bridatix.base.utils.Event
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.menu.invoice.domain.usecase.GetInvoiceDocumentUseCase
import com.bridatix.menu.payment.domain.usecase.PostTransactionsUseCase
import com.bridatix.menu.payment.util.TransactionsPagingSource
import com.bridatix.pdfviewer.PdfCacheWriter
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class WalletTransactionsVM @Inject constructor(
    private val pdfCacheWriter: PdfCacheWriter,
    private val postTransactionsUseCase: PostTransactionsUseCase,
    private val getInvoiceDocumentUseCase: GetInvoiceDocumentUseCase
) : BaseViewModel() {

    /**
     * Pages of 100 are loaded, and the factory builds a new TransactionsPagingSource for every
     * generation after invalidation. cachedIn keeps loaded pages in viewModelScope, so new
     * collectors share them instead of starting a fresh load.
     */
    val transactionsFlow: Flow<PagingData<TransactionsModel>> = Pager(
        config = PagingConfig(pageSize = 100),
        pagingSourceFactory = { TransactionsPagingSource(postTransactionsUseCase) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Stays null until the first successful PDF write; as a StateFlow it replays the latest Event
     * to each new collector.
     */
    private val _openPdfEvent = MutableStateFlow<Event<PdfViewerArgs>?>(null)
    val openPdfEvent: StateFlow<Event<PdfViewerArgs>?> = _openPdfEvent.asStateFlow()

    fun openInvoicePdf(refId: String, scenario: String?) {
        val invoiceFlow = getInvoiceDocumentUseCase(GetInvoiceDocumentRequest(refId, scenario))
        // Main.immediate lets the loading and error updates run without a re-dispatch when the
        // call already comes from the main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            invoiceFlow
                .onStart { _loadingState.value = true }
                .catch { error ->
                    _loadingState.value = false
                    // Exceptions are first passed to mapToErrorConstantOrNull. If that yields
                    // null, or the error is not an Exception, an HttpException becomes
                    // "UNKNOWN_ERROR" and anything else uses its own message, which may be null.
                    val message = (error as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message
                    _errorState.value = message
                }
                .onCompletion { _loadingState.value = false }
                .collect { result ->
                    // Failures while handling a single result are reported, not rethrown
                    try {
                        // Written as != true, so a null isSuccess is handled as a failure.
                        if (result.isSuccess != true) {
                            _errorState.value = result.message
                            logBackendError(result.message, result.ep)
                            return@collect
                        }

                        val data = result.data ?: run {
                            _errorState.value = "Bir hata oluştu"
                            return@collect
                        }
                        // The write runs on IO, and a null result means no file was produced,
                        // which reports the viewer's error text.
                        val file = withContext(Dispatchers.IO) {
                            pdfCacheWriter.write(data.base64, refId)
                        } ?: run {
                            _errorState.value = PoKeys.get(PoKeyProperties.pdfViewerErrorMessage)
                            return@collect
                        }

                        _openPdfEvent.value = Event(
                            PdfViewerArgs(
                                file.absolutePath,
                                data.fileName
                            )
                        )
                    } catch (e: Exception) {
                        // Catches exceptions thrown while handling one result, such as from the
                        // file write, and shows their message.
                        _errorState.value = e.message
                    }
                }
        }
    }
}
