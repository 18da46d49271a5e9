/*
 * Backs a profile screen by loading the user's profile, reading stored passenger info, sending
 * analytics events and running logout steps. The profile comes from a use case as a flow. It is
 * collected on the main thread, and the collection drives the inherited `_loadingState` and
 * `_errorState` flows from `BaseViewModel`. Passenger info is read from `DataStoreManager` into
 * its own flow. Logout is split across three methods, and `logOut` calls neither `insiderLogout`
 * nor `mixpanelLogout`, so callers must invoke those separately.
 */
package com.bridatix.menu.profile.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetProfileResponse
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.menu.campaign.domain.manager.CampaignRedDotManager
import com.bridatix.menu.home.domain.usecase.GetUserProfileUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.InsiderLogoutUseCase
import com.bridatix.monitoring.domain.usecase.MixpanelLogoutUseCase
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ProfileVM @Inject constructor(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val insiderLogoutUseCase: InsiderLogoutUseCase,
    private val dataStoreManager: DataStoreManager,
    val glideProvider: GlideProvider,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val mixpanelLogoutUseCase: MixpanelLogoutUseCase,
    private val campaignRedDotManager: CampaignRedDotManager,
) : BaseViewModel() {

    /**
     * Stays null until a successful `GetProfileResponse` arrives, and a failure keeps whatever
     * value it already held.
     */
    private val _userProfile = MutableStateFlow<ProfileModel?>(null)
    val userProfile: StateFlow<ProfileModel?> = _userProfile

    /**
     * Null until `getPassengerInfo` finishes, and each call overwrites it with the latest stored
     * value.
     */
    private val _passengerInfo = MutableStateFlow<PassengerInfoModel?>(null)
    val passengerInfo: StateFlow<PassengerInfoModel?> = _passengerInfo

    fun getUserProfile() {
        viewModelScope.launch {
            // The flow is obtained in the outer coroutine, but it is collected in a nested
            // coroutine, so the outer job finishes without waiting for the collection.
            val flow = getUserProfileUseCase(Unit)
            // Collect on the main thread, toggling the loading state and mapping failures to error constants
            viewModelScope.launch(Dispatchers.Main.immediate) {
                flow
                    .onStart {
                        _loadingState.value = true
                    }
                    .catch { e ->
                        _loadingState.value = false
                        // An `Exception` is first passed to the inherited
                        // `mapToErrorConstantOrNull`. If that returns null, an `HttpException`
                        // becomes "UNKNOWN_ERROR" and anything else publishes its raw message,
                        // which itself may be null. A non-`Exception` throwable skips the mapper
                        // entirely.
                        val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                        _errorState.value = message
                    }
                    .onCompletion {
                        // Runs after normal completion, after `catch` and on cancellation, so
                        // loading is always cleared when collection ends.
                        _loadingState.value = false
                    }
                    .collect { response ->
                        try {
                            // A failed response is logged and published as the error, and its
                            // data is not published.
                            if (response is BaseResponse && response.isSuccess == false) {
                                // Only an explicit `isSuccess == false` counts as failure; a null
                                // `isSuccess` falls through and is treated as a profile response.
                                val message = response.message ?: "UNKNOWN_ERROR"
                                logBackendError(message, response.ep)
                                _errorState.value = message
                                return@collect
                            }
                            // A response of any other type throws `ClassCastException`, which
                            // reaches the `else` branch below and publishes its message.
                            _userProfile.value = (response as GetProfileResponse).data
                        } catch (e: Exception) {
                            // Flow's `catch` operator only sees upstream exceptions, so failures
                            // thrown inside this collect block are mapped here instead. For
                            // example, any `HttpException` code, such as 503 or 404, ends up as
                            // "UNKNOWN_ERROR".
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
    }

    fun getPassengerInfo() {
        viewModelScope.launch {
            // Suspends on the data store read, and the result may itself be null.
            _passengerInfo.value = dataStoreManager.getPassengerInfo()
        }
    }

    /**
     * By default the event goes to Amplitude, Insider and Firebase only. A null `eventProperties`
     * is forwarded unchanged as `params`.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE
        )
    ) {
        trackEventsUseCase(targets = targets, event = eventName, params = eventProperties)
    }

    suspend fun logOut(context: Context) {
        // The logout event is sent before the red-dot state is cleared and the data store logout
        // runs.
        trackEvent(EventTypesNew.USER_LOGGED_OUT)
        campaignRedDotManager.clear()
        // Being a suspend call, this makes `logOut` callable only from a coroutine.
        dataStoreManager.logout(context)
    }

    fun insiderLogout() {
        insiderLogoutUseCase.invoke()
    }

    fun mixpanelLogout() {
        mixpanelLogoutUseCase()
    }

}
