/*
 * Holds the app's deep link constants and turns raw link strings, notification type ids and
 * campaign CTA values into a Uri for navigation. Incoming text has a case-insensitive prefix
 * stripped and is trimmed, then isSupportedAppDeeplink accepts only the martiapp scheme or the QR
 * host. normalizeDeepLinkForNavigation rewrites add-coupon links, and
 * shouldAttemptNavControllerDeepLink decides whether the result goes to the navigation controller.
 * Campaign values that are bare slugs are looked up against the private PATH_ constants. The
 * object keeps no mutable state, so every call depends only on its argument.
 */
package com.bridatix.base.utils

import android.net.Uri
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerCampaignCtaActionModel
import com.bridatix.base.basepackage.domain.entitiy.type.NotificationDeeplinkTypes
import java.util.Locale

object DeepLinkManager {
    /**
     * Screens are written as separate string pairs, an app-scheme form and a QR-host form with the
     * same path, so renaming a path means editing both strings and the matching PATH_ constant.
     */
    const val MENU_INVITE_FRIEND_URI = "martiapp://menu_invite_friend"
    const val QR_MENU_INVITE_FRIEND_URI = "https://qr.rideapp.example/menu_invite_friend"

    const val TRIP_HISTORY_URI = "martiapp://trip_history"
    const val QR_TRIP_HISTORY_URI = "https://qr.rideapp.example/trip_history"

    const val PROFILE_URI = "martiapp://profile"
    const val QR_PROFILE_URI = "https://qr.rideapp.example/profile"

    const val SAVED_PLACES_URI = "martiapp://saved_places"
    const val QR_SAVED_PLACES_URI = "https://qr.rideapp.example/saved_places"

    const val TAG_PROMOTION_URI = "martiapp://TAG_promotions"
    const val QR_TAG_PROMOTION_URI = "https://qr.rideapp.example/TAG_promotions"

    const val WALLET_RELOAD_URI = "martiapp://wallet_reload"
    const val QR_WALLET_RELOAD_URI = "https://qr.rideapp.example/wallet_reload"

    const val WALLET_AUTO_RELOAD_URI = "martiapp://wallet_auto_reload"
    const val QR_WALLET_AUTO_RELOAD_URI = "https://qr.rideapp.example/wallet_auto_reload"

    const val REGISTER_INFO_URI = "martiapp://register_info"
    const val QR_REGISTER_INFO_URI = "https://qr.rideapp.example/register_info"

    const val SUPERMEMBER_URI = "martiapp://martiPassPackageList"
    const val QR_SUPERMEMBER_URI = "https://qr.rideapp.example/martiPassPackageList"

    // Most link types have both an app-scheme and a QR-host variant.
    const val TAG_ONBOARDING_URI = "martiapp://tag_onboarding"
    const val QR_TAG_ONBOARDING_URI = "https://qr.rideapp.example/tag_onboarding"

    /**
     * Only an app-scheme form is declared for this screen, and the CTA slug lookup has no branch
     * for it.
     */
    const val TAG_RIDE_OPTIONS_URI = "martiapp://tag_ride_options"

    /**
     * Widget links exist only in the app-scheme form.
     */
    const val WIDGET_ADD_HOME_URI = "martiapp://widget_add_home"
    const val WIDGET_ADD_WORK_URI = "martiapp://widget_add_work"
    const val WIDGET_TRIP_URI = "martiapp://widget_trip"

    const val MAIN_PAYMENT_ADD_URI = "martiapp://main_payment_add"
    const val QR_MAIN_PAYMENT_ADD_URI = "https://qr.rideapp.example/main_payment_add"

    const val MAIN_PAYMENT_URI = "martiapp://main_payment"
    const val QR_MAIN_PAYMENT_URI = "https://qr.rideapp.example/main_payment"

    const val MENU_HOW_TO_RIDE_URI = "martiapp://menu_how_to_ride"
    const val QR_MENU_HOW_TO_RIDE_URI = "https://qr.rideapp.example/menu_how_to_ride"

    const val MAIN_DEBT_PAYMENT_URI = "martiapp://main_debt_payment"
    const val QR_MAIN_DEBT_PAYMENT_URI = "https://qr.rideapp.example/main_debt_payment"

