/*
 * Claim statuses whose integer values match the number strings Gson uses through SerializedName.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.google.gson.annotations.SerializedName

/**
 * label defaults to null, though every entry here sets one.
 */
enum class ClaimStatusType(val value: Int, val label: String? = null) {
    @SerializedName("0")
    NOT_APPLICABLE(0, "Not Applicable"),

    @SerializedName("1")
    CLAIMABLE(1, "Not Claimed"),

    @SerializedName("2")
    CLAIMED_BUT_NOT_ELIGIBLE(2, "Not Eligible"),

    @SerializedName("3")
    ALREADY_CLAIMED(3, "Eligible")
}
