/*
 * Saves the active ride id, which may be null, through the preferences manager; failures are only
 * logged.
 */
package com.bridatix.login.presentation

import timber.log.Timber

internal suspend fun OtpVM.saveActiveRideIdDataStoreProcess(activeRideId:String?) {
    try {
        preferencesManager.saveActiveRideId(activeRideId)
    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
