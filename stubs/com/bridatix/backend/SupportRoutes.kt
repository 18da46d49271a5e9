// Stand-in for the app's backends (see BackendStandIn.kt): the support centre (J56): the rider's recent trips, rides
// and transfers, and the help centre's pages.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import okhttp3.mockwebserver.MockResponse

internal fun BackendStandIn.supportRoutes() {
    // The user's finished trips of the asked domain types (1 rides, 3 courier), newest first, one page.
    route("POST", "$PASSENGER/trip/list") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val limit = call.body.get("limit")?.asInt ?: 10
        val page = call.body.get("page")?.asInt ?: 1
        val domains = call.body.getAsJsonArray("domainTypes")?.map { it.asInt } ?: listOf(1)
        val trips = state.pastTrips[token].orEmpty().filter { 1 in domains }.drop((page - 1) * limit).take(limit)
        success(mapOf("result" to trips.map { trip(it) }))
    }

    // The stand-in keeps no scooter rides or transfers: their histories are empty.
    route("POST", "$RIDER/history/list") { call ->
        if (call.token?.let { state.users[it] } == null) failure("INVALID_USER") else success(emptyList<Any>())
    }

    route("GET", "$PASSENGER/passengers/transfers/history") { call ->
        if (call.token?.let { state.users[it] } == null) failure("INVALID_USER")
        else success(mapOf("transfers" to emptyList<Any>(), "totalCount" to 0))
    }

    // A help centre page: its title names the app (3 rides, 2 taxi) and the language it was asked in. With isChatBot, the
    // help bot's page, which greets the signed-in rider whose token it carries and is refused without one.
    route("GET", "/help-center") { call ->
        val url = call.request.requestUrl!!
        val app = if (url.queryParameter("app") == "2") "taxi" else "rides"
        val rider = state.users[url.queryParameter("accessToken")]
        if (url.queryParameter("isChatBot") == "true" && rider == null) return@route MockResponse().setResponseCode(401)
        val title = if (url.queryParameter("isChatBot") == "true") "Help bot: $app, hello ${rider!!.name}" else "Help centre: $app"
        MockResponse().setHeader("Content-Type", "text/html")
            .setBody("<html lang=\"${url.queryParameter("lang")}\"><body><h1>$title</h1></body></html>")
    }
}

private fun trip(it: PastTrip) = mapOf(
    "id" to it.id,
    "startDate" to it.startDate,
    "endDate" to it.startDate,
    "vehicleType" to it.vehicleType,
    "price" to it.price,
    "origin" to mapOf("mainText" to it.origin),
    "destination" to mapOf("mainText" to it.destination),
    "endPoint" to it.endPoint?.let { (lat, lon) -> mapOf("lat" to lat, "lon" to lon) },
    "stopPoints" to emptyList<Any>(),
    "isPackage" to false,
    "reviewable" to false,
    "score" to 5,
    "driver" to mapOf("id" to it.id, "displayName" to it.driverName, "score" to 4.9),
)
