/*
 * Supplies the localized texts for one booking flow by looking each up in PoKeys, either under a
 * fixed PoKeyProperties key or under a key name built at runtime, for callers that work through
 * PoKeyStrategy. Plain labels go through PoKeys.get. Texts with placeholders go through
 * PoKeys.withArgs or String.format, and lists are assembled from several lookups. Each property is
 * a getter, so every read repeats the lookup and reflects what PoKeys holds at that moment rather
 * than a value captured at construction. Some lists return raw key names instead of looked-up
 * text.
 */
package com.bridatix.local.pokey

import com.bridatix.base.utils.formatTime

/**
 * Holds no state of its own; every text it returns comes from PoKeys or from literal key names
 * written here.
 */
class TagPoKeyStrategy : PoKeyStrategy {
    /**
     * pickupHint and the address-selection labels that follow each do one PoKeys.get per read, so
     * a change in PoKeys shows up on the next access.
     */
    override val pickupHint: String
        get() = PoKeys.get(PoKeyProperties.searchAddressPickupLocation)
    override val destinationHint: String
        get() = PoKeys.get(PoKeyProperties.searchAddressDestinationTextFieldPlaceholder)
    override val pickupLocationTitle: String
        get() = PoKeys.get(PoKeyProperties.selectAddressFromMapSelectYourPickupLocation)
    override val destinationLocationTitle: String
        get() = PoKeys.get(PoKeyProperties.selectAddressFromMapSelectYourDestination)
    override val selectPickupButton: String
        get() = PoKeys.get(PoKeyProperties.selectAddressFromMapSelectPickupButton)
    override val selectDestinationButton: String
        get() = PoKeys.get(PoKeyProperties.selectAddressFromMapSelectDestinationButton)


    override val dashboardTitle: String
        get() = TODO("Not yet implemented")
    override val dashboardDescription: String
        get() = TODO("Not yet implemented")
    override val addressSelectionTitle: String
        get() = PoKeys.get(PoKeyProperties.searchAddressYourRouteHeader)
    override val commissionHeader: String
        get() = TODO("Not yet implemented")
    override val vehicleTypeCar: String
        get() = TODO("Not yet implemented")
    override val vehicleTypeMotor: String
        get() = TODO("Not yet implemented")
    override val vehicleCarDescription: String
        get() = TODO("Not yet implemented")
    override val vehicleMotorDescription: String
        get() = TODO("Not yet implemented")
    override val vehicleSelectionButton: String
        get() = TODO("Not yet implemented")
    override val priceAdjustmentText: String
        get() = TODO("Not yet implemented")
    override val formCreateTitle: String
        get() = TODO("Not yet implemented")
    override val formOriginAddressTitle: String
        get() = TODO("Not yet implemented")
    override val formDestinationAddressTitle: String
        get() = TODO("Not yet implemented")
    override val formPhoneNumber: String
        get() = TODO("Not yet implemented")
    override val formTrackingSmsToRecipient: String
        get() = TODO("Not yet implemented")
    override val formContactPerson: String
        get() = TODO("Not yet implemented")
    override val formPackageContent: String
        get() = TODO("Not yet implemented")
    override val formNote: String
        get() = TODO("Not yet implemented")
    override val createFormButtonText: String
        get() = TODO("Not yet implemented")
    override val detailsTitle: String
        get() = TODO("Not yet implemented")
    override val detailsDescription: String
        get() = TODO("Not yet implemented")
    override val packageNote: String
        get() = TODO("Not yet implemented")
    override val searchButtonText: String
        get() = TODO("Not yet implemented")
    override val searchApprovedTitle: String
        get() = TODO("Not yet implemented")
    override val searchingTitle: String
        get() = TODO("Not yet implemented")
    override val nearbyTitle: String
        get() = TODO("Not yet implemented")
    override val checkingAvailabilityTitle: String
        get() = TODO("Not yet implemented")
    override val deliveryStartingTitle: String
        get() = TODO("Not yet implemented")
    /**
     * Reads the same key as drivingDetailsTitle, so editing that key's text changes both labels.
     */
    override val deliveryDetails: String
        get() = PoKeys.get(PoKeyProperties.searchDriverDrivingDetailsTitle)

