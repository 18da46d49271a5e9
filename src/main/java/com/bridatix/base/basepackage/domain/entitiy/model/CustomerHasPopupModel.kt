/*
 * Holds customer popup data; the JSON key path fills url, and type defaults to 1.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

data class CustomerHasPopupModel(
  @SerializedName("status") var status: Boolean? = false,
  @SerializedName("path") var url : String? = null,
  val aditionalData: PopupAdditionalData? =null,
  var type: Int? = 1
)
