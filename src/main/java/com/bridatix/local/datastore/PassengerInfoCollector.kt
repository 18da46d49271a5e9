/*
 * Turns each Preferences snapshot into a PassengerInfoModel by parsing the JSON string stored
 * under key with Gson; an unset key emits null without parsing.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A new Gson is built for every emission, and JSON that Gson cannot parse throws out of emit,
 * ending the collection.
 */
class PassengerInfoCollector( private val downstream: FlowCollector<PassengerInfoModel?>, private val key: Preferences.Key<String> ) : FlowCollector<Preferences> { override suspend fun emit(value: Preferences) { val jsonString = value[key]; val passengerInfo = jsonString?.let { Gson().fromJson(it, PassengerInfoModel::class.java) }; downstream.emit(passengerInfo) } }
