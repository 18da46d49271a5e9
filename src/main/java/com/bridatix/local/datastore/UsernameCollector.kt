/*
 * Extracts the string at key from each Preferences snapshot and hands it to the downstream
 * collector, emitting null whenever the key is absent.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UsernameCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
)  :FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        var username: String? = value[key]
        collector.emit(username)
    }
}
