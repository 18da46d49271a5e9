/*
 * Presents the Boolean under key as a Flow: each collect runs the Preferences flow through a fresh
 * LocationSharingEnabledCollector, so edits to other keys still re-emit the value.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationSharingEnabledFlow(private val flow: Flow<Preferences>, private val key: Preferences.Key<String>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(
            LocationSharingEnabledCollector<Boolean?>(collector, key)
        )
    }
}
