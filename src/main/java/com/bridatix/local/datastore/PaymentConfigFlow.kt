/*
 * Turns a Flow of Preferences into a Flow<Boolean?>. Each collect hands the upstream a new
 * PaymentConfigCollector built from the downstream collector and the key.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentConfigFlow  constructor(private val upstream: Flow<Preferences>, private val key: Preferences.Key<String>) :
    Flow<Boolean?> {
    public override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(PaymentConfigCollector<Preferences>(collector, key))
    }
}
