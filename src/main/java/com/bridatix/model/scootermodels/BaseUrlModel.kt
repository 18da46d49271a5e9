/*
 * Maps three nullable URL strings from JSON keys through Gson's SerializedName, so each Kotlin
 * property name can differ from its key in the JSON.
 */
package com.bridatix.model.scootermodels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseUrlModel(
    @SerializedName("rider_url")
    val martiBaseUrl: String?,
    @SerializedName("passenger_url")
    val passengerBaseUrl : String?,
    @SerializedName("socket_url_passenger")
    val socketUrlPassenger:String?,
)
