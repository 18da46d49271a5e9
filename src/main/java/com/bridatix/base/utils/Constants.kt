/*
 * Keeps the app's shared string literals in one object, so code on each side of an exchange names
 * the same constant instead of retyping the text. Every member is a const val String: there is no
 * logic, no state and no required order of use. Because const vals are inlined into each caller at
 * compile time, a changed value only takes effect in code recompiled against it. Values mix free
 * text with spaces, camelCase, snake_case and UPPER_SNAKE_CASE. A few values repeat, or differ
 * only by letter case, which matters wherever two of them meet in one map or comparison.
 */
package com.bridatix.base.utils

/**
 * As a Kotlin object holding only const vals, this compiles to a class with static final fields,
 * so Java code reads them as Constants.NAME with no instance. Every member is a String, so the
 * compiler cannot catch one constant passed where another was meant.
 */
object Constants {

    const val VEHICLE_TYPE_KEY = "vehicle_type_key"
    const val CARD = "card"
    const val APP_PREFS = "app_prefs"
    const val KEY_DESTINATION = "destination"


    /**
     * This block uses snake_case values, but RESULT_AUTO_CLOSE below is camelCase. Strings match
     * only character for character, so the value's spelling, not the constant's name, is what both
     * sides must share.
     */
    const val PICKER_ADDRESS_RESULT = "picker_address_result"
    const val RESERVATION_UNKNOWN_LOCATION_LISTENER_KEY = "reservationUnknownLocationListenerKey"
    /**
     * These two values are capitalised words. Kotlin string equality is case-sensitive by default,
     * so "contacts" would not equal ADD_CONTACT_TYPE_CONTACTS.
     */
    const val ADD_CONTACT_TYPE_CONTACTS = "Contacts"
    const val ADD_CONTACT_TYPE_MANUAL = "Manual"
    const val CURRENT_LOCATION = "current_location"
    const val PICKER_POSITION = "picker_position"
    const val GEOCODER_RESULT = "geocoder_result"
    const val SELECTED_ITEM = "selected_item"
    const val ADDRESS_RESULT = "address_result"
    const val RESULT_AUTO_CLOSE = "resultAutoClose"

    const val SEARCH_ADDRESS_COUNT = "search_address_count"
    const val SELECTED_ADDRESS = "selected_address"
    const val ADDRESS_LIST = "address_list"
    const val SELECTED_ADDRESS_RESULT = "selected_address_result"

    const val NAME = "name"
    /**
     * The WIDGET_ACTION_ constants are spread across this object: here, the home and work address
     * pair further down, and the search, home, work, log-in and landing-page group later. Their
     * values are free text with spaces and capitals, so editing one changes the exact string every
     * caller sees.
     */
    const val WIDGET_ACTION_SETTINGS = "Settings"
    const val SURNAME = "surname"
    const val CANCEL_BOTTOM_SHEET = "cancel_bottom_sheet"
    const val BACK_PRESS_RESULT = "back_press_result"
    const val MULTI_STOP_RESULT = "multi_stop_result"
    const val REOPEN_REVIEW = "reopen_review"

    const val GENDER = "gender"
    const val RESULT = "result"
    const val PROFILE_PHOTO_RESULT = "profile_photo_result"
    const val CAMERA_RESULT = "camera_result"
    const val CAMERA_TYPE = "camera_type"
    const val BIRTH_DATE = "birthdate"
    const val TC_SERIAL_NO = "serialNo"
    const val TCKN = "tckn"
    const val PHOTO_PATH = "photo_path"
    const val PHOTO_BITMAP = "photoBitmap"
    const val VERIFY_NOW = "verifyNow"
    const val CODE = "code"
    const val IS_CITIZEN = "isCitizen"
    const val LANGUAGE = "language"
    const val INTEGRATION_ID = "integrationId"

