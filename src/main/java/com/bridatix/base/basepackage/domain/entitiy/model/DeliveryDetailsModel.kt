/*
 * Describes a delivery recipient: name, email, phone, address, city, state and country code. Gson
 * maps the snake_case JSON keys to these fields through @SerializedName, and @Parcelize generates
 * the Parcelable code so the object can be passed between Android components.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import kotlinx.parcelize.Parcelize

/**
 * deliveryFirstName is read as a JSON array of strings, while the other seven fields are single
 * strings; no field has a default or is declared nullable.
 */
@Parcelize
data class DeliveryDetailsModel(
    @SerializedName("delivery_first_name")
    val deliveryFirstName: List<String>,
    @SerializedName("delivery_last_name")
    val deliveryLastName: String,
    @SerializedName("delivery_email")
    val deliveryEmail: String,
    @SerializedName("delivery_phone")
    val deliveryPhone: String,
    @SerializedName("delivery_address")
    val deliveryAddress: String,
    @SerializedName("delivery_city")
    val deliveryCity: String,
    @SerializedName("delivery_state")
    val deliveryState: String,
    @SerializedName("delivery_country_code")
    val deliveryCountryCode: String
) : BaseModel(), Parcelable
