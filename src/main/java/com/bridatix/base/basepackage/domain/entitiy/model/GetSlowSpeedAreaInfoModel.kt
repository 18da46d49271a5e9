/*
 * Reports whether a slow-speed area exists for a starting point hash.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a null for each.
 */
data class GetSlowSpeedAreaInfoModel(
    @SerializedName("startingPointHash")
    val startingPointHash: String?,
    @SerializedName("anySlowSpeedArea")
    val anySlowSpeedArea: Boolean?,
    @SerializedName("slowSpeedArea")
    val slowSpeedArea: SpeedAreaType?

)
