/*
 * Saves the nullable verified flag through the view model's preferences manager, logging any
 * exception at debug level instead of rethrowing it.
 */
package com.bridatix.login.presentation

import timber.log.Timber

class SaveIsVerifiedDataStoreProcess(private val vm: OtpVM,private val isVerified: Boolean?) {

    suspend fun invoke(){
        try {
            vm.preferencesManager.saveIsVerified(isVerified)
        } catch (e: Exception) {
            Timber.tag("Error").d("dataStoreProcess: ${e.message}")
        }
    }

}
