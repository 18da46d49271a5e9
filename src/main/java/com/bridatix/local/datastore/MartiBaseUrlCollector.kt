/*
 * Maps every Preferences snapshot to the string stored under key and emits it, or null when key is
 * unset.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MartiBaseUrlCollector( private val downstream: FlowCollector<String?>, private val key: Preferences.Key<String> ) : FlowCollector<Preferences> { override suspend fun emit(value: Preferences) { downstream.emit(value[key]) } }
