// Stand-in for the app's backends (see BackendStandIn.kt): the ride in progress: the trip a started booking
// (or transfer) becomes, the driver's side (start, drive, change the fare, end), which reaches the app over the
// passenger websocket, the rider's changes of the route and the stops' route, the safety shares (a link, the trusted
// contacts), the payment of the fare and the reviews of trips and rental rides.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.google.maps.android.PolyUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt

/**
 * A trip: the [booking] its driver started. [status] follows the app's TripStatus codes (1 active, 2 complete,
 * 6 a changed fare waits for the rider, 7 rejected, 8 approved); [fare] is what the ride costs, in lira; [startDate] and
 * [endDate] (null until it ends) are written as the backends write times (Istanbul's wall clock).
 */
data class Trip(
    val id: Int,
    val booking: Booking,
    var destination: Place = booking.destination,
    val stops: MutableList<Place> = CopyOnWriteArrayList(),
    var status: Int = 1,
    var fare: Float,
    val startDate: String = Rental.time(System.currentTimeMillis()),
    var endDate: String? = null,
    /** The new route (its stops, the last one the destination) the rider asked for, until it is approved or cancelled. */
    var routeDemand: List<Place>? = null,
    var routeChanges: Int = 2,
    /**
     * The rider's card the trip is paid with, label and last four digits, with no saved payment instruction (null: cash),
     * and its brand (the app's cardProvider).
     */
    var card: Pair<String, String>? = null,
    var cardProvider: Int? = booking.cardProvider,
    /** What the app sent: the ETA logs, fare decisions (approve, reject), purchases, failed payments, shares, reviews. */
    val etaLogs: MutableList<JsonObject> = CopyOnWriteArrayList(),
    val fareDecisions: MutableList<String> = CopyOnWriteArrayList(),
    val purchases: MutableList<JsonObject> = CopyOnWriteArrayList(),
    var failedPayments: Int = 0,
    val shares: MutableList<String> = CopyOnWriteArrayList(),
    /** The rider's trusted contacts (ids) the trip was shared with. */
    val contactShares: MutableList<Int> = CopyOnWriteArrayList(),
    val reviews: MutableList<JsonObject> = CopyOnWriteArrayList(),
    var blacklisted: Boolean = false,
    var infoRequests: Int = 0,
    /** The booked transfer the trip drives (null: a ride booked now). */
    var transfer: Transfer? = null,
)

