// Stand-in for the app's backends (see BackendStandIn.kt): renting a scooter, e-bike or moped, answered
// from the fleet, the zones and each rider's reservation and ride that BackendState keeps.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** How far from the rider the fleet's vehicles are listed, in metres. */
private const val NEAR = 1000.0

internal fun BackendStandIn.rentalRoutes() {
    route("POST", "$RIDER/ride/customerHasRide") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val ride = state.rides[token]
        val reservation = state.reservations[token]
        success(
            mapOf(
                "hasRide" to (ride != null),
                "rideId" to ride?.id?.toString(),
                "rideStart" to ride?.start,
                "hasReservation" to (reservation != null),
                "reservationId" to reservation?.id?.toString(),
                "reservationStart" to reservation?.start,
                "code" to (ride?.vehicle ?: reservation?.vehicle)?.code,
                "vehicleType" to ((ride?.vehicle ?: reservation?.vehicle)?.type ?: 0),
            )
        )
    }

    // The fleet's vehicles the asking rider may ride, of the asked types near the asked place, nearest first.
    route("POST", "$RIDER/map/listAvailables") { call ->
        val here = call.place()
        val types = call.body.getAsJsonArray("vehicleTypes")?.map { it.asInt }.orEmpty()
        success(
            mapOf("response" to state.fleet
                .filter { it.rideableBy(call.token ?: "", state) && (types.isEmpty() || it.type in types) }
                .map { it to SphericalUtil.computeDistanceBetween(here, it.place) }
                .filter { it.second <= NEAR }
                .sortedBy { it.second }
                .map { (vehicle, distance) -> vehicle.listed(state) + ("distance" to distance) })
        )
    }

    route("POST", "$RIDER/ride/scooterDetail") { call ->
        val vehicle = state.vehicle(call.body.get("code")?.asString) ?: return@route failure("SCOOTER_NOT_FOUND")
        success(vehicle.listed(state) + ("vehicleType" to vehicle.type))
    }

    route("POST", "$RIDER/map/scooterCardDetail") { call ->
        val vehicle = state.vehicle(call.body.get("code")?.asString) ?: return@route failure("SCOOTER_NOT_FOUND")
        success(mapOf("hasPhoto" to (vehicle.photo != null), "photo" to vehicle.photo))
    }

    // The range a vehicle's battery still gives: 300 m a percent.
    route("POST", "$RIDER/ride/getMaxVehicleDistance") { call ->
        val vehicle = state.vehicle(call.body.get("code")?.asString) ?: return@route failure("SCOOTER_NOT_FOUND")
        success(
            mapOf(
                "code" to vehicle.code,
                "batteryStatus" to vehicle.battery,
                "batteryLife" to vehicle.battery,
                "maxDistance" to vehicle.battery * 300,
            )
        )
    }

    // A ring makes the vehicle beep: the stand-in keeps which vehicle each ring reached.
    route("POST", "$RIDER/geofence/ring") { call ->
        val vehicle = state.vehicle(call.body.get("code")?.asString) ?: return@route failure("SCOOTER_NOT_FOUND")
        state.rings += vehicle.code
        success(true)
    }

    // The zones, each an encoded polyline (Base64 for the zone lists, plain for the borders).
    fun zones(kind: String) = state.zones[kind].orEmpty()
        .map { Base64.getEncoder().encodeToString(PolyUtil.encode(it).toByteArray()) }
    route("POST", "$RIDER/geofence/restrictedAreas") { success(mapOf("noRideZones" to zones("noRideZones"))) }
    route("POST", "$RIDER/geofence/unavailableParkPoints") { success(mapOf("noParkZones" to zones("noParkZones"))) }
    route("POST", "$RIDER/geofence/noSpeedZones") { success(mapOf("noSpeedZones" to zones("noSpeedZones"))) }
    route("POST", "$RIDER/geofence/getIncentivizedParkingZones") {
        success(mapOf("incentivizedParkingZones" to zones("incentivizedParkingZones")))
    }
    // The middle of each no-speed, low-speed and no-parking zone.
    fun centers(kind: String) = state.zones[kind].orEmpty()
        .map { ring -> mapOf("lat" to ring.map { it.latitude }.average(), "lon" to ring.map { it.longitude }.average()) }
    route("POST", "$RIDER/geofence/areaCenterPoints") {
        success(
            mapOf(
                "noSpeedCenterPoints" to centers("noSpeedZones"),
                "lowSpeedCenterPoints" to centers("lowSpeedZones"),
                "noParkingCenterPoints" to centers("noParkZones"),
            )
        )
    }
    route("POST", "$RIDER/geofence/getCouncilParkingPoints") {
        success(mapOf("parkingPoints" to state.councilParkingPoints.map { mapOf("lat" to it.latitude, "lon" to it.longitude) }))
    }
    route("POST", "$RIDER/geofence/borders") {
        success(state.zones["borders"].orEmpty().mapIndexed { i, border ->
            mapOf("name" to "area $i", "opAvailable" to true, "borderPolyline" to PolyUtil.encode(border))
        })
    }
    // Whether the rider's running ride stands in a zero-speed or a low-speed zone.
    route("POST", "$RIDER/ride/getSlowSpeedAreaInfo") { call ->
        val place = state.rides[call.token ?: ""]?.vehicle?.place
        val area = when {
            place == null -> null
            state.inZone("noSpeedZones", place) -> "ZERO_SPEED_AREA"
            state.inZone("lowSpeedZones", place) -> "LOW_SPEED_AREA"
            else -> null
        }
        success(mapOf("anySlowSpeedArea" to (area != null), "slowSpeedArea" to area))
    }

    // Before the scan: a rider who owes anything is told so ("continue" 1) and may still go on.
    route("POST", "$RIDER/ride/checkBeforeRide") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val debt = state.wallet(token)?.owed ?: 0f
        success(mapOf("continue" to if (debt > 0f) 1 else 0, "debtAmount" to debt.toString()))
    }

    // The scanned or typed code: a free vehicle of the fleet, or the one the rider holds reserved, else none.
    route("POST", "$RIDER/ride/checkAvailableForRide") { call ->
        val vehicle = state.rideable(call.token ?: "", call.body.get("code")?.asString) ?: return@route failure("SCOOTER_NOT_FOUND")
        state.licenceRefusal(call.token ?: "", vehicle)?.let { return@route failure(it) }
        success(mapOf("response" to vehicle.listed(state) + ("vehicleType" to vehicle.type)))
    }

    // A moped's or e-bike's rental agreement, made for the rider and that vehicle.
    route("POST", "$RIDER/ride/rentalAgreementGenerator") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val vehicle = state.vehicle(call.body.get("code")?.asString) ?: return@route failure("SCOOTER_NOT_FOUND")
        val url = "https://static.service.example/rental-agreements/${vehicle.code}-${UUID.randomUUID()}.html"
        state.rentalAgreements[token] = vehicle.code to url
        success(mapOf("agreementUrl" to url))
    }

    // A moped's or e-bike's start checklist, kept as sent: it passes when it names the agreement the rider was given
    // for that vehicle, with the helmet and top case there, the seat locked and no damage.
    route("POST", "$RIDER/ride/rideStartChecklist") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        state.startChecklists += call.body
        val agreed = state.rentalAgreements[token] == (call.body.get("code").asString to call.body.get("agreementUrl").asString)
        val inOrder = listOf("helmet", "topCase", "seatLocked").all { call.body.get(it).asBoolean } && !call.body.get("hasDamage").asBoolean
        success(mapOf("status" to (agreed && inOrder)))
    }

    // A ride starts on a free vehicle, or on the one the rider holds reserved.
    route("POST", "$RIDER/ride/start") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val vehicle = state.rideable(token, call.body.get("code")?.asString) ?: return@route failure("SCOOTER_NOT_FOUND")
        state.reservations.remove(token)
        val ride = Rental(state.rentalIds.incrementAndGet(), vehicle)
        state.rides[token] = ride
        success(mapOf("rideId" to ride.id, "lockCode" to vehicle.lockCode))
    }

    // The running ride: its vehicle's battery and its start; the phone's place moves the vehicle.
    route("POST", "$RIDER/ride/status") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val ride = state.rides[token] ?: return@route failure("INVALID_RIDE")
        ride.vehicle.place = call.place()
        success(mapOf("vehicleBattery" to ride.vehicle.battery, "rideStartTime" to ride.start, "code" to ride.vehicle.code, "lockCode" to ride.vehicle.lockCode))
    }

    // The running ride's lock (iotUnlock) or a moped's top case opens: the stand-in keeps which, by vehicle code.
    for ((path, part) in listOf("$RIDER/geofence/iotUnlock" to "lock", "$RIDER/ride/topCaseUnlock" to "top case")) {
        route("POST", path) { call ->
            val ride = state.rides[call.token ?: ""]?.takeIf { it.vehicle.code == call.body.get("code")?.asString }
                ?: return@route failure("INVALID_RIDE")
            state.unlocks += "${ride.vehicle.code} $part"
            success(mapOf("status" to true))
        }
    }

    // Before a reservation: a moped needs a verified licence; a rider who owes anything is told so ("continue" 1).
    route("POST", "$RIDER/ride/checkBeforeReservation") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        state.licenceRefusal(token, state.vehicle(call.body.get("code")?.asString))?.let { return@route failure(it) }
        val debt = state.wallet(token)?.owed ?: 0f
        success(mapOf("continue" to if (debt > 0f) 1 else 0, "debtAmount" to debt.toString()))
    }

    route("POST", "$RIDER/ride/reservationStart") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val vehicle = state.vehicle(call.body.get("code")?.asString)?.takeIf { it.free(state) }
            ?: return@route failure("SCOOTER_NOT_FOUND")
        val reservation = Rental(state.rentalIds.incrementAndGet(), vehicle, cardId = call.body.get("cardId")?.asInt)
        state.reservations[token] = reservation
        success(mapOf("reservationId" to reservation.id, "code" to vehicle.code))
    }

    // Ending a reservation charges its price for each started minute, paid as it started: by card (paymentType 0) or the wallet (1, card id -2).
    route("POST", "$RIDER/ride/reservationEnd") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val reservation = state.reservations.remove(token) ?: return@route failure("INVALID_RIDE")
        val price = reservation.price { it.reservationPrice }
        success(mapOf("isPaymentDone" to true, "totalPrice" to price, "priceWithoutTax" to price, "tax" to 0f, "paymentType" to if ((reservation.cardId ?: -2) == -2) 1 else 0))
    }

    // The walk to a reserved vehicle: a straight line.
    route("POST", "$RIDER/mapService/getRouteByFootWalking") { call ->
        val from = LatLng(call.body.get("customerLat").asDouble, call.body.get("customerLon").asDouble)
        val to = LatLng(call.body.get("vehicleLat").asDouble, call.body.get("vehicleLon").asDouble)
        val metres = SphericalUtil.computeDistanceBetween(from, to)
        success(mapOf("distance" to "%.0f".format(metres), "duration" to "%.0f".format(metres / 80), "route" to PolyUtil.encode(listOf(from, to))))
    }

    // The parking photo of the ride's end.
    route("POST", "$RIDER/ride/uploadPhoto") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        if (!call.body.get("image").asString.startsWith("data:image/jpeg;base64,")) return@route failure("INVALID_PHOTO")
        state.parkingPhotos += token
        val photo = "https://photos.service.example/${state.parkingPhotos.size}.jpg"
        state.rides[token]?.vehicle?.photo = photo
        success(photo)
    }

    // The end of a moped's or e-bike's ride is refused inside a no-parking zone.
    route("POST", "$RIDER/ride/checkRideEnd") { call ->
        state.rides[call.token ?: ""] ?: return@route failure("INVALID_RIDE")
        if (state.inZone("noParkZones", call.place())) failure("NOT_IN_FENCE") else success(mapOf("status" to true))
    }
    // A moped's or e-bike's end checklist for the running ride passes with the helmet and top case back.
    route("POST", "$RIDER/ride/rideEndChecklist") { call ->
        state.rides[call.token ?: ""]?.takeIf { it.id.toString() == call.body.get("rideId")?.asString }
            ?: return@route failure("INVALID_RIDE")
        success(mapOf("status" to listOf("helmet", "topCase").all { call.body.get(it)?.asBoolean == true }))
    }

    // The end of a ride: the vehicle stays where the phone is; the price is the one the ride screen shows, the
    // starting price for each whole minute plus the unit price. A rider with enough ended rides is asked to rate the app.
    // A rider whose running package has rides left rides on it: one ride used, its price taken off as the pass's.
    route("POST", "$RIDER/ride/end") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val ride = state.rides[token]?.takeIf { it.id == call.body.get("id").asInt } ?: return@route failure("INVALID_RIDE")
        if (state.inZone("noParkZones", call.place())) return@route failure("NOT_IN_FENCE")
        state.rides.remove(token)
        val from = ride.vehicle.place
        ride.vehicle.place = call.place()
        val price = ride.wholeMinutes() * ride.vehicle.startingPrice + ride.vehicle.unitPrice
        val pass = state.subscriptions[state.users.getValue(token).uuid].orEmpty().firstOrNull { it.end > now() && it.usedRides < it.pack.rides }
        pass?.let { it.usedRides++ }
        val discount = if (pass != null) price else 0f
        val ended = state.endedRides.getOrPut(token) { CopyOnWriteArrayList() }.apply { add(0, EndedRide(ride, from, ride.vehicle.place, ride.minutes(), price - discount)) }
        success(mapOf("rideId" to ride.id, "duration" to ride.minutes(), "price" to price, "realPrice" to price, "chargedPrice" to price - discount, "vehicleType" to ride.vehicle.type,
            "showRateUs" to (state.rateUsAfterRides?.let { ended.size >= it } == true), "totalDiscount" to discount,
            "discounts" to pass?.let { listOf(mapOf("name" to mapOf("tr" to it.pack.name, "en" to it.pack.name), "amount" to discount, "key" to "MARTI_PASS_DISCOUNT")) },
            "remainingSubscriptionRideCount" to pass?.let { it.pack.rides - it.usedRides }))
    }

    // Where riders want a vehicle: each demand and request kept with its place (and type).
    route("POST", "$RIDER/ride/setCustomerDemand") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        state.vehicleDemands += VehicleDemand(token, call.place(), null)
        success(mapOf("status" to true))
    }
    route("POST", "$RIDER/issue/requestScooter") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        state.vehicleDemands += VehicleDemand(token, call.place(), call.body.get("vehicleType")?.takeUnless { it.isJsonNull }?.asInt ?: 0)
        success(true)
    }

    // A moped licence: its photo is kept like the verification photos, and the licence with a selfie waits
    // for the backend's reviewer (licenceState 3).
    route("POST", "$RIDER/settings/uploadLicencePhoto") { call ->
        if (call.token?.let { state.users[it] } == null) return@route failure("INVALID_USER")
        val image = call.body.get("image")?.takeUnless { it.isJsonNull }?.asString
        if (image.isNullOrEmpty()) return@route failure("INVALID_PHOTO")
        val key = UUID.randomUUID().toString()
        state.photos[key] = image
        success(mapOf("key" to key))
    }
    route("POST", "$RIDER/settings/addLicencePhoto") { call ->
        val user = call.token?.let { state.users[it] } ?: return@route failure("INVALID_USER")
        val photos = listOf("licencePhoto", "selfiePhoto").map { call.body.get(it)?.takeUnless { it.isJsonNull }?.asString }
        if (photos.any { it == null || !state.photos.containsKey(it) }) return@route failure("PHOTO_NOT_FOUND")
        user.licenceState = 3
        success(mapOf("continue" to true))
    }
}

