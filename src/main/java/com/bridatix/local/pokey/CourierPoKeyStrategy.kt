/*
 * Supplies the courier version of every PoKeyStrategy text by resolving PoKeyProperties entries
 * through PoKeys: PoKeys.get for fixed strings, and PoKeys.withArgs or String.format for strings
 * that take runtime values. Each member is a getter or a function, so nothing is cached, and a
 * read after PoKeys changes returns the new text. List members build a fresh list on every read,
 * so a caller can mutate the result without affecting later reads. A few lists hold raw key names
 * instead of resolved text, and looking them up is left to the caller.
 */
package com.bridatix.local.pokey

import com.bridatix.base.utils.formatTime

/**
 * Holds no state. Every result comes from PoKeys at the time of the call, so separate instances
 * return the same texts.
 */
class CourierPoKeyStrategy : PoKeyStrategy {
    /**
     * The pickup hint reads a courier-specific key, while the destination hint reads the shared
     * address-destination key.
     */
    override val pickupHint: String
        get() = PoKeys.get(PoKeyProperties.searchCourierOriginPlaceHolder)
    override val destinationHint: String
        get() = PoKeys.get(PoKeyProperties.searchAddressDestinationFieldPlaceHolder)

    override val pickupLocationTitle: String
        get() = PoKeys.get(PoKeyProperties.selectAddressFromMapCourierSelectYourPickupLocation)
    override val destinationLocationTitle: String
        get() = PoKeys.get(PoKeyProperties.selectAddressFromMapCourierSelectYourDestination)

    /**
     * The pickup button reads the shared select-pickup key, while the destination button reads a
     * courier-specific one.
     */
    override val selectPickupButton: String
        get() = PoKeys.get(PoKeyProperties.selectAddressFromMapSelectPickupButton)
    override val selectDestinationButton: String
        get() = PoKeys.get(PoKeyProperties.selectAddressFromMapCourierSelectDestinationButton)


    /**
     * The dashboard texts read the MartiCarrier active-booking keys.
     */
    override val dashboardTitle: String

