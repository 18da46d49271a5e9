/*
 * Redeems a typed coupon code and verifies campaign promo codes, and shows the results to the
 * screen through state flows. A coupon goes to the CRM passenger endpoint first. If that fails,
 * the code either reports an invalid coupon (when the user came from trip confirmation) or retries
 * through the rider coupon endpoint. Each request is a flow collected on the main dispatcher: it
 * turns the inherited loading state on at start and off at the end, and writes its result to
 * addedCoupon, invalidCoupon, promoVerificationState or the inherited error state.
 */
package com.bridatix.menu.addcoupon

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.CouponModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.model.request.scooterrequest.request.AddCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.request.AddPassengerCrmCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.request.VerifyCampaignRequest
import com.bridatix.base.utils.Event
import com.bridatix.menu.addcoupon.domain.usecase.AddCouponUseCase
import com.bridatix.menu.campaign.domain.usecase.AddPassengerCrmCouponUseCase
import com.bridatix.menu.campaign.domain.usecase.VerifyCampaignUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AddCouponVM @Inject constructor(
    private val addCouponUseCase: AddCouponUseCase,
    private val addPassengerCrmCouponUseCase: AddPassengerCrmCouponUseCase,
    private val verifyCampaignUseCase: VerifyCampaignUseCase,
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {

    /**
     * Holds the last coupon that was added, and stays null until one succeeds. The CRM path writes
     * a model built from the typed code, while the rider path writes the model the server returns.
     */
    private val _addedCoupon = MutableStateFlow<CouponModel?>(null)
    val addedCoupon: StateFlow<CouponModel?> = _addedCoupon

    /**
     * Holds coupon failures wrapped in Event, and stays null until the first one. The text is the
     * server or mapped message, or the key "addCouponInvalidCode" when there is none.
     */
    private val _invalidCoupon: MutableStateFlow<Event<String>?> = MutableStateFlow(null)
    val invalidCoupon: StateFlow<Event<String>?> = _invalidCoupon

    /**
     * Starts as Idle. asStateFlow exposes a read-only view, so only this class can change the
     * state.
     */
    private val _promoVerificationState = MutableStateFlow<PromoVerificationState>(PromoVerificationState.Idle)
    val promoVerificationState: StateFlow<PromoVerificationState> = _promoVerificationState.asStateFlow()


    fun addCoupon(code: String, isComeFromTripConfirm: Boolean) {
        // CRM kupon endpoint'i öncelikli çağrılır. Hata verirse ve yolculuk onayından
        // gelinmediyse mevcut rider kupon (sürüş kuponu) akışına düşülür.
        var completedHandled = false
        // completedHandled, declared just above, lets the fallback run at most once per call.
        // Without it, a failed envelope and the success check below could both start it in the
        // same collect.
        val onCrmFailure: (String?) -> Unit = { errorMsg ->
            if (!completedHandled) {
                completedHandled = true
                handleCrmAddCouponFailure(code, isComeFromTripConfirm, errorMsg)
            }
        }

        // Main.immediate does not re-dispatch when the caller is already on the main thread, so
        // the collection starts at once and every state write happens there.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            addPassengerCrmCouponUseCase(AddPassengerCrmCouponRequest(code))
                .onStart { _loadingState.value = true }
                .catch { exception ->
                    _loadingState.value = false
                    // The base class mapping is tried first. Only when it gives null, or the
                    // throwable is not an Exception, does an HttpException become "UNKNOWN_ERROR";
                    // any other throwable passes on its own message, which may be null.
                    val errorCode = if (exception is Exception) {
                        mapToErrorConstantOrNull(exception)
                    } else {
                        null
                    } ?: if (exception is HttpException) "UNKNOWN_ERROR" else exception.message
                    // Upstream errors also go through the guarded fallback, so when the CRM call
                    // fails on the network, a user who did not come from trip confirmation still
                    // gets the rider coupon attempt.
                    onCrmFailure(errorCode)
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    try {
                        // Başarısız yanıt zarfı önce loglanıp hata olarak bildirilir.
                        val failedResponse = (response as? BaseResponse)?.takeIf { it.isSuccess == false }
                        // A BaseResponse whose isSuccess is false is logged with its ep and
                        // reported here. Because this sets completedHandled, the check below is
                        // skipped for that response.
                        if (failedResponse != null) {
                            val message = failedResponse.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, failedResponse.ep)
                            onCrmFailure(message)
                        }
                        if (!completedHandled) {
                            // The response counts as a success if either isSuccess or success is
                            // true, and null counts as false. For example, isSuccess null with
                            // success true adds the coupon.
                            if (response.isSuccess != true && response.success != true) {
                                completedHandled = true
                                handleCrmAddCouponFailure(code, isComeFromTripConfirm, response.message)
                            } else {
                                completedHandled = true
                                // The CRM response body is not read. The coupon is rebuilt from
                                // the typed code and marked as a passenger coupon.
                                _addedCoupon.value = CouponModel(
                                    code = code,
                                    isPassenger = true
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // These errors are thrown while handling the response. The three transport
                        // exceptions and every HTTP status set errorState directly (each status
                        // range ends in "UNKNOWN_ERROR") and do not trigger the fallback. Only
                        // other exceptions go through onCrmFailure.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> {
                                val statusCode = e.code()
                                when {
                                    statusCode == 502 -> _errorState.value = "UNKNOWN_ERROR"
                                    statusCode in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                    statusCode in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                                    else -> _errorState.value = "UNKNOWN_ERROR"
                                }
                            }
                            else -> onCrmFailure(e.message)
                        }
                    }
                }
        }
    }

    /**
     * The trip confirmation flow shows the error right away. Other flows retry as a rider coupon,
     * which then drives the loading and result states on its own.
     */
    private fun handleCrmAddCouponFailure(code: String, isComeFromTripConfirm: Boolean, errorMsg: String?) {
        if (isComeFromTripConfirm) {
            _invalidCoupon.value = Event(errorMsg ?: "addCouponInvalidCode")
        } else {
            addRiderCoupon(code)
        }
    }

    /**
     * Redeems the code at the rider coupon endpoint. It has no further fallback, so any failure
     * ends as an invalidCoupon event.
     */
    fun addRiderCoupon(code: String) {
        val onError: (String?) -> Unit = { errorMsg ->
            _invalidCoupon.value = Event(errorMsg ?: "addCouponInvalidCode")
        }

        val request = AddCouponRequest(code)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            addCouponUseCase(request)
                .onStart { _loadingState.value = true }
                .catch { exception ->
                    _loadingState.value = false
                    val errorCode = if (exception is Exception) {
                        mapToErrorConstantOrNull(exception)
                    } else {
                        null
                    } ?: if (exception is HttpException) "UNKNOWN_ERROR" else exception.message
                    onError(errorCode)
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    try {
                        // Only isSuccess == true counts here, while the CRM path also accepts
                        // success. A success without data leaves addedCoupon unchanged and sets a
                        // fixed error message instead.
                        if (response.isSuccess == true) {
                            response.data?.let {
                                _addedCoupon.value = it
                            } ?: run {
                                _errorState.value = "Bir hata oluştu"
                            }
                        } else {
                            // The message may be null; then the invalid-code key is shown, while
                            // the log still receives the null message.
                            onError(response.message)
                            logBackendError(response.message, response.ep)
                        }
                    } catch (e: Exception) {
                        onError(e.message)
                    }
                }
        }
    }

    /**
     * Packs the campaign id, the code and the coordinates into one request. The result is written
     * only to promoVerificationState, except a success without data, which goes to errorState.
     */
    fun verifyPromoCode(campaignId: String, promoCode: String, lat: Double, lon: Double) {
        val request = VerifyCampaignRequest(
            campaignId,
            promoCode,
            LatLonModel(lat, lon)
        )

        val onError: (String?) -> Unit = { errorMsg ->
            _promoVerificationState.value = PromoVerificationState.Error(errorMsg)
        }

        viewModelScope.launch(Dispatchers.Main.immediate) {
            verifyCampaignUseCase(request)
                .onStart { _loadingState.value = true }
                .catch { exception ->
                    _loadingState.value = false
                    val errorCode = if (exception is Exception) {
                        mapToErrorConstantOrNull(exception)
                    } else {
                        null
                    } ?: if (exception is HttpException) "UNKNOWN_ERROR" else exception.message
                    // Error carries the mapped code or the exception message, either of which may
                    // be null.
                    onError(errorCode)
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    try {
                        if (response.isSuccess == true) {
                            response.data?.let {
                                // Only whether data is present matters; its contents are not read.
                                _promoVerificationState.value = PromoVerificationState.Success
                            } ?: run {
                                // In this case the promo state is not changed, so it keeps its
                                // previous value, for example Idle.
                                _errorState.value = "Bir hata oluştu"
                            }
                        } else {
                            onError(response.message)
                            logBackendError(response.message, response.ep)
                        }
                    } catch (e: Exception) {
                        onError(e.message)
                    }
                }
        }
    }

    /**
     * Clears an earlier Success or Error back to Idle.
     */
    fun resetPromoState() {
        _promoVerificationState.value = PromoVerificationState.Idle
    }

    /**
     * By default the event goes to all four listed targets; pass a shorter list to send it to
     * fewer. The properties default to null.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST
        )
    ) {
        // Forwards in the order targets, event name, properties, with no checks of its own.
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }
}
