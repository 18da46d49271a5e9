/*
 * Maps one district entry from JSON: Gson fills district from name and neighborhoods from sub.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel

data class DistrictModel(
    @SerializedName("name")
    val district: String,
    @SerializedName("sub")
    val neighborhoods: List<String>
): BaseModel()
