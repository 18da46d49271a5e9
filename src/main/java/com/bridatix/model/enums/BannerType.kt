/*
 * Banner kinds; Gson maps the JSON value "1" to IMAGE and "2" to MAP.
 */
package com.bridatix.model.enums

import com.google.gson.annotations.SerializedName

enum class BannerType{
    @SerializedName("1")
    IMAGE,
    @SerializedName("2")
    MAP,
}