    const val ALTERNATIVE_VEHICLE = "alternative_vehicle"
    const val BY_COORDINATES_AND_PLACE = "byCoordinatesAndPlace"
    const val HAS_PASSENGER_TRIP = "hasPassengerTrip"
    const val DRAGGING_STARTED = "dragging_started"
    const val CANCEL_BOTTOM_SHEET_FOR_REASON = "cancelBottomSheetForReason"
    /**
     * These values do not echo the constant names: VARIANT_ENABLED holds "default_open" and
     * VARIANT_DISABLED holds "default_closed". Renaming the constants is harmless, but changing
     * the strings alters what they compare equal to.
     */
    const val VARIANT_ENABLED = "default_open"
    const val VARIANT_DISABLED = "default_closed"
    const val LOCATE_BUTTON_PERMISSION_REQUEST = "locateButtonPermissionRequest"
    const val HELMET_NOT_LOCKED = "helmetNotLocked"
    const val TOP_CASE_NOT_LOCKED = "topCaseNotLocked"
    const val DELETE_CARD = "Delete Card"
    const val RATING = "rating"
    const val COMMENT_TEXT = "commentText"
    const val TRIP_ID = "tripId"
    const val MASTERPASS = "Masterpass"
    const val SEND_MONEY_TO_FRIEND = "sendMoneyToFriend"
    const val CARD_COUPON = "cardCoupon"
    const val WALLET_COUPON = "walletCoupon"
    const val CARD_OR_WALLET = "cardOrWallet"
    const val JUST_BORDER = "justBorder"
    const val REFUND = "refund"
    const val OVERLAY = "overlay"
    const val BOTTOM_SHEET_BEHAVIOR_STATE = "bottomSheetBehaviorState"
    const val SELECTED_TAGS = "selectedTags"
    const val PAY_DEBT = "payDebt"
    const val CAMPAIGN_AGREEMENT = "campaignAgreement"
    const val DELETE_ACCOUNT_DIALOG = "deleteAccountDialog"
    const val COMPLIMENT_TAG = "complimentTag"
    const val COMPLIMENT_INDEX = "complimentIndex"
    const val COMPLIMENT_RESULT = "complimentResult"
    const val SUPPORT_CENTER = "supportCenter"
    const val SELECTED_CARD = "selectedCard"
    const val EXIT_DIALOG = "exitDialog"
    const val SHOW_DRIVER_BLOCKED_TOAST = "show_driver_blocked_toast"
    const val SHOW_DRIVER_UNBLOCKED_TOAST = "show_driver_unblocked_toast"
    const val SHOW_THANKS_TOAST = "show_thanks_toast"
    const val DIALOG_CLOSE_BUTTON = "dialogCloseButton"
    const val REVIEW_INFO = "reviewInfo"
    const val CANCEL_RESERVATION_DIALOG = "cancelReservationDialog"
    const val NO_TRANSPORT_DIALOG = "noTransportDialog"
    const val ELIGIBLE_DIALOG = "eligibleDialog"
    const val CAMPAIGN_DIALOG = "campaignDialog"
    /**
     * The values are title-case words, some with spaces. TRIGGER_POINT_MENU's "Menu" and MENU's
     * "MENU" differ only by case, so they are distinct strings under ordinary equality and the
     * same under equals(other, ignoreCase = true).
     */
    const val TRIGGER_POINT_MENU = "Menu"
    const val TRIGGER_POINT_DEEPLINK = "Deeplink"
    const val TRIGGER_POINT_CAMPAIGN_DETAIL = "Campaign Detail"
    const val TRIP_CONFIRM_RESULT_KEY = "tripConfirmResultKey"
    const val BUTTON_TEXT = "buttonText"
    const val CANCEL_SEVERAL_TIMES = "cancelSeveralTimes"
    const val REVIEW_SUBMISSION_RESULT = "review_submission_result"
    const val TRIP_CANCELLED = "trip_cancelled"
    const val IS_FREE_START = "isFreeStart"
    const val INCLUDE_PAYMENT = "includePayment"
    const val CANCEL = "cancel"
    const val RESULT_ALTERNATIVE = "result_alternative"
    const val PRICE = "price"
    const val EDITED_PRICE = "editedPrice"
    const val EDITED_ORIGIN_PRICE = "editedOriginPrice"
    const val EDITED_VEHICLE_TYPE_ID = "editedVehicleTypeId"
    const val MARTI_RIDE_CLICK_ITEM = "martiRideClickItem"
    const val RESULT_KEY = "result_key"
    const val RESULT_STATE = "result_state"
    const val BLACKLIST_RESULT = "blacklistResult"
    const val SHARE_LOCATION_WEBVIEW = "share_location_webview"
    const val RESTORE_MAIN_HEIGHT = "restoreMainHeight"
    /**
     * VEHICLE_OPTIONS_SIZE is "vehicleOptionsSize" and KEY_VEHICLE_OPTIONS_LIST further down is
     * "keyVehicleOptionsSize". They are separate strings, so one cannot read what was stored under
     * the other.
     */
    const val VEHICLE_OPTIONS_SIZE = "vehicleOptionsSize"
    const val FETCH_LINKED_USER_CARDS = "Fetch Linked User Cards"
    const val IS_FROM_MENU = "isFromMenu"
    const val LIVE_ACTIVITY_ETA_PREF = "liveActivityEtaPref"

    const val FAVORITE_ERROR_MESSAGE = "favorite_error_message"

    /**
     * Constants ending in _PREFS sit next to a shorter partner, as TOKEN_PREFS does with TOKEN.
     * Each pair holds two different strings. Swapping them still compiles, because both are
     * Strings, but it then refers to a different name.
     */
    const val TOKEN_PREFS = "tokenPrefs"
    const val BASE_URL_PREFS = "baseUrlPrefs"
    const val TOKEN = "token"
    const val MARTI_BASE_URL = "martiBaseUrl"
    const val INTEGRATION_ID_PREFS = "integrationIdPrefs"

