/*
 * Forwards the raw string stored under one key for every Preferences snapshot, and emits null when
 * the key is absent.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BaseUrlCollector(
    private val collector : FlowCollector<String?>,
    private val key : Preferences.Key<String>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[key])
    }
}
