/*
 * Converts the string stored under the key in each Preferences snapshot to an Int, and emits null
 * when the key has no value.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TagPaymentBackgroundTimerCollector  constructor(
    private val collector: FlowCollector<Int?>,
    private val key: Preferences.Key<String>
) :
    FlowCollector<Preferences> {
    public override suspend fun emit(value: Preferences) {
        val res: String? = value.get(key)
        if (res != null) {
            // Parses the value as a decimal number, so "30" becomes 30. A value such as "30s"
            // makes toInt throw NumberFormatException, and that ends the collection.
            collector.emit(res.toInt())
        } else collector.emit(null)
    }
}
