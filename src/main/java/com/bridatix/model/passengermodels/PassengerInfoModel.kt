/*
 * Holds passenger profile and booking or trip status; all fields are nullable except
 * isSearchingAgain, and the last two have defaults, so callers may omit them.
 */
package com.bridatix.model.passengermodels

import com.bridatix.model.BaseModel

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
    val referenceCode: String? = null
) : BaseModel()