internal fun BackendStandIn.tripRoutes() {
    route("POST", "$PASSENGER/trip/getTripInfo") { call ->
        val trip = state.activeTrip(call.token) ?: return@route failure("TRIP_NOT_FOUND")
        trip.infoRequests++
        success(state.tripModel(trip))
    }

    route("POST", "$PASSENGER/eta-location-logs") { call ->
        state.activeTrip(call.token)?.etaLogs?.add(call.body)
        success(mapOf("status" to true))
    }

    // With no ended trip the backends answer INVALID_TRIP, which the home passes over.
    route("POST", "$PASSENGER/trip/getLastCompletedTrip") { call ->
        val trip = state.lastTrip(call.token)?.takeIf { it.status == 2 } ?: return@route failure("INVALID_TRIP")
        success(state.completedModel(trip))
    }

    // The review of an ended trip: kept on the trip, once.
    route("POST", "$PASSENGER/tripReview/review") { call ->
        val trip = state.endedTrip(call) ?: return@route failure("TRIP_NOT_FOUND")
        if (trip.reviews.isNotEmpty()) return@route failure("TRIP_ALREADY_REVIEWED")
        trip.reviews += call.body
        success(mapOf("status" to true))
    }

    // The review of an ended trip, as the rider sent it, and its change.
    route("POST", "$PASSENGER/tripReview/detail") { call ->
        val trip = state.endedTrip(call) ?: return@route failure("TRIP_NOT_FOUND")
        val review = trip.reviews.firstOrNull() ?: return@route failure("TRIP_REVIEW_NOT_FOUND")
        success(mapOf(
            "score" to review.get("stars")?.asInt, "feedbacks" to review.get("feedbacks"), "description" to review.get("description"),
            "isBlacklisted" to trip.blacklisted, "isFavorited" to state.favours(trip.booking.token, trip.booking.driver),
        ))
    }
    route("POST", "$PASSENGER/tripReview/update") { call ->
        val trip = state.endedTrip(call)?.takeIf { it.reviews.isNotEmpty() } ?: return@route failure("TRIP_REVIEW_NOT_FOUND")
        trip.reviews[0] = call.body
        success(mapOf("status" to true))
    }

    // The driver of an ended trip becomes one of the rider's favourites (the favourite drivers' list shows them).
    route("POST", "$PASSENGER/passengers/favorite-drivers") { call ->
        val trip = state.endedTrip(call) ?: return@route failure("TRIP_NOT_FOUND")
        val driver = trip.booking.driver!!
        state.favoriteDrivers.getOrPut(call.token!!) { CopyOnWriteArrayList() } += FavoriteDriver(
            trip.id, "${driver.name} ${driver.surname}", driver.score, Rental.time(System.currentTimeMillis()), trip.booking.vehicleType ?: 1,
            tripStartDate = trip.startDate, origin = trip.booking.origin.title, destination = trip.destination.title, driverId = driver.uuid,
        )
        success(mapOf("status" to true))
    }

    // The rider's new route, from the stops not yet reached: priced as a booking is, kept until approved or cancelled.
    route("POST", "$PASSENGER/booking/changeBookingRouteDemand") { call ->
        val trip = state.activeTrip(call.token) ?: return@route failure("TRIP_NOT_FOUND")
        if (trip.routeChanges <= 0) return@route failure("STOP_EXCEEDED_LIMIT")
        val stops = call.body.getAsJsonArray("stops")?.map { state.stopPlace(it.asJsonObject) ?: return@route failure("UNKNOWN_LOCATION") }
        if (stops.isNullOrEmpty()) return@route failure("UNKNOWN_LOCATION")
        trip.routeDemand = stops
        success(mapOf("price" to state.routeFare(trip, stops).roundToInt()))
    }

    // The rider approves the new route's price: the trip takes the route and its fare.
    route("POST", "$PASSENGER/booking/changeBookingRouteDemandApprove") { call ->
        val trip = state.activeTrip(call.token) ?: return@route failure("TRIP_NOT_FOUND")
        val stops = trip.routeDemand ?: return@route failure("NO_ROUTE_DEMAND")
        trip.fare = state.routeFare(trip, stops)
        trip.stops.clear()
        trip.stops += stops.dropLast(1)
        trip.destination = stops.last()
        trip.routeDemand = null
        trip.routeChanges--
        success(mapOf("status" to true))
    }

    route("POST", "$PASSENGER/booking/changeBookingRouteDemandCancel") { call ->
        val trip = state.activeTrip(call.token) ?: return@route failure("TRIP_NOT_FOUND")
        trip.routeDemand = null
        success(mapOf("status" to true))
    }

    // A link to the trip's live place for the rider's friends: the topic the trip's places are published on.
    route("POST", "$PASSENGER/trip/shareMyLocationWithFriends") { call ->
        val trip = state.activeTrip(call.token) ?: return@route failure("TRIP_NOT_FOUND")
        val topic = "trip-${trip.id}-${trip.shares.size + 1}"
        trip.shares += topic
        success(mapOf("topicName" to topic))
    }

    // The trip shared with the rider's trusted contacts that the request names: the ones the rider has are sent to.
    route("POST", "$PASSENGER/passengers/trusted-contacts/share-trip") { call ->
        val trip = state.activeTrip(call.token) ?: return@route failure("TRIP_NOT_FOUND")
        val ids = call.body.getAsJsonArray("trustedContactIds")?.map { it.asInt }.orEmpty()
        val known = ids.filter { id -> state.trustedContacts[call.token]?.any { it.id == id } == true }
        trip.contactShares += known
        success(mapOf("sentCount" to known.size, "failedCount" to ids.size - known.size))
    }

    // The route through the stops the rider is putting together (origin first), as Google's encoded polyline.
    route("POST", "$PASSENGER/passenger/route/calculate-route-for-stops") { call ->
        val stops = call.body.getAsJsonArray("stops")?.map { state.stopPlace(it.asJsonObject) ?: return@route failure("UNKNOWN_LOCATION") }
        if (stops == null || stops.size < 2) return@route failure("UNKNOWN_LOCATION")
        val km = stops.zipWithNext { a, b -> distanceKm(a.lat, a.lon, b.lat, b.lon) }.sum()
        success(
            mapOf(
                "polylinePoints" to PolyUtil.encode(stops.map { LatLng(it.lat, it.lon) }), "distance" to km, "duration" to km * 2,
                "stops" to stops.map { mapOf("placeId" to it.placeId, "location" to mapOf("lat" to it.lat, "lon" to it.lon)) },
            ),
        )
    }

    // The rider's answer to a changed fare (TripStatus 6): approved (8) or rejected (7).
    route("POST", "$PASSENGER/fare-approval/approve") { call -> state.fareDecision(call, "approve", 8) }
    route("POST", "$PASSENGER/fare-approval/reject") { call -> state.fareDecision(call, "reject", 7) }

    route("POST", "$PASSENGER/passenger/payment/getPaymentProviderInfo") { call ->
        val trip = state.activeTrip(call.token)?.takeIf { it.status == 4 } ?: return@route failure("TRIP_NOT_FOUND")
        success(state.paymentRequest(trip) + mapOf("isInstruction" to false, "instructionAmount" to trip.fare))
    }

    // The payment service's token for the trip's order: the trip is paid and complete, and the app hears `CompleteTrip`.
    route("POST", "$PASSENGER/passenger/payment/commitPurchase") { call ->
        val trip = state.activeTrip(call.token)?.takeIf { it.status == 4 } ?: return@route failure("TRIP_NOT_FOUND")
        if (call.body.get("token")?.takeUnless { it.isJsonNull }?.asString.isNullOrBlank()) return@route failure("INVALID_TOKEN")
        trip.purchases += call.body
        finish(trip)
        success(mapOf("status" to true))
    }

    // The app could not pay the trip's order: kept, and the app hears `PaymentFail`.
    route("POST", "$PASSENGER/passenger/payment/notifyPaymentFailed") { call ->
        val trip = state.activeTrip(call.token) ?: return@route failure("TRIP_NOT_FOUND")
        trip.failedPayments++
        sendEvent(9, mapOf("errorMessage" to "PAYMENT_FAILED"))
        success(mapOf("status" to true))
    }

    // The review of a rental ride the rider has ended (not the running one): kept, once.
    route("POST", "$RIDER/ride/review") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val id = call.body.get("rideId")?.takeUnless { it.isJsonNull }?.asInt ?: 0
        if (id <= 0 || state.rides[token]?.id == id) return@route failure("INVALID_RIDE")
        if (state.rideReviews.putIfAbsent(id, call.body) != null) return@route failure("RIDE_ALREADY_REVIEWED")
        success(mapOf("status" to true))
    }

    route("POST", "$PASSENGER/passenger/blacklist") { call ->
        val trip = state.endedTrip(call) ?: return@route failure("TRIP_NOT_FOUND")
        trip.blacklisted = true
        success(mapOf("status" to true))
    }
}

