/*
 * Wraps one status flag, which Gson maps to the JSON key "status".
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName
import com.bridatix.base.utils.Defaults

data class CancelAndResearchModel(
    @SerializedName("status")
    val status: Boolean = Defaults.emptyBoolean()
)
