/*
 * Lists remote configuration entries, each carrying the exact key string it stands for.
 */
package com.bridatix.monitoring.domain.type

/**
 * The constant name and its key do not follow one pattern, so read the key itself. For example,
 * RESERVATION_ENABLED maps to main_page_reservation_button_enabled, and keys mix camelCase with
 * snake_case.
 */
enum class RemoteConfigType(val key: String) {
    IS_HIDDEN_WANT_MARTI_BUTTON_ON_MARTI_HOME("isHiddenWantMartiButtonOnMartiHome"),
    RESERVATION_ENABLED("main_page_reservation_button_enabled"),
    INVITE_FRIEND_ENABLED("isInviteFriendEnabled"),
    SUBSCRIPTION_TAG_LIST("subscriptionTagList"),
    SUBSCRIPTION_ID_LIST("subscriptionIdList"),
    TAG_MAIN_DISPLAY_MESSAGE("tagMainDisplayMessage"),
    ID_VERIFICATION_OPTION("idVerificationOption"),
    SHOULD_OFFER_REMATCH("shouldOfferRematch"),
    /**
     * This key starts with an uppercase run, TAGPriceTestOption, unlike the lowercase-first keys
     * around it.
     */
    TAG_PRICE_TEST_OPTION("TAGPriceTestOption"),
    LETS_GO_BUTTON_TITLE_EN("letsGoButtonTitleEn"),
    LETS_GO_BUTTON_TITLE_TR("letsGoButtonTitleTr"),
    MM_VEHICLE_CARD_DISCOUNT_INSIDE("mmVehicleCardDiscountInside"),
    VEHICLE_RANGE_INFO("vehicleRangeInfo"),

    /**
     * UserPropertyName has entries of the same names, but its ConfirmPickupButtonText starts
     * uppercase while this key starts lowercase.
     */
    CONFIRM_PICKUP_BUTTON_TEXT("confirmPickupButtonText"),
    TRIP_DURATION("tripDuration"),

    CLOSEST_VEHICLE_AUTO_OPEN_ENABLED("is_closest_vehicle_auto_open_enabled"),
    ROUTE_ETA_SOURCE("route_eta_source"),
    TAG_ONBOARDING_ENABLED("tag_onboarding_enabled"),
    SHOW_DISPATCH_ROUTE_REBOOKING("show_dispatch_route_rebooking"),
    ROUTE_ETA_DISPATCH("route_eta_dispatch"),
    ROUTE_ETA_TRIP("route_eta_trip"),
    /**
     * Mixes both styles in one key: underscores around a camelCase middle part.
     */
    IS_LIVE_ACTIVITY_ENABLED("is_liveActivity_enabled"),
    REBOOKING_DROPOFF_PIN("rebooking_dropoff_pin"),
    PROGRESS_BAR_VARIANT("progress_bar_variant"),
    SHOW_LONG_DISPATCH_BOTTOMSHEET("show_long_dispatch_bottomsheet"),
    SCOOTER_CARD_CTA_VARIANT("scooter_card_cta_variant"),
    VEHICLE_OPTIONS_EXTRA_PRICE_VARIANT("vehicle_options_extra_price_variant"),
    MAIN_PAGE_CAMPAIGN_VARIANT("mainPageCampaignVariant"),
    CAMPAIGN_LIST_FEATURED_ENABLED("campaignListFeaturedEnabled"),
    HOME_BANNER_VISIBILITY_LAYOUT_ENABLED("homeBannerVisibilityLayoutEnabled"),
    DISPATCH_CANCEL_DELAY_SECONDS("dispatch_cancel_delay_seconds"),
    BOOKING_PREFERENCES("bookingPreferences"),
    /**
     * The word order differs between name and key: SEARCH_DRIVER becomes driverSearch.
     */
    SEARCH_DRIVER_PROGRESS_BAR("driverSearchProgressBar"),
    CONFIRM_PICKUP_VARIANT("confirm_pickup_variant"),
    TRANSFER_LANDING_PAGE_LAYOUT("transfer_landing_page_layout")
}
