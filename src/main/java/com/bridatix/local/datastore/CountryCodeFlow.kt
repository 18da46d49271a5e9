/*
 * Turns a Preferences flow into a flow of the string under one key, which CountryCodeCollector
 * reads from each snapshot.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class CountryCodeFlow(
    private val source: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) =
        source.collect(CountryCodeCollector(collector, key))
}
