/*
 * Result of a check made before a ride, shaped like the reservation check but without code.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName
import com.bridatix.base.utils.Defaults

data class CheckBeforeRideModel(
    @SerializedName("continue")
    val isContinue: Int? = Defaults.emptyNumber(),
    val debtAmount: String? = null
)