/** The user's ended trip that the request names by `tripId`. */
internal fun BackendState.endedTrip(call: BackendStandIn.Call): Trip? {
    val id = call.body.get("tripId")?.takeUnless { it.isJsonNull }?.asInt
    return trips.firstOrNull { it.id == id && it.booking.token == call.token && it.status == 2 }
}

private fun BackendState.fareDecision(call: BackendStandIn.Call, decision: String, status: Int): okhttp3.mockwebserver.MockResponse {
    val trip = activeTrip(call.token)?.takeIf { it.status == 6 } ?: return failure("NO_FARE_APPROVAL")
    trip.fareDecisions += decision
    trip.status = status
    return success(mapOf("isSuccess" to true, "result" to emptyList<Any>()))
}

/** The driver asks for a new [fare] (say, after a detour); the app hears `FareApprovalRequired`. */
fun BackendStandIn.changeFare(token: String, fare: Float) {
    val trip = state.activeTrip(token) ?: error("no trip")
    trip.fare = fare
    trip.status = 6
    sendEvent(12, mapOf("fare" to fare))
}

/**
 * The driver asks for the trip's payment (TripStatus 4); a trip paid by a card with no instruction gets
 * `NonInstructionBasedPaymentRequired`, with the payment service's order for the fare.
 */
