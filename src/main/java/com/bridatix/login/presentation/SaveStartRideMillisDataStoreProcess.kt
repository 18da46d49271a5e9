/*
 * Saves the nullable startRideMillis string through the view model's preferences manager; any
 * exception is logged at debug level, not rethrown.
 */
package com.bridatix.login.presentation

import timber.log.Timber

class SaveStartRideMillisDataStoreProcess(
    private val vm: OtpVM,
    private val startRideMillis: String?
){

    suspend fun invoke(){
        try {
            vm.preferencesManager.saveStartRideMillis(startRideMillis)
        } catch (e: Exception) {
            Timber.tag("Error").d("dataStoreProcess: ${e.message}")
        }
    }
}
