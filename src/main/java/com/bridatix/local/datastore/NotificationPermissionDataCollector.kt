/*
 * Reads the string under one key from each Preferences snapshot and forwards it unchanged, or null
 * if the key is unset.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationPermissionDataCollector(private val collector: FlowCollector<String?>,private val key:Preferences.Key<String>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val data=value[key]
        collector.emit(data)
    }
}