    override val deliveryPoint: String
        get() = PoKeys.get(PoKeyProperties.searchDriverDrivingDetailsTitle2)


    override fun driverWaitingState(): String {
        return PoKeys.get(PoKeyProperties.bookingDriverIsWaitingHeader)
    }

    override val sendCodeText: String
        get() = TODO("Not yet implemented")

    override val chatPlaceholder: String
        get() = PoKeys.get(PoKeyProperties.bookingChatWithDriverPlaceholder)

    /**
     * withArgs takes the key as a string, hence toString() on the property; remainingMin arrives
     * already as text, so any rounding or unit wording has to be done by the caller.
     */
    override fun getArrivalTimeTitle(remainingMin: String): String {
        return PoKeys.withArgs(
            PoKeyProperties.bookingTimeLeftToMatchHeader.toString(),
            remainingMin
        )
    }

    /**
     * Written as a block body, but it does the same single lookup on every read as the expression
     * getters.
     */
    override val dispatchMatchCodeTitle: String
        get() {
            return PoKeys.get(PoKeyProperties.bookingShareMatchingCodeTitle)
        }

    /**
     * Follows the same pattern as getArrivalTimeTitle, with time handed to withArgs unchanged as
     * the only argument.
     */
    override fun getDeliveryTimeTitle(time: String): String {
        return PoKeys.withArgs(PoKeyProperties.tripRemainTimeTitle.toString(), time)
    }

    override val onTheWayTitle: String
        get() = PoKeys.get(PoKeyProperties.driverOnTheWayTitle)

    override val onTheWayDescription: String
        get() = PoKeys.get(PoKeyProperties.driverOnTheWayDescription)


    override val searching: String
        get() = TODO("Not yet implemented")
    override val onTheWay: String
        get() = TODO("Not yet implemented")
    override val onTheWayToDelivery: String
        get() = TODO("Not yet implemented")
    override val summaryTitle: String
        get() = PoKeys.get(PoKeyProperties.tripSummaryNavigationBarTitle)

    override val summaryRateTitle: String
        get() = PoKeys.get(PoKeyProperties.tripSummaryRateTitle)

    /**
     * There is one label per star score from one to five, so a caller picking by score maps score
     * 1 to this property and score 5 to summaryFiveScoreStarTitle.
     */
    override val summaryOneScoreStarTitle: String
        get() = PoKeys.get(PoKeyProperties.tripSummaryOneScoreStarTitle)
    override val summaryTwoScoreStarTitle: String
        get() = PoKeys.get(PoKeyProperties.tripSummaryTwoScoreStarTitle)
    override val summaryThreeScoreStarTitle: String
        get() = PoKeys.get(PoKeyProperties.tripSummaryThreeScoreStarTitle)
    override val summaryFourScoreStarTitle: String
        get() = PoKeys.get(PoKeyProperties.tripSummaryFourScoreStarTitle)
    override val summaryFiveScoreStarTitle: String
        get() = PoKeys.get(PoKeyProperties.tripSummaryFiveScoreStarTitle)

    /**
     * A new MutableList is built on each read, so a caller that adds or removes items changes only
     * its own copy; the eight entries keep the order of the numbered keys.
     */
    override val summaryPreferences: MutableList<String>
        get() = mutableListOf(
            PoKeys.get(PoKeyProperties.tripSummaryPreferences1),
            PoKeys.get(PoKeyProperties.tripSummaryPreferences2),
            PoKeys.get(PoKeyProperties.tripSummaryPreferences3),
            PoKeys.get(PoKeyProperties.tripSummaryPreferences4),
            PoKeys.get(PoKeyProperties.tripSummaryPreferences5),
            PoKeys.get(PoKeyProperties.tripSummaryPreferences6),
            PoKeys.get(PoKeyProperties.tripSummaryPreferences7),
            PoKeys.get(PoKeyProperties.tripSummaryPreferences8),
        )


