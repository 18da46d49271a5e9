/*
 * Parses a Boolean from the JSON text under key in each Preferences snapshot, emitting null if the
 * key is missing, just as LocationSharingEnabledCollector does.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class PaymentConfigCollector<T>(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The boxed Boolean type lets stored JSON null come through as null.
        val r = value[key]?.let { Gson().fromJson(it, Boolean::class.javaObjectType) }
        collector.emit(r)
    }
}
