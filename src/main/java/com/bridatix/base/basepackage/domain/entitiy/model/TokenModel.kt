/*
 * Holds two optional token strings, which Gson maps from the "tokenWithOtp" and "tokenWith3D"
 * keys.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

data class TokenModel(

    @SerializedName("tokenWithOtp")
    val tokenWithOtp: String?,

    @SerializedName("tokenWith3D")
    val tokenWith3d: String?

)
