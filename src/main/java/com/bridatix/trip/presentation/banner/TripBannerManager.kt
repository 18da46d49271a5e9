/*
 * Picks one TripBannerState by fixed priority: hidden for non-TAG or package trips, then
 * share-trip banners when contacts qualify, then night safety, then all-time safety, else hidden.
 */
package com.bridatix.trip.presentation.banner

import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactShareOption

class TripBannerManager {

    fun decide(data: TripBannerInput): TripBannerState {
        if (data.businessType != BusinessType.TAG || data.isPackage) {
            return TripBannerState.Hidden
        }

        // Contacts count only when the config exists and enables trusted contacts; a null config
        // yields none.
        val eligibleContacts = if (data.passengerConfig?.trustedContactsEnable == true) {
            eligibleShareContacts(data)
        } else {
            emptyList()
        }

        if (eligibleContacts.isNotEmpty()) {
            return if (data.shareDone) {
                TripBannerState.ShareTripPostShare(eligibleContacts)
            } else {
                TripBannerState.ShareTripPreShare(eligibleContacts)
            }
        }

        // Reached only when no contact qualifies; uses the caller's flag rather than the window
        // computed from snapshotTime.
        if (data.isNightSafetyWindowActive) {
            return TripBannerState.NightSafety
        }

        if (data.passengerConfig?.shareLocationAllTimeHeaderEnable == true) {
            return TripBannerState.AllTimeSafety
        }

        return TripBannerState.Hidden
    }

    private fun eligibleShareContacts(input: TripBannerInput): List<TrustedContactItem> {
        if (input.trustedContacts.isEmpty()) {
            return emptyList()
        }

        val inNightWindow = NightWindowHelper.isInNightWindow(
            now = input.snapshotTime,
            config = input.passengerConfig,
        )

        // Example: window 22:00 -> 07:00 and snapshot 23:30 keeps ALWAYS and NIGHT_ONLY contacts;
        // at 12:00 only ALWAYS ones remain; MANUAL never qualifies.
        return input.trustedContacts.filter { contact ->
            when (contact.shareOption) {
                TrustedContactShareOption.ALWAYS -> true
                TrustedContactShareOption.NIGHT_ONLY -> inNightWindow
                TrustedContactShareOption.MANUAL -> false
            }
        }
    }
}
