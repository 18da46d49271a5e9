/*
 * Parcelable ride-start data, where only rideId has no default and must be passed, though it may
 * be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartRideModel(
    val rideId: Int?,
    val lockCode: String? = "",
    val subscriptionRideDuration: Int? = null,
    val isFreeStart:Boolean = false,
) : Parcelable
