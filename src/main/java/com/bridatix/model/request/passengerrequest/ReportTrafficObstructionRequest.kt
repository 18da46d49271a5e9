/*
 * Bundles a trip id, a coordinate pair and an integer obstruction type.
 */
package com.bridatix.model.request.passengerrequest

data class ReportTrafficObstructionRequest(
    val tripId: Int,
    val latitude: Double,
    val longitude: Double,
    val obstructionType: Int

)
