/*
 * Backs a campaign detail screen: it fetches a passenger campaign using the last stored location,
 * lets the user claim it, reads and signs agreements, and passes images, analytics events and
 * unhandled deeplinks on to injected helpers. Each network action launches a coroutine, collects a
 * use-case flow, sets the inherited _loadingState around it, and publishes results into a private
 * MutableStateFlow that is exposed read-only. Call setCurrentLocation before getCampaignDetail, or
 * the request carries 0.0 coordinates. Call getAgreementsUrl before getAgreement, or getAgreement
 * returns null.
 */
package com.bridatix.menu.campaign.presentation

import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsResult
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimCampaign
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ClaimCampaignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetPassengerCampaignDetailRequest
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.login.domain.usecase.SignAgreementUseCase
import com.bridatix.login.util.AgreementType
import com.bridatix.menu.campaign.domain.usecase.ClaimCampaignUseCase
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCampaignDetailUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * _loadingState, _errorState, mapToErrorConstantOrNull and logBackendError come from
 * BaseViewModel, and this class uses them as they are.
 */
class CampaignDetailVM @Inject constructor(
    private val glideProvider: GlideProvider,
    private val getPassengerCampaignDetailUseCase: GetPassengerCampaignDetailUseCase,
    private val claimCampaignUseCase: ClaimCampaignUseCase,
    private val signAgreementUseCase: SignAgreementUseCase,
    private val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val sharedPrefManager: SharedPrefManager
) : BaseViewModel() {
    /**
     * Null until the first response is collected, and set back to null when a collected response
     * has no data.
     */
    private val _campaignDetail =
        MutableStateFlow<PassengerCampaignModel?>(null)
    val campaignDetail = _campaignDetail.asStateFlow()

    /**
     * Read once, when getCampaignDetail builds its request, so a later setCurrentLocation does not
     * change a request that has already been sent.
     */
    private val _currentLocation = MutableStateFlow<LatLng?>(null)
    val currentLocation = _currentLocation.asStateFlow()

    private val _claimCampaignStatus = MutableStateFlow<ClaimCampaign?>(null)
    val claimCampaignStatus = _claimCampaignStatus.asStateFlow()

    /**
     * Claim failures go here instead of the shared _errorState, so the screen can show them on
     * their own.
     */
    private val _errorClaimCampaignStatus = MutableStateFlow<String?>(null)
    val errorClaimCampaignStatus = _errorClaimCampaignStatus.asStateFlow()

    /**
     * Set to true once any sign response is collected, whatever its isSuccess, and never set to
     * false in this class.
     */
    private val _signAgreementResult = MutableStateFlow<Boolean?>(null)
    val signAgreementResult = _signAgreementResult.asStateFlow()

    /**
     * Filled from local preferences, not from the network.
     */
    private val _agreements = MutableStateFlow<AgreementsAndCheckModel?>(null)
    val agreements = _agreements.asStateFlow()

    /**
     * A null URL skips both calls, so center crop is set only right before an actual load.
     */
    fun loadImage(imageUrl: String?, imageView: ImageView) {
        imageUrl?.let {
            glideProvider.setCenterCrop()
            glideProvider.load(imageUrl, imageView)
        }
    }

    fun getCampaignDetail(id: String) {
        // With no location set yet, the request is (0.0, 0.0, id).
        val request = GetPassengerCampaignDetailRequest(
            _currentLocation.value?.latitude ?: 0.0,
            _currentLocation.value?.longitude ?: 0.0,
            id
        )

        // Main.immediate runs the flow setup at once when the caller is already on the main
        // thread; the state updates still happen on the main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            getPassengerCampaignDetailUseCase(request)
                .onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    // catch only sees exceptions thrown upstream of it, and exceptions inside
                    // collect are left to the try block below. Here mapToErrorConstantOrNull is
                    // tried first; if it gives null, an HttpException becomes "UNKNOWN_ERROR" and
                    // anything else becomes its own message.
                    _errorState.value = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    try {
                        // A failed BaseResponse is only logged, and its data is still published
                        // below, so campaignDetail can become null.
                        if (response is BaseResponse && response.isSuccess == false) {
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                        }
                        _campaignDetail.value = response.data
                    } catch (e: Exception) {
                        // Every HTTP code maps to the same constant, so 404 and 502 both give
                        // "UNKNOWN_ERROR". Exceptions not listed pass their message through.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> when (e.code()) {
                                502 -> _errorState.value = "UNKNOWN_ERROR"
                                in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                                else -> _errorState.value = "UNKNOWN_ERROR"
                            }
                            else -> _errorState.value = e.message
                        }
                    }
                }
        }
    }


    fun isShowMileStone(): Boolean {
        // False while no campaign is loaded, as well as when the campaign has no steps.
        return _campaignDetail.value?.steps != null
    }

    fun setCurrentLocation(latLng: LatLng) {
        _currentLocation.value = latLng
    }


    fun claimCampaign(campaignId: Int, companyId: Int) {
        // Routes every claim failure into the claim-specific error flow.
        val onError: (String?) -> Unit = { _errorClaimCampaignStatus.value = it }

        viewModelScope.launch(Dispatchers.Main.immediate) {
            claimCampaignUseCase(ClaimCampaignRequest(campaignId, companyId))
                .onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    onError(
                        (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    )
                }
                .onCompletion { _loadingState.value = false }
                .collect { data ->
                    try {
                        // A null isSuccess counts as failure, just like false.
                        if (data.isSuccess == true) {
                            val campaign = data.data
                            if (campaign != null) {
                                _claimCampaignStatus.value = campaign
                            } else {
                                // A success without a payload is reported through the shared
                                // _errorState with fixed text, not through the claim error flow.
                                _errorState.value = "Bir hata oluştu"
                            }
                        } else {
                            // The backend message may be null, and null is published as is.
                            onError(data.message)
                            logBackendError(data.message, data.ep)
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while handling the response ends up as its message
                        // on the claim error flow.
                        onError(e.message)
                    }
                }
        }
    }

    /**
     * The value arrives only after the suspend call returns, so agreements stays null until then.
     */
    fun getAgreementsUrl() {
        viewModelScope.launch {
            _agreements.value = preferencesManager.getAgreementUrls()
        }
    }

    fun getAgreement(agreementType: AgreementType): AgreementsResult? {
        // Matches the type's value against each result id, and the first match wins if ids repeat.
        // Returns null when nothing is loaded or nothing matches.
        return agreements.value?.result?.firstOrNull { it.id == agreementType.value }
    }

    fun signAgreements(req: AgreementsSignRequest) {
        // Errors of this request are deliberately ignored
        val onError: (String?) -> Unit = { }

        viewModelScope.launch(Dispatchers.Main.immediate) {
            signAgreementUseCase(req)
                .onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    onError(
                        (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    )
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    try {
                        if (response.isSuccess == false) {
                            // Falls back to "UNKNOWN_ERROR" for logging when the backend sends no
                            // message.
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                            onError(message)
                        }
                        _signAgreementResult.value = true
                    } catch (e: Exception) {
                        // Timeout, protocol, EOF and HTTP exceptions still reach the shared
                        // _errorState. Only the remaining exceptions go to the no-op handler.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> when (e.code()) {
                                502 -> _errorState.value = "UNKNOWN_ERROR"
                                in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                                else -> _errorState.value = "UNKNOWN_ERROR"
                            }
                            else -> onError(e.message)
                        }
                    }
                }
        }
    }

    /**
     * By default the event goes to all five listed targets. Pass a shorter list to send it to
     * fewer, and param may be null.
     */
    fun trackEvent(
        eventType: EventTypesNew,
        param: Map<String, Any>? = null,
        target: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST,
            EventTarget.DENGAGE
        )
    ) {
        trackEventsUseCase(target, eventType, param)
    }

    /**
     * Stores the URI so it can be handled later, through sharedPrefManager.
     */
    fun saveUnhandledDeeplink(uri: String) {
        sharedPrefManager.saveUnhandledDeeplink(uri)
    }
}
