/*
 * Holds a passenger's identity, contact, booking, trip and payment state as one immutable value
 * that extends BaseModel. Most fields are nullable and must be passed in. The trailing flags
 * default to false or to Defaults.emptyBoolean(), so callers may leave them out.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.utils.Defaults

data class PassengerInfoModel(
    val id: String?,
    val name: String?,
    val passengerScore: Double? = null,
    val tckn: String?,
    val tcknValid: Boolean?,
    val oneSignalId: String?,
    val mobilePhoneCountryCode: String?,
    val mobilePhone: String?,
    val hasBooking: Boolean?,
    val bookingStatus: Int?,
    val hasTrip: Boolean?,
    val tripStatus: Int?,
    val isSearchingAgain: Boolean = false,
    val referenceCode: String? = null,
    val uuid: String? = null,
    val isInPaymentProcess: Boolean = Defaults.emptyBoolean(),
    val isTCKNValid: Boolean = Defaults.emptyBoolean(),
    val isPackage: Boolean = Defaults.emptyBoolean(),
    val isToros: Boolean = false,
    val hasTransfer:Boolean=false

): BaseModel()
