/*
 * Wraps agreement id and version pairs under the serialized key "agreements".
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName

data class AgreementsSignRequest(
    @SerializedName("agreements")
    val agreements: List<AgreementsSingList>
)
