// Stand-in for the app's backends (see BackendStandIn.kt): address search and the rider's saved places.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import com.bridatix.backend.BackendStandIn.Companion.json
import java.util.concurrent.CopyOnWriteArrayList

internal fun BackendStandIn.addressRoutes() {
    // The known places whose name or district holds the text typed, then the ride places by name, nearest first.
    route("POST", "$PASSENGER/address/search") { call ->
        val text = call.body.get("text").asString.trim()
        val at = call.body.get("userLocation")?.takeIf { it.isJsonObject }?.asJsonObject
        val lat = at?.get("lat")?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
        val lon = at?.get("lon")?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
        val known = state.places.filter { place ->
            listOf("mainText", "district").any { (place[it] as? String)?.contains(text, ignoreCase = true) == true }
        }
        val rides = state.ridePlaces.filter { it.title.contains(text, ignoreCase = true) }
            .sortedBy { distanceKm(lat, lon, it.lat, it.lon) }
        success(mapOf("result" to known + rides.map { it.address() }))
    }

    route("POST", "$PASSENGER/address/getAddresses") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        success(mapOf("result" to state.savedAddresses[token].orEmpty()))
    }

    // Where the rider set off before: the starts of past trips at the ride places, newest first, once each.
    route("POST", "$PASSENGER/address/originHistory") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        success(mapOf("result" to state.pastTrips[token].orEmpty()
            .mapNotNull { trip -> state.ridePlaces.firstOrNull { it.title == trip.origin }?.address() }.distinct()))
    }

    // Where the rider went before: the ends of past trips, newest first, once each.
    route("POST", "$PASSENGER/address/destinationHistory") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        success(mapOf("result" to state.pastTrips[token].orEmpty().mapNotNull { trip ->
            val (lat, lon) = trip.endPoint ?: return@mapNotNull null
            mapOf(
                "title" to trip.destination, "mainText" to trip.destination, "location" to mapOf("lat" to lat, "lon" to lon),
                "placeId" to state.ridePlaces.firstOrNull { it.title == trip.destination }?.placeId,
            )
        }.distinctBy { it["title"] }))
    }

    // The rider's shortcuts: the saved places, then the ends of past trips that no saved place lies at, newest first.
    route("POST", "$PASSENGER/address/shortcutAddresses") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val saved = state.savedAddresses[token].orEmpty().map { place ->
            val at = place["location"] as? Map<*, *>
            mapOf(
                "title" to place["title"], "placeId" to place["placeId"], "addressType" to place["addressType"],
                "destinationLatitude" to at?.get("lat"), "destinationLongitude" to at?.get("lon"),
            )
        }
        val recent = state.pastTrips[token].orEmpty().mapNotNull { trip ->
            val (lat, lon) = trip.endPoint ?: return@mapNotNull null
            mapOf("title" to trip.destination, "addressType" to "4", "destinationLatitude" to lat, "destinationLongitude" to lon)
        }.filter { trip ->
            saved.none { place ->
                val lat = place["destinationLatitude"] as? Double ?: return@none false
                val lon = place["destinationLongitude"] as? Double ?: return@none false
                distanceKm(lat, lon, trip["destinationLatitude"] as Double, trip["destinationLongitude"] as Double) < 0.1
            }
        }.distinctBy { it["title"] }
        success(mapOf("result" to saved + recent))
    }

    // A new saved place: the known place of the id sent (or the point sent), under the title and type sent.
    route("POST", "$PASSENGER/address/addNewAddress") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val addresses = state.savedAddresses.getOrPut(token) { CopyOnWriteArrayList() }
        val place = savedPlace(call.body.get("placeId")?.takeUnless { it.isJsonNull }?.asString, call)
            ?: return@route failure("ADDRESS_NOT_FOUND")
        val id = (state.savedAddresses.values.flatten().maxOfOrNull { it["addressId"] as Int } ?: 0) + 1
        addresses += place + mapOf(
            "addressId" to id,
            "title" to call.body.get("title").asString,
            "addressType" to call.body.get("type").asInt.toString(),
        )
        success(mapOf("status" to true))
    }

    route("POST", "$PASSENGER/address/updateAddress") { call ->
        val addresses = call.token?.let { state.savedAddresses[it] } ?: return@route failure("INVALID_USER")
        val index = addresses.indexOfFirst { it["addressId"] == call.body.get("addressId").asInt }
        if (index < 0) return@route failure("ADDRESS_NOT_FOUND")
        val place = savedPlace(call.body.get("placeId")?.takeUnless { it.isJsonNull }?.asString, call)
            ?: return@route failure("ADDRESS_NOT_FOUND")
        addresses[index] = addresses[index] + place + mapOf(
            "title" to call.body.get("title").asString,
            "addressType" to call.body.get("type").asInt.toString(),
        )
        json(mapOf("isSuccess" to true))
    }

    route("POST", "$PASSENGER/address/deleteAddress") { call ->
        val addresses = call.token?.let { state.savedAddresses[it] } ?: return@route failure("INVALID_USER")
        val removed = addresses.removeIf { it["addressId"] == call.body.get("addressId").asInt }
        if (removed) json(mapOf("isSuccess" to true)) else failure("ADDRESS_NOT_FOUND")
    }
}

/** The known place with [placeId], or else the point the request sends. */
private fun BackendStandIn.savedPlace(placeId: String?, call: BackendStandIn.Call): Map<String, Any?>? {
    if (placeId != null) return state.places.firstOrNull { it["placeId"] == placeId }
    val lat = call.body.get("latitude")?.takeUnless { it.isJsonNull }?.asDouble ?: return null
    val lon = call.body.get("longitude")?.takeUnless { it.isJsonNull }?.asDouble ?: return null
    return mapOf("placeId" to null, "mainText" to call.body.get("title").asString, "location" to mapOf("lat" to lat, "lon" to lon))
}
