// Stand-in for the app's backends (see BackendStandIn.kt): ride bookings: the address search, the ride
// configs at a place, bookings priced from the route's length, the search for a driver, cancelling, and the driver's
// side (accept, move, arrive, rate the rider), which reaches the app over the passenger websocket.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.WebSocket

/** A place the address search finds. */
data class Place(val title: String, val lat: Double, val lon: Double, val placeId: String = "place-${title.hashCode()}")

/** A vehicle option: the fare is [base] plus [perKm] for each kilometre of the route. */
data class RideOption(val vehicleType: Int, val base: Float, val perKm: Float)

/** A driver who may take a booking. */
data class Driver(
    val name: String,
    val surname: String,
    val mobilePhone: String,
    val brand: String,
    val model: String,
    val color: String,
    val plate: String,
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    /** The badges riders gave the driver: name and how many times. */
    val badges: Map<String, Int> = mapOf("Temiz araç" to 120, "Güvenli sürüş" to 85, "Güler yüz" to 40),
    /** The driver's tier, 1 to 4. */
    val tier: Int = 2,
    /** The average of the stars riders gave the driver. */
    val score: Double = 4.9,
) {
    /** The driver's id on the backends. */
    val uuid: String get() = "driver-$mobilePhone"
}

/** A booking as the app made it; [status] follows the app's BookingStatus codes. */
data class Booking(
    val id: Int,
    val token: String,
    /** Where the ride starts: the place booked from, then the pickup the search was asked for. */
    var origin: Place,
    val destination: Place,
    val paymentType: Int,
    var status: Int = 1,
    var vehicleType: Int? = null,
    var offerPrice: Int? = null,
    var driver: Driver? = null,
    var cancelReason: Int? = null,
    /** The reason's text, as the rider read it. */
    var cancelKey: String? = null,
    /** The chat with the driver: sender 1 the rider, 2 the driver. */
    val messages: MutableList<Map<String, Any?>> = mutableListOf(),
    val searches: MutableList<JsonObject> = mutableListOf(),
    val sharedLocations: MutableList<JsonObject> = mutableListOf(),
    /** The masked numbers the rider was given to call the driver. */
    val calls: MutableList<String> = mutableListOf(),
    /** The card the search was asked to pay with, label and last four digits (null: as [paymentType]), and its brand. */
    var card: Pair<String, String>? = null,
    var cardProvider: Int? = null,
    /** The booked transfer the booking drives (null: a ride booked now). */
    var transfer: Transfer? = null,
) {
    /** The route's length in kilometres: the great-circle distance of its ends. */
    val km: Double get() = distanceKm(origin.lat, origin.lon, destination.lat, destination.lon)
}

