/*
 * Cold Flow over a Preferences stream; each collect wraps the caller's collector in
 * WidgetCacheDataCollector, so snapshots become the key's string or null.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetCacheDataFlow(private val flow: Flow<Preferences>,private val key:Preferences.Key<String>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
       flow.collect(WidgetCacheDataCollector(collector,key))
    }
}
