/*
 * Holds a point's longitude and latitude as nullable strings read from the JSON keys of the same
 * names.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

data class MiddlePoint(
    @SerializedName("longitude")
    val longitude: String?,
    @SerializedName("latitude")
    val latitude: String?
)
