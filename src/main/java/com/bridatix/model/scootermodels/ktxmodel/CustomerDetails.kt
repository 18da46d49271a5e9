/*
 * Holds a customer's subscription expiry and ride-right counts as one Parcelable value.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only isActiveForCustomer has a default, false; every other field must be passed.
 */
@Parcelize
data class CustomerDetails(
    val isActiveForCustomer: Boolean? = false,

    val customerExpireDate: String?,

    val totalSubscriptionRightCountForRide: Int?,

    val usedSubscriptionRightCountForRide: Int?,

    val remainingSubscriptionRightCountForRide: Int?,

    ) : Parcelable
