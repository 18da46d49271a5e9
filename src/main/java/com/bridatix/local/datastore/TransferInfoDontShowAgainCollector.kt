/*
 * Reads one string key from each Preferences snapshot, parses it with Gson as a Boolean and emits
 * the result downstream.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class TransferInfoDontShowAgainCollector<T>(
    private val downstream: FlowCollector<Boolean?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val token = value[key]
        // When the key is absent, parsing is skipped and null is emitted, so an unset value is not
        // read as false.
        val tokenData = token?.let { Gson().fromJson(it, Boolean::class.java) }

        downstream.emit(tokenData)
    }
}
