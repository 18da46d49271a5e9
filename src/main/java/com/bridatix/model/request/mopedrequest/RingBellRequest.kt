/*
 * Bell request payload holding a code together with latitude and longitude.
 */
package com.bridatix.model.request.mopedrequest

data class RingBellRequest(
    val code: String,
    val latitude: Double,
    val longitude: Double
)
