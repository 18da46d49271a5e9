/*
 * Holds an index, card id, token and order number; each @SerializedName fixes the Gson JSON key,
 * so renaming a property does not change that key.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName

data class TopupWithNoInstructionRequest constructor(
    @SerializedName("index")
    val index: Int,
    @SerializedName("cardId")
    val cardId: Int,
    @SerializedName("token")
    val token: String,
    @SerializedName("orderNo")
    val orderNo: String
)
