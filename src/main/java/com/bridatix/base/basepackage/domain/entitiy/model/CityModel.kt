/*
 * One city and its districts, read from the JSON keys name and sub.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel

data class CityModel(
    @SerializedName("name") val city: String,
    @SerializedName("sub") val districts: List<DistrictModel>
) : BaseModel()
