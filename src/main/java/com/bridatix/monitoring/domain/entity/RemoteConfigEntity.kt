/*
 * Holds one snapshot of remote configuration values and flattens it into a plain map keyed by the
 * RemoteConfigType keys. Every property has a default, so building the class with no arguments
 * gives a complete fallback set. Callers then use toParamsMap to pair each property with its key.
 * A new setting needs both a constructor property and a matching entry in toParamsMap, or the map
 * will simply lack it.
 */
package com.bridatix.monitoring.domain.entity

import com.bridatix.monitoring.domain.type.RemoteConfigType

/**
 * Values come in three kinds: Boolean flags, Int variant numbers and String texts, where the
 * String defaults are empty. As a data class it derives equality and copy from all constructor
 * properties, so copy(dispatchCancelDelaySeconds = 30) changes only that value and keeps the rest.
 * Int fields are not range-checked here, so any number passed in reaches the map as is.
 */
data class RemoteConfigEntity(
    val idVerificationOption: Int = 0,
    val shouldOfferRematch: Boolean = true,
    val tagPriceTestOption: Int = 1,
    val letsGoButtonTitleEn: String = "",
    val letsGoButtonTitleTr: String = "",
    val mmVehicleCardDiscountInside: Boolean = true,
    val vehicleRangeInfo: Int = 0,
    val confirmPickupButtonText: Boolean = true,
    val tripDuration: Int = 1,
    val isClosestVehicleAutoOpenEnabled: Boolean = false,
    val routeEtaSource: Boolean = false,
    val tagOnboardingEnabled: Boolean = false,
    val showDispatchRouteRebooking: Boolean = false,
    val routeEtaDispatch: Boolean = false,
    val routeEtaTrip: Boolean = false,
    val isLiveActivityEnabled: Boolean = false,
    val rebookingDropoffPin: Boolean = false,
    val progressBarVariant: Int = 0,
    val showLongDispatchBottomsheet: Boolean = false,
    val scooterCardCtaVariant: Boolean = false,
    val vehicleOptionsExtraPriceVariant: Int = 0,
    val mainPageCampaignVariant: Int = 6,
    val campaignListFeaturedEnabled: Boolean = false,
    val homeBannerVisibilityLayoutEnabled: Boolean = false,
    val dispatchCancelDelaySeconds: Int = 10,
    val bookingPreferences: String = "",
    val driverSearchProgressBar: String = "",
    val confirmPickupVariant: Int = 2,
    val transferLandingPageLayout: Int = 0,
) {
    /**
     * Builds a read-only map whose iteration order follows the listed pairs, with each value boxed
     * as Any. Note that driverSearchProgressBar is stored under the SEARCH_DRIVER_PROGRESS_BAR
     * key. If two RemoteConfigType entries shared the same key string, the later pair would
     * overwrite the earlier one, and the map would hold fewer entries than there are properties.
     */
    fun toParamsMap(): Map<String, Any> = mapOf(
        RemoteConfigType.ID_VERIFICATION_OPTION.key to idVerificationOption,
        RemoteConfigType.SHOULD_OFFER_REMATCH.key to shouldOfferRematch,
        RemoteConfigType.TAG_PRICE_TEST_OPTION.key to tagPriceTestOption,
        RemoteConfigType.LETS_GO_BUTTON_TITLE_EN.key to letsGoButtonTitleEn,
        RemoteConfigType.LETS_GO_BUTTON_TITLE_TR.key to letsGoButtonTitleTr,
        RemoteConfigType.MM_VEHICLE_CARD_DISCOUNT_INSIDE.key to mmVehicleCardDiscountInside,
        RemoteConfigType.VEHICLE_RANGE_INFO.key to vehicleRangeInfo,
        RemoteConfigType.CONFIRM_PICKUP_BUTTON_TEXT.key to confirmPickupButtonText,
        RemoteConfigType.TRIP_DURATION.key to tripDuration,
        RemoteConfigType.CLOSEST_VEHICLE_AUTO_OPEN_ENABLED.key to isClosestVehicleAutoOpenEnabled,
        RemoteConfigType.ROUTE_ETA_SOURCE.key to routeEtaSource,
        RemoteConfigType.TAG_ONBOARDING_ENABLED.key to tagOnboardingEnabled,
        RemoteConfigType.SHOW_DISPATCH_ROUTE_REBOOKING.key to showDispatchRouteRebooking,
        RemoteConfigType.ROUTE_ETA_DISPATCH.key to routeEtaDispatch,
        RemoteConfigType.ROUTE_ETA_TRIP.key to routeEtaTrip,
        RemoteConfigType.IS_LIVE_ACTIVITY_ENABLED.key to isLiveActivityEnabled,
        RemoteConfigType.REBOOKING_DROPOFF_PIN.key to rebookingDropoffPin,
        RemoteConfigType.PROGRESS_BAR_VARIANT.key to progressBarVariant,
        RemoteConfigType.SHOW_LONG_DISPATCH_BOTTOMSHEET.key to showLongDispatchBottomsheet,
        RemoteConfigType.SCOOTER_CARD_CTA_VARIANT.key to scooterCardCtaVariant,
        RemoteConfigType.VEHICLE_OPTIONS_EXTRA_PRICE_VARIANT.key to vehicleOptionsExtraPriceVariant,
        RemoteConfigType.MAIN_PAGE_CAMPAIGN_VARIANT.key to mainPageCampaignVariant,
        RemoteConfigType.CAMPAIGN_LIST_FEATURED_ENABLED.key to campaignListFeaturedEnabled,
        RemoteConfigType.HOME_BANNER_VISIBILITY_LAYOUT_ENABLED.key to homeBannerVisibilityLayoutEnabled,
        RemoteConfigType.DISPATCH_CANCEL_DELAY_SECONDS.key to dispatchCancelDelaySeconds,
        RemoteConfigType.BOOKING_PREFERENCES.key to bookingPreferences,
        RemoteConfigType.SEARCH_DRIVER_PROGRESS_BAR.key to driverSearchProgressBar,
        RemoteConfigType.CONFIRM_PICKUP_VARIANT.key to confirmPickupVariant,
        RemoteConfigType.TRANSFER_LANDING_PAGE_LAYOUT.key to transferLandingPageLayout
    )
}