fun BackendStandIn.askPayment(token: String) {
    val trip = state.activeTrip(token) ?: error("no trip")
    trip.status = 4
    sendEvent(13, state.paymentRequest(trip))
}

/** The trip's order at the payment service: its number, the fare and the provider's details of the rider. */
private fun BackendState.paymentRequest(trip: Trip): Map<String, Any?> {
    val user = users[trip.booking.token]
    val name = user?.name.orEmpty()
    val surname = user?.surname.orEmpty()
    val phone = user?.mobilePhone.orEmpty()
    return mapOf(
        "fare" to trip.fare,
        "orderNo" to "T${trip.id}-${trip.failedPayments + trip.purchases.size + 1}",
        "paymentProviderInfo" to mapOf(
            "buyer_details" to mapOf("buyer_id" to user?.uuid, "identity_number" to user?.tckn.orEmpty(), "buyer_name" to "$name $surname"),
            "bill_details" to mapOf(
                "bill_first_name" to listOf(name), "bill_last_name" to surname, "bill_email" to user?.email.orEmpty(),
                "bill_phone" to phone, "bill_country_code" to "TR", "bill_address" to trip.booking.origin.title,
                "bill_city" to "İstanbul", "bill_state" to "İstanbul",
            ),
            "delivery_details" to mapOf(
                "delivery_first_name" to listOf(name), "delivery_last_name" to surname, "delivery_email" to user?.email.orEmpty(),
                "delivery_phone" to phone, "delivery_address" to trip.destination.title, "delivery_city" to "İstanbul",
                "delivery_state" to "İstanbul", "delivery_country_code" to "TR",
            ),
            "vpos_id" to "1", "bankIca" to "0000", "vpos" to "STANDIN", "bank" to "STANDIN", "macroMerchantId" to "standin-merchant",
        ),
    )
}

/** The driver ends the trip at its destination; the app hears `CompleteTrip` with the trip as ended. */
fun BackendStandIn.endTrip(token: String): Trip {
    val trip = state.activeTrip(token) ?: error("no trip")
    trip.booking.driver!!.apply { lat = trip.destination.lat; lon = trip.destination.lon }
    finish(trip)
    return trip
}

/**
 * The trip ends now: the rider's history lists it, a transfer's trip completes its transfer (status 4), and the app
 * hears `CompleteTrip` with the trip as ended.
 */
private fun BackendStandIn.finish(trip: Trip) {
    trip.status = 2
    trip.transfer?.status = 4
    trip.endDate = Rental.time(System.currentTimeMillis())
    val driver = trip.booking.driver!!
    state.pastTrips.getOrPut(trip.booking.token) { CopyOnWriteArrayList() }.add(0, PastTrip(
        trip.id, trip.startDate, trip.booking.origin.title, trip.destination.title, trip.fare, driver.name, trip.booking.vehicleType ?: 1,
        trip.destination.lat to trip.destination.lon, if (trip.booking.id in state.courierBookings) 3 else 1, driver.score, trip.endDate!!,
    ))
    sendEvent(6, state.completedModel(trip))
}

