/*
 * Banner domains that Gson maps to and from the strings "1" and "2".
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.google.gson.annotations.SerializedName

enum class BannerDomain {

    @SerializedName("1")
    MARTI,

    @SerializedName("2")
    TAG,
}
