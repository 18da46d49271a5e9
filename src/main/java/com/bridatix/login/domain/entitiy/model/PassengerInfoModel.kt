/*
 * Holds a passenger's identity, phone, booking and trip state as one immutable value; every field
 * before isSearchingAgain has no default and must be passed on each construction.
 */
package com.bridatix.login.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class PassengerInfoModel(
    val id: String?,
    val name: String?,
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
)