/** An ended trip as the app's GetLastCompletedTripModel reads it. */
private fun BackendState.completedModel(trip: Trip): Map<String, Any?> {
    val km = distanceKm(trip.booking.origin.lat, trip.booking.origin.lon, trip.destination.lat, trip.destination.lon)
    return mapOf(
        "id" to trip.id,
        "status" to trip.status.toString(),
        "paymentType" to trip.booking.paymentType,
        "totalPrice" to trip.fare.toString(),
        "duration" to (km * 2).roundToInt().coerceAtLeast(1),
        "distance" to "%.1f".format(java.util.Locale.ROOT, km),
        "origin" to trip.booking.origin.tripAddress(),
        "destination" to trip.destination.tripAddress(),
        "endDate" to trip.endDate,
        "isReviewed" to trip.reviews.isNotEmpty(),
        "vehicleType" to (trip.booking.vehicleType ?: 1).toString(),
        "bookingPaymentInfo" to trip.paymentInfo(),
        "isPackage" to (trip.booking.id in courierBookings),
        "favoriteDriver" to favours(trip.booking.token, trip.booking.driver),
        "isDropOffPointAcquired" to true,
    )
}

/** A stop the app sent: a known place by its id, else its coordinates (under `place`, or `location` as text). */
private fun BackendState.stopPlace(stop: JsonObject): Place? {
    stop.get("placeId")?.takeUnless { it.isJsonNull }?.asString?.let { id -> ridePlaces.firstOrNull { it.placeId == id }?.let { return it } }
    val at = listOf("place", "location").firstNotNullOfOrNull { key -> stop.get(key)?.takeIf { it.isJsonObject }?.asJsonObject } ?: return null
    val lat = at.get("lat")?.takeUnless { it.isJsonNull }?.asDouble ?: return null
    val lon = at.get("lon")?.takeUnless { it.isJsonNull }?.asDouble ?: return null
    return ridePlaces.firstOrNull { distanceKm(lat, lon, it.lat, it.lon) < 0.05 } ?: Place("%.5f, %.5f".format(lat, lon), lat, lon)
}

/** The fare of the trip's vehicle option over its origin and [stops]' legs. */
private fun BackendState.routeFare(trip: Trip, stops: List<Place>): Float {
    val options = optionsOf(trip.booking)
    val option = options.firstOrNull { it.vehicleType == (trip.booking.vehicleType ?: 1) } ?: options.first()
    val km = (listOf(trip.booking.origin) + stops).zipWithNext { a, b -> distanceKm(a.lat, a.lon, b.lat, b.lon) }.sum()
    return (option.base + option.perKm * km.toFloat()).roundToInt().toFloat()
}

/** The user's (by access token) trip that has not ended. */
fun BackendState.activeTrip(token: String?): Trip? = trips.lastOrNull { it.booking.token == token && it.status != 2 }

/** The user's (by access token) last trip, ended or not. */
fun BackendState.lastTrip(token: String?): Trip? = trips.lastOrNull { it.booking.token == token }

/**
 * The driver of the user's booking, waiting at the pickup or on the way, starts the trip there: the booking becomes a
 * trip (BookingStatus 4) and the app hears `StartTrip`.
 */
fun BackendStandIn.startTrip(token: String): Trip {
    val booking = state.activeBooking(token)?.takeIf { it.status == 7 || it.status == 8 } ?: error("no booking with a driver")
    booking.driver!!.apply { lat = booking.origin.lat; lon = booking.origin.lon }
    booking.status = 4
    val trip = Trip(state.trips.size + 1, booking, fare = 0f, card = booking.card, transfer = booking.transfer)
    // A transfer's fare is its fixed price, as booked.
    trip.fare = booking.transfer?.let { booking.offerPrice?.toFloat() } ?: state.routeFare(trip, listOf(booking.destination))
    state.trips += trip
    sendEvent(4)
    return trip
}

