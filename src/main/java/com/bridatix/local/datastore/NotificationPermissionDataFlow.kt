/*
 * Exposes the key's stored string as a Flow<String?>, one emission per Preferences snapshot, in
 * the shape NotificationPermissionMapFlow accepts for conversion to Boolean.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPermissionDataFlow(private val flow: Flow<Preferences>,private val key:Preferences.Key<String>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(NotificationPermissionDataCollector(collector,key))
    }
}
