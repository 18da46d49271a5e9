/*
 * Carries config keys plus a longitude and latitude pair; Gson writes each field under its
 * SerializedName key and, by default, skips null fields.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName

data class ByCoordinatesRequest(
    @SerializedName("configKeys")
    val configKeys: List<String>? = null,
    @SerializedName("lon")
    val lon: Double? = null,
    @SerializedName("lat")
    val lat: Double? = null
)
