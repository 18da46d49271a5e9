/*
 * Maps the JSON key continue, a Kotlin keyword, to a boolean.
 */
package com.bridatix.model.mopedmodels

import com.google.gson.annotations.SerializedName

data class ContinueModel(
    @SerializedName("continue")
    val isContinue:Boolean
)
