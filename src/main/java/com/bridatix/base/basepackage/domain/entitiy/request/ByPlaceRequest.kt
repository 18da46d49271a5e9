/*
 * Carries config keys and place ids, with all ids held in one String; Gson writes each field under
 * its SerializedName key.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName

data class ByPlaceRequest(
    @SerializedName("configKeys")
    val configKeys: List<String>? = null,
    @SerializedName("placeIds")
    val placeIds: String? = null
)
