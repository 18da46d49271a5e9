/*
 * Pairs a nullable list of transfer history entries with a separately stored, nullable total
 * count.
 */
package com.bridatix.menu.activities.data.dto

import com.bridatix.menu.activities.domain.entity.TransferHistoryModel

data class TransferHistoryData(
    val transfers: List<TransferHistoryModel>? = null,
    val totalCount: Int? = null
)
