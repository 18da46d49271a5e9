/*
 * Maps a city and its districts from the JSON keys "name" and "sub".
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.google.gson.annotations.SerializedName
import com.bridatix.model.BaseModel

data class CityModel(
    @SerializedName("name")
    val city: String,

    @SerializedName("sub")
    val districts: List<DistrictModel>
) : BaseModel()
