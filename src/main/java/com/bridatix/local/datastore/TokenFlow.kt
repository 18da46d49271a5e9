/*
 * Exposes source as a flow of the string under key; every collect call starts a new collection of
 * source through TokenCollector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenFlow( private val source: Flow<Preferences>, private val key: Preferences.Key<String> ) : Flow<String?> { override suspend fun collect(collector: FlowCollector<String?>) = source.collect(TokenCollector(collector, key)) }
