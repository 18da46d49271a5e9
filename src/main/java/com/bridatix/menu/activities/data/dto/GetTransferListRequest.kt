package com.bridatix.menu.activities.data.dto

data class GetTransferListRequest(
    val includesTotalCount:Boolean= true,
    val skip: Int,
    val take: Int,
)
