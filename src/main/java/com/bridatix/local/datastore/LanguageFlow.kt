/*
 * Exposes the raw string under key as a String? flow. Each collect subscribes upstream once and
 * emits one value per Preferences snapshot, or null when the key is absent.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LanguageFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(LanguageCollector(collector, key))
    }
}
