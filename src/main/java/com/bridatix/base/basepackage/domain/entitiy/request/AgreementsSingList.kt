/*
 * Pairs an agreement id with its latestVersionId, and the serialized names match the property
 * names.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName

data class AgreementsSingList(
    @SerializedName("id")
    val id: Int,
    @SerializedName("latestVersionId")
    val latestVersionId: Int
)
