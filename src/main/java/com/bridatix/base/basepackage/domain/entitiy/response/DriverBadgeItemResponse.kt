/*
 * Plain holder for one badge entry. Every field is nullable, so readers must handle missing
 * values.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

data class DriverBadgeItemResponse(
    val iconUrl: String?,
    val type: Int?,
    val count: Int?,
    val displayCount: String?
)
