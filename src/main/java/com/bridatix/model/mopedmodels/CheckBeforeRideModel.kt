/*
 * Holds the pre-ride check reply: a numeric continue flag and any debt amount.
 */
package com.bridatix.model.mopedmodels

import com.google.gson.annotations.SerializedName
import com.bridatix.model.definitions.Defaults

data class CheckBeforeRideModel(
    @SerializedName("continue")
    val isContinue: Int? = Defaults.emptyNumber(),
    val debtAmount: Float? = Defaults.emptyFloat()
)
