/*
 * Banner domains; Gson reads the JSON values "1" and "2" into these constants.
 */
package com.bridatix.model.enums

import com.google.gson.annotations.SerializedName

enum class BannerDomain(){
    @SerializedName("1")
    MARTI,
    @SerializedName("2")
    TAG
}
