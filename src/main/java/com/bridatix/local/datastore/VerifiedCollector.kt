/*
 * Maps each Preferences snapshot to a nullable Boolean by decoding the string under key with Gson.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class VerifiedCollector(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val verifiedJson: String? = value[key]
        // The key is read per snapshot, so repeated snapshots re-emit the same value, and an
        // absent key emits null.
        collector.emit(verifiedJson?.let { Gson().fromJson(it, Boolean::class.javaObjectType) })
    }
}