/** Why the rider (by access token) may not take [vehicle]: a moped without a verified licence; null when they may. */
private fun BackendState.licenceRefusal(token: String, vehicle: Vehicle?): String? {
    val licence = users[token]?.licenceState ?: return null
    return when {
        vehicle?.type != 3 || licence == 1 -> null
        licence == 3 -> "LICENCE_NOT_VERIFIED"
        else -> "LICENCE_NO_UPLOAD"
    }
}


/** Each started minute since the start, at least one. */
private fun Rental.minutes(): Int =
    ((System.currentTimeMillis() - Rental.millis(start)) / 60_000 + 1).toInt()

/** The whole minutes since the start. */
private fun Rental.wholeMinutes(): Int = ((System.currentTimeMillis() - Rental.millis(start)) / 60_000).toInt()

private fun Rental.price(perMinute: (Vehicle) -> Float) = minutes() * perMinute(vehicle)

private fun BackendState.inZone(kind: String, place: LatLng) = zones[kind].orEmpty().any { PolyUtil.containsLocation(place, it, true) }

/** The place a request names: its latitude and longitude. */
private fun BackendStandIn.Call.place() = LatLng(body.get("latitude").asDouble, body.get("longitude").asDouble)

private fun BackendState.vehicle(code: String?) = fleet.firstOrNull { it.code.equals(code, ignoreCase = true) }

/** The vehicle of [code] that the rider (by access token) may ride. */
private fun BackendState.rideable(token: String, code: String?) = vehicle(code)?.takeIf { it.rideableBy(token, this) }

/** Rideable by the rider (by access token): free, or the one they hold reserved. */
private fun Vehicle.rideableBy(token: String, state: BackendState) = this == state.reservations[token]?.vehicle || free(state)

/** Free: no rider has it reserved or rides it. */
private fun Vehicle.free(state: BackendState) =
    state.rides.values.none { it.vehicle == this } && state.reservations.values.none { it.vehicle == this }

/** A vehicle as the map lists it (the app's ListAvailablesModel); reservable while no rider holds or rides it. */
private fun Vehicle.listed(state: BackendState) = mapOf(
    "code" to code,
    "batteryPercentage" to battery,
    "latitude" to place.latitude,
    "longitude" to place.longitude,
    "statusId" to 1,
    "startingPrice" to startingPrice,
    "unitPrice" to unitPrice,
    "reservable" to free(state),
    "reservationPrice" to reservationPrice,
    "vehicleType" to type.toString(),
)
