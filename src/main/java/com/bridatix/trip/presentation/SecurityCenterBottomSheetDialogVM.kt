/*
 * Holds the state for a security-center bottom sheet: it loads the passenger config and first name
 * from preferences at creation, runs a location-share request, and forwards analytics events. The
 * init block fills two private state flows asynchronously, so the read accessors fall back to
 * false or an empty string until the loads finish. shareMyLocation collects the use case's flow,
 * driving the inherited loading and error states and publishing the result in
 * shareMyLocationState.
 */
package com.bridatix.trip.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.trip.data.ShareMyLocationModel
import com.bridatix.trip.domain.usecase.ShareMyLocationToFriendsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class SecurityCenterBottomSheetDialogVM @Inject constructor(
    private val shareMyLocationToFriendsUseCase: ShareMyLocationToFriendsUseCase,
    val permissionManager: PermissionManager,
    private val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {

    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)

    private val _name = MutableStateFlow<String?>(null)

    init {
        // Both loads run in viewModelScope, so they are cancelled with the view model and may not
        // be done when the accessors are first called.
        viewModelScope.launch {
            if (_passengerConfig.value == null) {
                _passengerConfig.value = preferencesManager.getPassengerConfig()
            }
            if (_name.value == null) {
                // Reading from the data store; failures are only logged
                viewModelScope.launch {
                    try {
                        _name.value = preferencesManager.getUserFirstName().toString()
                    } catch (e: Exception) {
                        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
                    }
                }
            }
        }
    }

    private val _shareMyLocatonState = MutableStateFlow<ShareMyLocationModel?>(null)
    val shareMyLocationState get() = _shareMyLocatonState

    fun shareMyLocation() {
        // The flow is only built here; nothing runs until it is collected below.
        val flow = shareMyLocationToFriendsUseCase(Unit)
        // Main.immediate keeps all state writes on the main thread and can start collecting at
        // once when the caller is already there.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    // Any Exception goes through mapToErrorConstantOrNull first. If that gives
                    // null, an HttpException becomes "UNKNOWN_ERROR" and other errors use their
                    // message.
                    _errorState.value = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                }
                .onCompletion { _loadingState.value = false }
                .collect { data ->
                    try {
                        // A null isSuccess is handled like false and goes to the backend-error
                        // branch.
                        if (data.isSuccess == true) {
                            val model = data.data
                            if (model != null) {
                                _shareMyLocatonState.value = model
                            } else {
                                // A successful response with no data still sets a fixed error
                                // text.
                                _errorState.value = "Bir hata oluştu"
                            }
                        } else {
                            _errorState.value = data.message
                            logBackendError(data.message, data.ep)
                        }
                    } catch (e: Exception) {
                        _errorState.value = e.message
                    }
                }
        }
    }

    fun isTripShareLocationEnable(): Boolean {
        // Stays false until the config has loaded, and while the stored config is null.
        return _passengerConfig.value?.isTripShareLocationEnable == true
    }
    fun passengerName(): String {
        return _name.value ?: ""
    }

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE
        ),
    ) {
        // By default each event goes to all three listed targets.
        trackEventsUseCase(targets, eventName, eventProperties)
    }

}
