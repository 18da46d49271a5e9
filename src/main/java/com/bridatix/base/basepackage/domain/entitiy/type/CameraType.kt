/*
 * Camera capture modes that Gson reads and writes as the string ids "1" to "4".
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.google.gson.annotations.SerializedName

enum class CameraType {
    @SerializedName("1")
    IMAGE,

    @SerializedName("2")
    SELFIE,

    @SerializedName("3")
    CARD,

    @SerializedName("4")
    RIDE_END;
}
