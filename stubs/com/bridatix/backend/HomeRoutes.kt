// Stand-in for the app's backends (see BackendStandIn.kt): what the home screen asks for and its services' first calls.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.json
import com.bridatix.backend.BackendStandIn.Companion.success
import com.google.android.gms.maps.model.LatLng

internal fun BackendStandIn.homeRoutes() {
    route("POST", "$PASSENGER/passenger/init") { call ->
        if (call.token?.let { state.users[it] } == null) failure("INVALID_USER") else success(mapOf("status" to true))
    }

    // Where the rider wants a ride, as the home sends it: kept with the rider.
    route("POST", "$PASSENGER/passenger/demand") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        state.passengerDemands += token to LatLng(call.body.get("latitude").asDouble, call.body.get("longitude").asDouble)
        success()
    }

    // The cars nearby the home shows: the driver, where no booking holds them, within 5 km, standing where they are.
    route("POST", "$PASSENGER/landing/getDriverMarkerRoutes") { call ->
        val lat = call.body.get("latitude").asDouble
        val lon = call.body.get("longitude").asDouble
        val free = state.driver.takeIf { driver ->
            state.bookings.values.none { it.driver === driver && state.activeBooking(it.token) === it } &&
                state.trips.none { it.booking.driver === driver && it.status != 2 }
        }
        val near = listOfNotNull(free).filter { distanceKm(lat, lon, it.lat, it.lon) <= 5 }
        success(mapOf("routes" to near.mapIndexed { i, it ->
            mapOf("id" to i + 1, "route" to encodePolyline(listOf(it.lat to it.lon, it.lat to it.lon)), "vehicleType" to "1")
        }))
    }

    route("POST", "$PASSENGER/passenger/getInfo") { call ->
        val user = call.token?.let { state.users[it] } ?: return@route failure("INVALID_USER")
        success(
            mapOf(
                "id" to user.integrationId,
                "uuid" to user.uuid,
                "name" to user.name,
                "passengerScore" to user.passengerScore,
                "mobilePhone" to user.mobilePhone,
                "mobilePhoneCountryCode" to user.mobilePhoneCountryCode,
                "hasBooking" to (state.activeBooking(call.token) != null),
                "bookingStatus" to state.activeBooking(call.token)?.status,
                "hasTrip" to (state.activeTrip(call.token) != null),
                "tripStatus" to state.activeTrip(call.token)?.status,
                "hasTransfer" to ((state.activeBooking(call.token)?.transfer ?: state.activeTrip(call.token)?.transfer) != null),
                "isTCKNValid" to (user.idState == 1),
            )
        )
    }

    route("POST", "$PASSENGER/passenger/getDebts") { call ->
        val fines = state.wallet(call.token)?.fines.orEmpty().map {
            mapOf(
                "bookingId" to it.bookingId, "fineAmount" to it.amount, "fineCreatedDate" to backendTime(it.createdDate),
                "fineReason" to 1, "vehicleType" to "1", "startAddress" to mapOf("street" to it.street),
            )
        }
        // What the passenger owes is the sum of the fines.
        val amount = state.wallet(call.token)?.fines.orEmpty().sumOf { it.amount }.toFloat()
        success(mapOf("amount" to amount, "fineDetails" to fines))
    }

    // The rules a new booking must meet at the rider's place: no unpaid debt (the fines getDebts lists), else refused
    // with the amount owed.
    route("POST", "$PASSENGER/passenger/checkRules") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val debt = state.wallet(token)?.fines.orEmpty().sumOf { it.amount }.toFloat()
        val rules = mapOf("status" to (debt == 0f), "amount" to debt.toString())
        if (debt == 0f) success(rules) else json(mapOf("isSuccess" to false, "message" to "PASSENGER_HAS_DEBT", "data" to rules))
    }

    // A courier demand: where the rider wants a courier, kept until a booking is made.
    route("POST", "$PASSENGER/packages/passengers/demands") { call ->
        val token = call.token ?: return@route failure("INVALID_USER")
        state.courierDemands[token] = call.body.get("latitude").asString to call.body.get("longitude").asString
        success()
    }
}
