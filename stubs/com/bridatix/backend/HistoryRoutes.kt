// Stand-in for the app's backends (see BackendStandIn.kt): the rider's past trips and rides (J46).
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success

internal fun BackendStandIn.historyRoutes() {
    // The rider's finished trips of the asked domains (1: rides, 3: courier packages), newest first, a page at a time.
    route("POST", "$PASSENGER/trip/list") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val page = call.body.get("page").asInt
        val limit = call.body.get("limit").asInt
        val domains = call.body.getAsJsonArray("domainTypes")?.map { it.asInt } ?: listOf(1)
        val trips = state.pastTrips[token].orEmpty()
            .filter { (if (it["isPackage"] == true) 3 else 1) in domains }
            .sortedByDescending { it["startDate"] as String }
        success(mapOf("result" to trips.drop((page - 1) * limit).take(limit)))
    }

    // The rider's scooter and moped rides.
    route("POST", "$RIDER/history/list") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        success(state.pastRides[token].orEmpty())
    }

    route("POST", "$RIDER/history/getEcoSummary") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val saved = state.pastRides[token].orEmpty().sumOf { (it["cooSavingsKg"] as? Number)?.toDouble() ?: 0.0 }
        success(mapOf("totalCooSavingsKg" to saved, "monthlyTreeSavings" to null))
    }
}
