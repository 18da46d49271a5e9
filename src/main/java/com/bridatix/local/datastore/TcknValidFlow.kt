/*
 * Wraps a Preferences flow as a Boolean? flow. Each collect runs the upstream once through
 * TcknValidCollector, emitting one value per snapshot.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TcknValidFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(TcknValidCollector(collector, key))
    }
}
