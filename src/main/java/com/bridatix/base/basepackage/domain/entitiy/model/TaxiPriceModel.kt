/*
 * Holds an optional minimum and maximum offer price; @Parcelize generates the Parcelable code.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxiPriceModel(
    val minOfferPrice: Int?,
    val maxOfferPrice: Int?
) : Parcelable
