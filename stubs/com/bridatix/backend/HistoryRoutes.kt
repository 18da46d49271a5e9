// Stand-in for the app's backends (see BackendStandIn.kt): what the activities screen asks for beside the trip lists
// of SupportRoutes.kt (J46).
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success

internal fun BackendStandIn.historyRoutes() {
    // The CO2 the rider's ended rental rides saved against the same way by car, and the trees that this month's saving
    // stands for.
    route("POST", "$RIDER/history/getEcoSummary") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val rides = state.endedRides[token].orEmpty()
        val month = Rental.time(System.currentTimeMillis()).take(7)
        val monthKg = rides.filter { it.end.startsWith(month) }.sumOf { it.co2Kg() }
        success(mapOf("totalCooSavingsKg" to Math.round(rides.sumOf { it.co2Kg() } * 100) / 100.0, "monthlyTreeSavings" to (monthKg / TREE_KG_A_MONTH).toInt()))
    }
}

/** A car gives off 0.12 kg of CO2 a kilometre; a ride that replaced one saved that. */
private fun EndedRide.co2Kg() = meters() / 1000.0 * 0.12

/** What one tree takes up in a month: 22 kg a year. */
private const val TREE_KG_A_MONTH = 22.0 / 12