internal fun BackendStandIn.bookingRoutes() {
    // The ride settings at a place: each asked key for each vehicle option, from the state's ride configs.
    route("POST", "$PASSENGER/passenger/configs/by-coordinates") { call ->
        val keys = call.body.getAsJsonArray("configKeys")?.map { it.asString } ?: state.rideConfigs.keys.toList()
        success(keys.filter { state.rideConfigs.containsKey(it) }.associateWith { key ->
            state.rideOptions.map { mapOf("value" to state.rideConfigs[key], "vehicleType" to it.vehicleType) }
        })
    }

    // The pickup points a pin snaps to: the ride places within a kilometre of the circle's centre, each by its place id.
    route("POST", "$PASSENGER/booking/passenger/sticky-locations") { call ->
        val lat = call.body.get("latitude").asDouble
        val lon = call.body.get("longitude").asDouble
        success(mapOf("stickyLocations" to state.ridePlaces.filter { distanceKm(lat, lon, it.lat, it.lon) <= 1 }
            .map { mapOf("lat" to it.lat, "lon" to it.lon, "h3Index15" to it.placeId) }))
    }

    route("POST", "$PASSENGER/booking/create") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        if (state.bookings.values.any { it.token == token && it.status in ACTIVE }) return@route failure("ACTIVE_BOOKING_FOUND")
        val origin = state.placeOf(call.body, "start") ?: return@route failure("UNKNOWN_LOCATION")
        val destination = state.placeOf(call.body, "end") ?: return@route failure("UNKNOWN_LOCATION")
        val booking = Booking(state.bookings.size + 1, token, origin, destination, call.body.get("paymentType")?.asInt ?: 1)
        // A route that leaves the area served (TransferRoutes.kt's) has no vehicle to offer: nothing is booked.
        if (!inFence(origin) || !inFence(destination)) return@route success(state.bookingModel(booking, emptyList()))
        state.bookings[booking.id] = booking
        success(state.bookingModel(booking))
    }

    // The option the rider picked, sealed with a key the stand-in does not hold: kept as sent.
    route("POST", "$PASSENGER/vehicle-option/select") { call ->
        val booking = state.activeBooking(call.token) ?: return@route failure("BOOKING_NOT_FOUND")
        booking.searches += call.body
        success(mapOf("status" to true))
    }

    route("POST", "$PASSENGER/booking/searchDriver") { call ->
        val booking = state.activeBooking(call.token) ?: return@route failure("BOOKING_NOT_FOUND")
        booking.vehicleType = call.body.get("vehicleType")?.asInt
        booking.offerPrice = call.body.get("offerPrice")?.asInt
        val details = call.body.get("bookingPaymentDetails")?.takeIf { it.isJsonObject }?.asJsonObject
            ?.takeIf { it.get("paymentType")?.asInt == 2 }
        booking.card = details?.let { it.get("cardLabel")?.asString.orEmpty() to it.get("lastFourDigits")?.asString.orEmpty() }
        booking.cardProvider = details?.get("cardProvider")?.takeUnless { it.isJsonNull }?.asInt
        booking.searches += call.body
        call.body.getAsJsonObject("pickupLocation")?.let { state.placeAt(it) }?.let { booking.origin = it }
        booking.status = 2
        success(mapOf("cancelButtonDuration" to 5, "duration" to 120))
    }

    route("POST", "$PASSENGER/booking/getInfo") { call ->
        val booking = state.activeBooking(call.token) ?: return@route failure("BOOKING_NOT_FOUND")
        success(state.bookingModel(booking))
    }

    // The options a search may switch to, for each option: the other options, in the state's order.
    route("POST", "$PASSENGER/booking/getSecondaryVehicleOptions") { call ->
        state.activeBooking(call.token) ?: return@route failure("BOOKING_NOT_FOUND")
        success(mapOf("bookingOptions" to state.rideOptions.flatMap { option ->
            state.rideOptions.filter { it != option }.map { mapOf("vehicleType" to option.vehicleType, "secondary" to it.vehicleType) }
        }))
    }

    // The driver is let go and the search runs again.
    route("POST", "$PASSENGER/booking/cancelAndResearch") { call ->
        val booking = state.activeBooking(call.token) ?: return@route failure("BOOKING_NOT_FOUND")
        booking.driver = null
        booking.status = 2
        success(mapOf("status" to true))
    }

    route("POST", "$PASSENGER/booking/cancelSearch") { call ->
        val booking = state.activeBooking(call.token) ?: return@route failure("BOOKING_NOT_FOUND")
        booking.cancelReason = call.body.get("cancelReason")?.takeUnless { it.isJsonNull }?.asInt
        booking.cancelKey = call.body.get("cancelKey")?.takeUnless { it.isJsonNull }?.asString
        booking.status = 9
        success(mapOf("status" to true))
    }

    route("POST", "$PASSENGER/booking/cancel") { call ->
        val booking = state.activeBooking(call.token) ?: return@route failure("BOOKING_NOT_FOUND")
        booking.cancelReason = call.body.get("cancelReason")?.takeUnless { it.isJsonNull }?.asInt
        booking.cancelKey = call.body.get("cancelKey")?.takeUnless { it.isJsonNull }?.asString
        booking.status = 5
        success(mapOf("status" to true))
    }

    // The badges and tier of the driver of the booking asked for.
    route("POST", "$PASSENGER/passenger/driver-badges") { call ->
        val id = call.body.get("bookingId")?.takeUnless { it.isJsonNull }?.asInt ?: return@route failure("BOOKING_NOT_FOUND")
        val driver = state.bookings[id]?.takeIf { it.token == call.token }?.driver ?: return@route failure("BOOKING_NOT_FOUND")
        success(mapOf("tier" to driver.tier, "badges" to driver.badges.entries.mapIndexed { i, (name, count) ->
            mapOf("type" to i + 1, "badgeName" to name, "badgeIcon" to "", "count" to count, "displayCount" to count.toString())
        }))
    }

    // A masked call to the driver: a relay number for this booking, kept in the booking.
    route("POST", "$PASSENGER/driver/call") { call ->
        val booking = state.activeBooking(call.token)?.takeIf { it.driver != null } ?: return@route failure("BOOKING_NOT_FOUND")
        val number = "0850" + booking.id.toString().padStart(7, '0')
        booking.calls += number
        success(mapOf("phoneNumber" to number))
    }

    route("POST", "$PASSENGER/booking/sharePassengerLocationToDriver") { call ->
        val booking = state.activeBooking(call.token) ?: return@route failure("BOOKING_NOT_FOUND")
        booking.sharedLocations += call.body
        success(mapOf("status" to true))
    }
}

