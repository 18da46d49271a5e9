package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

//region AgreementsAndCheckModel
data class AgreementsAndCheckModel(
    @SerializedName("result")
    val result: List<AgreementsResult>? = listOf()
)
//endregion
