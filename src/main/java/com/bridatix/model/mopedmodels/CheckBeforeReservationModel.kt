/*
 * Holds the pre-reservation check reply: a numeric continue flag, debt amount and code.
 */
package com.bridatix.model.mopedmodels

import com.google.gson.annotations.SerializedName
import com.bridatix.model.definitions.Defaults

data class CheckBeforeReservationModel(
    @SerializedName("continue")
    val isContinue: Int? = Defaults.emptyNumber(),
    val debtAmount: Float? = Defaults.emptyFloat(),
    var code:String? = Defaults.emptyString()
)
