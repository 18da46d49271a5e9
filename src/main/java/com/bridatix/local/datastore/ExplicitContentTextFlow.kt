/*
 * Adapts a Preferences flow into a Boolean? flow. Each collect call starts one upstream
 * collection, and ExplicitContentTextCollector turns every snapshot into one forwarded value.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExplicitContentTextFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(ExplicitContentTextCollector(collector, key))
    }
}