/** The driver drives to [lat], [lon]; the app hears `TripLocationUpdate` with the route left from there. */
fun BackendStandIn.driveTrip(token: String, lat: Double, lon: Double) {
    val trip = state.activeTrip(token) ?: error("no trip")
    trip.booking.driver!!.apply { this.lat = lat; this.lon = lon }
    sendEvent(3000, mapOf("polylinePoints" to trip.routeFrom(lat, lon)))
}

/** The route from [lat], [lon] through the trip's stops to its destination, as Google's encoded polyline. */
private fun Trip.routeFrom(lat: Double, lon: Double): String =
    PolyUtil.encode(listOf(LatLng(lat, lon)) + (stops + destination).map { LatLng(it.lat, it.lon) })

/** The trip as the app's TripInfoModel reads it. */
private fun BackendState.tripModel(trip: Trip): Map<String, Any?> {
    val booking = trip.booking
    val driver = booking.driver!!
    val km = distanceKm(booking.origin.lat, booking.origin.lon, trip.destination.lat, trip.destination.lon)
    return mapOf(
        "id" to trip.id,
        "status" to trip.status,
        "startDate" to trip.startDate,
        "distance" to km,
        "price" to trip.fare.roundToInt(),
        "duration" to (km * 2).roundToInt().coerceAtLeast(1),
        "paymentType" to booking.paymentType,
        "currentFare" to trip.fare,
        "remainingRouteChangeCount" to trip.routeChanges,
        "driver" to mapOf(
            "name" to driver.name, "surname" to driver.surname, "displayName" to "${driver.name} ${driver.surname.first()}.",
            "mobilePhone" to driver.mobilePhone, "mobilePhoneCountryCode" to "90", "score" to driver.score, "tripCount" to 1200,
            "location" to mapOf("lat" to driver.lat, "lon" to driver.lon), "hasBooking" to false, "isInTrip" to true,
            "uuid" to "driver-${driver.mobilePhone}",
        ),
        "vehicle" to mapOf(
            "type" to (booking.vehicleType ?: 1).toString(), "brand" to driver.brand, "model" to driver.model,
            "color" to driver.color, "plate" to driver.plate, "location" to mapOf("lat" to driver.lat, "lon" to driver.lon),
        ),
        "origin" to booking.origin.tripAddress(),
        "destination" to trip.destination.tripAddress(),
        "startPoint" to mapOf("lat" to booking.origin.lat, "lon" to booking.origin.lon, "address" to booking.origin.title),
        "endPoint" to mapOf("lat" to trip.destination.lat, "lon" to trip.destination.lon, "address" to trip.destination.title),
        "stopsInfo" to trip.stops.mapIndexed { i, stop ->
            mapOf("id" to i + 1, "order" to i + 1, "location" to mapOf("lat" to stop.lat, "lon" to stop.lon), "address" to stop.tripAddress(), "isArrived" to false)
        },
        "destinations" to (trip.stops + trip.destination).map { mapOf("lat" to it.lat, "lon" to it.lon) },
        "bookingPaymentInfo" to trip.paymentInfo(),
        "favoriteDriver" to favours(booking.token, driver),
        "isTransfer" to (trip.transfer != null),
        "transfer" to trip.transfer?.let { mapOf("isTransfer" to true, "transferId" to it.id, "transferNote" to it.note) },
    )
}

/** How the trip is paid, as the app's BookingPaymentInfoModel reads it: 1 cash, 2 the card with no instruction. */
internal fun Trip.paymentInfo() = card?.let { (label, lastFour) ->
    mapOf("type" to 2, "detail" to mapOf("cardLabel" to label, "lastFourDigits" to lastFour, "cardProvider" to cardProvider, "isInstruction" to false))
} ?: mapOf("type" to booking.paymentType)

private fun Place.tripAddress() = mapOf("mainText" to title, "placeId" to placeId, "coordinate" to mapOf("lat" to lat, "lon" to lon))
