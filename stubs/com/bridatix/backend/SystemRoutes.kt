// Stand-in for the app's backends (see BackendStandIn.kt): what the jobs the system starts reach (J58 push, J63 the
// live connection).
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.success

internal fun BackendStandIn.systemRoutes() {
    // The pop-up the home asks for (at its start, and after a push that names one): a balance a friend sent, once.
    route("POST", "$RIDER/customer/hasPopup") { call ->
        val sent = call.token?.let { state.receivedBalances.remove(it) }
        success(
            mapOf(
                "status" to (sent != null),
                "type" to 0,
                "aditionalData" to sent?.let { mapOf("amount" to it.first, "senderName" to it.second) },
            )
        )
    }
}
