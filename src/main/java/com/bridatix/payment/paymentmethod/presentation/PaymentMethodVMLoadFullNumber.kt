/*
 * Builds the passenger's full phone number from the stored country code and number, logging and
 * skipping the update on failure.
 */
package com.bridatix.payment.paymentmethod.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

fun PaymentMethodVM.loadFullNumber() {
    viewModelScope.launch {
        try {
            val ccode = dataStoreManager.getPassengerInfo()?.mobilePhoneCountryCode
            val phone = dataStoreManager.getPassengerInfo()?.mobilePhone
            // A missing part becomes empty rather than the text null.
            _fullNumber.value = "${ccode ?: ""}${phone ?: ""}"
        } catch (e: Exception) {
            Timber.tag("Error").d("dataStoreProcess: " + e.message)
        }
    }
}
