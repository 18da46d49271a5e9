package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that loads a string from the preferences, and then converts it into an object of [clazz].
 */
class DataStoreManagerGetDataInlinedMapFlow<T>(private val flow: Flow<T>, private val key: Preferences.Key<String>, private val clazz: Class<*>) : Flow<Any?> {
    /**
     * Each collect starts a new upstream collection, and every upstream value yields exactly one
     * mapped emission.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(DataStoreManagerGetDataInlinedMapCollector(collector, key, clazz))
    }
}
