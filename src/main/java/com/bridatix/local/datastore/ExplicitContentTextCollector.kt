/*
 * Decodes the string stored under key in each Preferences snapshot as JSON with Gson and forwards
 * the resulting nullable Boolean to the wrapped collector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class ExplicitContentTextCollector(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val explicitContentTextJson: String? = value[key]
        // An absent key emits null, and a stored "true" emits true.
        collector.emit(explicitContentTextJson?.let { Gson().fromJson(it, Boolean::class.javaObjectType) })
    }
}
