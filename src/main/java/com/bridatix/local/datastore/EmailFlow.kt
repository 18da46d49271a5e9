/*
 * Maps each preferences snapshot to the string stored under one key.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmailFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect subscribes upstream anew, wrapping the downstream collector in an
        // EmailFlowCollector.
        flow.collect(EmailFlowCollector(collector, key))
    }
}
