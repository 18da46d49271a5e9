/*
 * Adapts a Preferences flow into a Boolean? flow for one key, and each collect call re-collects
 * the source through a new CardConfigCollector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class CardConfigFlow(
    private val source: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(CardConfigCollector(collector, key))
    }
}
