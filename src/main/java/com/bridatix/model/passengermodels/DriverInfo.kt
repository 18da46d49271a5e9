/*
 * Describes a driver with a nullable name, a phone number split into country code and number, a
 * score, a location, and trip and ride counts.
 */
package com.bridatix.model.passengermodels

import android.os.Parcelable
import com.bridatix.model.BaseModel
import com.bridatix.model.mopedmodels.LatLonModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverInfo(
    val name: String?,
    val surname: String?,
    val mobilePhoneCountryCode: String?,
    val mobilePhone: String?,
    val score: Float?,
    val location: LatLonModel?,
    val tripCount: Int?,
    val rideCount: Int?
) : BaseModel(), Parcelable
