/*
 * Recognises partner ride deep links, parses them into Params and supplies the booking and trip
 * checks that decide whether the partner flow may continue. isPartnerRideRequestUri and parse
 * share the same two matchers, so any URI that parse handles is one that isPartnerRideRequestUri
 * accepts. parse still returns null for missing, non-numeric, out-of-range or (0,0) coordinates.
 * The tag ride form carries only a drop-off point, while the place-order form needs both origin
 * and destination. readDeeplinkPlatformId looks for the platform id directly or inside a nested
 * adj_deep_link URI.
 */
package com.bridatix.base.utils

import android.net.Uri
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel

/**
 * Partner ride konum-first deep link:
 * - `martiapp://tag_ride_options`
 * - `https://…/placeorder?fromLat=…&fromLon=…&toLat=…&toLon=…`
 *   — **fromLat/fromLon** yolcunun kalkış noktası (origin),
 *   **toLat/toLon** bırakış. Tag ride’da **d_lat/d_lng** = bırakış noktası.
 */
object PartnerRideRequestDeeplink {
    const val TAG_RIDE_OPTIONS_PATH = "tag_ride_options"
    const val PLACE_ORDER_PATH = "placeorder"

    const val PASSENGER_ADDRESS_SELECT_MOOVIT_PATH = "passenger_address_select_moovit"

    /** placeorder: kalkış noktası (origin) ve bırakış (destination) parametreleri. */
    const val QUERY_FROM_LAT = "fromLat"
    const val QUERY_FROM_LON = "fromLon"
    const val QUERY_TO_LAT = "toLat"
    const val QUERY_TO_LON = "toLon"

    const val QUERY_D_LAT = "d_lat"
    const val QUERY_D_LNG = "d_lng"
    const val QUERY_D_PLATFORM_ID = "d_platformId"
    const val QUERY_SOURCE = "source"

    const val SOURCE_MOOVIT = "moovit"
    const val PLATFORM_ID_BUGECE = "1"
    const val DEFAULT_SOURCE = "bugece"
    /**
     * Tag ride’da `d_platformId` yoksa veya 1 değilse kullanılan varsayılan kaynak.
     */
    const val DEFAULT_SOURCE_ADJUST_TAG_RIDE = "adjust"

    /**
     * Aktif [BookingModel] tipine göre deep link partner akışına devam edilmesi yanlış mı?
     */
    fun shouldAbortPartnerRideForExistingBooking(booking: BookingModel?): Boolean {
        // No booking never aborts, and an assigned driver aborts whatever the status.
        if (booking == null) return false
        if (booking.driver != null) return true
        // Package bookings abort unless status is 3 or 9, so status 2 aborts here. Non-package
        // bookings abort only for statuses 2, 4, 7 and 8.
        if (booking.isPackage) {
            val st = booking.status
            return st != 3 && st != 9
        }
        return booking.status == 2 ||
            booking.status == 7 ||
            booking.status == 8 ||
            booking.status == 4
    }

    /**
     * Partner akışına devam etmeden önce bekletilmesi gereken booking durumları (1, 3, 9).
     */
    fun isBookingStatusBlockingBeforePartnerRideContinuation(status: Int?): Boolean {
        // A null status is not blocking, since it equals none of 1, 3 or 9.
        return status == 1 ||
            status == 3 ||
            status == 9
    }

    /**
     * Aktif yolculuk, rezervasyon veya yolcu seyahati varsa partner hedef akışı atlanır.
     */
    fun shouldSkipPartnerRideDestinationFlow(
        hasActiveRide: Boolean,
        hasActiveReservation: Boolean,
        passengerHasActiveTrip: Boolean = false,
    ): Boolean {
        return hasActiveRide || hasActiveReservation || passengerHasActiveTrip
    }

    /**
     * Only the place-order form fills the origin fields; the tag ride form leaves them null.
     */
    data class Params(
        val destLatitude: Double,
        val destLongitude: Double,
        val source: String,
        /** Yolcunun kalkış noktası. */
        val originLatitude: Double? = null,
        val originLongitude: Double? = null,
    ) {
        /** Kalkış (origin) parametreleri dolu geldiyse true. */
        fun hasOriginFromDeeplink(): Boolean =
            originLatitude != null && originLongitude != null
    }

    fun isPartnerRideRequestUri(uri: Uri?): Boolean {
        if (uri == null) return false
        return isTagRideOptionsUri(uri) || isPlaceOrderUri(uri)
    }

    fun parse(uri: Uri): Params? =
        when {
            isTagRideOptionsUri(uri) -> parseTagRideOptions(uri)
            isPlaceOrderUri(uri) -> parsePlaceOrder(uri)
            else -> null
        }

    /**
     * Matches on scheme and host only; the path and query are not checked. A null scheme or host
     * makes the comparison false.
     */
    private fun isTagRideOptionsUri(uri: Uri): Boolean =
        uri.scheme.equals("martiapp", ignoreCase = true) &&
            uri.host.equals(TAG_RIDE_OPTIONS_PATH, ignoreCase = true)

