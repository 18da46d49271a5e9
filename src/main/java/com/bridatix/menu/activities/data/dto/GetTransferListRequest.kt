/*
 * Offset-paged transfer list request; isActive defaults to null and includesTotalCount to true.
 */
package com.bridatix.menu.activities.data.dto

data class GetTransferListRequest(
    val isActive: Boolean? = null,
    val includesTotalCount:Boolean= true,
    val skip: Int,
    val take: Int,
)
