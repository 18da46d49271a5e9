/*
 * Presents a Preferences flow as a Boolean? flow. Collection is delegated upstream through
 * VerifiedCollector, and each snapshot produces one emitted value.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerifiedFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(VerifiedCollector(collector, key))
    }
}
