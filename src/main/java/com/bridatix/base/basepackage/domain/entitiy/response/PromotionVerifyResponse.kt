/*
 * Parcelable holder for a promo code with its description, title and reward amount. @Parcelize
 * generates the parcel code, and rewardAmount falls back to Defaults.emptyDouble() when it is not
 * passed.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import android.os.Parcelable
import com.bridatix.base.utils.Defaults
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionVerifyResponse(
    val promoCode:String?,
    val description: String?,
    val title: String?,
    val rewardAmount: Double = Defaults.emptyDouble(),
): Parcelable
