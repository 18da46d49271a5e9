/*
 * For each Preferences snapshot from upstream, passes the String stored under the key to the
 * downstream collector, or null when the key has no value.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PhoneNumberCollector  constructor(private val collector: FlowCollector<String?>, private val key: Preferences.Key<String>) :
    FlowCollector<Preferences> {
    public override suspend fun emit(value: Preferences) {
        collector.emit(value.get(key))
    }
}
