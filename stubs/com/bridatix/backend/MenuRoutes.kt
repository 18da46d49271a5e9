// Stand-in for the app's backends (see BackendStandIn.kt): what the menu asks for (J6 and the menu's jobs).
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success

internal fun BackendStandIn.menuRoutes() {
    // The red dot on the menu's bell: the rider's unread notifications; a token it doesn't know is refused.
    route("POST", "$RIDER/customer/notificationCount") { call ->
        val user = call.token?.let { state.users[it] } ?: return@route failure("INVALID_USER")
        success(user.unreadNotifications)
    }

    // "Share your vehicle": whether the rider is an operator of the driver app (J9).
    route("POST", "$PASSENGER/passenger/operator-status") { call ->
        val user = call.token?.let { state.users[it] } ?: return@route failure("INVALID_USER")
        success(mapOf("status" to user.isOperator))
    }
}