    const val SUPER_MEMBER_PREFS = "superMemberPrefs"
    const val SUPER_MEMBER_CAMPAIGN_DIALOG_SEEN = "superMemberCampaignDialogSeen"

    const val RIDER_COUPON_PREFS = "riderCouponPrefs"
    const val YOLBIL_ETA_PREFS = "yolbilEtaPrefs"
    const val YOLBIL_ETA = "yolbilEta"
    const val YOLBIL_BOOKING_ETA_PREFS = "yolbilBookingEtaPrefs"
    const val YOLBIL_BOOKING_ETA = "yolbilBookingEta"
    const val UPDATE_REQUIRED = "updateRequired"
    const val PASSENGER_CONFIG = "passengerConfig"
    const val RIDER_CONFIG = "riderConfig"
    const val CHANNEL_ID = "default"
    const val ADJUST_ID = "adjustId"
    const val ADJUST_ID_PREFS = "adjustIdPrefs"
    const val DEMAND_REQUEST_LAT_LON = "demandRequestLatLon"
    const val DEMAND_REQUEST_LAT_LON_PREFS = "demandRequestLatLonPrefs"

    const val LINK_CARD_TO_CLIENT = "Link Card To Client"
    const val INITIATE_RECURRING_PAYMENT = "Initiate Recurring Payment"
    const val VALIDATE_TRANSACTION_3D = "Validate Transaction 3D"
    const val VALIDATE_TRANSACTION_OTP = "Validate Transaction OTP"
    const val MASTERPASS_PURCHASE = "Masterpass Purchase"
    const val REMOVE_PHOTO = "removePhoto"
    const val UPDATE_PHOTO = "updatePhoto"
    const val CONFIRM_AUTO_RENEW_CLOSE = "confirmAutoRenewClose"
    const val MASTERPASS_STATUS = "masterpassStatus"
    const val MASTERPASS_ERROR = "masterpassError"
    const val ERROR_DEFAULT_MESSAGE = "errorDefaultMessage"
    const val LANGUAGE_PREF = "languagePref"
    const val NIGHT_SAFETY_PREF = "nightSafetyPref"
    const val NIGHT_SAFETY_TRIP_ID = "nightSafetyTripId"
    const val MARTI_PASS_SUBSCRIBE = "martiPassSubscribe"

    const val PHONE_NUMBER_ERROR = "phoneNumberError"
    const val PHONE_NUMBER_EXIST_ERROR = "phoneNumberExistError"

