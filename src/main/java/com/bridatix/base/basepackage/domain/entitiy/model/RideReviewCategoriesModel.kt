/*
 * Describes one ride review category read by Gson from the JSON keys key, value, stars and
 * showNote.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

data class RideReviewCategoriesModel(
    @SerializedName("key")
    val tag: String? = null,
    @SerializedName("value")
    val id: Int ,
    @SerializedName("stars")
    var stars:List<Int>? = null,
    @SerializedName("showNote")
    var showNote: Boolean,
)
