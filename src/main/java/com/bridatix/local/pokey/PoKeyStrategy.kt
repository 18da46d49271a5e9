/*
 * Declares the user-facing texts that screens read for one business type: titles, button labels,
 * cancel-reason lists, progress messages and form labels. Plain texts are properties, while text
 * that depends on runtime values such as a name, link, price, date or time is built by a function
 * taking those values. Implementations supply the actual strings, and PoKeyStrategyFactory picks
 * one by business type.
 */
package com.bridatix.local.pokey

interface PoKeyStrategy {

    fun shareLocationText(name: String, link: String): String
    val onTheWayTitle: String
    val didSomethingWrongTitle: String
    val confirmCancellationTitle: String
    val confirmCancellationTitleDispatch: String
    val confirmCancellationMessageSearchDriver: String
    val confirmCancellationMessage: String
    val cancelSearchButton: String
    val cancelNoButton: String
    val cancelDialogPrimaryButtonText: String
    val cancelDialogPrimaryButtonTextForSearchDriver: String
    /**
     * The valid range of stateIndex is set by each implementation, as is the result for an index
     * outside it.
     */
    fun getProgressStateTitle(stateIndex: Int): String
    fun getProgressStateMessages(stateIndex: Int): List<String>
    /**
     * These lists are typed MutableList, so a caller can change them; whether that change shows up
     * in later reads depends on whether the implementation returns a stored list or a new one.
     */
    val searchCancelReasons: MutableList<String>
    val dispatchCancelReasons: MutableList<String>
    val priceAdjustmentText: String

    val searchButtonText: String
    val searching: String
    val searchingTitle: String
    val checkingAvailabilityTitle: String
    val searchApprovedTitle: String
    val cancelConfirmationTitle: String
    /**
     * driverName defaults to null here, and in Kotlin an overriding implementation cannot declare
     * its own default, so callers may always leave it out.
     */
    fun getCancelConfirmationDescription(payableMoney: String, driverName: String? = null): String
    val cancellationPenaltyWarning: String
    val cancelDrivingButtonText: String
    val driverFoundText: String
    val inactiveTitle: String
    val inactiveDescription: String
    val inactiveButtonText: String
    val reviewBottomSheetTitle: String
    fun getReviewBottomSheetDesc(date: String): String
    val animatedTexts: MutableList<String>
    val badComments: MutableList<String>
    val sendCodeText: String
    val chatPlaceholder: String
    /**
     * One title for each star score, from one to five.
     */
    val summaryOneScoreStarTitle: String
    val summaryTwoScoreStarTitle: String
    val summaryThreeScoreStarTitle: String
    val summaryFourScoreStarTitle: String
    val summaryFiveScoreStarTitle: String
    val summaryRateTitle: String
    val summaryTitle: String
    val continueSearchText: String

    val deliveryDetails: String
    val deliveryPoint: String
    val packageNote: String

    val busyText: String
    val commissionHeader: String

    val deliveryStartingTitle: String
    fun getDeliveryTimeTitle(time: String): String
    fun getArrivalTimeTitle(remainingMin: String): String
    fun driverWaitingState(): String

    val dispatchMatchCodeTitle: String

    val onTheWay: String
    val onTheWayToDelivery: String

    val summaryPreferences: MutableList<String>

    val nearbyTitle: String

    val vehicleSelectionButton: String
    val pickupHint: String
    val destinationHint: String

    val selectPickupButton: String
    val selectDestinationButton: String
    val pickupLocationTitle: String
    val destinationLocationTitle: String
    val addressSelectionTitle: String
    val formOriginAddressTitle: String
    val formDestinationAddressTitle: String
    val formCreateTitle: String
    val formContactPerson: String
    val formPhoneNumber: String
    val formPackageContent: String
    val formNote: String
    val formExceededLimit: String
    val formTrackingSmsToRecipient: String
    val createFormButtonText: String
    val onTheWayDescription: String

    val vehicleTypeCar: String
    val vehicleCarDescription: String
    val vehicleTypeMotor: String
    val vehicleMotorDescription: String
    /**
     * Lists for the trip and dispatch flows are produced on each call, not held as properties.
     */
    fun tripGoyGoyPoKeys(): List<String>
    fun dispatchGoyGoyPoKeys(): List<String>
    val drivingDetailsTitle: String
    val dashboardTitle: String
    val dashboardDescription: String
    val detailsTitle: String
    val detailsDescription: String
}
