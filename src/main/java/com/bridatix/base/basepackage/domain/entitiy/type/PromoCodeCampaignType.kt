/*
 * Promo code campaign kinds that Gson maps by number string, where 0 is UNKNOWN, listed last.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.google.gson.annotations.SerializedName

enum class PromoCodeCampaignType(val value: Int) {
    @SerializedName("1")
    PROMOCODE(1),

    @SerializedName("2")
    MIDAS(2),

    @SerializedName("0")
    UNKNOWN(0)
}
