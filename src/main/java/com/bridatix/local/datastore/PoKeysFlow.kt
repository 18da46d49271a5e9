/*
 * Exposes the JSON-encoded map under one key as a Flow of maps. Each collect wraps the downstream
 * collector in a new PoKeysCollector and collects upstream with it.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PoKeysFlow  constructor(private val upstream: Flow<Preferences>, private val key: Preferences.Key<String>) :
    Flow<Map<String, String>?> {
    public override suspend fun collect(collector: FlowCollector<Map<String, String>?>) {
        upstream.collect(PoKeysCollector(collector, key))
    }
}
