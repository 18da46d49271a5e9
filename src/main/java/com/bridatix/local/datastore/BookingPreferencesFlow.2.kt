/*
 * Adapts a Preferences flow into a flow of the raw string under one key, handing each snapshot to
 * BookingPreferencesCollector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BookingPreferencesFlow(
    private val source: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(BookingPreferencesCollector(collector, key))
    }
}