    const val USER_LOCATION = "userLocation"
    const val VEHICLE_LOCATION = "vehicleLocation"
    const val VEHICLE_OPTIONS_MODEL = "vehicleOptionsModel"
    const val STOPS = "stops"
    const val INVALID_RIDE = "invalidRide"
    const val ORIGIN_PRICE = "originPrice"
    const val TOTAL_PRICE = "totalPrice"
    const val RESERVATION_ADD_STOP_NOT_ALLOWED = "resAddStopNotAllowed"
    const val HAS_CREDIT_CARD = "hasCreditCard"
    /**
     * Here the value is the constant's own name in upper case. The same holds for several
     * error-style constants below, such as DRIVER_IS_BLACKLISTED and NOT_SUFFICIENT_FUNDS.
     */
    const val BRIDGE_TOOL_ENABLED = "BRIDGE_TOOL_ENABLED"
    const val IS_FAVORITE_DRIVER = "isFavoriteDriver"
    const val IS_VISIBLE = "isVisible"
    const val FAVORITE_DRIVER_RESULT = "favoriteDriverResult"
    const val FAVORITE_DRIVER_REMOVED_RESULT = "favoriteDriverRemovedResult"
    const val TRUSTED_CONTACT_UPDATED_RESULT = "trustedContactUpdatedResult"
    const val FAVORITE_DRIVER_REMOVE_DIALOG = "favoriteDriverRemoveDialog"
    const val TRUSTED_CONTACT_DELETE_DIALOG = "trustedContactDeleteDialog"
    const val TRUSTED_CONTACTS_LIST_DIRTY = "trustedContactsListDirty"
    const val TRUSTED_CONTACTS_MAX_REACHED = "trustedContactsMaxReached"
    const val TRUSTED_CONTACTS_LIST = "trustedContactsList"
    const val VEHICLE_DETAIL_OVERLAY = "vehicleDetailOverlay"
    const val RIDE_ID = "rideId"
    const val LAST_LOCATION = "lastLocation"
    /**
     * DRIVER_IS_BLACKLISTED ("DRIVER_IS_BLACKLISTED") and IS_BLACKLISTED ("isBlacklisted") differ
     * in wording and case, so they never compare equal.
     */
    const val DRIVER_IS_BLACKLISTED = "DRIVER_IS_BLACKLISTED"
    const val IS_BLACKLISTED = "isBlacklisted"
    const val HAS_RIDE = "hasRide"
    const val TRIP_CONFIRM = "tripConfirm"
    const val FRAUD_CHECK = "fraudCheck"
    const val RESERVATION_UNKNOWN_LOCATION = "reservationUnknownLocation"
    const val RESERVATION_OUT_OF_RANGE = "reservationOutOfRangeMessage"
    const val RESERVATION_ADDRESS_NOT_SUPPORT = "reservationAddressNotSupportedMessage"
    const val UNBLOCK_DRIVER = "unblockDriver"
    const val BLOCK_DRIVER = "blockDriver"
    /**
     * The three first-opened constants hold three different strings: "firstOpened",
     * "firstOpenedAtPref" and "firstOpenedAt". Each one names something separate, not the others.
     */
    const val FIRST_OPENED = "firstOpened"
    const val FIRST_OPENED_AT_PREF = "firstOpenedAtPref"
    const val FIRST_OPENED_AT = "firstOpenedAt"
    const val MAXIMUM_ADDRESS_ADDED = "MAXIMUM_ADDRESS_ADDED"
    const val WALLET_INSUFFICIENT_BALANCE = "WALLET_INSUFFICIENT_BALANCE"
    const val NOT_ELIGIBLE_FOR_TAG_INVITE = "NOT_ELIGIBLE_FOR_TAG_INVITE"
    const val NO_CC_FOUND = "noCCFoundError"
    const val CC_FAILED = "ccFailedError"
    const val NOT_SUFFICIENT_FUNDS = "NOT_SUFFICIENT_FUNDS"
    const val RIDE_NOT_SUFFICIENT_FUNDS = "rideNotSufficientFunds"
    const val MARTI = "MARTI"
    const val WIDGET_ACTION_ADD_HOME_ADDRESS = "Add Home Address"
    const val WIDGET_ACTION_ADD_WORK_ADDRESS = "Add Work Address"
    const val LONG_DISPATCH_SHEET_SHOWN_KEY = "longDispatchSheetShownKey"

    const val DRIVER_BADGES_PREFS = "driverBadgesPrefs"
    /**
     * The value ends without a trailing slash. Any path joined onto it must supply its own
     * separator, or the last segment of the base and the path would run together.
     */
    const val DRIVER_BADGE_ICON_BASE_URL = "https://driver-badge.example"
    /**
     * The trailing underscore marks this as a prefix. Joined with an id, it gives one string per
     * id: "driverBadges_" + "42" makes "driverBadges_42", and a different id gives a different
     * string.
     */
    const val DRIVER_BADGES_KEY_PREFIX = "driverBadges_"
    const val CUSTOMER_HAS_SUBSCRIPTION_ERROR = "CUSTOMER_HAS_SUBSCRIPTION_ERROR"


    const val BANNER_VIEW_VISIBLE = "bannerViewVisible"
    const val CLAIMABLE_CAMPAIGN_TITLE = "claimableCampaignTitle"
    const val CAMPAIGN_DATA = "campaignData"
    const val CAMPAIGN_CLAIM_RESULT = "campaignClaimResult"
    const val CAMPAIGN_IS_ELIGIBLE = "campaignIsEligible"
    const val CARD_DELETE = "cardDelete"
    const val FULL_CARD_INFO = "cardInfoFull"
    const val CARD_CHANGED = "cardChanged"
    const val FARE_APPROVAL_CARD_CHANGED = "FARE_APPROVAL_CARD_CHANGED"
    const val PRICE_CHANGED = "PRICE_CHANGED"
    const val FARE_APPROVAL_IN_PROGRESS = "FARE_APPROVAL_IN_PROGRESS"
    const val CLEAR_PAYMENT_METHOD_UI = "clear_payment_method_ui"
    const val MASTERPASS_ERROR_ADD_CARD = "masterpassErrorAddCard"
    const val MASTERPASS_TYPE = "msterpassType"

    /**
     * These three are String labels, not BottomSheetBehavior's Int STATE_ values. Neither kind can
     * stand in for the other without an explicit mapping.
     */
    const val EXPANDED = "expanded"
    const val HALF_EXPANDED = "half_expanded"
    const val COLLAPSED = "collapsed"
    const val PAYMENT_BUTTON_TEXT = "paymentButtonText"
    const val PAYMENT_TYPE = "paymentType"
    const val DATA = "data"
    const val TOP_UP_BALANCE = "TopUpBalance"

    const val CANCEL_REASON = "cancel_reason"

