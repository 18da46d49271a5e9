package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class AskEveryTripOrNullCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {

    /**
     * The stored string is forwarded as is; no JSON parsing happens.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[key])
    }
}
