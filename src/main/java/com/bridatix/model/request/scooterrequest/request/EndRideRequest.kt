/*
 * @Parcelize lets this payload of ids, a photo string and coordinates travel in Android Bundles.
 */
package com.bridatix.model.request.scooterrequest.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EndRideRequest(
    val id: Int,
    val cardId: Int,
    val photo: String,
    val latitude: Double,
    val longitude: Double
) : Parcelable
