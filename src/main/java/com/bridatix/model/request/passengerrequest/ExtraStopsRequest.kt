/*
 * Describes one intermediate stop by a nullable place id and nullable coordinates; it is
 * Parcelable so CreateBookingRequest can hold it.
 */
package com.bridatix.model.request.passengerrequest

import android.os.Parcelable
import com.bridatix.model.mopedmodels.LatLonModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtraStopsRequest(
    val placeId : String?,
    val place : LatLonModel?
) : Parcelable
