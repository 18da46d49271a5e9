/*
 * Gives each persisted setting a single String-typed DataStore Preferences key, grouped as enum
 * constants so callers read and write values by constant rather than by a raw name. Every key is
 * Preferences.Key<String>, so even entries that look like flags, times or config objects are held
 * as text. Whoever reads or writes those values must convert them. The companion lookup turns a
 * constant's name back into its key for code that holds only that name as a string.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey

/**
 * The string passed to stringKey is the name saved in the DataStore file. Changing that string
 * leaves any value already saved under the old name unreachable. Renaming the constant instead
 * breaks getKey callers that pass the old constant name.
 */
enum class PreferencesKeys(val key: Preferences.Key<String>) {
    USERNAME(stringKey("username")),
    USER_FIRST_NAME(stringKey("userFirstName")),
    USER_LAST_NAME(stringKey("userLastName")),
    EMAIL(stringKey("email")),
    IS_TCKN_VALID(stringKey("isTCKNValid")),
    /**
     * The stored name differs from the constant name here. getKey("MARTI_BASE_URL") returns this
     * key, while getKey("baseUrl") returns null.
     */
    MARTI_BASE_URL(stringKey("baseUrl")),
    INTEGRATION_ID(stringKey("integrationId")),
    ONE_SIGNAL_ID(stringKey("oneSignalId")),
    TOKEN(stringKey("token")),
    /**
     * Stored names mix snake_case and camelCase, and each must stay exactly as written to keep
     * matching what is already on disk.
     */
    PHONE_NUMBER(stringKey("phone_number")),
    REFERENCE_CODE(stringKey("referenceCode")),
    PO_KEYS(stringKey("poKeys")),
    FCM_TOKEN(stringKey("fcmToken")),
    LAST_REVIEW_SKIP_TIME(stringKey("lastReviewSkipTime")),
    PASSENGER_INFO(stringKey("passengerInfo")),
    LOCATION(stringKey("location")),
    IS_DRIVER_AVAILABLE(stringKey("isDriverAvailable")),
    IS_VERIFIED(stringKey("isVerified")),
    PASSENGER_CONFIG(stringKey("passengerConfig")),
    ACTIVE_RIDE_ID(stringKey("activeRideId")),
    START_RIDE_MILLIS(stringKey("startRideMillis")),
    AGREEMENTS_URLS(stringKey("agreementUrls")),
    COUNTRY_CODE(stringKey("countryCode")),
    IS_FIRST_OPEN(stringKey("is_first_open")),
    IS_EXPLICIT_CONSENT_TEXT(stringKey("isExplicitConsentText")),

    // Tag payment tracking fields
    TAG_PAYMENT_TIMER_FIRST_OPEN(stringKey("tagPaymentTimerFirstOpen")),
    TAG_PAYMENT_BACKGROUND_TIMER(stringKey("tagPaymentBackgroundTimer")),
    IS_FIRST_RIDE(stringKey("isFirstRide")),

    // App language
    APP_LANGUAGE(stringKey("appLanguage")),

    // Id of the last reviewed trip
    LAST_REVIEWED_TRIP_ID(stringKey("lastReviewedTripId")),

    // Reserved vehicle
    RESERVATION_VEHICLE(stringKey("reservationVehicle")),

    // ETA widget location sharing
    LAST_SHARED_LAT(stringKey("lastSharedLat")),
    LAST_SHARED_LON(stringKey("lastSharedLon")),
    LOCATION_SHARING_ENABLED(stringKey("locationSharingEnabled")),
    // Vehicle of the active ride
    ACTIVE_RIDE_VEHICLE(stringKey("activeRideVehicle")),
    PAYMENT_CONFIG(stringKey("paymentConfig")),
    CARD_CONFIG(stringKey("cardConfig")),
    CASH_CONFIG(stringKey("cashConfig")),
    NOTIFICATION_PERMISSION_ASKED(stringKey("notification_permission_asked")), // Track if notification permission was already asked
    IS_LANDING_PAGE_VIEWED(stringKey("isLandingPageViewed")),

    FRAUD_CHECK(stringKey("fraudCheck")),
    TRANSPORTATION_CONFIG(stringKey("transportationConfig")),
    IS_CROSS_MATCH(stringKey("isCrossMatch")),
    ETA_SOURCE_DISPATCH_CONFIG(stringKey("etaSourceDispatchConfig")),

    ETA_SOURCE_TRIP_CONFIG(stringKey("etaSourceTripConfig")),

    ETA_LOCATION_LOGS_BUFFER(stringKey("etaLocationLogsBuffer")),

    // Cache for widget shortcut data
    WIDGET_SHORTCUT_CACHE(stringKey("widgetShortcutCache")),

    // Whether the multi-stop tooltip was seen
    HAS_SEEN_MULTI_STOP_TOOLTIP(stringKey("hasSeenMultiStopTooltip")),

    // Campaign red dot: last seen time
    CAMPAIGN_RED_DOT_LAST_SEEN_AT(stringKey("campaignRedDotLastSeenAt")),

    // Booking preferences
    BOOKING_PREFERENCES(stringKey("bookingPreferences")),
    // Whether booking preferences are asked for every trip
    BOOKING_PREFERENCES_ASK_EVERY_TRIP(stringKey("bookingPreferencesAskEveryTrip")),
    // "Don't show again" state of the transfer-info sheet
    TRANSFER_INFO_DONT_SHOW_AGAIN(stringKey("transferInfoDontShowAgain"));

    companion object {
        /**
         * Matches on the enum constant's name, case-sensitively, not on the stored key string. For
         * example, "TOKEN" yields the key named "token", while "token" or an unknown name yields
         * null.
         */
        fun getKey(name: String): Preferences.Key<String>? {
            // Enum constant names are unique, so this linear scan over entries finds at most one
            // match.
            return entries.find { it.name == name }?.key
        }
    }
}
