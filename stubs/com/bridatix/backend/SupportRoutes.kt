// Stand-in for the app's backends (see BackendStandIn.kt): the support centre: the rider's recent trips, rides
// (the transfers' history is TransferRoutes.kt's), the help centre's pages and the help bot's.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import kotlin.math.roundToInt
import okhttp3.mockwebserver.MockResponse

internal fun BackendStandIn.supportRoutes() {
    // The user's finished trips of the asked domain types (1 rides, 3 courier), newest first, one page; a trip whose driver
    // is a favourite now (favourited on it or on another trip) is the favourite's.
    route("POST", "$PASSENGER/trip/list") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val limit = call.body.get("limit")?.asInt ?: 10
        val page = call.body.get("page")?.asInt ?: 1
        val domains = call.body.getAsJsonArray("domainTypes")?.map { it.asInt } ?: listOf(1)
        val trips = state.pastTrips[token].orEmpty().filter { it.domainType in domains }.drop((page - 1) * limit).take(limit)
        val favorites = state.favoriteDrivers[token].orEmpty()
        val ended = state.trips.filter { it.booking.token == token && it.status == 2 }.associateBy { it.id }
        success(mapOf("result" to trips.map { trip(it, favorites.any { favorite -> favorite.tripId == it.id } || state.favours(token, ended[it.id]?.booking?.driver), ended[it.id]) }))
    }

    // The user's ended rental rides, newest first, each with its route's ends and the stars the rider gave it.
    route("POST", "$RIDER/history/list") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        success(state.endedRides[token].orEmpty().map { ended ->
            mapOf(
                "id" to ended.ride.id, "startTime" to ended.ride.start, "endTime" to ended.end,
                "distance" to ended.meters(), "price" to ended.price, "duration" to ended.minutes,
                "durationInMilliseconds" to Rental.millis(ended.end) - Rental.millis(ended.ride.start),
                "addressLine" to null, "mapData" to listOf(ended.from, ended.to).map { listOf(it.latitude, it.longitude) },
                "vehicleType" to ended.ride.vehicle.type.toString(),
                "review" to (state.rideReviews[ended.ride.id]?.get("stars")?.asInt ?: 0),
            )
        })
    }

    // A help centre page: its title names the app (3 rides, 2 taxi; the menu's, at the root, all) and the language it was
    // asked in. With isChatBot, the help bot's page, which greets the signed-in rider whose token it carries and is
    // refused without one.
    val helpCentre: (BackendStandIn.Call) -> MockResponse = { call ->
        val url = call.request.requestUrl!!
        val app = when (url.queryParameter("app")) { "2" -> "taxi"; "3" -> "rides"; else -> "all" }
        val rider = url.queryParameter("accessToken")?.let { state.users[it] }
        if (url.queryParameter("isChatBot") == "true" && rider == null) MockResponse().setResponseCode(401) else {
            val title = if (url.queryParameter("isChatBot") == "true") "Help bot: $app, hello ${rider!!.name}" else "Help centre: $app"
            MockResponse().setHeader("Content-Type", "text/html")
                .setBody("<html lang=\"${url.queryParameter("lang")}\"><body><h1>$title</h1></body></html>")
        }
    }
    route("GET", "/", helpCentre)
    route("GET", "/help-center", helpCentre)

    // The help bot's page (the bot's host): the bot [id] greets the rider it names by uuid (userId) in the page's language;
    // an unknown rider is refused.
    route("GET", "/{lang}/chat-ai-iframe") { call ->
        val url = call.request.requestUrl!!
        val rider = state.users.values.firstOrNull { it.uuid == url.queryParameter("userId") }
            ?: return@route MockResponse().setResponseCode(401)
        val hello = if (call.params["lang"] == "tr") "merhaba" else "hello"
        MockResponse().setHeader("Content-Type", "text/html")
            .setBody("<html lang=\"${call.params["lang"]}\"><body><h1>Help bot ${url.queryParameter("id")}: $hello ${rider.name}</h1></body></html>")
    }
}

/**
 * A past trip as the app's TripHistoryModel reads it; [favoriteDriver]: the rider favourited its driver. It can be reviewed
 * (and its review changed) when the stand-in holds the [ended] trip, whose review gives its stars and whose card (or
 * cash) its payment.
 */
private fun trip(it: PastTrip, favoriteDriver: Boolean, ended: Trip?) = mapOf(
    "id" to it.id,
    "startDate" to backendTime(it.startDate),
    "endDate" to backendTime(it.endDate),
    "vehicleType" to it.vehicleType,
    "price" to it.price,
    "origin" to mapOf("mainText" to it.origin),
    "destination" to mapOf("mainText" to it.destination),
    "endPoint" to it.endPoint?.let { (lat, lon) -> mapOf("lat" to lat, "lon" to lon) },
    "stopPoints" to emptyList<Any>(),
    "isPackage" to (it.domainType == 3),
    "reviewable" to (ended != null),
    "score" to ended?.reviews?.firstOrNull()?.get("stars")?.asInt,
    "bookingPaymentInfo" to ended?.paymentInfo(),
    "driver" to mapOf("id" to it.id, "displayName" to it.driverName, "score" to it.driverScore),
    "favoriteDriver" to favoriteDriver,
)

/** The ride's length in metres, as the crow flies. */
internal fun EndedRide.meters(): Int = (distanceKm(from.latitude, from.longitude, to.latitude, to.longitude) * 1000).roundToInt()
