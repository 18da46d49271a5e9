/*
 * Holds a promo code, title and description, made Parcelable by @Parcelize so it can go in a
 * Bundle.
 */
package com.bridatix.model.passengermodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionVerifyResponse(
    val promoCode: String?,
    val description: String?,
    val title:String?,
) : Parcelable