    /**
     * Builds its list per read like summaryPreferences; the six reasons come in this fixed order,
     * with the other-reason entry last.
     */
    override val badComments: MutableList<String>
        get() = mutableListOf(
            PoKeys.get(PoKeyProperties.reviewYourLastTripBottomsheetSlowDrive),
            PoKeys.get(PoKeyProperties.reviewYourLastTripBottomsheetTooMuchTalking),
            PoKeys.get(PoKeyProperties.reviewYourLastTripBottomsheetNotFollowingRoute),
            PoKeys.get(PoKeyProperties.reviewYourLastTripBadSmell),
            PoKeys.get(PoKeyProperties.reviewYourLastTripSleepyDriver),
            PoKeys.get(PoKeyProperties.reviewYourLastTripBottomsheetOtherReason)
        )

    override val reviewBottomSheetTitle: String
        get() = PoKeys.get(PoKeyProperties.reviewYourLastTripBottomsheetTitle)


    /**
     * The date is first passed through formatTime with pattern "dd.MM.yyyy" and then substituted
     * into the template by String.format, which uses the default locale; the template needs a
     * format specifier to receive it.
     */
    override fun getReviewBottomSheetDesc(date: String): String {
        return "${
            String.format(
                PoKeys.get(PoKeyProperties.reviewYourLastTripBottomsheetText),
                formatTime("dd.MM.yyyy", date)
            )
        }"
    }


    override val cancelSearchButton: String
        get() = PoKeys.get(PoKeyProperties.bookingCancelBookingButtonTitle)

    /**
     * Two titles for cancelling: this one reads the search-driver dialog key, while the Dispatch
     * variant below reads the booking dialog key.
     */
    override val confirmCancellationTitle: String
        get() = PoKeys.get(PoKeyProperties.cancelSearchDriverDialogTitle)

    override val confirmCancellationTitleDispatch: String
        get() = PoKeys.get(PoKeyProperties.cancelBookingDialogTitle)

    /**
     * The messages pair with the titles: this one uses the booking dialog key, and
     * confirmCancellationMessageSearchDriver uses the search-driver key.
     */
    override val confirmCancellationMessage: String
        get() = PoKeys.get(PoKeyProperties.cancelBookingDialogDescription)

    override val confirmCancellationMessageSearchDriver: String
        get() = PoKeys.get(PoKeyProperties.cancelSearchDriverDialogDescription)


    /**
     * Uses the same key as cancelDialogPrimaryButtonText, so both buttons show identical text.
     */
    override val continueSearchText: String
        get() = PoKeys.get(PoKeyProperties.bookingCancellationCancelButtonTitle)

    override val didSomethingWrongTitle: String
        get() = PoKeys.get(PoKeyProperties.searchDriverDidSomethingWrongTitle)


    /**
     * Unlike the lists above, these entries are key names, not looked-up text. The written order,
     * not the numeric suffix, decides each entry's position; for example,
     * searchDriverCancelReason5 comes first and searchDriverCancelReason6 comes last.
     */
    override val searchCancelReasons: MutableList<String>
        get() = mutableListOf(
            "searchDriverCancelReason5",
            "searchDriverCancelReason3",
            "searchDriverCancelReason4",
            "searchDriverCancelReason2",
            "searchDriverCancelReason1",
            "searchDriverCancelReason6",
        )

    /**
     * Holds key names that mix REMATCH-suffixed and numbered entries, returned in this written
     * order and not resolved through PoKeys.
     */
    override val dispatchCancelReasons: MutableList<String>
        get() = mutableListOf(
            "dispatchCancelReasonREMATCH1",
            "dispatchCancelReason5",
            "dispatchCancelReasonREMATCH2",
            "dispatchCancelReasonREMATCH3",
            "dispatchCancelReasonREMATCH4",
            "dispatchCancelReason6",
        )

    /**
     * Holds four texts, built fresh on each read, in numbered order; the fifth numbered
     * bottom-sheet key is served separately as busyText.
     */
    override val animatedTexts: MutableList<String>
        get() = mutableListOf(
            PoKeys.get(PoKeyProperties.searchDriverBottomSheetText),
            PoKeys.get(PoKeyProperties.searchDriverBottomSheetText2),
            PoKeys.get(PoKeyProperties.searchDriverBottomSheetText3),
            PoKeys.get(PoKeyProperties.searchDriverBottomSheetText4),
        )

    override val busyText: String
        get() = PoKeys.get(PoKeyProperties.searchDriverBottomSheetText5)

    override val driverFoundText: String
        get() = PoKeys.get(PoKeyProperties.searchDriverDriverWasFoundTitle)


    override val formExceededLimit: String
        get() = TODO("Not yet implemented")

    override val inactiveTitle: String
        get() = TODO("Not yet implemented")
    override val inactiveDescription: String
        get() = TODO("Not yet implemented")
    override val inactiveButtonText: String
        get() = TODO("Not yet implemented")
    /**
     * Uses the same key as deliveryDetails, so both labels read the same text.
     */
    override val drivingDetailsTitle: String
        get() = PoKeys.get(PoKeyProperties.searchDriverDrivingDetailsTitle)

    override val cancelDrivingButtonText: String
        get() = PoKeys.get(PoKeyProperties.searchDriverCancelDrivingButtonTitle)

    /**
     * name and link are handed to withArgs in that order, so the share template's placeholders
     * must match that order.
     */
    override fun shareLocationText(name: String, link: String): String {
        return PoKeys.withArgs(
            PoKeyProperties.securityCenterLiveLocationShareMessage.toString(),
            name,
            link
        )
    }


    /**
     * The key is built from the index, e.g. stateIndex 2 gives "progressBarTAGState2Title". A
     * missing key yields an empty string. A non-null value that is not a String makes the read
     * throw ClassCastException.
     */
    override fun getProgressStateTitle(stateIndex: Int): String {
        val key = "progressBarTAGState${stateIndex}Title"
        // The key is built at runtime rather than taken from PoKeyProperties, so the raw keys map
        // is read directly.
        return PoKeys.keys[key] ?: ""
    }

    override fun getProgressStateMessages(stateIndex: Int): List<String> {
        // Only the prefix is built here; for example, stateIndex 3 gives
        // "progressBarTAGState3Message", and collecting the messages under it is left to
        // PoKeyUtils.getProgressBarMessages.
        val prefix = "progressBarTAGState${stateIndex}Message"
        return PoKeyUtils.getProgressBarMessages(prefix)
    }

    /**
     * Returns five fixed key names, not resolved text, in numbered order, as a new read-only list
     * on each call.
     */
    override fun dispatchGoyGoyPoKeys(): List<String> {
        return listOf(
            "TAGDispatchFunFactImage1",
            "TAGDispatchFunFactImage2",
            "TAGDispatchFunFactImage3",
            "TAGDispatchFunFactImage4",
            "TAGDispatchFunFactImage5"
        )
    }

    /**
     * Works like dispatchGoyGoyPoKeys, returning five entries that use the TAGTrip prefix instead.
     */
    override fun tripGoyGoyPoKeys(): List<String> {
        return listOf(
            "TAGTripFunFactImage1",
            "TAGTripFunFactImage2",
            "TAGTripFunFactImage3",
            "TAGTripFunFactImage4",
            "TAGTripFunFactImage5"
        )
    }

    override val cancelNoButton: String
        get() = TODO("Not yet implemented")

    override val cancellationPenaltyWarning: String
        get() = PoKeys.get(PoKeyProperties.cancelBookingYouMayBePenalizedTitle)

    override val cancelDialogPrimaryButtonText: String
        get() = PoKeys.get(PoKeyProperties.bookingCancellationCancelButtonTitle)

    /**
     * Uses a different key from cancelDialogPrimaryButtonText, so the search-driver dialog's
     * button text can differ from the booking dialog's.
     */
    override val cancelDialogPrimaryButtonTextForSearchDriver: String
        get() = PoKeys.get(PoKeyProperties.cancelSearchDriverDialogPrimaryButtonTitle)

    override val cancelConfirmationTitle: String
        get() = PoKeys.get(PoKeyProperties.cancelBookingConfirmationDialogTitle)

    /**
     * A null, empty or whitespace-only driverName falls back to the localized fallback name. The
     * name is passed before payableMoney, so the template's placeholders must follow that order.
     */
    override fun getCancelConfirmationDescription(payableMoney: String, driverName: String?): String {
        val resolvedName = if (driverName.isNullOrBlank())
            PoKeys.get(PoKeyProperties.cancelBookingDriverFallbackName)
        else
            driverName

        return PoKeys.withArgs(
            PoKeyProperties.cancelBookingConfirmationDialogPenaltyMessage2.toString(),
            resolvedName,
            payableMoney
        )
    }
}
