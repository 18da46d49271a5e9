/*
 * Turns a Preferences flow into the nullable string under one key by collecting upstream through
 * BookingPreferencesCollector, which emits one value per snapshot and null when the key is unset.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookingPreferencesFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {
    override suspend fun collect(
        collector: FlowCollector<String?>
    ) {
        upstream.collect(
            BookingPreferencesCollector(
                collector,
                key
            )
        )
    }
}
