/*
 * Result of a check made before a reservation, read from JSON by Gson.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName
import com.bridatix.base.utils.Defaults

/**
 * The JSON key continue is a Kotlin keyword, so it fills isContinue; code is the only mutable
 * field.
 */
data class CheckBeforeReservationModel(
    @SerializedName("continue")
    val isContinue: Int? = Defaults.emptyNumber(),
    val debtAmount: String? = null,
    var code: String? = Defaults.emptyString()
)
