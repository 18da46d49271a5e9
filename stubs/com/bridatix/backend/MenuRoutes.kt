// Stand-in for the app's backends (see BackendStandIn.kt): what the menu asks for (signing out and the menu's jobs).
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

    // "Share your vehicle": whether the rider is an operator of the driver app.
    route("POST", "$PASSENGER/passenger/operator-status") { call ->
        val user = call.token?.let { state.users[it] } ?: return@route failure("INVALID_USER")
        success(mapOf("status" to user.isOperator))
    }

    // The rider's in-app notifications.
    route("POST", "$RIDER/customer/notificationList") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        success(state.notifications[token].orEmpty())
    }

    // One notification read: the bell's count falls by one the first time.
    route("POST", "$RIDER/customer/readNotification") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val id = call.body.get("id").asInt
        val notification = state.notifications[token]?.firstOrNull { it.id == id } ?: return@route failure("NOT_FOUND")
        if (!notification.isRead) {
            notification.isRead = true
            notification.readDate = Rental.time(System.currentTimeMillis())
            state.users.getValue(token).unreadNotifications--
        }
        success()
    }
}