    const val PAYMENT_METHOD = "paymentMethod"
    const val OPEN_PAYMENT_CONFIRM = "openPaymentConfirm"
    const val CASH_VISIBLE = "cashVisible"

    const val ANIMATE_ZOOM_WITH_ROUTE = "animateZoomWithRoute"
    const val DRAW_ROUTE_TO_SELECTED_VEHICLE = "drawRouteToSelectedVehicle"
    const val IS_ONBOARDING_ID_VERIFICATION_SKIPPABLE = "isOnboardingIdVerificationSkippable"

    const val KEY_BTN_CLICK = "btnClicked"
    const val KEY_DEEPLINK = "deeplink"
    const val KEY_ZONE_TYPE = "keyZoneType"
    /**
     * This is the Android platform's resource URI scheme with its separator, the same text as
     * ContentResolver.SCHEME_ANDROID_RESOURCE plus "://". A full URI follows it with a package
     * name and a resource path or id.
     */
    const val ANDROID_RESOURCE = "android.resource://"
    const val KEY_LOG_OUT = "key_log_out"
    /**
     * TAG and SAFETY_DOMAIN_TAG both hold "TAG", so equality checks cannot tell one from the
     * other. Used as keys in one map, one would overwrite the other.
     */
    const val TAG = "TAG"
    /**
     * COURIER ("COURIER") and SAFETY_DOMAIN_COURIER ("Courier") differ only by letter case. They
     * are unequal under plain ==, but equal once case is ignored.
     */
    const val COURIER = "COURIER"
    /**
     * SAFETY_STATUS_TRIP and TRIGGER_POINT_TRIP both hold "Trip", so either constant passes an
     * equality check written against the other.
     */
    const val SAFETY_STATUS_TRIP = "Trip"
    const val SAFETY_STATUS_DISPATCH = "Dispatch"
    const val SAFETY_ACTION_CLICKED = "Clicked"
    const val SAFETY_ACTION_SCREENSHOT = "Screenshot"
    const val SAFETY_DOMAIN_COURIER = "Courier"
    const val SAFETY_DOMAIN_TAG = "TAG"

    /**
     * Each identifier here has a key and a _PREFS partner, and each partner holds a different
     * string. The three pairs share no value with each other either.
     */
    const val FCM_TOKEN = "fcmTokenKey"
    const val FCM_TOKEN_PREF = "fcmTokenPrefKey"
    const val FIREBASE_APP_INSTANCE_ID = "firebaseAppInstanceId"
    const val FIREBASE_APP_INSTANCE_ID_PREFS = "firebaseAppInstanceIdPrefs"
    const val GOOGLE_ADVERTISING_ID = "googleAdvertisingId"
    const val GOOGLE_ADVERTISING_ID_PREFS = "googleAdvertisingIdPrefs"


    const val CROSS_MATCH = "crossMatch"
    const val ID_NOT_VERIFIED = "idNotVerified"
    const val LICENCE_NOT_VERIFIED = "licenceNotVerified"
    const val LICENCE_NO_UPLOAD = "licenceNoUpload"
    const val INVALID_PACKAGE_PRICE_DIALOG = "invalidPackagePriceDialog"
    const val DROP_OFF_WARNING_DIALOG = "dropOffWarningDialog"

    const val LONG_DISPATCH_SHEET_PREFS = "longDispatchSheetPrefs"

    const val TRIP_CONFIRM_BANNER_HEIGHT_CHANGED = "bannerHeightChanged"
    const val TRIP_CONFIRM_BANNER_HEIGHT = "bannerHeight"

    const val TRIP_CONFIRM_LIST_EMPTY = "tripConfirmListEmpty"
    const val TRIP_CONFIRM_LIST_EMPTY_COURIER = "tripConfirmListEmptyCourier"

    const val IS_LICENCE = "isLicence"
    const val TRUSTED_CONTACTS_PREFS = "trustedContactsPrefs"
    const val MENU = "MENU"

    /**
     * LOGIN and TRIGGER_POINT_LOGIN hold the same "Login". Both are a different string from
     * WIDGET_ACTION_LOG_IN's "Log In", which has a space and a capital I.
     */
    const val LOGIN = "Login"
    const val TRIGGER_POINT_TRIP = "Trip"
    const val TRIGGER_POINT_TRIP_CONFIRM = "Trip Confirm"
    const val PAYMENT_FAIL_TRIP = "paymentFailTrip"
    const val PAYMENT_FAIL_SEARCH_DRIVER = "paymentFailSearchDriver"
    const val DRAGGING = "dragging"
    const val WIDGET_ACTION_SEARCH = "Search"
    const val WIDGET_ACTION_HOME = "Home"
    const val WIDGET_ACTION_WORK = "Work"
    const val WIDGET_ACTION_LOG_IN = "Log In"
    const val WIDGET_ACTION_LANDING_PAGE = "Landing Page"
    const val REMATCH = "rematch"
    const val TRANSFER_CREATE_ANOTHER = "transferCreateAnother"


