/*
 * Cold wrapper: each collect pipes the Preferences flow through LogoutStringCollector, yielding
 * the key's raw string or null per snapshot.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoutStringFlow(private val flow: Flow<Preferences>,private val key:Preferences.Key<String>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(LogoutStringCollector(collector,key))
    }
}
