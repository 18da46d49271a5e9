/*
 * Runs the 3-D Secure validation for a Masterpass web view and publishes its outcome. The screen
 * passes its MasterPassWebView to validateTransactionThreeD. The use case runs in viewModelScope,
 * and its result is wrapped in an Event and exposed through masterpassResult, which starts as
 * null. At construction the view model also loads the passenger config from PreferencesManager
 * into a private flow.
 */
package com.bridatix.paymentverification.threedsecure.presentation

import androidx.lifecycle.viewModelScope

import cardtek.masterpass.attributes.MasterPassWebView

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.domain.usecase.ValidateTransactionThreeDUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentThreeDVM @Inject constructor(
    private val validateTransactionThreeDUseCase: ValidateTransactionThreeDUseCase,
    private val preferencesManager: PreferencesManager
) : BaseViewModel() {

    private val _masterpassResult = MutableStateFlow<Event<MasterpassResult>?>(null)
    /**
     * Observers must treat null as meaning that no validation has finished yet.
     */
    val masterpassResult: StateFlow<Event<MasterpassResult>?> = _masterpassResult.asStateFlow()

    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)

    init {
        viewModelScope.launch {
            if (_passengerConfig.value == null)
                _passengerConfig.value = preferencesManager.getPassengerConfig()
        }
    }

    /**
     * Each call launches its own coroutine, so overlapping calls may finish in any order, and the
     * last one to finish sets masterpassResult.
     */
    fun validateTransactionThreeD(webView: MasterPassWebView) {
        viewModelScope.launch {
            val result = validateTransactionThreeDUseCase(webView)
            _masterpassResult.value = Event(result)
        }
    }
}
