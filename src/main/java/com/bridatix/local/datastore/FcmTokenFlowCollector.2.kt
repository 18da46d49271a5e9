/*
 * Adapts a downstream string collector so it can receive preferences snapshots, forwarding the
 * value under one key.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FcmTokenFlowCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields null, which is still emitted, so every snapshot reaches downstream,
        // including unchanged values.
        val json = value[key]
        collector.emit(json)
    }
}
