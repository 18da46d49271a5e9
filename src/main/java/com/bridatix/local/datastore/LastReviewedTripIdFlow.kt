/*
 * Exposes source as a flow of the string under key; every collect call starts a fresh collection
 * of source through LastReviewedTripIdCollector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastReviewedTripIdFlow( private val source: Flow<Preferences>, private val key: Preferences.Key<String> ) : Flow<String?> { override suspend fun collect(collector: FlowCollector<String?>) = source.collect(LastReviewedTripIdCollector(collector, key)) }
