// Stand-in for the app's backends (see BackendStandIn.kt): scheduled rides: the place check, the
// reservation made for a later time (its vehicle options priced as a booking's), "let's go" with the chosen option
// and card, the list, the detail, editing the time or card, cancelling and the home's reminders.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** A ride the user (by access token) scheduled for [start] (the device's wall clock); [status] 1 waiting, 2 driver assigned, 3 cancelled. */
data class ScheduledRide(
    val id: Int,
    val token: String,
    val origin: Place,
    val destination: Place,
    var start: LocalDateTime,
    var status: Int = 1,
    var vehicleType: Int? = null,
    var offerPrice: Int? = null,
    /** The card as the app last sent it (cardId, cardLabel, cardProvider, lastFourDigits). */
    var card: JsonObject? = null,
    var driverInitials: String? = null,
)

internal fun BackendStandIn.reservationRoutes() {
    // A place is served where the ride configs know it: a known place or one in Istanbul.
    route("POST", "$PASSENGER/passengers/reservations/pre-check") { call ->
        state.users[call.token] ?: return@route failure("INVALID_USER")
        val at = call.body.getAsJsonObject("startPlace")
        val lat = at?.get("lat")?.takeUnless { it.isJsonNull }?.asDouble
        val lon = at?.get("lon")?.takeUnless { it.isJsonNull }?.asDouble
        if (lat == null || lon == null || distanceKm(lat, lon, 41.0082, 28.9784) > 80) failure("NO_SERVICE_AVAILABLE")
        else success(true)
    }

    route("POST", "$PASSENGER/passengers/reservations/create") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val start = runCatching { LocalDateTime.parse(call.body.get("startedDate").asString) }.getOrNull()
            ?: return@route failure("RESERVATION_DATE_TOO_EARLY")
        state.reservationRule(token, start, null)?.let { return@route failure(it) }
        val origin = state.placeOf(call.body, "start") ?: return@route failure("UNKNOWN_LOCATION")
        val destination = state.placeOf(call.body, "end") ?: return@route failure("UNKNOWN_LOCATION")
        val ride = ScheduledRide(state.scheduledRides.size + 1, token, origin, destination, start)
        state.scheduledRides[ride.id] = ride
        // The trip confirm screen reads the start as a local date-time, without a zone.
        success(state.bookingModel(Booking(ride.id, token, origin, destination, 2)) + ("reservationStartDate" to ride.start.withNano(0).toString()))
    }

    route("POST", "$PASSENGER/passengers/reservations/{id}/lets-go") { call ->
        val ride = state.scheduledRide(call) ?: return@route failure("RESERVATION_NOT_FOUND")
        ride.vehicleType = call.body.get("vehicleType")?.asInt
        ride.offerPrice = call.body.get("offerPrice")?.asInt
        ride.card = call.body
        success(
            mapOf(
                "offerPrice" to ride.offerPrice, "date" to ride.start.toLocalDate().toString(), "time" to ride.time().dropLast(3),
                "vehicleType" to ride.vehicleType, "payment" to ride.payment(),
                "pickupPlaceName" to ride.origin.title, "dropoffPlaceName" to ride.destination.title,
            )
        )
    }

    route("POST", "$PASSENGER/passengers/reservations/list") { call ->
        val statuses = call.body.getAsJsonArray("statuses")?.map { it.asInt } ?: listOf(1, 2)
        val rides = state.scheduledRides.values.filter { it.token == call.token && it.status in statuses }.sortedBy { it.start }
        val skip = call.body.get("skip")?.asInt ?: 0
        val take = call.body.get("take")?.asInt ?: 10
        success(mapOf("reservations" to rides.drop(skip).take(take).map { ride ->
            mapOf(
                "id" to ride.id, "reservationDate" to ride.start.toLocalDate().toString(), "reservationTime" to ride.time(),
                "vehicleType" to ride.vehicleType?.toString(), "driverInitials" to ride.driverInitials, "endPlaceName" to ride.destination.title,
            )
        }))
    }

    route("GET", "$PASSENGER/passengers/reservations/reminders") { call ->
        val now = LocalDateTime.now(LOCAL)
        success(state.scheduledRides.values.filter { it.token == call.token && it.status in 1..2 && it.start.isBefore(now.plusHours(2)) }
            .sortedBy { it.start }
            .map { mapOf("id" to it.id, "status" to it.status, "reservationStartDate" to it.iso(), "vehicleType" to it.vehicleType, "origin" to it.origin.title, "destination" to it.destination.title) })
    }

    route("GET", "$PASSENGER/passengers/reservations/{id}") { call ->
        val ride = state.scheduledRide(call) ?: return@route failure("RESERVATION_NOT_FOUND")
        success(
            mapOf(
                "id" to ride.id, "reservationDate" to ride.start.toLocalDate().toString(), "reservationTime" to ride.time(),
                "vehicleType" to (ride.vehicleType ?: 1), "driverInitials" to ride.driverInitials, "endPlaceName" to ride.destination.title,
                "startPlaceName" to ride.origin.title, "passengerPenaltyFee" to if (ride.status == 2) 50 else null,
                "reservationPaymentDetails" to ride.payment(), "isEditable" to (ride.status == 1),
            )
        )
    }

    route("PUT", "$PASSENGER/passengers/reservations/{id}/cancel") { call ->
        val ride = state.scheduledRide(call) ?: return@route failure("RESERVATION_NOT_FOUND")
        // Within half an hour of its start the ride is being dispatched to a driver: refused, as the backends refuse.
        if (ride.start.isBefore(LocalDateTime.now(LOCAL).plusMinutes(30))) {
            return@route failure("RESERVATION_CANNOT_BE_CANCELLED_DURING_DISPATCH")
        }
        ride.status = 3
        success(true)
    }

    route("POST", "$PASSENGER/passengers/reservations/{id}/edit") { call ->
        val ride = state.scheduledRide(call) ?: return@route failure("RESERVATION_NOT_FOUND")
        if (ride.status != 1) return@route failure("RESERVATION_IS_NOT_EDITABLE")
        call.body.get("reservationStartDate")?.takeUnless { it.isJsonNull }?.let { sent ->
            val start = runCatching { LocalDateTime.parse(sent.asString.removeSuffix("Z")) }.getOrNull() ?: return@route failure("RESERVATION_DATE_TOO_EARLY")
            state.reservationRule(ride.token, start, ride.id)?.let { return@route failure(it) }
            ride.start = start
        }
        call.body.getAsJsonObject("payment")?.let { ride.card = it; ride.offerPrice = it.get("offerPrice")?.asInt ?: ride.offerPrice }
        success(mapOf("id" to ride.id, "reservationStartDate" to ride.iso()) + (ride.payment() ?: emptyMap()))
    }
}

