/*
 * Supplies the localized texts for a transfer detail screen in two variants, one for an active
 * transfer and one for a past one. Both variants implement one interface and read each text
 * through PoKeys.get on every access, so the text is not cached. A text a variant does not use
 * returns null.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys

/**
 * All properties are nullable so both variants fit one type, and callers must null-check each text
 * before showing it.
 */
interface TransferDetailStrings {
    val title: String?
    val infoTitle: String?
    val driverInfoTitle: String?
    val routeTitle: String?
    val paymentTitle: String?
    val statusTitle: String?
    val statusDescription: String?
    val primaryButtonText: String?
    val ratingTitle: String?
    val ratingSavedToast: String?
    val ratingUpdatedToast: String?
    val supportButton: String?

    data object ActiveTransfer : TransferDetailStrings {
        // Getters rather than stored values, so each read looks the key up again.
        override val title: String get() = PoKeys.get(PoKeyProperties.transferDetailTitle)
        override val infoTitle: String get() = PoKeys.get(PoKeyProperties.transferDetailInformationTitle)
        override val driverInfoTitle: String get() = PoKeys.get(PoKeyProperties.transferDetailDriverInfo)
        override val routeTitle: String get() = PoKeys.get(PoKeyProperties.transferDetailRouteTitle)
        override val paymentTitle: String get() = PoKeys.get(PoKeyProperties.transferDetailPaymentTitle)
        override val statusTitle: String get() = PoKeys.get(PoKeyProperties.transferDetailStatusTitle)
        override val statusDescription: String get() = PoKeys.get(PoKeyProperties.transferDetailStatusDescription)
        // In this variant the primary button text is the cancel label.
        override val primaryButtonText: String get() = PoKeys.get(PoKeyProperties.transferDetailCancelButton)
        // The rating and support texts are null here, and only History supplies them.
        override val ratingTitle: String? get() = null
        override val ratingSavedToast: String? get() = null
        override val ratingUpdatedToast: String? get() = null
        override val supportButton: String? get() = null
    }

    /**
     * Mirrors ActiveTransfer with its null pattern reversed.
     */
    data object History : TransferDetailStrings {
        override val title: String get() = PoKeys.get(PoKeyProperties.transferHistoryDetailTitle)
        override val infoTitle: String get() = PoKeys.get(PoKeyProperties.transferHistoryInfoTitle)
        override val driverInfoTitle: String get() = PoKeys.get(PoKeyProperties.transferHistoryDriverInfoTitle)
        override val routeTitle: String get() = PoKeys.get(PoKeyProperties.transferHistoryRouteInfoTitle)
        override val paymentTitle: String get() = PoKeys.get(PoKeyProperties.transferHistoryPaymentInfoTitle)
        /**
         * The status texts and primary button text are null here, since only ActiveTransfer
         * supplies them.
         */
        override val statusTitle: String? get() = null
        override val statusDescription: String? get() = null
        override val primaryButtonText: String? get() = null
        /**
         * The rating and support texts are present only in this variant.
         */
        override val ratingTitle: String get() = PoKeys.get(PoKeyProperties.transferHistoryRatingTitle)
        override val ratingSavedToast: String get() = PoKeys.get(PoKeyProperties.transferHistoryRatingSavedToast)
        override val ratingUpdatedToast: String get() = PoKeys.get(PoKeyProperties.transferHistoryRatingUpdatedToast)
        override val supportButton: String get() = PoKeys.get(PoKeyProperties.transferHistorySupportButton)
    }
}
