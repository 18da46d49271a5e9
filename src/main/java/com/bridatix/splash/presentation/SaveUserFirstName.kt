/*
 * Stores the profile's first name in preferences, writing an empty string when the name is null.
 * Any exception from the store is logged at debug level and never rethrown, so the caller
 * continues.
 */
package com.bridatix.splash.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel
import com.bridatix.local.datastore.PreferencesManager

import timber.log.Timber

internal suspend fun saveUserFirstName(preferencesManager: PreferencesManager, result: ProfileModel){
    try {
        preferencesManager.saveUserFirstName(result.name?:"")
    }catch (e: Exception){
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
