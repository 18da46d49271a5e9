/*
 * Carries whether sharing started from the banner and which contact ids were shared.
 */
package com.bridatix.trip.presentation.sharetrip

data class ShareCompletedEvent(
    val fromBanner: Boolean,
    val sharedIds: List<Int>,
)
