/*
 * Holds two non-null counts, sent and failed, for the trip-sharing reply.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

data class ShareTripResultModel(
    val sentCount: Int,
    val failedCount: Int
)
