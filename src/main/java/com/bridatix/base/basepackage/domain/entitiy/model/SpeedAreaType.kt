/*
 * Two speed-area kinds, which Gson maps from JSON strings of the same name.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

enum class SpeedAreaType {
    @SerializedName("LOW_SPEED_AREA")
    LOW_SPEED_AREA,

    @SerializedName("ZERO_SPEED_AREA")
    ZERO_SPEED_AREA,
}
