/*
 * Banner kinds that Gson serializes as the strings "1" and "2".
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.google.gson.annotations.SerializedName

enum class BannerType {
    @SerializedName("1")
    IMAGE,

    @SerializedName("2")
    MAP,
}
