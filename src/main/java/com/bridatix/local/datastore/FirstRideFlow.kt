/*
 * Adapts a Preferences flow into a nullable Boolean flow; each collect subscribes to source
 * through a fresh FirstRideCollector, so every snapshot yields one emission.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FirstRideFlow (private val source : Flow<Preferences>, private val key: Preferences.Key<String>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(
            FirstRideCollector(
                collector,
                key
            )
        )
    }

}
