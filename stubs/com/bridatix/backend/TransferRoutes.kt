// Stand-in for the app's backends (see BackendStandIn.kt): transfers, fixed-price rides booked ahead and
// paid in cash: the route check, the transfer made for a pickup time and priced by the route's length, the route
// changed, "let's go" with the passenger's note, the list, the history, the detail, editing the time or note,
// cancelling, the home's reminders, and the driver's side a test sets going: the driver assigned, the trip started.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * A transfer the user (by access token) made for [start] (the device's wall clock); [status] 0 made, 1 booked
 * ("let's go"), 2 driver assigned, 3 cancelled, 4 completed.
 */
data class Transfer(
    val id: Int,
    val token: String,
    var origin: Place,
    var destination: Place,
    var start: LocalDateTime,
    var status: Int = 0,
    var note: String? = null,
    var offerPrice: Int? = null,
) {
    /** The fixed price: 500 lira and 25 a kilometre. */
    val price: Int get() = (500 + 25 * origin.let { distanceKm(it.lat, it.lon, destination.lat, destination.lon) }).roundToInt()
}

internal fun BackendStandIn.transferRoutes() {
    // Both ends must lie in the one geofence served: within 80 km of Istanbul's centre.
    route("POST", "$PASSENGER/passengers/transfers/pre-check") { call ->
        state.users[call.token] ?: return@route failure("INVALID_USER")
        val start = state.placeOf(call.body, "start") ?: return@route failure("NO_SERVICE_AVAILABLE")
        val end = state.placeOf(call.body, "end") ?: return@route success(inFence(start))
        if (!inFence(start) || !inFence(end)) failure("TRANSFER_START_AND_END_MUST_BE_IN_SAME_GEOFENCE") else success(true)
    }

    route("POST", "$PASSENGER/passengers/transfers/create") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val start = runCatching { LocalDateTime.parse(call.body.get("startedDate").asString) }.getOrNull()
            ?: return@route failure("TRANSFER_DATE_TOO_EARLY")
        state.transferRule(token, start, null)?.let { return@route failure(it) }
        val origin = state.placeOf(call.body, "start") ?: return@route failure("NO_SERVICE_AVAILABLE")
        val destination = state.placeOf(call.body, "end") ?: return@route failure("NO_SERVICE_AVAILABLE")
        val transfer = Transfer(state.transfers.size + 1, token, origin, destination, start)
        state.transfers[transfer.id] = transfer
        success(transfer.created())
    }

    route("PUT", "$PASSENGER/passengers/transfers/{id}/route") { call ->
        val transfer = state.transfer(call) ?: return@route failure("TRANSFER_NOT_FOUND")
        transfer.origin = state.placeOf(call.body, "start") ?: return@route failure("NO_SERVICE_AVAILABLE")
        transfer.destination = state.placeOf(call.body, "end") ?: return@route failure("NO_SERVICE_AVAILABLE")
        success(transfer.created())
    }

    route("POST", "$PASSENGER/passengers/transfers/{id}/lets-go") { call ->
        val transfer = state.transfer(call) ?: return@route failure("TRANSFER_NOT_FOUND")
        transfer.offerPrice = call.body.get("offerPrice")?.takeUnless { it.isJsonNull }?.asInt ?: transfer.price
        transfer.note = call.body.get("transferNotes")?.takeUnless { it.isJsonNull }?.asString
        transfer.status = 1
        success(
            mapOf(
                "offerPrice" to transfer.offerPrice, "date" to transfer.start.toLocalDate().toString(), "time" to transfer.time().take(5),
                "vehicleType" to 6, "pickupPlaceName" to transfer.origin.title, "dropoffPlaceName" to transfer.destination.title,
                "transferNotes" to transfer.note,
            )
        )
    }

    route("POST", "$PASSENGER/passengers/transfers/list") { call ->
        val active = state.transfers.values.filter { it.token == call.token && it.status in 1..2 }.sortedBy { it.start }
        val skip = call.body.get("skip")?.asInt ?: 0
        val take = call.body.get("take")?.asInt ?: 20
        success(
            mapOf(
                "transfers" to active.drop(skip).take(take).map {
                    mapOf("id" to it.id, "transferDate" to it.start.toLocalDate().toString(), "transferTime" to it.time(), "endPlaceName" to it.destination.title, "vehicleType" to 6)
                },
                "pagination" to mapOf("hasNextPage" to (active.size > skip + take)),
            )
        )
    }

    route("GET", "$PASSENGER/passengers/transfers/history") { call ->
        val past = state.transfers.values.filter { it.token == call.token && it.status in 3..4 }.sortedByDescending { it.start }
        val page = call.request.requestUrl?.queryParameter("page")?.toIntOrNull() ?: 1
        val limit = call.request.requestUrl?.queryParameter("limit")?.toIntOrNull() ?: 20
        success(
            mapOf(
                "transfers" to past.drop((page - 1).coerceAtLeast(0) * limit).take(limit).map {
                    mapOf(
                        "id" to it.id, "status" to it.status, "endPlaceName" to it.destination.title, "transferStartDate" to it.iso(),
                        "vehicleType" to 6, "startPlaceId" to it.origin.placeId, "endPlaceId" to it.destination.placeId,
                        "startPoint" to mapOf("lat" to it.origin.lat, "lon" to it.origin.lon), "endPoint" to mapOf("lat" to it.destination.lat, "lon" to it.destination.lon),
                    )
                },
                "totalCount" to past.size,
            )
        )
    }

    route("GET", "$PASSENGER/passengers/transfers/reminders") { call ->
        val now = LocalDateTime.now()
        success(state.transfers.values.filter { it.token == call.token && it.status in 1..2 && it.start.isBefore(now.plusHours(2)) }
            .sortedBy { it.start }
            .map { mapOf("id" to it.id, "domainType" to 1, "status" to it.status, "transferStartDate" to it.iso(), "vehicleType" to 6) })
    }

    route("GET", "$PASSENGER/passengers/transfers/{id}") { call ->
        val transfer = state.transfer(call) ?: return@route failure("TRANSFER_DETAILS_NOT_FOUND")
        success(transfer.detail(state))
    }

    route("PUT", "$PASSENGER/passengers/transfers/{id}/cancel") { call ->
        val transfer = state.transfer(call) ?: return@route failure("TRANSFER_NOT_FOUND")
        if (transfer.status == 3) return@route failure("TRANSFER_ALREADY_CANCELLED")
        // Within half an hour of its pickup a driver is being found for it: refused, as the backends refuse.
        if (transfer.start.isBefore(LocalDateTime.now().plusMinutes(30))) {
            return@route failure("TRANSFER_CANNOT_BE_CANCELLED_DURING_DISPATCH")
        }
        transfer.status = 3
        success(true)
    }

    route("POST", "$PASSENGER/passengers/transfers/{id}/edit") { call ->
        val transfer = state.transfer(call) ?: return@route failure("TRANSFER_NOT_FOUND")
        // Each change only while the detail offers it: the time while isEditable, the note while isTransferNotesEditable.
        val offered = transfer.detail(state)
        if (listOf("reservationStartDate" to "isEditable", "transferNotes" to "isTransferNotesEditable")
                .any { (field, flag) -> call.body.get(field)?.isJsonNull == false && offered[flag] != true }
        ) return@route failure("TRANSFER_IS_NOT_EDITABLE")
        call.body.get("reservationStartDate")?.takeUnless { it.isJsonNull }?.let { sent ->
            val start = runCatching { LocalDateTime.parse(sent.asString.removeSuffix("Z")) }.getOrNull() ?: return@route failure("TRANSFER_DATE_TOO_EARLY")
            state.transferRule(transfer.token, start, transfer.id)?.let { return@route failure(it) }
            transfer.start = start
        }
        call.body.get("transferNotes")?.takeUnless { it.isJsonNull }?.let { transfer.note = it.asString }
        success(transfer.detail(state))
    }
}

