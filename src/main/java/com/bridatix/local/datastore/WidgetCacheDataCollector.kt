/*
 * Pulls the string under one key out of each Preferences snapshot and emits it downstream, null
 * when nothing is stored.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class WidgetCacheDataCollector(private val collector: FlowCollector<String?>,private val key:Preferences.Key<String>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val data=value[key]
        collector.emit(data)
    }
}
