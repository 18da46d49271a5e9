/*
 * Backs a ride detail screen: it loads a ride's detail, a trip's review detail and an invoice PDF
 * through use-case flows and publishes each result in a state flow the view observes. All three
 * loads share the loading and error state inherited from BaseViewModel. Loading is set true when a
 * flow starts and false on each result or on error. Errors are all mapped the same way:
 * mapToErrorConstantOrNull first, then "UNKNOWN_ERROR" for an HttpException, otherwise the error's
 * message. Passenger config is read from preferences at construction, and the feature getters at
 * the bottom read it. A loaded review detail is kept so it can be reopened until
 * clearReviewEditing drops it.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.request.RequestOptions
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.RideDetailModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripReviewDetailModel
import com.bridatix.base.basepackage.domain.entitiy.request.GetInvoiceDocumentRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetRideDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewDetailRequest
import com.bridatix.base.utils.Event
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.menu.activities.domain.usecase.GetRideDetailUseCase
import com.bridatix.menu.invoice.domain.usecase.GetInvoiceDocumentUseCase
import com.bridatix.nativekey.SecureApiKeyProvider
import com.bridatix.pdfviewer.PdfCacheWriter
import com.bridatix.pdfviewer.presentation.PdfViewerArgs
import com.bridatix.review.domain.usecase.GetTripReviewDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class ActivityDetailVM @Inject constructor(
    val pdfCacheWriter: PdfCacheWriter,
    val glideProvider: GlideProvider,
    private val secureApiKeyProvider: SecureApiKeyProvider,
    private val getRideDetailUseCase: GetRideDetailUseCase,
    private val getTripReviewDetailUseCase: GetTripReviewDetailUseCase,
    private val getInvoiceDocumentUseCase: GetInvoiceDocumentUseCase,
    private val dataStoreManager: DataStoreManager,
    private val preferencesManager: PreferencesManager
) : BaseViewModel() {

    /**
     * Holds the latest PDF to open as a state, so a collector that subscribes later still receives
     * it until a new value replaces it.
     */
    val _openPdfEvent = MutableStateFlow<Event<PdfViewerArgs>?>(null)
    val openPdfEvent: StateFlow<Event<PdfViewerArgs>?> = _openPdfEvent.asStateFlow()

    /**
     * Null until the read in init finishes; every feature getter below returns false while it is
     * null.
     */
    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)

    init {
        viewModelScope.launch {
            if (_passengerConfig.value == null) {
                val config = preferencesManager.getPassengerConfig()
                _passengerConfig.value = config
            }
        }
    }

    val _openReviewDetailEvent = MutableStateFlow<Event<TripReviewDetailModel>?>(null)
    val openReviewDetailEvent: StateFlow<Event<TripReviewDetailModel>?> = _openReviewDetailEvent.asStateFlow()

    /**
     * Set only by getTripReviewDetail and cleared only by clearReviewEditing; while non-null the
     * screen counts as editing a review.
     */
    var lastReviewDetail: TripReviewDetailModel? = null

    val _rideDetail = MutableStateFlow<RideDetailModel?>(null)
    val rideDetail: StateFlow<RideDetailModel?> = _rideDetail

    /**
     * replay = 1 keeps the last open or closed value, so a subscriber that arrives after
     * setIsReviewOpen still gets it.
     */
    private val _openReviewEvent = MutableSharedFlow<Boolean>(replay = 1)
    val openReviewEvent: SharedFlow<Boolean> = _openReviewEvent.asSharedFlow()

    /**
     * The outer coroutine builds the use-case flow, and a nested one collects it on
     * Main.immediate. Both helpers get null callbacks and isBackgroundReq false, so they write
     * this view model's loading and error state directly. Each emission replaces rideDetail with
     * its data, which may be null.
     */
    fun getRideDetail(id: Int) {
        viewModelScope.launch {
            val flow: Flow<CommonData<RideDetailModel>> = getRideDetailUseCase.invoke(GetRideDetailRequest(id))
            viewModelScope.launch(Dispatchers.Main.immediate) {
                flow.onStart { RideDetailLoadingStart(null, false, this@ActivityDetailVM).invoke(this) }
                    .catch { RideDetailErrorHandler(null, this@ActivityDetailVM, null, false).invoke(this, it) }
                    .collect {
                        _loadingState.value = false
                        _rideDetail.value = it.data
                    }
            }
        }
    }

    /**
     * The maps key is concatenated onto url as raw text, so url must already end where the key
     * belongs.
     */
    fun loadMapToView(url: String, view: ImageView) {
        glideProvider.load(
            url + secureApiKeyProvider.getMapsKey(),
            view,
            RequestOptions().fitCenter()
        )
    }

    fun setIsReviewOpen(isOpen: Boolean) {
        viewModelScope.launch {
            _openReviewEvent.emit(isOpen)
        }
    }

    /**
     * Returns an empty string, never null, when no token is stored.
     */
    suspend fun getToken(): String = dataStoreManager.getToken().orEmpty()

    /** The index's domain, under which the help centre's pages lie; null while none is saved. */
    suspend fun getDomain(): String? = dataStoreManager.getBaseUrls()?.domain

    /**
     * Fetches the invoice, decodes it to a cached file off the main thread, then publishes the
     * file's path and name for the viewer. If the response has no data, only loading is cleared
     * and nothing opens.
     */
    fun openInvoicePdf(refId: String, scenario: String?) {
        val flow = getInvoiceDocumentUseCase(GetInvoiceDocumentRequest(refId, scenario))
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.onStart { _loadingState.value = true }
                .catch { error ->
                    _loadingState.value = false
                    // For example, an HttpException that maps to null gives "UNKNOWN_ERROR", and
                    // an IOException that maps to null gives its message. A Throwable that is not
                    // an Exception skips the mapping.
                    _errorState.value = (error as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message
                }
                .collect { apiData ->
                    _loadingState.value = false
                    apiData.data?.let { doc ->
                        val pdfFile = withContext(Dispatchers.IO) {
                            pdfCacheWriter.write(doc.base64, refId)
                        }
                        // A null file means writing the cache failed, so a generic warning is
                        // shown instead of opening the viewer.
                        if (pdfFile == null) {
                            _errorState.value = PoKeys.get(PoKeyProperties.genericWarningMessage)
                            // This leaves only the current emission; the flow goes on collecting.
                            return@collect
                        }
                        _openPdfEvent.value = Event(PdfViewerArgs(pdfFile.absolutePath, doc.fileName))
                    }
                }
        }
    }

    /**
     * Loads a trip's review detail. Each non-null result is kept in lastReviewDetail and emitted,
     * which puts the screen into edit mode for that review.
     */
    fun getTripReviewDetail(tripId: Int) {
        val flow = getTripReviewDetailUseCase.invoke(TripReviewDetailRequest(tripId))
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.onStart { _loadingState.value = true }
                .catch { error ->
                    _loadingState.value = false
                    _errorState.value = (error as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message
                }
                .collect { apiData ->
                    _loadingState.value = false
                    apiData.data?.let { detail ->
                        // Trip detail -> edit mode
                        lastReviewDetail = detail
                        _openReviewDetailEvent.value = Event(detail)
                    }
                }
        }
    }
    /**
     * True from the first loaded review detail until clearReviewEditing is called.
     */
    fun isEditingReview(): Boolean = lastReviewDetail != null

    fun reopenReviewDetail() {
        // Emits a fresh Event around the same kept detail so the view opens it again. It does
        // nothing when no detail is kept.
        lastReviewDetail?.let { _openReviewDetailEvent.value = Event(it) }
    }

    fun clearReviewEditing() {
        lastReviewDetail = null
    }

    /**
     * This and the getters below give false while the config is still loading, when no config is
     * stored, or when the flag itself is null.
     */
    fun isPaymentMethodHistoryEnable(): Boolean {
        return _passengerConfig.value?.isPaymentMethodHistoryEnable ?: false
    }

    fun isAnyChatbotActive(): Boolean {
        return _passengerConfig.value?.isAnyChatbotActive ?: false
    }

    fun isChatbotActiveTripHistory(): Boolean {
        return _passengerConfig.value?.isChatbotActiveTripHistory ?: false
    }
    fun isDriverNameEnabled(): Boolean {
        return _passengerConfig.value?.tripHistoryShowDriverName ?: false
    }
    fun isDriverScoreEnabled(): Boolean {
        return _passengerConfig.value?.tripHistoryShowDriverScore ?: false
    }
    fun isDriverPhotoEnabled(): Boolean {
        return _passengerConfig.value?.tripHistoryShowDriverPhoto ?: false
    }
}
