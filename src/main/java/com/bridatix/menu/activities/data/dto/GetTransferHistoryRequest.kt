/*
 * Request for one page of transfer history, with limit as its size.
 */
package com.bridatix.menu.activities.data.dto

data class GetTransferHistoryRequest(
    val page: Int,
    val limit: Int,
)
