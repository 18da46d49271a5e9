/*
 * Gson-serialized payload pairing a card id with a token and an order number.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName

data class PayDebtWithNoInstructionRequest(
    @SerializedName("cardId")
    val cardId:Int,
    @SerializedName("token")
    val token:String,
    @SerializedName("orderNo")
    val orderNo:String,
)
