/*
 * Gender values that Gson reads and writes as the single letters M, F and U.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.google.gson.annotations.SerializedName

enum class GendersType {
    @SerializedName("M")
    MALE,

    @SerializedName("F")
    FEMALE,

    @SerializedName("U")
    UNDEFINED
}
