/*
 * A transform usable with DataStore edit that stores jsonValue under key, overwriting any earlier
 * value there.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class SaveDataAction(
    private val key: Preferences.Key<String>,
    private val jsonValue: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = jsonValue
    }
}