        get() = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiCarrierTitle)
    override val dashboardDescription: String
        get() = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiCarrierDescription)
    override val addressSelectionTitle: String
        get() = PoKeys.get(PoKeyProperties.searchCourierAddressTitle)
    override val commissionHeader: String
        get() = PoKeys.get(PoKeyProperties.dashboardCourierCommissionHeader)

    /**
     * The two vehicle names read courier keys, while the two descriptions read the generic
     * vehicle-type keys.
     */
    override val vehicleTypeCar: String
        get() = PoKeys.get(PoKeyProperties.courierVehicleTypeCar)
    override val vehicleTypeMotor: String
        get() = PoKeys.get(PoKeyProperties.courierVehicleTypeMotor)
    override val vehicleCarDescription: String
        get() = PoKeys.get(PoKeyProperties.vehicleTypeCarDescription)
    override val vehicleMotorDescription: String
        get() = PoKeys.get(PoKeyProperties.vehicleTypeMotorDescription)
    override val vehicleSelectionButton: String
        get() = PoKeys.get(PoKeyProperties.selectCourierButtonText)
    override val priceAdjustmentText: String
        get() = PoKeys.get(PoKeyProperties.priceCourierAdjustmentText)

    /**
     * The form labels below read generic form keys, except formNote, which reads the courier note
     * key.
     */
    override val formCreateTitle: String
        get() = PoKeys.get(PoKeyProperties.formCreateTitle)
    override val formOriginAddressTitle: String
        get() = PoKeys.get(PoKeyProperties.formOriginAddressTitle)
    override val formDestinationAddressTitle: String
        get() = PoKeys.get(PoKeyProperties.formDestinationAddressTitle)
    override val formPhoneNumber: String
        get() = PoKeys.get(PoKeyProperties.formPhoneNumber)
    override val formTrackingSmsToRecipient: String
        get() = PoKeys.get(PoKeyProperties.formTrackingSmsToRecipient)
    override val formContactPerson: String
        get() = PoKeys.get(PoKeyProperties.formContactPerson)
    override val formPackageContent: String
        get() = PoKeys.get(PoKeyProperties.formPackageContent)
    override val formNote: String
        get() = PoKeys.get(PoKeyProperties.formCourierNote)
    override val createFormButtonText: String
        get() = PoKeys.get(PoKeyProperties.createFormButtonText)

    override val detailsTitle: String
        get() = PoKeys.get(PoKeyProperties.courierDetailsTitle)
    override val detailsDescription: String
        get() = PoKeys.get(PoKeyProperties.courierDetailsDescription)
    override val packageNote: String
        get() = PoKeys.get(PoKeyProperties.courierPackageNote)
    override val searchButtonText: String
        get() = PoKeys.get(PoKeyProperties.searchCourierButtonText)

    /**
     * These five search titles read the same keys, in the same order, that animatedTexts lists
     * further down.
     */
    override val searchApprovedTitle: String
        get() = PoKeys.get(PoKeyProperties.searchCourierApprovedTitle)
    override val searchingTitle: String
        get() = PoKeys.get(PoKeyProperties.searchCourierSearchingTitle)
    override val nearbyTitle: String
        get() = PoKeys.get(PoKeyProperties.searchCourierNearbyTitle)
    override val checkingAvailabilityTitle: String
        get() = PoKeys.get(PoKeyProperties.searchCourierCheckingAvailabilityTitle)
    override val deliveryStartingTitle: String
        get() = PoKeys.get(PoKeyProperties.courierDeliveryStartingTitle)
    override val deliveryDetails: String
        get() = PoKeys.get(PoKeyProperties.searchCourierDeliveryDetails)
    override val deliveryPoint: String
        get() = PoKeys.get(PoKeyProperties.searchCourierDeliveryPoint)

    /**
     * This member is a function rather than a property, but it still does a plain PoKeys.get with
     * no arguments on each call.
     */
    override fun driverWaitingState() = PoKeys.get(PoKeyProperties.courierIsWaitingTitle)
    override val sendCodeText: String
        get() = PoKeys.get(PoKeyProperties.sendCodeToCourier)
    override val chatPlaceholder: String
        get() = PoKeys.get(PoKeyProperties.chatWithCourierPlaceholder)

    /**
     * The key is passed by its toString() name, followed by remainingMin. Because remainingMin is
     * already a String, any number formatting must happen before the call.
     */
    override fun getArrivalTimeTitle(remainingMin: String) =
        PoKeys.withArgs(PoKeyProperties.courierArrivalTimeTitle.toString(),remainingMin)
    /**
     * Follows the same pattern as getArrivalTimeTitle, passing the time string to PoKeys.withArgs
     * after the delivery-time key name.
     */
    override fun getDeliveryTimeTitle(time: String) =
        PoKeys.withArgs(
            PoKeyProperties.courierDeliveryTimeTitle.toString(),time
        )

    override val dispatchMatchCodeTitle: String
        get() = PoKeys.get(PoKeyProperties.courierDispatchCode)
    override val onTheWayTitle: String
        get() = PoKeys.get(PoKeyProperties.courierOnTheWayTitle)
    override val onTheWayDescription: String
        get() = PoKeys.get(PoKeyProperties.courierOnTheWayDescription)

    /**
     * These are short status labels for the search and on-the-way phases, kept separate from the
     * longer Title texts above.
     */
    override val searching: String
        get() = PoKeys.get(PoKeyProperties.searchCourierSearching)
    override val onTheWay: String
        get() = PoKeys.get(PoKeyProperties.searchCourierOnTheWay)
    override val onTheWayToDelivery: String
        get() = PoKeys.get(PoKeyProperties.searchCourierOnTheWayToDelivery)

    override val summaryTitle: String
        get() = PoKeys.get(PoKeyProperties.courierSummaryTitle)
    override val summaryRateTitle: String
        get() = PoKeys.get(PoKeyProperties.courierSummaryRateTitle)
    /**
     * There is one property for each star score from one to five, and no member takes the score as
     * a number.
     */
    override val summaryOneScoreStarTitle: String
        get() = PoKeys.get(PoKeyProperties.courierSummaryOneScoreStarTitle)
    override val summaryTwoScoreStarTitle: String
        get() = PoKeys.get(PoKeyProperties.courierSummaryTwoScoreStarTitle)
    override val summaryThreeScoreStarTitle: String
        get() = PoKeys.get(PoKeyProperties.courierSummaryThreeScoreStarTitle)
    override val summaryFourScoreStarTitle: String
        get() = PoKeys.get(PoKeyProperties.courierSummaryFourScoreStarTitle)
    override val summaryFiveScoreStarTitle: String
        get() = PoKeys.get(PoKeyProperties.courierSummaryFiveScoreStarTitle)
    /**
     * Returns eight preference labels in key order, so index 0 holds preference 1 and index 7
     * holds preference 8. Every read resolves all eight keys again.
     */
    override val summaryPreferences: MutableList<String>
        get() = mutableListOf(
        PoKeys.get(PoKeyProperties.courierSummaryPreferences1),
        PoKeys.get(PoKeyProperties.coruierSummaryPreferences2),
        PoKeys.get(PoKeyProperties.courierSummaryPreferences3),
        PoKeys.get(PoKeyProperties.courierSummaryPreferences4),
        PoKeys.get(PoKeyProperties.courierSummaryPreferences5),
        PoKeys.get(PoKeyProperties.courierSummaryPreferences6),
        PoKeys.get(PoKeyProperties.courierSummaryPreferences7),
        PoKeys.get(PoKeyProperties.courierSummaryPreferences8)
    )

    /**
     * Returns five negative-feedback labels, with the other-reason entry last. Each read builds
     * and resolves a new list.
     */
    override val badComments: MutableList<String>
        get() = mutableListOf(
        PoKeys.get(PoKeyProperties.reviewYourLastDeliveryBottomsheetTooMuchTalking),
        PoKeys.get(PoKeyProperties.reviewYourLastDeliveryBottomsheetNotFollowingRoute),
        PoKeys.get(PoKeyProperties.reviewYourLastDeliveryBadSmell),
        PoKeys.get(PoKeyProperties.reviewYourLastDeliverySleepyCourier),
        PoKeys.get(PoKeyProperties.reviewYourLastDeliveryBottomsheetOtherReason)
    )

    override val reviewBottomSheetTitle: String
        get() = PoKeys.get(PoKeyProperties.reviewYourLastDeliveryBottomsheetTitle)


    /**
     * formatTime receives the pattern dd.MM.yyyy first and the raw date second. String.format then
     * puts the result into the review template using the default locale, so the template needs a
     * specifier that accepts a String, such as %s. A template with no specifier comes back
     * unchanged, because String.format ignores surplus arguments.
     */
    override fun getReviewBottomSheetDesc(date: String): String {
        val time = formatTime("dd.MM.yyyy", date)
        return String.format(
            PoKeys.get(PoKeyProperties.reviewYourLastDeliveryBottomsheetText), time
        )
    }

    override val cancelSearchButton: String
        get() = PoKeys.get(PoKeyProperties.cancelSearchCourier)
    /**
     * The search-cancellation title and the dispatch-cancellation title read different keys.
     */
    override val confirmCancellationTitle: String
        get() = PoKeys.get(PoKeyProperties.confirmCourierSearchCancellationTitle)
    override val confirmCancellationTitleDispatch: String
        get() = PoKeys.get(PoKeyProperties.confirmCourierBookingCancellationTitle)

    /**
     * Both cancellation-message properties read the same key, so the dispatch dialog and the
     * search-driver dialog get identical text.
     */
    override val confirmCancellationMessage: String
        get() = PoKeys.get(PoKeyProperties.confirmCourierBookingCancellationMessage)
    override val confirmCancellationMessageSearchDriver: String
        get() = PoKeys.get(PoKeyProperties.confirmCourierBookingCancellationMessage)
    override val continueSearchText: String
        get() = PoKeys.get(PoKeyProperties.continueSearchCourier)
    override val didSomethingWrongTitle: String
        get() = PoKeys.get(PoKeyProperties.searchCourierDidSomethingWrongTitle)

    /**
     * Holds key names rather than resolved text, so each entry must be looked up before display.
     * The list keeps the order 2, 4, 3, 1, 5 and is not sorted numerically.
     */
    override val searchCancelReasons: MutableList<String>
        get() = mutableListOf(
        "searchCourierCancellationReason2",
        "searchCourierCancellationReason4",
        "searchCourierCancellationReason3",
        "searchCourierCancellationReason1",
        "searchCourierCancellationReason5"
    )

    /**
     * Also holds raw key names, with the REMATCH entry third and no reason numbered 4.
     */
    override val dispatchCancelReasons: MutableList<String>
        get() = mutableListOf(
        "BookingCourierCancelReason2",
        "BookingCourierCancelReason1",
        "BookingCourierCancelReasonREMATCH3",
        "BookingCourierCancelReason5"
    )

    /**
     * Reads the same five keys as searchApprovedTitle, searchingTitle, nearbyTitle,
     * checkingAvailabilityTitle and deliveryStartingTitle, in that order. This list and those
     * properties agree only while they name the same keys.
     */
    override val animatedTexts: MutableList<String>
        get() = mutableListOf(
        PoKeys.get(PoKeyProperties.searchCourierApprovedTitle),
        PoKeys.get(PoKeyProperties.searchCourierSearchingTitle),
        PoKeys.get(PoKeyProperties.searchCourierNearbyTitle),
        PoKeys.get(PoKeyProperties.searchCourierCheckingAvailabilityTitle),
        PoKeys.get(PoKeyProperties.courierDeliveryStartingTitle)
    )
    override val busyText: String
        get() = PoKeys.get(PoKeyProperties.searchCourierBusyTitle)
    override val driverFoundText: String
        get() = PoKeys.get(PoKeyProperties.searchCourierFoundTitle)
    override val cancellationPenaltyWarning: String
        get() = PoKeys.get(PoKeyProperties.cancellationCourierPenaltyWarning)

    /**
     * Both primary-button properties resolve the same key, so the search-driver variant shows the
     * same text.
     */
    override val cancelDialogPrimaryButtonText: String
        get() = PoKeys.get(PoKeyProperties.cancelSearchCourierDialogPrimaryButtonText)
    override val cancelDialogPrimaryButtonTextForSearchDriver: String
        get() = PoKeys.get(PoKeyProperties.cancelSearchCourierDialogPrimaryButtonText)
    override val cancelConfirmationTitle: String
        get() = PoKeys.get(PoKeyProperties.cancelCourierConfirmationTitle)
    /**
     * A null or blank driverName is replaced by the fallback name. The name is the first argument
     * and payableMoney the second.
     */
    override fun getCancelConfirmationDescription(payableMoney: String, driverName: String?): String {
        val name = if (driverName.isNullOrBlank()) PoKeys.get(PoKeyProperties.cancelCourierFallbackName) else driverName

        return PoKeys.withArgs(
            PoKeyProperties.cancelCourierConfirmationDescription2.toString(),
            name, payableMoney
        )
    }

    override val cancelNoButton: String
        get() = PoKeys.get(PoKeyProperties.cancelCourierNo)
    override val formExceededLimit: String
        get() = PoKeys.get(PoKeyProperties.FORM_COURIER_EXCEEDED_LIMIT)

    override val inactiveTitle: String
        get() = PoKeys.get(PoKeyProperties.InactiveCourierTitle)
    override val inactiveDescription: String
        get() = PoKeys.get(PoKeyProperties.InactiveCourierDescription)
    override val inactiveButtonText: String
        get() = PoKeys.get(PoKeyProperties.InactiveCourierButtonText)

    override val drivingDetailsTitle: String
        get() = PoKeys.get(PoKeyProperties.searchCourierDrivingDetailsTitle)
    override val cancelDrivingButtonText: String
        get() = PoKeys.get(PoKeyProperties.searchCourierCancelDrivingButtonText)
    /**
     * name is the first argument after the key name and link is the second.
     */
    override fun shareLocationText(name: String, link: String) = PoKeys.withArgs(
        PoKeyProperties.securityCenterLiveCourierLocationShareMessage.toString(), name, link
    )

    /**
     * Reads the keys map directly instead of calling PoKeys.get, using a built key name: for
     * example, stateIndex 2 gives progressBarCourierState2Title. A key that is not in the map
     * returns an empty string, and stateIndex is not range-checked.
     */
    override fun getProgressStateTitle(stateIndex: Int): String = PoKeys.keys["progressBarCourierState${stateIndex}Title"] ?: ""
    /**
     * Builds the message key the same way, so 3 gives progressBarCourierState3Message. Turning
     * that key into messages is left to PoKeyUtils.getProgressBarMessages.
     */
    override fun getProgressStateMessages(stateIndex: Int) = PoKeyUtils.getProgressBarMessages("progressBarCourierState${stateIndex}Message")

    /**
     * Returns five raw key names for the dispatch fun-fact images, numbered one to five. Nothing
     * is resolved here, and each call builds a new read-only list.
     */
    override fun dispatchGoyGoyPoKeys() = listOf(
        "CourierDispatchFunFactImage1",
        "CourierDispatchFunFactImage2",
        "CourierDispatchFunFactImage3",
        "CourierDispatchFunFactImage4",
        "CourierDispatchFunFactImage5"
    )
    /**
     * Has the same shape as dispatchGoyGoyPoKeys, but returns the trip image keys.
     */
    override fun tripGoyGoyPoKeys() = listOf(
        "CourierTripFunFactImage1",
        "CourierTripFunFactImage2",
        "CourierTripFunFactImage3",
        "CourierTripFunFactImage4",
        "CourierTripFunFactImage5"
    )
}
