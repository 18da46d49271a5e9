/*
 * Presents source as a flow of decoded passenger info: each collect runs source anew through
 * PassengerInfoCollector, so the JSON is parsed again for every collector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PassengerInfoFlow( private val source: Flow<Preferences>, private val key: Preferences.Key<String> ) : Flow<PassengerInfoModel?> { override suspend fun collect(collector: FlowCollector<PassengerInfoModel?>) = source.collect(PassengerInfoCollector(collector, key)) }
