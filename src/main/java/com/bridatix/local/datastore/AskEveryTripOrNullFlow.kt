/*
 * Maps each Preferences snapshot from the source to the string stored under one key, or null when
 * that key is absent.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AskEveryTripOrNullFlow(
    private val source: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(AskEveryTripOrNullCollector(collector, key))
    }
}