    const val OPERATOR_URI = "martiapp://operator"
    const val QR_OPERATOR_URI = "https://qr.rideapp.example/operator"

    const val SELECT_ADDRESS_URI = "martiapp://passenger_address_select"
    const val QR_SELECT_ADDRESS_URI = "https://qr.rideapp.example/passenger_address_select"

    /**
     * Place-order and the Moovit address select have only a QR-host form here, with no app-scheme
     * constant.
     */
    private const val PATH_PLACE_ORDER = "placeorder"
    const val QR_PLACE_ORDER_URI = "https://qr.rideapp.example/placeorder"

    private const val PATH_PASSENGER_ADDRESS_SELECT_MOOVIT = "passenger_address_select_moovit"
    const val QR_PASSENGER_ADDRESS_SELECT_MOOVIT_URI =
        "https://qr.rideapp.example/passenger_address_select_moovit"

    const val MM_DASHBOARD_URI = "martiapp://mm_dashboard"
    const val QR_MM_DASHBOARD_URI = "https://qr.rideapp.example/mm_dashboard"

    const val COURIER_ADDRESS_SELECT_URI = "martiapp://courier_address_select"
    const val QR_COURIER_ADDRESS_SELECT_URI = "https://qr.rideapp.example/courier_address_select"

    /**
     * Despite the QR prefix in its name this is the app-scheme link; its QR-host counterpart is
     * QR_RIDER_QR_CODE_URI.
     */
    const val QR_PAGE_URI = "martiapp://qr_page"
    const val QR_RIDER_QR_CODE_URI = "https://qr.rideapp.example/qr_page"

    const val COUPONS_URI = "martiapp://coupons"
    const val QR_COUPONS_URI = "https://qr.rideapp.example/coupons"
    /**
     * Both forms point at the coupons screen with a query that opens the add-coupon dialog;
     * add-coupon links and the add_coupon slug are all rewritten to ADD_COUPON_URI.
     */
    const val ADD_COUPON_URI = "martiapp://coupons?openAddCouponOnStart=true"
    const val QR_ADD_COUPON_URI = "https://qr.rideapp.example/coupons?openAddCouponOnStart=true"

    private const val PATH_MENU_INVITE_FRIEND = "menu_invite_friend"
    private const val PATH_TRIP_HISTORY = "trip_history"
    private const val PATH_PROFILE = "profile"
    private const val PATH_SAVED_PLACES = "saved_places"
    private const val PATH_TAG_PROMOTION = "TAG_promotions"
    private const val PATH_TAG_ONBOARDING = "tag_onboarding"
    private const val PATH_TAG_RIDE_OPTIONS = "tag_ride_options"
    private const val PATH_MAIN_PAYMENT_ADD_PATH = "main_payment_add"
    private const val PATH_MAIN_PAYMENT = "main_payment"
    private const val PATH_MENU_HOW_TO_RIDE = "menu_how_to_ride"
    private const val PATH_WALLET_RELOAD = "wallet_reload"
    private const val PATH_WALLET_AUTO_RELOAD = "wallet_auto_reload"
    private const val PATH_REGISTER_INFO = "register_info"
    private const val PATH_SUPERMEMBER = "martiPassPackageList"
    private const val PATH_MAIN_DEBT_PAYMENT = "main_debt_payment"
    private const val PATH_OPERATOR = "operator"
    private const val PATH_SELECT_ADDRESS = "passenger_address_select"
    private const val PATH_MM_DASHBOARD = "mm_dashboard"
    private const val PATH_COURIER_ADDRESS_SELECT = "courier_address_select"
    private const val PATH_QR_PAGE = "qr_page"
    private const val PATH_COUPONS = "coupons"
    /**
     * There is no add_coupon screen constant; this name is only used to recognise add-coupon links
     * and slugs.
     */
    private const val PATH_ADD_COUPON = "add_coupon"
    private const val PATH_WIDGET_ADD_HOME = "widget_add_home"
    private const val PATH_WIDGET_ADD_WORK = "widget_add_work"
    private const val PATH_WIDGET_TRIP = "widget_trip"
    private const val QUERY_OPEN_ADD_COUPON_ON_START = "openAddCouponOnStart=true"

