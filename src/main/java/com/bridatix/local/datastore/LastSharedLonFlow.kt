/*
 * Adapts a Preferences flow into a Flow of the Double under key: each collect wraps the caller in
 * a new LastSharedLonCollector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastSharedLonFlow(private val flow: Flow<Preferences>, private val key: Preferences.Key<String>) : Flow<Double?> {

    override suspend fun collect(collector: FlowCollector<Double?>) {
        flow.collect(
            LastSharedLonCollector<Double?>(collector, key)
        )
    }
}
