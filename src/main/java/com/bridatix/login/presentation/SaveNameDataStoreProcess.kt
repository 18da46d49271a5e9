/*
 * Saves the username through the view model's preferences manager; any exception is logged at
 * debug level and swallowed.
 */
package com.bridatix.login.presentation

import timber.log.Timber

class SaveNameDataStoreProcess(private val vm: OtpVM, private val username: String) {

    suspend operator fun invoke(){
        try {
            vm.preferencesManager.saveUsername(username)
        } catch (e: Exception) {
            Timber.tag("Error").d("dataStoreProcess: ${e.message}")
        }
    }
}
