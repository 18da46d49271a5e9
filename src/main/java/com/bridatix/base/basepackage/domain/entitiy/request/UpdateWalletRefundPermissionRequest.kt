/*
 * Gson keeps the single flag's JSON key as walletRefundEnabled despite any property renaming.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName

data class UpdateWalletRefundPermissionRequest(
    @SerializedName("walletRefundEnabled") val walletRefundEnabled: Boolean,
)
