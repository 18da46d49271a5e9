/*
 * Exposes a Preferences flow as a String? flow for one key. Collecting it collects the upstream
 * flow through TokenCollector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TokenFlow(
    private val flow:Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(TokenCollector<Preferences>(collector,key))
    }
}