    fun isPlaceOrderUri(uri: Uri): Boolean {
        if (!uri.scheme.equals("https", ignoreCase = true)) return false
        if (!uri.host.equals("qr.rideapp.example", ignoreCase = true)) return false
        // Slashes are trimmed from both ends, so "/placeorder/" and "placeorder" both match. A
        // null path stays null and never equals the constant.
        val path = uri.path?.trim('/')
        return path.equals(PLACE_ORDER_PATH, ignoreCase = true)
    }

    fun isPassengerAddressSelectMoovitUri(uri: Uri): Boolean {
        if (!uri.scheme.equals("https", ignoreCase = true)) return false
        if (!uri.host.equals("qr.rideapp.example", ignoreCase = true)) return false
        val path = uri.path?.trim('/')
        return path.equals(PASSENGER_ADDRESS_SELECT_MOOVIT_PATH, ignoreCase = true)
    }

    private fun parseTagRideOptions(uri: Uri): Params? {
        // A missing d_lat or d_lng rejects the link, but a missing d_platformId does not.
        val latStr = uri.getQueryParameter(QUERY_D_LAT) ?: return null
        val lngStr = uri.getQueryParameter(QUERY_D_LNG) ?: return null
        val platform = uri.getQueryParameter(QUERY_D_PLATFORM_ID)?.trim()
        // Only a trimmed d_platformId equal to PLATFORM_ID_BUGECE selects DEFAULT_SOURCE; an
        // absent value or any other value, such as "2", falls to DEFAULT_SOURCE_ADJUST_TAG_RIDE.
        // This default is used only when the source query is null or blank.
        val defaultSource = if (platform == PLATFORM_ID_BUGECE) {
            DEFAULT_SOURCE
        } else {
            DEFAULT_SOURCE_ADJUST_TAG_RIDE
        }
        return buildParams(
            latStr = latStr,
            lngStr = lngStr,
            sourceParam = uri.getQueryParameter(QUERY_SOURCE),
            defaultSource = defaultSource,
        )
    }

    private fun parsePlaceOrder(uri: Uri): Params? {
        // All four coordinates are required. Any missing, unparsable or invalid value nulls the
        // whole link rather than dropping only the origin.
        val oLatStr = uri.getQueryParameter(QUERY_FROM_LAT) ?: return null
        val oLonStr = uri.getQueryParameter(QUERY_FROM_LON) ?: return null
        val dLatStr = uri.getQueryParameter(QUERY_TO_LAT) ?: return null
        val dLonStr = uri.getQueryParameter(QUERY_TO_LON) ?: return null
        val oLat = oLatStr.toDoubleOrNull() ?: return null
        val oLon = oLonStr.toDoubleOrNull() ?: return null
        val dLat = dLatStr.toDoubleOrNull() ?: return null
        val dLng = dLonStr.toDoubleOrNull() ?: return null
        if (!isValidCoordinate(oLat, oLon)) return null
        if (!isValidCoordinate(dLat, dLng)) return null
        // A blank source such as "source= " counts as absent and yields SOURCE_MOOVIT.
        val source = uri.getQueryParameter(QUERY_SOURCE)?.takeIf { it.isNotBlank() } ?: SOURCE_MOOVIT
        return Params(
            destLatitude = dLat,
            destLongitude = dLng,
            source = source,
            originLatitude = oLat,
            originLongitude = oLon,
        )
    }

    private fun buildParams(
        latStr: String,
        lngStr: String,
        sourceParam: String?,
        defaultSource: String,
    ): Params? {
        val lat = latStr.toDoubleOrNull() ?: return null
        val lng = lngStr.toDoubleOrNull() ?: return null
        if (!isValidCoordinate(lat, lng)) return null
        // A non-blank source is kept exactly as given, without trimming.
        val source = if (sourceParam.isNullOrBlank()) defaultSource else sourceParam
        return Params(destLatitude = lat, destLongitude = lng, source = source)
    }

    /**
     * Bounds are inclusive, so (90, 180) passes. Exactly (0.0, 0.0) is refused, while (0.0, 1.0)
     * is accepted.
     */
    fun isValidCoordinate(latitude: Double, longitude: Double): Boolean {
        if (latitude.isNaN() || longitude.isNaN()) return false
        if (latitude < -90.0 || latitude > 90.0) return false
        if (longitude < -180.0 || longitude > 180.0) return false
        if (latitude == 0.0 && longitude == 0.0) return false
        return true
    }

    /** Deeplink paketinin orijinal platform kimliği; adj_deep_link veya doğrudan query. */
    fun readDeeplinkPlatformId(uri: Uri): Int? {
        // A direct d_platformId that parses as an integer wins. A present but non-numeric one,
        // such as "x", falls through to the nested link.
        uri.getQueryParameter(QUERY_D_PLATFORM_ID)?.trim()?.toIntOrNull()?.let { return it }
        val nested = uri.getQueryParameter("adj_deep_link") ?: return null
        // The nested value is parsed as its own URI, and only its d_platformId is read, one level
        // deep.
        val nestedUri = Uri.parse(nested)
        return nestedUri.getQueryParameter(QUERY_D_PLATFORM_ID)?.trim()?.toIntOrNull()
    }
}