    private const val SCHEME = "martiapp"
    private const val SCHEME_QR = "https://qr.rideapp.example"
    private const val QR_DEEPLINK_HOST = "qr.rideapp.example"

    /**
     * Notification / external copy may still send `deeplink:martiapp://...`; normalize before [Uri.parse].
     * Supports `deeplink:`, `Deeplink:`, and any casing of the prefix (case-insensitive).
     */
    fun stripTruvaDriverDeeplinkPrefix(raw: String): String {
        return if (raw.startsWith(TRUVA_DRIVER_DEEPLINK_PREFIX, ignoreCase = true)) {
            raw.substring(TRUVA_DRIVER_DEEPLINK_PREFIX.length).trim()
        } else {
            raw.trim()
        }
    }

    /**
     * Goes through the String overload and returns null rather than a Uri when nothing is left,
     * for example when the input was only the prefix.
     */
    fun stripTruvaDriverDeeplinkPrefix(uri: Uri): Uri? {
        val raw = uri.toString()
        val stripped = stripTruvaDriverDeeplinkPrefix(raw)
        return if (stripped.isBlank()) null else Uri.parse(stripped)
    }

    /** Only launch / resolve deep links for our app; ignore web and other schemes (e.g. google.com, chrome). */
    fun isSupportedAppDeeplink(deeplink: String?): Boolean {
        // Null and blank input both return false. Both prefixes are compared ignoring case, and
        // nothing after the prefix is checked.
        val s = deeplink.orEmpty()
        if (s.isBlank()) return false
        return s.startsWith("martiapp://", ignoreCase = true) ||
            s.startsWith("https://qr.rideapp.example", ignoreCase = true)
    }

    private val SHARE_LOCATION_HOSTS = listOf(
        "sharelocation-dev.rideapp.example",
        "sharelocation-staging.rideapp.example",
        "sharelocation.rideapp.example"
    )

    fun isShareLocationUrl(uri: Uri?): Boolean {
        // Only the host is compared, ignoring case; the scheme, path and query play no part, and a
        // Uri without a host returns false.
        val host = uri?.host ?: return false
        return SHARE_LOCATION_HOSTS.any { it.equals(host, ignoreCase = true) }
    }

