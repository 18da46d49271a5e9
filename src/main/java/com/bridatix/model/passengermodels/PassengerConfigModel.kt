package com.bridatix.model.passengermodels

import com.bridatix.model.BaseModel

/**
 * The passenger app's remote settings (passengerConfig.json and /passenger/config). name is not
 * part of the file: the local data keeps the user's first name in the same stored object.
 */
data class PassengerConfigModel(
    val name: String? = null,
    val isTaxiEnable: Boolean? = null,
    val isTagMainMapview: Boolean? = null,
    val tagMainZoomLevel: Double? = null,
    val driverAppLink: String? = null,
    val driverMarkersRefreshTimeInSeconds: Int? = null,
    val maxNumberOfStops: Int? = null,
    val motorcycleControl: Boolean? = null,
    val liveLocationDistance: Int? = null,
    val isEnableLiveLocationButton: Boolean? = null,
    val isChatAvailable: Boolean? = null,
    val isRoadConditionActive: Boolean? = null,
    val isDriverOriginVisibleForDispatch: Boolean? = null,
    val dispatchDriverVehicleInfoForPassenger: Boolean? = null,
    val reasonForCancellation: Boolean? = null,
    val tripAndSummaryPrice: Boolean? = null,
    val tripHistoryPrice: Boolean? = null,
    val punishmentAmount: String? = null,
    val punishmentPopupEnable: Boolean? = null,
    val bookingOptionContentEn: String? = null,
    val bookingOptionContentTr: String? = null,
    val isInviteFriendCampaignActive: Boolean? = null,
    val invitedAppDomainId: Int? = null,
    val enableFaq: Boolean? = null,
) : BaseModel()
