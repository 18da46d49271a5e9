/*
 * Describes a booking's start, end and stops, each given by a nullable place id and nullable
 * coordinates. It is Parcelable so it can pass between Android components.
 */
package com.bridatix.model.request.passengerrequest

import android.os.Parcelable
import com.bridatix.model.mopedmodels.LatLonModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateBookingRequest(
    val startPlaceId : String?,
    val endPlaceId : String?,
    val startPlace : LatLonModel?,
    val endPlace : LatLonModel?,
    val paymentType : Int = 1,
    val stops : List<ExtraStopsRequest?>,
    val latitude : Double? = null,
    val longitude : Double? = null
) : Parcelable
