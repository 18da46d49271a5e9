/*
 * Request carrying only a latitude and longitude, both non-null doubles.
 */
package com.bridatix.model.request.mopedrequest

data class LatLonRequest(
    val latitude:Double,
    val longitude:Double,
)