/** The wall clock the app sends its pickup times in: the device's (this machine's) zone. */
private val LOCAL = java.time.ZoneId.systemDefault()

/** The rule a reservation at [start] breaks, by the passenger config's lead time and horizon, else null. */
private fun BackendState.reservationRule(token: String, start: LocalDateTime, except: Int?): String? {
    val minMinutes = (passengerConfig["tag_reservation_min_minutes"] as? Number)?.toLong() ?: 60
    val maxDays = (passengerConfig["tag_reservation_max_days"] as? Number)?.toLong() ?: 7
    // To the minute, with a minute's grace: the app offers now plus the lead time as its first pickup time, and the
    // rider takes a moment to confirm it.
    val now = LocalDateTime.now(LOCAL).withSecond(0).withNano(0).minusMinutes(1)
    return when {
        start.isBefore(now) -> "RESERVATION_DATE_TOO_EARLY"
        start.isBefore(now.plusMinutes(minMinutes)) -> "RESERVATION_DATE_MUST_BE_AT_LEAST_X_MINUTES_FROM_NOW"
        start.isAfter(now.plusDays(maxDays)) -> "RESERVATION_DATE_TOO_FAR_IN_THE_FUTURE"
        scheduledRides.values.any { it.token == token && it.id != except && it.status in 1..2 && it.start.isBefore(start.plusHours(1)) && start.isBefore(it.start.plusHours(1)) } ->
            "RESERVATIONS_MUST_BE_AT_LEAST_X_HOURS_APART"
        else -> null
    }
}

/** The caller's scheduled ride that the path's id names. */
private fun BackendState.scheduledRide(call: BackendStandIn.Call): ScheduledRide? =
    scheduledRides[call.params["id"]?.toIntOrNull()]?.takeIf { it.token == call.token }

private fun ScheduledRide.time() = start.toLocalTime().withNano(0).format(DateTimeFormatter.ofPattern("HH:mm:ss"))

private fun ScheduledRide.iso() = start.withNano(0).format(BACKEND_TIME)

private fun ScheduledRide.payment(): Map<String, Any?>? = card?.let { card ->
    fun field(name: String) = card.get(name)?.takeUnless { it.isJsonNull }
    mapOf(
        "cardId" to field("cardId")?.asInt, "cardLabel" to field("cardLabel")?.asString, "cardProvider" to field("cardProvider")?.asInt,
        "lastFourDigits" to field("lastFourDigits")?.asString, "offerPrice" to offerPrice,
    )
}
