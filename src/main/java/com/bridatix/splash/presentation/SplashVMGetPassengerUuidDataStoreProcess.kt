/*
 * Loads stored passenger info into _passengerUuid, null when absent; any exception is only logged.
 */
package com.bridatix.splash.presentation

import timber.log.Timber

suspend fun SplashVM.getPassengerUuidDataStoreProcess() {
    try {
        val info = preferencesManager.getPassengerInfo()
        _passengerUuid.value = info?.uuid
    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