/** The booking statuses of a booking not yet ended: created, searching, driver on the way or waiting, search cancelled. */
private val ACTIVE = setOf(1, 2, 7, 8, 9)

/** The user's (by access token) booking that has not ended. */
fun BackendState.activeBooking(token: String?): Booking? =
    bookings.values.lastOrNull { it.token == token && it.status in ACTIVE }

/**
 * The driver's side: [driver] accepts the user's (by access token) searching booking a kilometre north of its
 * origin, and the app hears `BookingApproved` over its websocket.
 */
fun BackendStandIn.acceptBooking(token: String, driver: Driver = state.driver): Booking {
    val booking = state.activeBooking(token)?.takeIf { it.status == 2 } ?: error("no booking searching a driver")
    booking.driver = driver.apply { lat = booking.origin.lat + 0.009; lon = booking.origin.lon }
    booking.status = 7
    sendEvent(2)
    return booking
}

/** No driver takes the user's (by access token) searching booking: it waits for another search, and the app hears `NoAvailableDriver`. */
fun BackendStandIn.noDriverFound(token: String): Booking {
    val booking = state.activeBooking(token)?.takeIf { it.status == 2 } ?: error("no booking searching a driver")
    booking.status = 1
    sendEvent(1)
    return booking
}

/** The driver of the user's booking drives to [lat], [lon]; the app hears `DriverLocationUpdate`. */
fun BackendStandIn.moveDriver(token: String, lat: Double, lon: Double) {
    val booking = state.activeBooking(token) ?: error("no active booking")
    val driver = booking.driver ?: error("no driver yet")
    driver.lat = lat
    driver.lon = lon
    val km = distanceKm(lat, lon, booking.origin.lat, booking.origin.lon)
    sendEvent(5, mapOf("latitude" to lat, "longitude" to lon, "matchDistance" to km, "matchDuration" to minutes(km), "polyLine" to null))
}

/** The driver reaches the pickup and waits; the app hears `DriverWaitingForPickUp`. */
fun BackendStandIn.arriveDriver(token: String) {
    val booking = state.activeBooking(token) ?: error("no active booking")
    moveDriver(token, booking.origin.lat, booking.origin.lon)
    booking.status = 8
    sendEvent(7)
}

/** The driver of the ended trip [tripId] rates its rider [stars] (1 to 5), kept on the rider; a new rating of that trip replaces it. */
fun BackendStandIn.rateRider(tripId: Int, stars: Int) {
    val trip = state.trips.firstOrNull { it.id == tripId && it.status == 2 && it.booking.driver != null } ?: error("no ended trip with a driver")
    state.users.getValue(trip.booking.token).ratings[tripId] = stars
}

/**
 * A command the app sent over the websocket of the user with [token]: passenger info (11) is answered with
 * `PassengerInfo` (8), chat info (20) with `ChatInfo` (40), a message (21) is kept and answered with `MessageSent` (41).
 */
fun BackendStandIn.socketCommand(socket: WebSocket, token: String?, text: String) {
    val body = JsonParser.parseString(text).asJsonObject
    val gson = Gson()
    val booking = state.activeBooking(token)
    when (body.get("command")?.asInt) {
        11 -> {
            val info = token?.let { state.users[it] }?.let { user ->
                mapOf(
                    "id" to user.integrationId, "name" to user.name, "uuid" to user.uuid, "mobilePhone" to user.mobilePhone,
                    "mobilePhoneCountryCode" to user.mobilePhoneCountryCode, "passengerScore" to user.passengerScore, "hasBooking" to (booking != null),
                    "bookingStatus" to booking?.status, "hasTrip" to (state.activeTrip(token) != null), "tripStatus" to state.activeTrip(token)?.status, "isTCKNValid" to (user.idState == 1),
                    "hasTransfer" to ((booking?.transfer ?: state.activeTrip(token)?.transfer) != null),
                )
            }
            socket.send(gson.toJson(mapOf("command" to 8, "data" to info)))
        }
        20 -> socket.send(gson.toJson(mapOf("command" to 40, "data" to mapOf("messages" to booking?.messages.orEmpty(), "unreadCount" to 0))))
        21 -> {
            booking ?: return
            val temporaryId = body.get("temporaryId")?.takeUnless { it.isJsonNull }?.asString
            val id = booking.messages.size + 1
            booking.messages += mapOf("id" to id, "sender" to 1, "message" to body.get("message").asString, "createdDate" to chatTime(), "send" to true, "temporaryId" to temporaryId)
            socket.send(gson.toJson(mapOf("command" to 41, "data" to mapOf("messageId" to id, "temporaryId" to temporaryId))))
        }
    }
}

