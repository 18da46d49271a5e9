/*
 * Pairs two nullable timings: a Long for the cancel button and an Int duration.
 */
package com.bridatix.model.passengermodels

data class SearchDriverModel(
    val cancelButtonDuration: Long?,
    val duration: Int?
)
