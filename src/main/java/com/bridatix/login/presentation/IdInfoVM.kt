/*
 * Backs an ID-info onboarding screen: it picks an onboarding variant from a cached remote config,
 * forwards analytics events, stores the user's first and last name, and submits profile updates.
 * updateUserProfile collects the use case's flow on the main dispatcher. It switches the inherited
 * loading state on and off around the request, publishes each emitted response to
 * updateUserResponse, and turns failures into error strings in the inherited error state. Session
 * replay starts only when a passenger config with a replay percentage is present.
 */
package com.bridatix.login.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateProfileInfoResponse
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.login.domain.usecase.UpdatePersonalInfoUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.IdVerificationOnboardingVariant
import com.bridatix.monitoring.domain.type.SessionReplayFlow
import com.bridatix.monitoring.domain.usecase.StartMixpanelSessionReplayFlowUseCase
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

@HiltViewModel
class IdInfoVM @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase,
    private val preferencesManager: PreferencesManager,
    private val updatePersonalInfoUseCase: UpdatePersonalInfoUseCase,
    private val sharedPrefManager: SharedPrefManager,
    private val startMixpanelSessionReplayFlowUseCase: StartMixpanelSessionReplayFlowUseCase
) : BaseViewModel() {

    /**
     * Starts as null, so observers see nothing until the first profile update response arrives,
     * and each emission replaces the previous value.
     */
    private val _updateUserResponse = MutableStateFlow<UpdateProfileInfoResponse?>(null)
    val updateUserResponse = _updateUserResponse.asStateFlow()

    fun getIdVerificationOnboardingVariant(): Int {
        val sharedPreferences = sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        // The config is read as raw JSON text from the "remoteConfigPref" preferences file, not
        // from a typed store.
        val json = sharedPreferences.getString("remoteConfig", null)

        val remoteConfig =
            if (!json.isNullOrBlank() && json != "null") {
                try {
                    GsonInstrumentation.fromJson(Gson(), json, RemoteConfigEntity::class.java)
                } catch (_: Exception) {
                    null
                }
            } else {
                null
            }

        // A null config passes a null option, so the variant falls back to whatever
        // fromRemoteConfigValue returns for null.
        return IdVerificationOnboardingVariant.fromRemoteConfigValue(
            remoteConfig?.idVerificationOption
        )
    }

    /**
     * By default the event goes to three targets. Callers pass their own list to restrict or widen
     * delivery.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE)
    ) {
        trackEventsUseCase(targets, eventName, eventProperties)
    }

    fun saveUserFirstName(name: String) {
        // Runs fire-and-forget in viewModelScope, so it is cancelled if the ViewModel is cleared.
        // Storage failures are only logged at debug level, and the caller gets no signal.
        viewModelScope.launch {
            try {
                preferencesManager.saveUserFirstName(name)
            } catch (e: Exception) {
                Timber.tag("Error").d("dataStoreProcess: ${e.message}")
            }
        }
    }

    fun saveUserLastName(lastName: String) {
        viewModelScope.launch {
            try {
                preferencesManager.saveUserLastName(lastName)
            } catch (e: Exception) {
                Timber.tag("Error").d("dataStoreProcess: ${e.message}")
            }
        }
    }

    fun updateUserProfile(req: UpdateProfileInfoRequest) {
        // The flow is built synchronously, then collected on Main.immediate, so every state write
        // happens on the main thread, without a re-dispatch if the call is already there.
        val flow = updatePersonalInfoUseCase.invoke(req)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart {
                    // Loading turns on before the first emission, so the UI can show progress
                    // while the request is in flight.
                    _loadingState.value = true
                }
                .catch { e ->
                    _loadingState.value = false
                    // Prefer the mapped error constant, fall back to a generic one for HTTP errors
                    val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    // For example, an HttpException with no mapped constant becomes
                    // "UNKNOWN_ERROR", while an unmapped IOException yields its own message, which
                    // may be null.
                    _errorState.value = error
                }
                .onCompletion {
                    // Runs after both normal completion and failure, so loading is cleared even if
                    // catch did not run.
                    _loadingState.value = false
                }
                .collect { response ->
                    try {
                        // Widening to Any? lets the BaseResponse type check compile whatever
                        // static type the use case emits.
                        val baseResponse = response as Any?
                        if (baseResponse is BaseResponse && baseResponse.isSuccess == false) {
                            val message = baseResponse.message ?: "UNKNOWN_ERROR"
                            // A response with isSuccess == false is only logged, and it is still
                            // published below, so observers must check success themselves.
                            logBackendError(message, baseResponse.ep)
                        }
                        _updateUserResponse.update { response }
                    } catch (e: Exception) {
                        // This only handles exceptions thrown while handling a response inside
                        // collect. Every HttpException status code ends up as "UNKNOWN_ERROR".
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

    fun startOnboardingSessionReplay() {
        // Returns without starting replay when there is no passenger config or no percentage. The
        // value is converted to Double for the use case.
        val sessionReplayPercentage =
            preferencesManager.getPassengerConfig()?.onboardingFlowSessionReplayPercentage ?: return

        startMixpanelSessionReplayFlowUseCase(
            SessionReplayFlow.ONBOARDING,
            sessionReplayPercentage.toDouble()
        )
    }
}
