/*
 * Holds one required flag, isEligible, read from the JSON key of the same name.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

data class ClaimCampaign(
    @SerializedName("isEligible")
    val isEligible:Boolean
)
