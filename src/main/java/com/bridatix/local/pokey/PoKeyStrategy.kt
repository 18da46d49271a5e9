package com.bridatix.local.pokey

/**
 * Supplies user-facing texts for one business type. PoKeyStrategyFactory picks the implementation
 * per BusinessType, so each implementation must supply every text below.
 */
interface PoKeyStrategy {

    fun shareLocationText(name: String, link: String): String
    fun getOnTheWayTitle(): String
    fun getDidSomethingWrongTitle(): String
    fun getConfirmCancellationTitle(): String
    fun getConfirmCancellationTitleDispatch(): String
    fun getConfirmCancellationMessageSearchDriver(): String
    fun getConfirmCancellationMessage(): String
    fun getCancelSearchButton(): String
    fun getCancelNoButton(): String
    fun getCancelDialogPrimaryButtonText(): String
    fun getCancelDialogPrimaryButtonTextForSearchDriver(): String
    /**
     * The same stateIndex is passed to both progress methods, so a title and its messages describe
     * the same step.
     */
    fun getProgressStateTitle(stateIndex: Int): String
    fun getProgressStateMessages(stateIndex: Int): List<String>
    /**
     * Returned lists are mutable, so callers may reorder or extend them.
     */
    fun getSearchCancelReasons(): MutableList<String>
    fun getDispatchCancelReasons(): MutableList<String>
    fun getPriceAdjustmentText(): String

    fun getSearchButtonText(): String
    fun getSearching(): String
    fun getSearchingTitle(): String
    fun getCheckingAvailabilityTitle(): String
    fun getSearchApprovedTitle(): String
    fun getCancelConfirmationTitle(): String
    /**
     * driverName defaults to null, so callers may leave it out; the text must still read correctly
     * without a name.
     */
    fun getCancelConfirmationDescription(payableMoney: String, driverName: String? = null): String
    fun getCancellationPenaltyWarning(): String
    fun getCancelDrivingButtonText(): String
    fun getDriverFoundText(): String
    fun getInactiveTitle(): String
    fun getInactiveDescription(): String
    fun getInactiveButtonText(): String
    fun getReviewBottomSheetTitle(): String
    fun getReviewBottomSheetDesc(date: String): String
    fun getAnimatedTexts(): MutableList<String>
    fun getBadComments(): MutableList<String>
    fun getSendCodeText(): String
    fun getChatPlaceholder(): String
    fun getSummaryOneScoreStarTitle(): String
    fun getSummaryTwoScoreStarTitle(): String
    fun getSummaryThreeScoreStarTitle(): String
    fun getSummaryFourScoreStarTitle(): String
    fun getSummaryFiveScoreStarTitle(): String
    fun getSummaryRateTitle(): String
    fun getSummaryTitle(): String
    fun getContinueSearchText(): String

    fun getDeliveryDetails(): String
    fun getDeliveryPoint(): String
    fun getPackageNote(): String

    fun getBusyText(): String
    fun getCommissionHeader(): String

    fun getDeliveryStartingTitle(): String
    /**
     * time and remainingMin arrive as ready-made strings; any formatting happens before the call.
     */
    fun getDeliveryTimeTitle(time: String): String
    fun getArrivalTimeTitle(remainingMin: String): String
    fun driverWaitingState(): String

    fun getDispatchMatchCodeTitle(): String

    fun getOnTheWay(): String
    fun getOnTheWayToDelivery(): String

    fun getSummaryPreferences(): MutableList<String>

    fun getNearbyTitle(): String

    fun getVehicleSelectionButton(): String
    fun getPickupHint(): String
    fun getDestinationHint(): String

    fun getSelectPickupButton(): String
    fun getSelectDestinationButton(): String
    fun getPickupLocationTitle(): String
    fun getDestinationLocationTitle(): String
    fun getAddressSelectionTitle(): String
    fun getFormOriginAddressTitle(): String
    fun getFormDestinationAddressTitle(): String
    fun getFormCreateTitle(): String
    fun getFormContactPerson(): String
    fun getFormPhoneNumber(): String
    fun getFormPackageContent(): String
    fun getFormNote(): String
    fun getFormExceededLimit(): String
    fun getFormTrackingSmsToRecipient(): String
    fun getCreateFormButtonText(): String
    fun getOnTheWayDescription(): String

    fun getVehicleTypeCar(): String
    fun getVehicleCarDescription(): String
    fun getVehicleTypeMotor(): String
    fun getVehicleMotorDescription(): String
    fun tripGoyGoyPoKeys(): List<String>
    fun dispatchGoyGoyPoKeys(): List<String>
    fun getDrivingDetailsTitle(): String
    fun getDashboardTitle(): String
    fun getDashboardDescription(): String
    fun getDetailsTitle(): String
    fun getDetailsDescription(): String
}
