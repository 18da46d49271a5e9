/*
 * Models the two kinds of list entry: one add-contact action, and a contact with its selected and
 * already-shared flags.
 */
package com.bridatix.trip.presentation.sharetrip

import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem

sealed class ShareTripListItem {

    object Add : ShareTripListItem()

    data class Contact(
        val contact: TrustedContactItem,
        val manuallySelected: Boolean,
        val alreadyShared: Boolean,
    ) : ShareTripListItem()
}
