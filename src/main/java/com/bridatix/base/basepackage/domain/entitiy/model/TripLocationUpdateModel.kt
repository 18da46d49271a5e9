/*
 * Carries a trip's route update as one non-null polyline string.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class TripLocationUpdateModel(
    val polylinePoints: String
)
