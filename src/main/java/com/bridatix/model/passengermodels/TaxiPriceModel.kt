/*
 * Holds optional minimum and maximum offer prices; @Parcelize generates the Parcelable support.
 */
package com.bridatix.model.passengermodels

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class TaxiPriceModel(
    val minOfferPrice: Int?,
    val maxOfferPrice: Int?
) : Parcelable
