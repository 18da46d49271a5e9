/*
 * Holds three optional integer price figures, each left null when not given.
 */
package com.bridatix.model.passengermodels

data class UpdateStopsModel(
    val price: Int? = null,
    val oilPrice: Int? = null,
    val depreciationPrice: Int? = null,
)
