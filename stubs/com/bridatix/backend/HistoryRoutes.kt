// Stand-in for the app's backends (see BackendStandIn.kt): what the activities screen asks for beside the trip lists
// of SupportRoutes.kt (J46).
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success

internal fun BackendStandIn.historyRoutes() {
    // The CO2 the rider's scooter rides saved: the stand-in keeps no rides, so none.
    route("POST", "$RIDER/history/getEcoSummary") { call ->
        if (call.token?.let { state.users[it] } == null) failure("INVALID_USER")
        else success(mapOf("totalCooSavingsKg" to 0.0, "monthlyTreeSavings" to 0))
    }
}
