// Stand-in for the app's backends (see BackendStandIn.kt): courier bookings: a package booking offers the courier
// vehicle options priced from the route, and a booking's session prices its courier vehicles for the ride's vehicle list;
// the package sent, with the code it is handed over with, and the review of its delivery.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import kotlin.math.roundToInt

internal fun BackendStandIn.courierRoutes() {
    route("POST", "$PASSENGER/packages/passengers/bookings/create") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        if (state.activeBooking(token) != null) return@route failure("ACTIVE_BOOKING_FOUND")
        val origin = state.placeOf(call.body, "start") ?: return@route failure("UNKNOWN_LOCATION")
        val destination = state.placeOf(call.body, "end") ?: return@route failure("UNKNOWN_LOCATION")
        val booking = Booking(state.bookings.size + 1, token, origin, destination, call.body.get("paymentType")?.asInt ?: 1)
        state.bookings[booking.id] = booking
        state.courierBookings += booking.id
        success(state.bookingModel(booking, state.courierOptions) + ("isPackage" to true))
    }

    // The courier prices of a booking's session (its sessionId), by vehicle type, for the courier options it may switch to.
    route("POST", "$PASSENGER/packages/passengers/prices/calculate") { call ->
        val sessionId = call.body.get("sessionId")?.asString
        val booking = state.bookings.values.firstOrNull { "S${it.id}" == sessionId } ?: return@route failure("SESSION_NOT_FOUND")
        state.courierPriceSessions += sessionId!!
        val km = booking.km
        BackendStandIn.json(mapOf("isSuccess" to true, "priceInfo" to state.courierOptions.associate { option ->
            option.vehicleType.toString() to mapOf(
                "totalPrice" to (option.base + option.perKm * km.toFloat()).roundToInt(),
                "distance" to km,
                "duration" to (km * 2).roundToInt().coerceAtLeast(1),
            )
        }))
    }

    // The package of the user's courier booking: what is sent to whom, kept with the booking.
    route("POST", "$PASSENGER/packages/passengers/packages/create") { call ->
        val booking = state.activeBooking(call.token)?.takeIf { it.id in state.courierBookings }
            ?: return@route failure("BOOKING_NOT_FOUND")
        state.courierPackages[booking.id] = call.body
        state.courierCodes[booking.id] = (1000..9999).random().toString()
        success(state.packageModel(booking))
    }

    // The package of the user's last courier booking, waiting, on its way or delivered.
    route("GET", "$PASSENGER/packages/passengers/packages") { call ->
        val booking = state.bookings.values.lastOrNull { it.token == call.token && it.id in state.courierBookings }
            ?: return@route failure("BOOKING_NOT_FOUND")
        success(state.packageModel(booking))
    }

    // The review of a delivered package's trip: kept on the trip, once, as the app's CourierReviewModel reads it.
    route("POST", "$PASSENGER/packages/passengers/trips/reviews") { call ->
        val trip = state.endedTrip(call)?.takeIf { it.booking.id in state.courierBookings } ?: return@route failure("TRIP_NOT_FOUND")
        if (trip.reviews.isNotEmpty()) return@route failure("TRIP_ALREADY_REVIEWED")
        trip.reviews += call.body
        state.courierReviews += trip.id
        success(mapOf("id" to trip.reviews.size, "tripId" to trip.id, "stars" to call.body.get("stars")?.asInt, "isActive" to true))
    }
}

/** The package of a courier [booking] as the app's GetPackageModel reads it, with its courier prices; empty until sent. */
private fun BackendState.packageModel(booking: Booking): Map<String, Any?> {
    val sent = courierPackages[booking.id]
    fun field(name: String) = sent?.get(name)?.takeUnless { it.isJsonNull }?.asString
    return mapOf(
        "id" to booking.id,
        "bookingId" to booking.id,
        "receiverMobilePhone" to field("mobilePhone"),
        "receiverName" to field("receiverName"),
        "description" to field("description"),
        "packageNote" to field("packageNote"),
        "smsCode" to courierCodes[booking.id],
        "matchingVehicleOptions" to emptyList<Any>(),
        "prices" to courierOptions.map {
            mapOf("vehicle_type" to it.vehicleType, "total_price" to (it.base + it.perKm * booking.km.toFloat()).roundToInt())
        },
    )
}
