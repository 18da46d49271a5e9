/*
 * Gson-mapped URL config grouped by role; the getters read only passenger endpoints and yield null
 * when either level is missing.
 */
package com.bridatix.base.basepackage.data.dto

import com.google.gson.annotations.SerializedName

data class BaseUrlModel(
    @SerializedName("passenger")
    val passenger: AppUrls? = null,

    @SerializedName("driver")
    val driver: AppUrls? = null,


    @SerializedName("truva")
    val truva: AppUrls? = null,

    @SerializedName("operator")
    val operator: AppUrls? = null
){
    val riderUrl: String?
        get() = passenger?.mmApi

    val passengerUrl: String?
        get() = passenger?.tagApi

    val socketUrlPassenger: String?
        get() = passenger?.socket

    /**
     * Unlike the other getters, it never returns null, falling back to a fixed literal.
     */
    val domain: String
        get() = passenger?.domain ?: "pss101"
}
