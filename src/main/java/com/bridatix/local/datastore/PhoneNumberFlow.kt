/*
 * Exposes the string under one key as a Flow<String?>. Every collect subscribes to the upstream
 * Preferences flow again and maps each snapshot through a new PhoneNumberCollector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneNumberFlow  constructor(private val upstream: Flow<Preferences>, private val key: Preferences.Key<String>) :
    Flow<String?> {
    public override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(PhoneNumberCollector(collector, key))
    }
}
