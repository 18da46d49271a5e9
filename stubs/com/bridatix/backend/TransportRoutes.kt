// Stand-in for the municipal public-transport API, another server than the app's backends: the route planner
// answers, from the request's two points and its date and time, the journeys the city's lines in BackendState make
// possible: a walk to a line's stop, the ride, a walk on to the destination.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.json
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/** A stop of the city's public transport. */
data class TransitStop(val id: String, val name: String, val lat: Double, val lon: Double)

/** A line as the API names it ([type]: bus, metro, turyol ...), its stops in order, a vehicle every [headway] minutes at [kmh]. */
data class TransitLine(val id: String, val type: String, val direction: String, val stops: List<TransitStop>, val headway: Int, val kmh: Double)

/** The farthest a rider is sent on foot to or from a stop, in kilometres, and the walking pace. */
private const val WALK_KM = 1.5
private const val WALK_KMH = 4.8

/** One fare a ride, in lira. */
private const val FARE = 27.0

internal fun BackendStandIn.transportRoutes() {
    route("GET", "/routes") { call ->
        val url = call.request.requestUrl!!
        fun point(name: String) = url.queryParameter(name)!!.split(",").map { it.trim().toDouble() }
        val (fromLat, fromLon) = point("fromLatLon")
        val (toLat, toLon) = point("toLatLon")
        val date = LocalDate.parse(url.queryParameter("date"), DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        val leave = date.atTime(LocalTime.parse(url.queryParameter("time"))).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val routes = state.transitLines.mapNotNull { line -> journey(line, fromLat, fromLon, toLat, toLon, leave) }
            .sortedBy { it["arrivalTime"] as Long }
        json(mapOf("routes" to routes, "warnings" to null))
    }
}

/** The journey on [line] with the least walking, leaving [from] at [leave], or null when its stops are out of reach. */
private fun journey(line: TransitLine, fromLat: Double, fromLon: Double, toLat: Double, toLon: Double, leave: Long): Map<String, Any?>? {
    val pairs = line.stops.indices.flatMap { i -> (i + 1 until line.stops.size).map { j -> i to j } }
    val (i, j) = pairs.filter { (i, j) ->
        distanceKm(fromLat, fromLon, line.stops[i].lat, line.stops[i].lon) <= WALK_KM && distanceKm(line.stops[j].lat, line.stops[j].lon, toLat, toLon) <= WALK_KM
    }.minByOrNull { (i, j) ->
        distanceKm(fromLat, fromLon, line.stops[i].lat, line.stops[i].lon) + distanceKm(line.stops[j].lat, line.stops[j].lon, toLat, toLon)
    } ?: return null
    val board = line.stops[i]
    val alight = line.stops[j]
    val ridden = line.stops.subList(i, j + 1)

    val walkIn = walk(fromLat, fromLon, board.lat, board.lon, leave)
    // The next vehicle comes, on average, half a headway after the rider reaches the stop.
    val departs = walkIn["arrivalTime"] as Long + line.headway * 30_000L
    val rideKm = ridden.zipWithNext { a, b -> distanceKm(a.lat, a.lon, b.lat, b.lon) }.sum()
    val arrives = departs + (rideKm / line.kmh * 3_600_000).roundToLong()
    val ride = mapOf(
        "routeId" to line.id, "lineId" to line.id, "walkDistance" to 0, "lineName" to line.id, "directionName" to line.direction,
        "stops" to ridden.map { mapOf("point" to listOf(it.lat, it.lon), "stopId" to it.id, "stopName" to it.name) },
        "sections" to listOf(mapOf("polyline" to encodePolyline(ridden.map { it.lat to it.lon }))),
        "departureTime" to departs, "arrivalTime" to arrives, "type" to line.type,
    )
    val walkOut = walk(alight.lat, alight.lon, toLat, toLon, arrives)
    val walked = walkIn["walkDistance"] as Int + walkOut["walkDistance"] as Int
    return mapOf(
        "path" to listOf(walkIn, ride, walkOut), "walkDistance" to walked, "caloriesBurned" to walked / 20,
        "CO2Emission" to (rideKm * 70).roundToInt(), "totalFee" to FARE, "departureTime" to leave, "arrivalTime" to walkOut["arrivalTime"],
    )
}

/** A walking leg from one point to another, leaving at [leave]. */
private fun walk(fromLat: Double, fromLon: Double, toLat: Double, toLon: Double, leave: Long): Map<String, Any?> {
    val km = distanceKm(fromLat, fromLon, toLat, toLon)
    return mapOf(
        "routeId" to "walking", "walkDistance" to (km * 1000).roundToInt(), "stops" to null,
        "sections" to listOf(mapOf("polyline" to encodePolyline(listOf(fromLat to fromLon, toLat to toLon)))),
        "departureTime" to leave, "arrivalTime" to leave + (km / WALK_KMH * 3_600_000).roundToLong(),
    )
}
