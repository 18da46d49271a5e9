/*
 * Parcelable arguments holding the banner-origin flag and the already-shared ids, which default to
 * false and empty.
 */
package com.bridatix.trip.presentation.sharetrip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareTripStatusArgsModel(
    val fromBanner: Boolean = false,
    val alreadySharedIds: List<Int> = emptyList(),
) : Parcelable