    /**
     * Widget state and size values are free text. WIDGET_STATE_LOGGED_IN_LOCATION_GRANTED contains
     * a literal " + ", so it would need escaping if ever inserted into a URL query or a regular
     * expression.
     */
    const val WIDGET_STATE_LOGGED_OUT = "Logged Out"
    const val WIDGET_STATE_LOGGED_IN_LOCATION_GRANTED = "Logged In + Location Granted"
    const val WIDGET_STATE_LOCATION_PERMISSION_MISSING = "Location Permission Missing"
    const val WIDGET_SIZE_SMALL = "Small"
    const val WIDGET_SIZE_MEDIUM = "Medium"
    const val WIDGET_SIZE_UNKNOWN = "Unknown"

    const val KEY_REMOTE_CONFIG = "remoteConfig"
    const val KEY_REMOTE_CONFIG_PREF = "remoteConfigPref"
    /**
     * KEY_AVAILABLE_VEHICLE_LIST holds "availableVehicleTypes", and KEY_VEHICLE_TYPES below holds
     * "vehicleTypes". The names suggest a list and a set of types, but the values are what count,
     * and they are distinct.
     */
    const val KEY_AVAILABLE_VEHICLE_LIST = "availableVehicleTypes"

    const val RIDE_END_REQUEST = "rideEndRequest"
    const val RIDE_END_REQUEST_KEY = "rideEndRequestKey"

    const val INVALID_STORE = "invalidStoreDetected"
    const val KEY_ACTION_NEAREST_VEHICLE = "keyActionNearestVehicle"
    const val KEY_NEAREST_VEHICLE_GLOBAL = "keyNearestVehicleGlobal"
    const val KEY_CHATBOT_ACTION = "keyChatbotAction"
    const val KEY_CHATBOT_CLOSE = "keyChatbotClose"


    const val LONG_DISPATCH_BOTTOM_SHEET = "longDispatchBottomSheet"
    const val SEARCH_DRIVER_FROM_DISPATCH = "searchDriverFromDispatch"
    const val DEEP_LINK_NAV = "deeplinkNav"
    const val DEEP_LINK_NAV_PREF = "deeplinkNavPref"
    const val IS_FREE_STAR_PREF = "isFreeStartPref"
    const val RESERVATION_PAYMENT_SOURCE = "reservationPaymentSource"
    const val SELECTED_RESERVATION_TYPE = "selectedReservationType"
    const val TRIP_EDIT_ADDRESS = "tripEditAddress"
    const val PRE_MAP_ONBOARDING_ID_FLOW = "preMapOnboardingIdFlow"
    const val VERIFICATON_CLOSE_TC = "verificationTcClose"
    const val UNHANDLED_ONBOARDING = "unhandledOnboarding"
    const val OPEN_ONBOARDING_ID_VERIFICATION = "openOnboardingIdVerification"
    const val PAYMENT_SHEET_HEIGHT = "paymentSheetHeight"
    const val ONBOARDING_ID_VERIFICATION_SKIPPABLE = "onboardingIdVerificationSkippable"
    /**
     * MAP_ONBOARDING_VERIFICATION_SUBDEST is a camelCase key. The _FOREIGN and _TC entries are
     * short lowercase words, so "TC" or "Foreign" would not match them under case-sensitive
     * comparison.
     */
    const val MAP_ONBOARDING_VERIFICATION_SUBDEST = "mapOnboardingVerificationSubdest"
    const val MAP_ONBOARDING_VERIFICATION_SUBDEST_FOREIGN = "foreign"
    const val MAP_ONBOARDING_VERIFICATION_SUBDEST_TC = "tc"
    const val UNHANDLED_ONBOARDING_PREF = "unhandledOnboardingPref"

    const val MAIN_SHEET_DRAGGABLE = "main_sheet_draggable"
    const val DELETE_ADDRESS = "addressDelete"
    const val UPDATE_ADDRESS = "addressUpdate"
    const val SEARCH_ADDRESS = "addressFromSearch"

    const val RESTRICTED_DESTINATION_ZONE = "restrictedDestinationZone"
    const val RESTRICTED_ZONE = "restrictedZone"
    const val FILTER_VEHICLE_TYPES = "filterVehicleTypes"
    const val FILTER_VEHICLE_TYPES_DISMISS = "filterVehicleTypesDismiss"
    const val REFUND_SWITCH_CHECKED = "refundSwitchChecked"
    /**
     * The zone key values are plural and shortened from the constant names; "noParkZones", for
     * example, belongs to KEY_NO_PARKING_ZONE. Searching the code for a value must use the value's
     * spelling, not the name's.
     */
    const val KEY_NO_PARKING_ZONE = "noParkZones"
    const val KEY_NO_SPEED_ZONE = "noSpeedZones"
    const val KEY_NO_RIDE_ZONE = "noRideZones"
    const val KEY_INCENTIVIZED_ZONE = "incentivizedZones"