/** The driver of the user's booking writes [message]; the app hears `NewMessage`. */
fun BackendStandIn.driverWrites(token: String, message: String) {
    val booking = state.activeBooking(token) ?: error("no active booking")
    val sent = mapOf("id" to booking.messages.size + 1, "sender" to 2, "message" to message, "createdDate" to chatTime())
    booking.messages += sent
    sendEvent(43, sent)
}

/** The moment a message is written, as the backends write times (Istanbul's wall clock). */
private fun chatTime() = Rental.time(System.currentTimeMillis())

/** Sends the event [command] (the app's SocketCommandEnums code), with [data] if any, to every open socket. */
fun BackendStandIn.sendEvent(command: Int, data: Any? = null) {
    val text = Gson().toJson(if (data == null) mapOf("command" to command) else mapOf("command" to command, "data" to data))
    state.sockets.forEach { it.send(text) }
}

/** The place a create request names as [side] (start or end): a known place id, else its coordinates. */
internal fun BackendState.placeOf(body: JsonObject, side: String): Place? {
    body.get("${side}PlaceId")?.takeUnless { it.isJsonNull }?.asString?.let { id -> ridePlaces.firstOrNull { it.placeId == id }?.let { return it } }
    return placeAt(body.getAsJsonObject("${side}Place") ?: return null)
}

/** The place at the point [at] (lat, lon): a known place within 50 m, else one named by its coordinates. */
internal fun BackendState.placeAt(at: JsonObject): Place? {
    val lat = at.get("lat")?.takeUnless { it.isJsonNull }?.asDouble ?: return null
    val lon = at.get("lon")?.takeUnless { it.isJsonNull }?.asDouble ?: return null
    return ridePlaces.firstOrNull { distanceKm(lat, lon, it.lat, it.lon) < 0.05 } ?: Place("%.5f, %.5f".format(lat, lon), lat, lon)
}

/**
 * The booking as the app's BookingModel reads it, with its vehicle options ([offered]) priced from the route; with a
 * ride coupon applied, each option carries its campaign price, less the coupon's percent, for either payment.
 */
internal fun BackendState.bookingModel(booking: Booking, offered: List<RideOption> = optionsOf(booking)): Map<String, Any?> {
    val km = booking.km
    val coupon = appliedCoupons[booking.token]?.let { crmCoupons[it] }?.takeIf { it.domainType == 1 }
    val options = offered.map { option ->
        val price = option.base + option.perKm * km.toFloat()
        val campaign = coupon?.let {
            val total = price.roundToInt()
            val discount = (total * it.percent / 100f).roundToInt()
            // A taxi's offer range stays the fare's (the app takes the discount off it); the others' is the discounted price's.
            val range = if (option.vehicleType == 4) total else total - discount
            mapOf(
                "campaignId" to it.campaignId, "couponCode" to it.code, "campaignName" to it.couponText, "price" to total - discount,
                "priceBeforeCampaign" to total, "discountAmount" to discount,
                "minOfferPrice" to (range * 0.9f).roundToInt(), "maxOfferPrice" to (range * 1.3f).roundToInt(),
            )
        }
        mapOf(
            "campaigns" to campaign?.let { mapOf("cash" to it, "creditCard" to it) },
            "vehicleType" to option.vehicleType.toString(),
            "distance" to km,
            "duration" to minutes(km),
            "totalPrice" to price.roundToInt().toFloat(),
            "minOfferPrice" to (price * 0.9f).roundToInt(),
            "maxOfferPrice" to (price * 1.3f).roundToInt(),
            "increasePrice" to 5,
        )
    }
    val chosen = options.firstOrNull { it["vehicleType"] == booking.vehicleType?.toString() }
    val driver = booking.driver
    return mapOf(
        "id" to booking.id,
        "code" to "B${booking.id}",
        "sessionId" to "S${booking.id}",
        "status" to booking.status,
        "distance" to km,
        "duration" to minutes(km),
        "totalPrice" to (booking.transfer?.let { booking.offerPrice?.toFloat() } ?: chosen?.get("totalPrice")),
        "passengerOfferPrice" to booking.offerPrice,
        "vehicleType" to booking.vehicleType,
        "origin" to booking.origin.searchResult(),
        "destination" to booking.destination.searchResult(),
        "startPoint" to mapOf("lat" to booking.origin.lat, "lon" to booking.origin.lon),
        "endPoint" to mapOf("lat" to booking.destination.lat, "lon" to booking.destination.lon),
        "polylinePoints" to encodePolyline(listOf(booking.origin.lat to booking.origin.lon, booking.destination.lat to booking.destination.lon)),
        "vehicleOptions" to options,
        "driver" to driver?.let {
            mapOf(
                "uuid" to it.uuid, "name" to it.name, "surname" to it.surname, "displayName" to "${it.name} ${it.surname.first()}.",
                "mobilePhone" to it.mobilePhone, "mobilePhoneCountryCode" to "90", "score" to it.score,
                "location" to mapOf("lat" to it.lat, "lon" to it.lon), "tripCount" to 1200,
                // Whether the driver is driving another rider's trip that has not ended.
                "isInTrip" to trips.any { trip -> trip.status != 2 && trip.booking.token != booking.token && trip.booking.driver?.uuid == it.uuid },
            )
        },
        "vehicle" to driver?.let {
            mapOf(
                "type" to (booking.vehicleType ?: 1).toString(), "brand" to it.brand, "model" to it.model, "color" to it.color,
                "plate" to it.plate, "location" to mapOf("lat" to it.lat, "lon" to it.lon),
            )
        },
        "matchDistance" to driver?.let { distanceKm(it.lat, it.lon, booking.origin.lat, booking.origin.lon) },
        "matchDuration" to driver?.let { minutes(distanceKm(it.lat, it.lon, booking.origin.lat, booking.origin.lon)) },
        "bookingPaymentInfo" to (booking.card?.let { (label, lastFour) ->
            mapOf("type" to 2, "detail" to mapOf("cardLabel" to label, "lastFourDigits" to lastFour, "cardProvider" to booking.cardProvider))
        }
            ?: mapOf("type" to booking.paymentType)),
        "favoriteDriver" to favours(booking.token, driver),
        // A transfer costs nothing to cancel, as its detail says.
        "transfer" to booking.transfer?.let { mapOf("isTransfer" to true, "transferId" to it.id, "transferNote" to it.note, "passengerPenaltyFee" to 0) },
    )
}