/**
 * A driver takes the booked transfer [id]: the transfer becomes a booking of its vehicle (6), paid in cash at its
 * price, that the driver accepts as a ride's ([acceptBooking]): on the way to the pickup, the transfer's driver
 * assigned.
 */
fun BackendStandIn.assignTransfer(id: Int): Booking {
    val transfer = state.transfers[id]?.takeIf { it.status == 1 } ?: error("no booked transfer")
    val booking = Booking(state.bookings.size + 1, transfer.token, transfer.origin, transfer.destination, 1, 2, 6, transfer.offerPrice ?: transfer.price, transfer = transfer)
    state.bookings[booking.id] = booking
    transfer.status = 2
    return acceptBooking(transfer.token)
}

/** The driver of the transfer [id] (assigned now if not yet) starts its trip at the pickup, as [startTrip] does a ride's. */
fun BackendStandIn.startTransfer(id: Int): Trip {
    val transfer = state.transfers[id]?.takeIf { it.status in 1..2 } ?: error("no booked transfer")
    if (transfer.status == 1) assignTransfer(id)
    return startTrip(transfer.token)
}

internal fun inFence(place: Place) = distanceKm(place.lat, place.lon, 41.0082, 28.9784) <= 80

/** The rule a transfer at [start] breaks, by the passenger config's lead time and horizon, else null. */
private fun BackendState.transferRule(token: String, start: LocalDateTime, except: Int?): String? {
    val minMinutes = (passengerConfig["tag_transfers_min_minutes"] as? Number)?.toLong() ?: 120
    val maxDays = (passengerConfig["tag_transfers_max_days"] as? Number)?.toLong() ?: 30
    // A minute's grace, as for scheduled rides: the rider takes a moment to confirm the time offered.
    val now = LocalDateTime.now().withSecond(0).withNano(0).minusMinutes(1)
    return when {
        start.isBefore(now) -> "TRANSFER_DATE_TOO_EARLY"
        start.isBefore(now.plusMinutes(minMinutes)) -> "TRANSFER_DATE_MUST_BE_AT_LEAST_X_MINUTES_FROM_NOW"
        start.isAfter(now.plusDays(maxDays)) -> "TRANSFER_DATE_TOO_FAR_IN_THE_FUTURE"
        transfers.values.any { it.token == token && it.id != except && it.status in 1..2 && it.start.isBefore(start.plusHours(2)) && start.isBefore(it.start.plusHours(2)) } ->
            "TRANSFERS_MUST_BE_AT_LEAST_X_HOURS_APART"
        else -> null
    }
}

