/*
 * Sends the raw string stored under one key in each Preferences snapshot downstream, without
 * parsing it.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TokenCollector<T>(
    private val downstream: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key gives null, which is emitted as is.
        val token = value[key]
        downstream.emit(token)
    }
}