    const val KEY_VEHICLE_TYPES = "vehicleTypes"
    const val KEY_ZONE_TYPE_VALUE = "keyZoneTypeValue"
    const val KEY_VEHICLE_OPTIONS_LIST = "keyVehicleOptionsSize"
    const val KEY_CALCULATE_HEIGHT = "calculateHeight"
    const val KEY_RIDE_NOT_SUFFICIENT_FUNDS = "keyRideNotSufficientFunds"
    const val REMAINING_ROUTE_CHANGE_COUNT = "remainingRouteChangeCount"

    const val KEY_QR_CODE_NOT_FOUND = "qrCodeNotFound"

    /**
     * The IS_CAME_FROM_ and IS_CAME_FOR_ constants hold six distinct camelCase strings, so each
     * one can be set or read without touching the others.
     */
    const val IS_CAME_FROM_TRIP = "isCameFromTrip"
    const val IS_CAME_FROM_BOOKING_OR_TRIP = "isCameFromBookingOrTrip"
    const val IS_CAME_FROM_MARTI = "isCameFromMarti"
    const val IS_CAME_FOR_RESERVATION = "isCameForReservation"
    const val IS_CAME_FROM_TAG = "isCameFromTag"
    const val IS_CAME_FROM_PUBLIC_TRANSPORT = "isCameFromPublicTransport"

    const val WALLET = "wallet"
    const val IS_FIRST_INIT = "isFirstInit"
    const val IS_MANUAL_ACTION = "isManualAction"

    /**
     * ALWAYS and NEVER_ALLOW are capitalised free text, one with a space, while
     * ACCESS_BACKGROUND_LOCATION between them is camelCase. Their styles differ even though they
     * sit together.
     */
    const val ALWAYS = "Always"
    const val ACCESS_BACKGROUND_LOCATION = "accessBackgroundLocation"
    const val NEVER_ALLOW = "Never Allow"

    const val TRANSFER_GEOFENCE_POPUP = "transferGeofencePopup"
    const val TRANSFER_EDIT_INITIAL_ADDRESSES = "transferEditInitialAddresses"
    const val TRANSFER_UPDATED_ADDRESSES = "transferUpdatedAddresses"
    const val TRANSFER_NOTES_UPDATED = "transferNotesUpdated"
    const val TRANSFER_LIMIT_POPUP = "transferLimitPopup"
    const val TRANSFER_CONFLICT_POPUP = "transferConflictPopup"
    const val TRANSFER_CONFIRM_UPDATED_ADDRESSES = "transferConfirmUpdatedAddresses"
    const val REPEAT_TRIP_CONFIRM_ARGS_KEY = "repeatTripConfirmArgs"
    const val REPEAT_TRANSFER_CONFIRM_ARGS_KEY = "repeatTransferConfirmArgs"
    const val TRANSFER_CREATE_ERROR_POPUP = "transferCreateErrorPopup"

