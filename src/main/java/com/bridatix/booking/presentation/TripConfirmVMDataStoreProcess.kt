/*
 * Reads the payment, cash, card and transportation configs into the view model's state holders in
 * turn. A failure is only logged: configs already read stay set, and the rest are left unchanged.
 */
package com.bridatix.booking.presentation

import timber.log.Timber

internal suspend fun TripConfirmVM.TripConfirmVMDataStoreProcess() {
    try {
        // We fetch data directly from PreferencesManager (DataStore)
        _paymentConfig.value = preferencesManager.getPaymentConfig()
        _cashConfig.value = preferencesManager.getCashConfig()
        _cardConfig.value = preferencesManager.getCardConfig()
        _transportationConfig.value = preferencesManager.getTransportationConfig()
    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
