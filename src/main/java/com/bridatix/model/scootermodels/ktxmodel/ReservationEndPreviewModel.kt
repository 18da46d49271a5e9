/*
 * Holds a nullable price and duration previewed when a reservation ends.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.definitions.Defaults

data class ReservationEndPreviewModel(
    val price: Float? = Defaults.emptyFloat(),
    val duration: Int? = Defaults.emptyNumber()
)