    /**
     * From this line to the end of the object, constants are in ASCII order by name; RIDER comes
     * before RIDE_BAD_LOCATION because 'R' sorts before '_'. Inserting new entries in order keeps
     * that true.
     */
    const val BASE_BOTTOM_SHEET_CLOSED = "base_bottom_sheet_closed"
    const val BOOKING_ID = "bookingID"
    const val BOOKING_NOT_FOUND_DIALOG = "bookingNotFoundDialog"
    const val BOOKING_SESSION_ID = "bookingSessionId"
    const val BOOKING_SESSION_ID_PREFS = "bookingSessionIdPrefs"
    const val CANCEL_COURIER_BOOKING = "cancelCourierBooking"
    const val CHECK_MASTERPASS_INTERNAL = "Check Masterpass Internal"
    const val CHECK_MASTERPASS_PASS = "checkMasterpassPass"
    const val CLEAR_ROUTE_POLYLINE = "clearRoutePolyline"
    const val COURIER_FORM_CLOSE_CONFIRMATION = "courierFormCloseConfirmation"
    const val CREDIT_CARD = "credit_card"
    const val CUSTOMER_HAS_POPUP_DIALOG_TYPE_2 = "customerHasPopupDialogType2"
    const val CUSTOMER_HAS_POPUP_DIALOG_TYPE_3 = "customerHasPopupDialogType3"
    const val DISABLE_RESERVATION_MODE = "disableReservationMode"
    const val ENABLE_RESERVATION_MODE = "enableReservationMode"
    const val FETCH_PAYMENT_METHOD = "fetch_payment_method"
    const val KEY_ROUTE = "route"
    const val LICENCE_PHOTO = "licence_photo"
    /**
     * This prefix also ends in an underscore, so a trip id or other suffix gives a separate string
     * per item: "initialEta_" + "7" makes "initialEta_7".
     */
    const val LIVE_ACTIVITY_INITIAL_ETA_PREFIX = "initialEta_"
    const val MAP_TO_TRIP_CONFIRM = "map_to_trip_confirm"
    const val MAP_TO_TRIP_CONFIRM_ADD_PAYMENT = "map_to_trip_confirm_add_payment"
    const val MAP_TO_TRIP_CONFIRM_COUPON = "map_to_trip_confirm_coupon"
    const val MASTERPASS_TOKEN = "masterpassToken"
    const val MENU_HOW_TO_RIDE_WEB_VIEW = "menuHowToRideWebView"
    const val MOTIONLESS_POPUP_RESULT = "motionless_popup_result"
    const val NO_AVAILABLE_DRIVER_BOTTOM_SHEET = "no_available_driver_bottom_sheet"
    const val NO_RECURRING_PAYMENT_INSTRUCTION_FOUND = "NO_RECURRING_PAYMENT_INSTRUCTION_FOUND"
    const val OPEN_WEBVIEW = "openWebView"
    const val OVERLAY_VISIBLE = "overlayVisible"
    const val PARTIAL_PAYMENT_TOGGLE_STATE = "partialPaymentToggleState"
    /**
     * The partner-ride origin and destination are split into four coordinate keys plus a source
     * key. Latitude and longitude each travel under their own string, and a point is complete only
     * when both of its keys are present.
     */
    const val PARTNER_RIDE_DEST_LAT_ARG = "partnerRideDestLat"
    const val PARTNER_RIDE_DEST_LNG_ARG = "partnerRideDestLng"
    const val PARTNER_RIDE_ORIGIN_LAT_ARG = "partnerRideOriginLat"
    const val PARTNER_RIDE_ORIGIN_LNG_ARG = "partnerRideOriginLng"
    const val PARTNER_RIDE_SOURCE_ARG = "partnerRideSource"
    const val PASS_PHOTO = "pass_photo"
    const val PROMO_CODE_VERIFIED = "promoCodeVerified"
    const val REFER_A_FRIEND = "Refer A Friend"
    const val REGISTER_CARD = "Register Card"
    const val RESEND_OTP = "Resend OTP"
    const val RESULT_EXTRA = "result_extra"
    const val REVIEW_COMMENT_RESULT = "review_comment_result"
    const val RIDER = "rider"
    const val RIDE_BAD_LOCATION = "rideBadLocation"
    const val RIDE_CUSTOMER_HAS_DEBT = "rideCustomerHasDebt"
    const val RIDE_LIST_AVAILABLE_EMPTY_LIST = "rideListAvailableEmptyList"
    const val RIDE_LOCATION_PERMISSION_DENIED = "rideLocationPermissionDenied"
    const val RIDE_LOW_BATTERY = "rideLowBattery"
    const val RIDE_NOT_IN_FENCE = "rideNotInFence"
    const val RIDE_SCOOTER_NOT_FOUND = "rideScooterNotFound"
    const val RIDE_SCOOTER_UNAVAILABLE = "rideScooterUnavailable"
    const val RIDE_THIS_IS_NOT_THE_MARTI_YOU_ARE_LOOKING_FOR = "rideThisIsNotTheMartiYouAreLookingFor"
    const val RIDE_TIME_UP = "rideTimeUp"
    const val SELFIE_PHOTO = "selfie_photo"
    const val SEND_MONEY_PHONE_NUMBER_ERROR = "sendMoneyPhoneNumberError"
    const val SUPER_MEMBER = "SuperMember"
    const val SUPPORT_TEAM = "support_team"
    const val TAG_ONBOARDING_WEB_VIEW = "tagOnboardingWebView"
    const val TAXI_CASH_WARNING_DIALOG = "taxiCashWarningDialog"
    const val THEME = "theme"
    /**
     * TRIGGER_POINT_LOGIN repeats LOGIN's "Login", while TRIGGER_POINT_POPUP_DETAIL and the other
     * trigger points hold strings found nowhere else in this object.
     */
    const val TRIGGER_POINT_LOGIN = "Login"
    const val TRIGGER_POINT_POPUP_DETAIL = "Popup Detail"
    const val TRIP_CONFIRM_ARGS_MODEL = "tripConfirmArgsModel"
    const val TRIP_CONFIRM_TO_MAIN = "trip_confirm_to_main"
    const val UPDATE_TRIP = "updateTrip"
    const val VERIFY_LICENCE = "verifyLicence"

}
