/*
 * Wraps a Preferences flow as a Flow of Location?: each collect subscribes upstream with a new
 * LocationCollector bound to the caller and key, emitting once per snapshot.
 */
package com.bridatix.local.datastore

import android.location.Location
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationFlow(private val flow: Flow<Preferences>, private val key: Preferences.Key<String>) : Flow<Location?> {

    override suspend fun collect(collector: FlowCollector<Location?>) {
        flow.collect(
            LocationCollector<Location?>(collector, key)
        )
    }
}
