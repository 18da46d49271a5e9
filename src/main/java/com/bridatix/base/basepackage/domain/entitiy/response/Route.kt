/*
 * Serializable route made of Path entries, with walk distance, fee and times; calories and
 * CO2Emission may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import java.io.Serializable

data class Route(
    val path: List<Path>,
    val walkDistance: Int,
    val caloriesBurned: Int?,
    val CO2Emission: Int?,
    val totalFee: Double,
    val arrivalTime: Long,
    val departureTime: Long
) : Serializable
