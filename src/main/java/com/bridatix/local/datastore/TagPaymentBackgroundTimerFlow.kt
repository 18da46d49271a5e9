/*
 * Exposes the stored timer value as a Flow<Int?>. Each collect wraps the downstream collector in a
 * new TagPaymentBackgroundTimerCollector and collects upstream with it.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagPaymentBackgroundTimerFlow  constructor(private val upstream: Flow<Preferences>, private val key: Preferences.Key<String>) :
    Flow<Int?> {
    public override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(TagPaymentBackgroundTimerCollector(collector, key))
    }
}
