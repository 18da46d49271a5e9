/*
 * Groups a code with a latitude and longitude in one value.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class RingBellRequest(
    val code: String,
    val latitude: Double,
    val longitude: Double
)