/** Whether the user (by access token) holds [driver] among their favourite drivers. */
internal fun BackendState.favours(token: String, driver: Driver?): Boolean =
    driver != null && favoriteDrivers[token].orEmpty().any { it.driverId == driver.uuid }

/** The vehicle options a [booking] is priced with: the courier options for a package, else the ride options. */
internal fun BackendState.optionsOf(booking: Booking): List<RideOption> = if (booking.id in courierBookings) courierOptions else rideOptions

internal fun Place.address() = mapOf("title" to title, "mainText" to title, "placeId" to placeId, "location" to mapOf("lat" to lat, "lon" to lon))

private fun Place.searchResult() = mapOf(
    "mainText" to title, "street" to title, "district" to district(), "placeId" to placeId, "coordinate" to mapOf("lat" to lat, "lon" to lon),
)

/** The centres of the city's districts the stand-in knows. */
private val DISTRICTS = mapOf(
    "Beşiktaş" to (41.0430 to 29.0070), "Beyoğlu" to (41.0370 to 28.9770), "Kadıköy" to (40.9900 to 29.0290),
    "Üsküdar" to (41.0260 to 29.0150), "Pendik" to (40.8770 to 29.2350),
)

/** The district of the place, the one whose centre is nearest, in the area served (else none). */
private fun Place.district(): String? = DISTRICTS.minBy { (_, at) -> distanceKm(lat, lon, at.first, at.second) }.key.takeIf { inFence(this) }

/** Minutes to drive [km] in the city, at 30 km/h. */
private fun minutes(km: Double) = (km * 2).roundToInt().coerceAtLeast(1)

/** The great-circle distance between two points, in kilometres. */
fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
    return 6371.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
}

/** Google's encoded polyline of [points]. */
internal fun encodePolyline(points: List<Pair<Double, Double>>): String {
    val out = StringBuilder()
    var lastLat = 0
    var lastLon = 0
    fun put(delta: Int) {
        var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
        while (v >= 0x20) {
            out.append(((0x20 or (v and 0x1f)) + 63).toChar())
            v = v shr 5
        }
        out.append((v + 63).toChar())
    }
    for ((lat, lon) in points) {
        val la = (lat * 1e5).roundToInt()
        val lo = (lon * 1e5).roundToInt()
        put(la - lastLat)
        put(lo - lastLon)
        lastLat = la
        lastLon = lo
    }
    return out.toString()
}