    /**
     * Maps a notification deeplink type ([deeplinkType] is [NotificationDeeplinkTypes.id]) to its QR-host
     * deep link; returns null for unknown types.
     */
    fun getDeeplinkUriFromType(deeplinkType: Int): Uri? = when (deeplinkType) {
        // Branches are tried in order against each entry's id, so if two entries shared an id only
        // the first branch could match. Any id without a branch returns null.
        NotificationDeeplinkTypes.CUSTOMER_PROFILE.id -> {
            Uri.parse(PROFILE_URI)
            Uri.parse(QR_PROFILE_URI)
        }

        NotificationDeeplinkTypes.CUSTOMER_MAIN_PAYMENT_ADD.id -> {
            Uri.parse(MAIN_PAYMENT_ADD_URI)
            Uri.parse(QR_MAIN_PAYMENT_ADD_URI)
        }

        NotificationDeeplinkTypes.CUSTOMER_SUPERMEMBER.id -> {
            Uri.parse(SUPERMEMBER_URI)
            Uri.parse(QR_SUPERMEMBER_URI)
        }

        NotificationDeeplinkTypes.CUSTOMER_SELECT_ADDRESS.id -> {
            Uri.parse(SELECT_ADDRESS_URI)
            Uri.parse(QR_SELECT_ADDRESS_URI)
        }

        NotificationDeeplinkTypes.CUSTOMER_REGISTER_INFO.id -> {
            Uri.parse(REGISTER_INFO_URI)
            Uri.parse(QR_REGISTER_INFO_URI)
        }

        NotificationDeeplinkTypes.CUSTOMER_MAIN_DEBT_PAYMENT.id -> {
            Uri.parse(MAIN_DEBT_PAYMENT_URI)
            Uri.parse(QR_MAIN_DEBT_PAYMENT_URI)
        }

        NotificationDeeplinkTypes.CUSTOMER_MAIN_PAYMENT.id -> {
            Uri.parse(MAIN_PAYMENT_URI)
            Uri.parse(QR_MAIN_PAYMENT_URI)
        }

        NotificationDeeplinkTypes.CUSTOMER_MENU_INVITE_FRIEND.id -> {
            Uri.parse(MENU_INVITE_FRIEND_URI)
            Uri.parse(QR_MENU_INVITE_FRIEND_URI)
        }

        NotificationDeeplinkTypes.CUSTOMER_WALLET_RELOAD.id -> {
            Uri.parse(WALLET_RELOAD_URI)
            Uri.parse(QR_WALLET_RELOAD_URI)
        }

        NotificationDeeplinkTypes.CUSTOMER_WALLET_AUTO_RELOAD.id -> {
            Uri.parse(WALLET_AUTO_RELOAD_URI)
            Uri.parse(QR_WALLET_AUTO_RELOAD_URI)
        }

        NotificationDeeplinkTypes.CUSTOMER_TRIP_HISTORY.id -> {
            Uri.parse(TRIP_HISTORY_URI)
            Uri.parse(QR_TRIP_HISTORY_URI)
        }

        NotificationDeeplinkTypes.CUSTOMER_SAVED_PLACES.id -> {
            Uri.parse(SAVED_PLACES_URI)
            Uri.parse(QR_SAVED_PLACES_URI)
        }

        NotificationDeeplinkTypes.CUSTOMER_TAG_PROMOTION.id -> {
            Uri.parse(TAG_PROMOTION_URI)
            Uri.parse(QR_TAG_PROMOTION_URI)
        }

        NotificationDeeplinkTypes.CUSTOMER_MENU_HOW_TO_RIDE.id -> {
            Uri.parse(MENU_HOW_TO_RIDE_URI)
            Uri.parse(QR_MENU_HOW_TO_RIDE_URI)
        }

        else -> null
    }

