/*
 * Forwards each Preferences snapshot downstream as the string stored under key, emitting null
 * whenever that key is absent.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ReferenceCodeCollector( private val downstream: FlowCollector<String?>, private val key: Preferences.Key<String> ) : FlowCollector<Preferences> { override suspend fun emit(value: Preferences) { downstream.emit(value[key]) } }
