/*
 * Emits, for every Preferences snapshot received, the string stored at key, or null if that key is
 * unset, into the wrapped collector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserFirstNameCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
)  :FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        var userFirstName: String? = value[key]
        collector.emit(userFirstName)
    }
}
