package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName
import com.bridatix.base.utils.Defaults

//region AgreementsResult
data class AgreementsResult(
    @SerializedName("id")
    val id: Int? = Defaults.emptyNumber(),
    @SerializedName("trUrl")
    val trUrl: String? = Defaults.emptyString(),
    @SerializedName("enUrl")
    val enUrl: String? = Defaults.emptyString(),
    @SerializedName("latestVersionId")
    val latestVersionId: Int? = Defaults.emptyNumber(),
    val isNew: Boolean = false,
)
//endregion
