/*
 * Holds coordinates as nullable strings rather than numbers; both default to null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class LatLonStringRequest(
    val latitude: String? = null,
    val longitude: String? = null
)
