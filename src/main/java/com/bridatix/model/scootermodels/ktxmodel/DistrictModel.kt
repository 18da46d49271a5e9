/*
 * Gson maps the JSON keys name and sub onto district and its neighborhoods list.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.google.gson.annotations.SerializedName
import com.bridatix.model.BaseModel

data class DistrictModel(
    @SerializedName("name")
    val district: String,
    @SerializedName("sub")
    val neighborhoods: MutableList<String>,
): BaseModel()
