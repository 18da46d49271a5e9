/*
 * Groups a transaction id, success flag, card status and optional extra data, defaulting to zero,
 * false and null.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.response.scooterresponse.response.ExtraDataModel

data class IBBCardCommonModel(
    val transactionId: Long = 0,
    val success: Boolean = false,
    val cardStatus: Int = 0,
    val extra: ExtraDataModel? = null
)
