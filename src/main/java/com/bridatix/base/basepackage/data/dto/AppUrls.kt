/*
 * Gson-mapped endpoint strings for one app role; every field stays null when its JSON key is
 * missing.
 */
package com.bridatix.base.basepackage.data.dto

import com.google.gson.annotations.SerializedName

data class AppUrls(

    @SerializedName("domain")
    val domain: String? = null,

    @SerializedName("socket")
    val socket: String? = null,

    @SerializedName("tag_api")
    val tagApi: String? = null,

    @SerializedName("mm_api")
    val mmApi: String? = null,

    @SerializedName("api")
    val api: String? = null
)
