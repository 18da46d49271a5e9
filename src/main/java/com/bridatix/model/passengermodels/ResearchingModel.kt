/*
 * Wraps one flag, isSearchingAgain, which defaults to false.
 */
package com.bridatix.model.passengermodels

data class ResearchingModel(
    val isSearchingAgain: Boolean = false,
)
