/*
 * Forwards the raw string stored under one key from each Preferences snapshot, emitting null
 * whenever that key is missing.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LogoutStringCollector(private val collector: FlowCollector<String?>,private val key:Preferences.Key<String>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val data=value[key]
        collector.emit(data)
    }
}
