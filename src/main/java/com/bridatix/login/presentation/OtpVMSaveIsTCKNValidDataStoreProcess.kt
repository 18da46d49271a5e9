/*
 * Stores the nullable TCKN validity flag through the preferences manager, logging and swallowing
 * any exception.
 */
package com.bridatix.login.presentation

import timber.log.Timber

internal suspend fun OtpVM.saveIsTCKNValidDataStoreProcess(isValid: Boolean?) {
    try {
        preferencesManager.saveIsTCKNValid(isValid)
    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }

}
