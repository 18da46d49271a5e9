/*
 * Turns a Preferences flow into a Boolean? flow for one key by passing every upstream snapshot
 * through TagPaymentTimerFirstOpenCollector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TagPaymentTimerFirstOpenFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // A fresh collector is built on each collect call, so every subscriber gets its own chain.
        flow.collect(TagPaymentTimerFirstOpenCollector<Preferences>(collector, key))
    }
}
