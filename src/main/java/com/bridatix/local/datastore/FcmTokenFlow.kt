/*
 * Maps each preferences snapshot from the upstream flow to the FCM token string stored under one
 * key.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FcmTokenFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call starts its own upstream collection through a fresh adapter, so nothing
        // is read before collection begins.
        upstream.collect(FcmTokenFlowCollector(collector, key))
    }
}
