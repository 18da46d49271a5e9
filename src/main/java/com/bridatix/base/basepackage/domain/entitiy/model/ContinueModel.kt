/*
 * Gson maps the JSON key continue, a Kotlin keyword, onto isContinue.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

data class ContinueModel(
    @SerializedName("continue")
    val isContinue:Boolean
)
