/*
 * Popup status and target path, read through Gson; the JSON key "path" fills url.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.google.gson.annotations.SerializedName

data class CustomerHasPopup(
    @SerializedName("status")
    var status: Boolean? = false,

    @SerializedName("path")
    var url: String? = null,

    val aditionalData: AmountModel? = null
)
