/*
 * Turns a Preferences flow into a Double? flow through LastSharedLatCollector. Every snapshot
 * yields one value, even when this key did not change.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastSharedLatFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<Double?> {
    override suspend fun collect(collector: FlowCollector<Double?>) {
        flow.collect(LastSharedLatCollector(collector, key))
    }
}
