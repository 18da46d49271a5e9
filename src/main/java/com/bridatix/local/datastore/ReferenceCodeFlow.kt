/*
 * Adapts source into a flow of the string under key; each collect call resubscribes to source via
 * ReferenceCodeCollector, caching nothing.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferenceCodeFlow( private val source: Flow<Preferences>, private val key: Preferences.Key<String> ) : Flow<String?> { override suspend fun collect(collector: FlowCollector<String?>) = source.collect(ReferenceCodeCollector(collector, key)) }