/** The caller's transfer that the path's id names. */
private fun BackendState.transfer(call: BackendStandIn.Call): Transfer? =
    transfers[call.params["id"]?.toIntOrNull()]?.takeIf { it.token == call.token }

private fun Transfer.time() = start.toLocalTime().withNano(0).format(DateTimeFormatter.ofPattern("HH:mm:ss"))

private fun Transfer.iso() = start.withNano(0).format(BACKEND_TIME)

/** The transfer as the app's TransferCreateModel reads it: its one vehicle option priced, and its route. */
private fun Transfer.created() = mapOf(
    "id" to id,
    "vehicleOptions" to listOf(mapOf("vehicleType" to 6, "totalPrice" to price.toDouble(), "minOfferPrice" to price.toDouble(), "maxOfferPrice" to price.toDouble())),
    "transferStartDate" to iso(),
    "startPoint" to mapOf("lat" to origin.lat, "lon" to origin.lon),
    "endPoint" to mapOf("lat" to destination.lat, "lon" to destination.lon),
)

/**
 * The transfer as the app's TransferDetailData (and TransferEditModel) reads it; once a driver has taken it, the driver
 * and vehicle its booking sends, and once its trip has ended, that trip's review as the trips' list and review detail
 * send it.
 */
private fun Transfer.detail(state: BackendState): Map<String, Any?> {
    val booking = state.bookings.values.lastOrNull { it.transfer === this && it.driver != null }
    val sent = booking?.let { state.bookingModel(it) }
    val driver = sent?.get("driver") as Map<*, *>?
    val trip = state.trips.lastOrNull { it.transfer === this && it.status == 2 }
    return mapOf(
        "id" to id, "domainType" to 1, "transferDate" to start.toLocalDate().toString(), "transferTime" to time(), "vehicleType" to 6,
        "startPlaceName" to origin.title, "endPlaceName" to destination.title, "passengerPenaltyFee" to 0.0,
        "transferPaymentDetails" to mapOf("offerPrice" to (offerPrice ?: price)), "isEditable" to (status in 0..1),
        "isTransferNotesEditable" to (status in 0..2), "transferNotes" to note, "availablePaymentTypes" to listOf(1),
        "driverInitials" to booking?.driver?.let { "${it.name.first()}${it.surname.first()}" }, "driverStars" to driver?.get("score"),
        "driverName" to driver?.get("displayName"), "vehicle" to sent?.get("vehicle"),
        "tripId" to trip?.id, "reviewable" to (trip != null), "stars" to trip?.reviews?.firstOrNull()?.get("stars")?.asInt,
        "isFavorited" to trip?.let { state.favours(token, booking?.driver) }, "isBlacklisted" to trip?.blacklisted,
    )
}
