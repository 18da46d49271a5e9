/*
 * Emits, for each Preferences snapshot, the string stored under key, or null when that key is
 * absent.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TokenCollector( private val downstream: FlowCollector<String?>, private val key: Preferences.Key<String> ) : FlowCollector<Preferences> { override suspend fun emit(value: Preferences) { downstream.emit(value[key]) } }
