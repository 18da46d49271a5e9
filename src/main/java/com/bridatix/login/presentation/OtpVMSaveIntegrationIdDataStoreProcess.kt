/*
 * Stores the integration id through the preferences manager; any exception is logged and not
 * passed to the caller.
 */
package com.bridatix.login.presentation

import timber.log.Timber

internal suspend fun OtpVM.saveIntegrationIdDataStoreProcess(id: String) {
    try {
        preferencesManager.saveIntegrationId(id)
    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }

}
