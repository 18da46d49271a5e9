package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName
import com.bridatix.base.utils.Defaults
import java.math.BigDecimal

data class PassengerConfigModel(
    val driverAppLink: String? = Defaults.emptyString(),
    val driverMarkersRefreshTimeInSeconds: Int? = 30,
    val maxNumberOfStops: Int? = 2,
    val liveLocationDistance: Int = 100,
    val motorcycleControl: Boolean = Defaults.emptyBoolean(),
    val isSupportCenterActiveForPassenger: Boolean? = false,
    val isPaymentMethodHistoryEnable: Boolean = Defaults.emptyBoolean(),
    val isTripShareLocationEnable: Boolean = Defaults.emptyBoolean(),
    val isRideAcademyActive: Boolean = Defaults.emptyBoolean(),
    val tagPaymentBackgroundTimer: Int = 30,
    val mapMaxZoomOutLevel: Int? = 2,
    val mapMaxZoomInLevel: Int? = 24,
    val passengerPickupRadius: Int? = 100,
    val stickyLocationMaxCount: Int = 10,
    @SerializedName("isChatbotActiveMainmenu")
    val isChatbotActiveMainMenu: Boolean = false,
    val isChatbotActiveDispatch: Boolean = false,
    val isChatbotActiveTrip: Boolean = false,
    val isChatbotActiveMM: Boolean = false,
    val isChatbotActiveRide: Boolean = false,
    val isCourierActive: Boolean = false,
    val isChatbotCourierActiveTrip: Boolean = false,
    val isChatbotCourierActiveDispatch: Boolean = false,
    val isChatbotActiveTripHistory: Boolean = false,
    val isChatbotActiveTransferHistory: Boolean = false,
    val androidConfirmPickupZoomLevel: Double = 17.4,
    val androidSelectAddressZoomLevel: Double = 17.4,
    val androidLandingPageZoomLevel: Double = 17.0,
    // Card addition popup for the Yellow Taxi product.
    val yellowTaxiAddCardPopupEnabled: Boolean = false,

    // Driver matching-screen privacy settings, all hidden by default.
    val showDriverPhoto: Boolean = false,
    val showDriverVehicleModel: Boolean = false,
    val showDriverPlateNumber: Boolean = false,
    val showDriverName: Boolean = false,
    // Reservation: Maximum days in advance
    @SerializedName("tag_reservation_max_days")
    val tagReservationMaxDays: Int? = Defaults.emptyNumber(),
    // Reservation: Minimum minutes in advance
    @SerializedName("tag_reservation_min_minutes")
    val tagReservationMinMinutes: Int? = Defaults.emptyNumber(),
    // Reservation: enable custom pickup time selection
    val enableReservationPickuptimeSelector: Boolean = Defaults.emptyBoolean(),
    // "My Reservations" menu item visibility in the main menu
    val showPassengerReservationsMenu: Boolean = false,
    // Hard reminder for reservations
    @SerializedName("tag_reservation_hard_reminder")
    val tagReservationHardReminder: Int? = Defaults.emptyNumber(),
    // Minimum hours between reservations
    @SerializedName("tag_reservation_min_hours_between_reservations")
    val tagReservationMinHoursBetweenReservations: Int? = Defaults.emptyNumber(),
    // Transfer: Minimum minutes in advance
    @SerializedName("tag_transfers_min_minutes")
    val tagTransfersMinMinutes: Int? = Defaults.emptyNumber(),

    // Transfer: Maximum days in advance
    @SerializedName("tag_transfers_max_days")
    val tagTransfersMaxDays: Int? = Defaults.emptyNumber(),
    // Transfer Flag
    val tagTransferVehicleEnabled: Boolean = false,
    // Show the 'Reserve Later' button
    val showReserveLaterButton: Boolean = Defaults.emptyBoolean(),
    val showCourierVehiclesOnVehicleSelection: Boolean = false,

    val isSuperMemberShareholderInfoEnable: Boolean = false,
    val isSuperMemberShareholderPopupEnable: Boolean = false,
    val shareLocationStartTime: String = Defaults.emptyString(),
    val shareLocationEndTime: String = Defaults.emptyString(),
    val shareLocationAllTimeHeaderEnable: Boolean = Defaults.emptyBoolean(),
    val liveActivityActive: Boolean = false,
    // Progress bar states configuration
    val progressBarState1Time: Int? = null,
    val progressBarState2Time: Int? = null,
    val progressBarState3Time: Int? = null,
    val progressBarState4Time: Int? = null,
    val progressBarState1Area: Int? = null,
    val progressBarState2Area: Int? = null,
    val progressBarState3Area: Int? = null,
    val progressBarState4Area: Int? = null,
    val progressBarLoopTime: Int? = null,

    val passengerMotionlessPopupDistance: Int = 700,
    val passengerMotionlessPopupControlTime : Int = 600,
    val motionlessPopupWaitTime: Int = 900,

    val longDispatchThresholdMinutes: Int = 0,
    val longDispatchBottomsheetAutoCloseMinutes: Int = 0,

    val vehiclePriceLongPressEnabled: Boolean = false,

    val campaignNewDurationInDays: Int = 7,

    val maxSavedAddressCount: Int = 5,
    // Trusted contacts params
    val trustedContactsEnable: Boolean = false,
    val trustedContactsListCapacity: Int = 10,

    val showUpdateBanner : Boolean = false,
    // Trip-history driver info toggles, hidden by default.
    val tripHistoryShowDriverName: Boolean = false,
    val tripHistoryShowDriverScore: Boolean = false,
    val tripHistoryShowDriverPhoto: Boolean = false,

    // Transfer driver card / matching screen privacy flags, shown by default.
    val transferDriverShowPhoto: Boolean = true,
    val transferDriverShowPlate: Boolean = true,
    val transferDriverVehicleInfo: Boolean = true,

    // Percentage-based session replay controls.
    val onboardingFlowSessionReplayPercentage: BigDecimal = BigDecimal.ZERO,
    val rideRequestflowSessionReplayPercentage: BigDecimal = BigDecimal.ZERO,
    val subscriptionFlowSessionReplayPercentage: BigDecimal = BigDecimal.ZERO,

    // Insider SDK gate for the passenger app.
    val insiderSdkEnabledPassenger: Boolean = Defaults.emptyBoolean(),

    // Whether the "Transfer" domain is shown in the main drawer menu.
    val showTransferDomain: Boolean = false,
    // Whether the internal driver card is used.
    val useInternalDriver: Boolean = Defaults.emptyBoolean(),

    // Background location prompt gating.
    val shouldShowBackgroundLocation: Boolean = true,
    val backgroundLocationTargetVersionCode: Int = 670,
    val shouldShowBackgroundLocationForTargetVersion: Boolean = true,

    // Courier prices on the vehicle options, and the courier vehicle type id per vehicle type name.
    val showCourierVehiclePrices: Boolean = false,
    val courierVehicleTypeMap: Map<String, Int>? = null,
) {
    // True when any one of the seven listed chatbot flags is on. isChatbotActiveTripHistory and
    // isChatbotActiveTransferHistory are not part of this check, and neither is isCourierActive. A
    // new entry point has to be added here explicitly if it should count. For example, a config
    // with only isChatbotActiveTripHistory set yields false.
    val isAnyChatbotActive: Boolean
        get() = isChatbotActiveMainMenu  || isChatbotActiveDispatch || isChatbotActiveTrip || isChatbotActiveMM || isChatbotActiveRide || isChatbotCourierActiveTrip || isChatbotCourierActiveDispatch
}
