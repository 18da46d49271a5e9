package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that attempts to convert the incoming [Preferences] value to another type of object
 */
class DataStoreManagerGetDataInlinedMapCollector<T>(private val collector: FlowCollector<Any?>, private val key: Preferences.Key<String>, private val clazz: Class<T>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The upstream must emit Preferences; any other value makes this cast throw
        // ClassCastException.
        val preferences = value as Preferences
        val jsonString = preferences[key]

        // A missing key emits null instead of being skipped, so downstream still gets one value
        // per upstream emission.
        collector.emit(if (jsonString != null) {
            // The target type is not reified here, so the caller hands its class in
            when (clazz) {
                String::class.java -> jsonString // No conversion needed
                Int::class.javaObjectType -> jsonString.toInt() // Handle Int (as String to Int conversion)
                else -> Gson().fromJson(jsonString, clazz) // Use Gson for other types
            }
        } else {
            null
        })
    }
}
