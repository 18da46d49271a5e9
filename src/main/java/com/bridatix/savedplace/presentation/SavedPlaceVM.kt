/*
 * Holds the saved-address list for a screen and loads it through the address use case, reporting
 * progress and errors through the loading and error states inherited from the base view model. The
 * init block reads the passenger config from preferences to set the maximum that
 * isAddressLimitReached compares against. getAddresses copies each emitted result list into
 * addressList. triggerWidgetUpdate passes address data on to the widget use case.
 */
package com.bridatix.savedplace.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase
import com.bridatix.widget.domain.model.AddressesData
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase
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

class SavedPlaceVM @Inject constructor(
    private val getAddressesUseCase: GetAddressesUseCase,
    private val triggerWidgetUpdateUseCase: TriggerWidgetUpdateUseCase,
    private val preferencesManager: PreferencesManager
) :
    BaseViewModel() {
    /**
     * Starts empty and is replaced only when an emission carries a non-null result list.
     */
    private val _addressList = MutableStateFlow<List<MyAddressesModel>>(emptyList())
    val addressList: StateFlow<List<MyAddressesModel>> = _addressList

    /**
     * Stays 0 until the init coroutine reads the config, or for good if the config is null; with 0
     * every list size satisfies the limit check.
     */
    private val _maxSavedAddressCount = MutableStateFlow(0)

    init {
        viewModelScope.launch {
            val passengerConfig = preferencesManager.getPassengerConfig()
            passengerConfig?.let { _maxSavedAddressCount.value = passengerConfig.maxSavedAddressCount.toInt() }
        }
    }

    fun isAddressLimitReached(): Boolean {
        // For example, with a maximum of 5, five addresses give true and four give false.
        return _addressList.value.size >= _maxSavedAddressCount.value
    }


    fun getAddresses() {
        val flow = getAddressesUseCase.invoke(Unit)
        // Main.immediate starts collecting without an extra dispatch when the call already runs on
        // the main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart { _loadingState.value = true }
                .catch { exception ->
                    _loadingState.value = false
                    // Map to an error code, otherwise fall back to the exception message
                    val errorCode =
                        (exception as? Exception)?.let { mapToErrorConstantOrNull(it) } ?: if (exception is HttpException)
                            "UNKNOWN_ERROR" else exception.message
                    // A Throwable that is not an Exception skips the mapping and falls back to its
                    // message, which can be null.
                    _errorState.value = errorCode

                }
                .onCompletion {
                    // This runs after both normal completion and upstream failure, so loading is
                    // cleared either way.
                    _loadingState.value = false
                }
                .collect { data ->
                    try {
                        if (data is BaseResponse) {
                            if (data.isSuccess == false) {
                                val errorMessage = data.message ?: "UNKNOWN_ERROR"
                                // Logging does not stop processing, so a failed response that
                                // still carries a result list updates addressList.
                                logBackendError(errorMessage, data.ep)
                            }
                        }
                        data.data?.result?.let { _addressList.value = it }

                    } catch (exception: Exception) {
                        // Only exceptions thrown while handling an emission reach here, and
                        // upstream failures go to the catch operator above; every HTTP status
                        // branch below sets the same code.
                        when (exception) {
                            is TimeoutException -> _errorState.value =
                                "TIME_OUT"

                            is ProtocolException -> _errorState.value =
                                "TRY_AGAIN"

                            is EOFException -> _errorState.value =
                                "ERROR_EOFE"

                            is HttpException -> when (exception.code()) {
                                502 -> {
                                    _errorState.value = "UNKNOWN_ERROR"

                                }

                                in 500..599 -> {
                                    _errorState.value = "UNKNOWN_ERROR"

                                }

                                in 400..499 -> {
                                    _errorState.value = "UNKNOWN_ERROR"

                                }

                                else -> {
                                    _errorState.value = "UNKNOWN_ERROR"
                                }
                            }

                            else ->
                                _errorState.value = exception.message
                        }
                    }

                }
        }
    }
    fun triggerWidgetUpdate(data: AddressesData) {
        viewModelScope.launch {
            try {
                // Because the launch uses viewModelScope, the update is cancelled if the view
                // model is cleared before it finishes.
                triggerWidgetUpdateUseCase.execute(addressesData = data)
            } catch (e: Exception) {
                // Widget güncelleme hataları yok sayılır
            }
        }
    }

}
