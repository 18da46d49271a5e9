// Stand-in for the app's backends (see BackendStandIn.kt): what the jobs the system starts reach (J58 push, J63 the
// live connection).
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.success
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.WebSocket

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

/**
 * A command the app sent on the passenger websocket of the user with [token]: kept in [BackendState.socketMessages];
 * GetPassengerInfo (11) is answered with PassengerInfo (8).
 */
internal fun BackendState.socketMessage(socket: WebSocket, token: String?, text: String) {
    socketMessages += text
    if (JsonParser.parseString(text).asJsonObject["command"]?.asInt != 11) return
    val user = token?.let { users[it] }
    val info = user?.let {
        mapOf(
            "id" to it.integrationId,
            "name" to it.name,
            "uuid" to it.uuid,
            "mobilePhone" to it.mobilePhone,
            "mobilePhoneCountryCode" to it.mobilePhoneCountryCode,
            "hasBooking" to false,
            "hasTrip" to false,
        )
    }
    socket.send(Gson().toJson(mapOf("command" to 8, "data" to info)))
}
