/*
 * For every Preferences snapshot, emits the string stored under one key unchanged, or null when
 * that key is unset.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BaseUrlsCollector(
    private val collector : FlowCollector<String?>,
    private val key : Preferences.Key<String>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[key])
    }
}
