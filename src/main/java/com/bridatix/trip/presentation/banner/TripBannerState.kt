/*
 * Banner outcomes returned by TripBannerManager.decide; the share variants carry the contacts that
 * qualified, and the others carry no data.
 */
package com.bridatix.trip.presentation.banner

import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem

sealed class TripBannerState {
    data class ShareTripPreShare(val eligibleContacts: List<TrustedContactItem>) : TripBannerState()
    data class ShareTripPostShare(val sharedContacts: List<TrustedContactItem>) : TripBannerState()
    object NightSafety : TripBannerState()
    object AllTimeSafety : TripBannerState()
    object Hidden : TripBannerState()
}
