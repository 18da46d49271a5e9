package com.bridatix.local.pokey

import com.bridatix.base.utils.formatTime

/**
 * Courier texts for PoKeyStrategy. Most getters look up one PoKeyProperties key through
 * PoKeys.get, so changing a key changes only that screen text.
 */
class CourierPoKeyStrategy : PoKeyStrategy {
    override fun getPickupHint() = PoKeys.get(PoKeyProperties.searchCourierOriginPlaceHolder)
    override fun getDestinationHint() = PoKeys.get(PoKeyProperties.searchAddressDestinationFieldPlaceHolder)

    override fun getPickupLocationTitle() = PoKeys.get(PoKeyProperties.selectAddressFromMapCourierSelectYourPickupLocation)
    override fun getDestinationLocationTitle() = PoKeys.get(PoKeyProperties.selectAddressFromMapCourierSelectYourDestination)

    override fun getSelectPickupButton() = PoKeys.get(PoKeyProperties.selectAddressFromMapSelectPickupButton)
    override fun getSelectDestinationButton() = PoKeys.get(PoKeyProperties.selectAddressFromMapCourierSelectDestinationButton)


    override fun getDashboardTitle() = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiCarrierTitle)
    override fun getDashboardDescription() = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiCarrierDescription)
    override fun getAddressSelectionTitle() = PoKeys.get(PoKeyProperties.searchCourierAddressTitle)
    override fun getCommissionHeader() = PoKeys.get(PoKeyProperties.dashboardCourierCommissionHeader)

    override fun getVehicleTypeCar() = PoKeys.get(PoKeyProperties.courierVehicleTypeCar)
    override fun getVehicleTypeMotor() = PoKeys.get(PoKeyProperties.courierVehicleTypeMotor)
    override fun getVehicleCarDescription() = PoKeys.get(PoKeyProperties.vehicleTypeCarDescription)
    override fun getVehicleMotorDescription() = PoKeys.get(PoKeyProperties.vehicleTypeMotorDescription)
    override fun getVehicleSelectionButton() = PoKeys.get(PoKeyProperties.selectCourierButtonText)
    override fun getPriceAdjustmentText() = PoKeys.get(PoKeyProperties.priceCourierAdjustmentText)

    override fun getFormCreateTitle() = PoKeys.get(PoKeyProperties.formCreateTitle)
    override fun getFormOriginAddressTitle() = PoKeys.get(PoKeyProperties.formOriginAddressTitle)
    override fun getFormDestinationAddressTitle() = PoKeys.get(PoKeyProperties.formDestinationAddressTitle)
    override fun getFormPhoneNumber() = PoKeys.get(PoKeyProperties.formPhoneNumber)
    override fun getFormTrackingSmsToRecipient() = PoKeys.get(PoKeyProperties.formTrackingSmsToRecipient)
    override fun getFormContactPerson() = PoKeys.get(PoKeyProperties.formContactPerson)
    override fun getFormPackageContent() = PoKeys.get(PoKeyProperties.formPackageContent)
    override fun getFormNote() = PoKeys.get(PoKeyProperties.formCourierNote)
    override fun getCreateFormButtonText() = PoKeys.get(PoKeyProperties.createFormButtonText)

    override fun getDetailsTitle() = PoKeys.get(PoKeyProperties.courierDetailsTitle)
    override fun getDetailsDescription() = PoKeys.get(PoKeyProperties.courierDetailsDescription)
    override fun getPackageNote() = PoKeys.get(PoKeyProperties.courierPackageNote)
    override fun getSearchButtonText() = PoKeys.get(PoKeyProperties.searchCourierButtonText)

    override fun getSearchApprovedTitle() = PoKeys.get(PoKeyProperties.searchCourierApprovedTitle)
    override fun getSearchingTitle() = PoKeys.get(PoKeyProperties.searchCourierSearchingTitle)
    override fun getNearbyTitle() = PoKeys.get(PoKeyProperties.searchCourierNearbyTitle)
    override fun getCheckingAvailabilityTitle() = PoKeys.get(PoKeyProperties.searchCourierCheckingAvailabilityTitle)
    override fun getDeliveryStartingTitle() = PoKeys.get(PoKeyProperties.courierDeliveryStartingTitle)
    override fun getDeliveryDetails() = PoKeys.get(PoKeyProperties.searchCourierDeliveryDetails)
    override fun getDeliveryPoint() = PoKeys.get(PoKeyProperties.searchCourierDeliveryPoint)

    override fun driverWaitingState() = PoKeys.get(PoKeyProperties.courierIsWaitingTitle)
    override fun getSendCodeText() = PoKeys.get(PoKeyProperties.sendCodeToCourier)
    override fun getChatPlaceholder() = PoKeys.get(PoKeyProperties.chatWithCourierPlaceholder)

    /**
     * withArgs takes the key as the string from toString() and fills in remainingMin.
     */
    override fun getArrivalTimeTitle(remainingMin: String) =
        PoKeys.withArgs(PoKeyProperties.courierArrivalTimeTitle.toString(),remainingMin)
    override fun getDeliveryTimeTitle(time: String) =
        PoKeys.withArgs(
            PoKeyProperties.courierDeliveryTimeTitle.toString(),time
        )

    override fun getDispatchMatchCodeTitle() = PoKeys.get(PoKeyProperties.courierDispatchCode)
    override fun getOnTheWayTitle() = PoKeys.get(PoKeyProperties.courierOnTheWayTitle)
    override fun getOnTheWayDescription() = PoKeys.get(PoKeyProperties.courierOnTheWayDescription)

    override fun getSearching() = PoKeys.get(PoKeyProperties.searchCourierSearching)
    override fun getOnTheWay() = PoKeys.get(PoKeyProperties.searchCourierOnTheWay)
    override fun getOnTheWayToDelivery() = PoKeys.get(PoKeyProperties.searchCourierOnTheWayToDelivery)

    override fun getSummaryTitle() = PoKeys.get(PoKeyProperties.courierSummaryTitle)
    override fun getSummaryRateTitle() = PoKeys.get(PoKeyProperties.courierSummaryRateTitle)
    override fun getSummaryOneScoreStarTitle() = PoKeys.get(PoKeyProperties.courierSummaryOneScoreStarTitle)
    override fun getSummaryTwoScoreStarTitle() = PoKeys.get(PoKeyProperties.courierSummaryTwoScoreStarTitle)
    override fun getSummaryThreeScoreStarTitle() = PoKeys.get(PoKeyProperties.courierSummaryThreeScoreStarTitle)
    override fun getSummaryFourScoreStarTitle() = PoKeys.get(PoKeyProperties.courierSummaryFourScoreStarTitle)
    override fun getSummaryFiveScoreStarTitle() = PoKeys.get(PoKeyProperties.courierSummaryFiveScoreStarTitle)
    /**
     * Eight preference texts, kept in key order 1 to 8. The second key is spelled as the property
     * is named.
     */
    override fun getSummaryPreferences() = listOf(
        PoKeys.get(PoKeyProperties.courierSummaryPreferences1),
        PoKeys.get(PoKeyProperties.coruierSummaryPreferences2),
        PoKeys.get(PoKeyProperties.courierSummaryPreferences3),
        PoKeys.get(PoKeyProperties.courierSummaryPreferences4),
        PoKeys.get(PoKeyProperties.courierSummaryPreferences5),
        PoKeys.get(PoKeyProperties.courierSummaryPreferences6),
        PoKeys.get(PoKeyProperties.courierSummaryPreferences7),
        PoKeys.get(PoKeyProperties.courierSummaryPreferences8)
    )

    override fun getBadComments() = listOf(
        PoKeys.get(PoKeyProperties.reviewYourLastDeliveryBottomsheetTooMuchTalking),
        PoKeys.get(PoKeyProperties.reviewYourLastDeliveryBottomsheetNotFollowingRoute),
        PoKeys.get(PoKeyProperties.reviewYourLastDeliveryBadSmell),
        PoKeys.get(PoKeyProperties.reviewYourLastDeliverySleepyCourier),
        PoKeys.get(PoKeyProperties.reviewYourLastDeliveryBottomsheetOtherReason)
    )

    override fun getReviewBottomSheetTitle() =
        PoKeys.get(PoKeyProperties.reviewYourLastDeliveryBottomsheetTitle)


    /**
     * The date is passed through formatTime with the "dd.MM.yyyy" pattern and goes into the first
     * format specifier. A text with a second specifier throws MissingFormatArgumentException,
     * because only one argument is passed.
     */
    override fun getReviewBottomSheetDesc(date: String): String {
        val time = formatTime("dd.MM.yyyy", date)
        return String.format(
            PoKeys.get(PoKeyProperties.reviewYourLastDeliveryBottomsheetText), time
        )
    }

    override fun getCancelSearchButton() = PoKeys.get(PoKeyProperties.cancelSearchCourier)
    override fun getConfirmCancellationTitle() = PoKeys.get(PoKeyProperties.confirmCourierSearchCancellationTitle)
    override fun getConfirmCancellationTitleDispatch() = PoKeys.get(PoKeyProperties.confirmCourierBookingCancellationTitle)

    override fun getConfirmCancellationMessage() =  PoKeys.get(PoKeyProperties.confirmCourierBookingCancellationMessage)
    /**
     * Uses the same key as getConfirmCancellationMessage, so both give the same text.
     */
    override fun getConfirmCancellationMessageSearchDriver() =  PoKeys.get(PoKeyProperties.confirmCourierBookingCancellationMessage)
    override fun getContinueSearchText() = PoKeys.get(PoKeyProperties.continueSearchCourier)
    override fun getDidSomethingWrongTitle() = PoKeys.get(PoKeyProperties.searchCourierDidSomethingWrongTitle)

    /**
     * These are raw key names, not looked-up texts. The list keeps this order rather than the
     * numeric order of the suffixes.
     */
    override fun getSearchCancelReasons() = listOf(
        "searchCourierCancellationReason2",
        "searchCourierCancellationReason4",
        "searchCourierCancellationReason3",
        "searchCourierCancellationReason1",
        "searchCourierCancellationReason5"
    )

    /**
     * Also raw key names, kept in this order. The third one carries a REMATCH infix in its name.
     */
    override fun getDispatchCancelReasons() = listOf(
        "BookingCourierCancelReason2",
        "BookingCourierCancelReason1",
        "BookingCourierCancelReasonREMATCH3",
        "BookingCourierCancelReason5"
    )

    /**
     * The same five keys as the getSearchApprovedTitle through getDeliveryStartingTitle getters,
     * in that sequence.
     */
    override fun getAnimatedTexts() = listOf(
        PoKeys.get(PoKeyProperties.searchCourierApprovedTitle),
        PoKeys.get(PoKeyProperties.searchCourierSearchingTitle),
        PoKeys.get(PoKeyProperties.searchCourierNearbyTitle),
        PoKeys.get(PoKeyProperties.searchCourierCheckingAvailabilityTitle),
        PoKeys.get(PoKeyProperties.courierDeliveryStartingTitle)
    )
    override fun getBusyText() =PoKeys.get(PoKeyProperties.searchCourierBusyTitle)
    override fun getDriverFoundText() = PoKeys.get(PoKeyProperties.searchCourierFoundTitle)
    override fun getCancellationPenaltyWarning() = PoKeys.get(PoKeyProperties.cancellationCourierPenaltyWarning)

    override fun getCancelDialogPrimaryButtonText() = PoKeys.get(PoKeyProperties.cancelSearchCourierDialogPrimaryButtonText)
    /**
     * Uses the same key as getCancelDialogPrimaryButtonText, so both give the same text.
     */
    override fun getCancelDialogPrimaryButtonTextForSearchDriver() = PoKeys.get(PoKeyProperties.cancelSearchCourierDialogPrimaryButtonText)
    override fun getCancelConfirmationTitle() =PoKeys.get(PoKeyProperties.cancelCourierConfirmationTitle)
    /**
     * A null or blank driverName is replaced by the fallback name. The name is the first argument
     * and str the second.
     */
    override fun getCancelConfirmationDescription(str: String, driverName: String?): String {
        val name = if (driverName.isNullOrBlank()) PoKeys.get(PoKeyProperties.cancelCourierFallbackName) else driverName

        return PoKeys.withArgs(
            PoKeyProperties.cancelCourierConfirmationDescription2.toString(),
            name, str
        )
    }

    override fun getCancelNoButton() = PoKeys.get(PoKeyProperties.cancelCourierNo)
    override fun getFormExceededLimit() = PoKeys.get(PoKeyProperties.FORM_COURIER_EXCEEDED_LIMIT)

    override fun getInactiveTitle() = PoKeys.get(PoKeyProperties.InactiveCourierTitle)
    override fun getInactiveDescription() = PoKeys.get(PoKeyProperties.InactiveCourierDescription)
    override fun getInactiveButtonText() = PoKeys.get(PoKeyProperties.InactiveCourierButtonText)

    override fun getDrivingDetailsTitle() = PoKeys.get(PoKeyProperties.searchCourierDrivingDetailsTitle)
    override fun getCancelDrivingButtonText() = PoKeys.get(PoKeyProperties.searchCourierCancelDrivingButtonText)
    /**
     * The name is the first argument and the link the second.
     */
    override fun shareLocationText(name: String, link: String) = PoKeys.withArgs(
        PoKeyProperties.securityCenterLiveCourierLocationShareMessage.toString(), name, link
    )

    /**
     * The key is built from the index; for example, 2 gives "progressBarCourierState2Title". A
     * missing key gives "", and a non-String value throws ClassCastException.
     */
    override fun getProgressStateTitle(stateIndex: Int): String = PoKeys.keys["progressBarCourierState${stateIndex}Title"] as String? ?: ""
    /**
     * For example, index 2 asks for "progressBarCourierState2Message".
     */
    override fun getProgressStateMessages(stateIndex: Int) = PoKeyUtils.getProgressBarMessages("progressBarCourierState${stateIndex}Message")

    /**
     * These are image key names, returned unresolved.
     */
    override fun dispatchGoyGoyPoKeys() = listOf(
        "CourierDispatchFunFactImage1",
        "CourierDispatchFunFactImage2",
        "CourierDispatchFunFactImage3",
        "CourierDispatchFunFactImage4",
        "CourierDispatchFunFactImage5"
    )
    /**
     * These are image key names, returned unresolved.
     */
    override fun tripGoyGoyPoKeys() = listOf(
        "CourierTripFunFactImage1",
        "CourierTripFunFactImage2",
        "CourierTripFunFactImage3",
        "CourierTripFunFactImage4",
        "CourierTripFunFactImage5"
    )
}