    // builds a Uri from a base URI string and a map of query parameters appended using [Uri.Builder]
    fun buildUriWithParams(baseUri: String, params: Map<String, String>): Uri {
        val builder = Uri.parse(baseUri).buildUpon()
        params.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }
        return builder.build()
    }

    /**
     * Decides whether to hand this URI to [androidx.navigation.NavController.navigate]: true for a non-empty
     * path, an app-scheme host-only link, or a QR-host link without a path.
     */
    fun shouldAttemptNavControllerDeepLink(dpUri: Uri): Boolean {
        if (dpUri.path?.isNotEmpty() == true) return true
        if (isMartiAppHostOnlyStyle(dpUri)) return true
        // Any other https host without a path, or any other scheme, ends here as false.
        return isQrMartiscooterHostOnlyStyle(dpUri)
    }

    /**
     * Maps `martiapp://add_coupon` and the QR-host `add_coupon` link to the coupons deep link
     * that opens the add-coupon dialog on start.
     */
    fun normalizeDeepLinkForNavigation(dpUri: Uri): Uri {
        // In the app scheme the add_coupon name is the host, but on the QR host it is the path,
        // trimmed of slashes so "/add_coupon/" also matches. A null scheme, host or path makes the
        // equals calls return false.
        val isAppAddCoupon = dpUri.scheme.equals("martiapp", ignoreCase = true) &&
                dpUri.host.equals(PATH_ADD_COUPON, ignoreCase = true)
        val isQrAddCoupon = dpUri.scheme.equals("https", ignoreCase = true) &&
                dpUri.host.equals("qr.rideapp.example", ignoreCase = true) &&
                dpUri.path?.trim('/').equals(PATH_ADD_COUPON, ignoreCase = true)
        return when {
            // The incoming query is dropped; every match becomes the same fixed coupons link.
            isAppAddCoupon || isQrAddCoupon -> (Uri.parse(ADD_COUPON_URI))
            else -> dpUri
        }
    }

    private fun isMartiAppHostOnlyStyle(dpUri: Uri): Boolean =
        dpUri.scheme.equals("martiapp", ignoreCase = true) &&
            !dpUri.host.isNullOrBlank() &&
            dpUri.path.isNullOrEmpty()

    private fun isQrMartiscooterHostOnlyStyle(dpUri: Uri): Boolean {
        if (!dpUri.scheme.equals("https", ignoreCase = true)) return false
        if (!dpUri.host.equals("qr.rideapp.example", ignoreCase = true)) return false
        val p = dpUri.path
        // A lone "/" counts as no path, so a trailing slash after the QR host is accepted.
        return p.isNullOrEmpty() || p == "/"
    }

    /**
     * Maps [PassengerCampaignCtaActionModel.value] to an app [Uri] (`martiapp://…`, a QR-host link, or a CRM slug).
     */
    fun uriForPassengerCampaignCta(actionModel: PassengerCampaignCtaActionModel): Uri? {
        // Surrounding whitespace is removed first, so a whitespace-only value returns null.
        val raw = actionModel.value.trim()
        if (raw.isEmpty()) return null
        // Complete links are parsed as they are, without checking them against the constants.
        // runCatching turns any exception from parsing into null.
        if (raw.startsWith("martiapp://", ignoreCase = true) ||
            raw.startsWith("https://qr.rideapp.example", ignoreCase = true)
        ) {
            return runCatching { Uri.parse(raw) }.getOrNull()
        }
        // Only one leading slash is removed. Lowercasing with Locale.US keeps the result the same
        // on every device locale, for example "/Trip_History" becomes "trip_history" and maps to
        // TRIP_HISTORY_URI. Unknown slugs return null.
        val slug = raw.removePrefix("/").lowercase(Locale.US)
        val target = crmDeeplinkSlugToMartiUri(slug) ?: return null
        return runCatching { Uri.parse(target) }.getOrNull()
    }

    /**
     * Slugs without a branch, such as the widget paths or tag_ride_options, return null.
     */
    private fun crmDeeplinkSlugToMartiUri(slug: String): String? = when (slug) {
        PATH_MENU_INVITE_FRIEND -> MENU_INVITE_FRIEND_URI
        PATH_TRIP_HISTORY -> TRIP_HISTORY_URI
        PATH_PROFILE -> PROFILE_URI
        PATH_SAVED_PLACES -> SAVED_PLACES_URI
        PATH_WALLET_RELOAD -> WALLET_RELOAD_URI
        PATH_WALLET_AUTO_RELOAD -> WALLET_AUTO_RELOAD_URI
        PATH_REGISTER_INFO -> REGISTER_INFO_URI
        // The incoming slug is already lowercase, so the camelCase path is lowercased here too,
        // making "martipasspackagelist" match.
        PATH_SUPERMEMBER.lowercase(Locale.US) -> SUPERMEMBER_URI
        PATH_MAIN_PAYMENT_ADD_PATH -> MAIN_PAYMENT_ADD_URI
        PATH_MAIN_PAYMENT -> MAIN_PAYMENT_URI
        PATH_MAIN_DEBT_PAYMENT -> MAIN_DEBT_PAYMENT_URI
        PATH_OPERATOR -> OPERATOR_URI
        PATH_SELECT_ADDRESS -> SELECT_ADDRESS_URI
        PATH_TAG_ONBOARDING -> TAG_ONBOARDING_URI
        PATH_MM_DASHBOARD -> MM_DASHBOARD_URI
        PATH_QR_PAGE -> QR_PAGE_URI
        PATH_COUPONS -> COUPONS_URI
        "tag_promotions" -> TAG_PROMOTION_URI
        PATH_COURIER_ADDRESS_SELECT -> COURIER_ADDRESS_SELECT_URI
        // This slug resolves to the same coupons link that normalizeDeepLinkForNavigation
        // produces.
        PATH_ADD_COUPON -> ADD_COUPON_URI
        PATH_MENU_HOW_TO_RIDE -> MENU_HOW_TO_RIDE_URI
        else -> null
    }

    /**
     * The case-insensitive prefix test and the substring length used in
     * stripTruvaDriverDeeplinkPrefix both come from this string.
     */
    private const val TRUVA_DRIVER_DEEPLINK_PREFIX = "deeplink:"
}
