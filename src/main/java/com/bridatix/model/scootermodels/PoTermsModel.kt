/*
 * Maps the JSON keys term and context onto the Kotlin properties name and url through
 * SerializedName.
 */
package com.bridatix.model.scootermodels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PoTermsModel(
    @SerializedName("term")
    val name: String,
    @SerializedName("context")
    val url: String,
)
