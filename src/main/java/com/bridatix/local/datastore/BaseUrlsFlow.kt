/*
 * Turns a Preferences flow into a flow of one key's string value by running upstream through
 * BaseUrlsCollector, with one emission per snapshot.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseUrlsFlow(
    private val upstream : Flow<Preferences>,
    private val key : Preferences.Key<String>
): Flow<String?> {

    override suspend fun collect(
        collector: FlowCollector<String?>
    ) {
        upstream.collect(BaseUrlsCollector(collector, key))
    }

}
