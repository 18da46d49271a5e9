// Stand-in for the app's backends (see BackendStandIn.kt): what the start asks for (the splash).
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.json
import com.bridatix.backend.BackendStandIn.Companion.success
import com.google.gson.Gson
import java.io.File
import java.util.Base64
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

internal fun BackendStandIn.startRoutes() {
    // The bootstrap images: each carries the index file's address in its EXIF description.
    route("GET", "/operator-icons/{image}") {
        MockResponse().setHeader("Content-Type", "image/jpeg").setBody(jpegDescribedAs(state.indexUrl))
    }

    // The index file: the app's bases as Base64 JSON.
    route("GET", "/index.txt") {
        val passenger = mapOf(
            "mm_api" to state.riderUrl,
            "tag_api" to state.passengerUrl,
            "socket" to state.socketUrl,
            "domain" to state.domain,
        )
        MockResponse().setHeader("Content-Type", "text/plain")
            .setBody(Base64.getEncoder().encodeToString(Gson().toJson(mapOf("passenger" to passenger)).toByteArray()))
    }

    // The keys bucket: one language's strings.
    route("GET", "/prod-poKeys-passenger-android-{language}-new.json") { call ->
        val file = File(state.stringsDir, "${call.params["language"]}.json")
        if (file.isFile) MockResponse().setHeader("Content-Type", "application/json").setBody(file.readText())
        else json(mapOf("message" to "NoSuchKey"), 404)
    }

    // The settings bucket.
    route("GET", "/passengerConfig.json") { json(state.passengerConfig) }

    route("POST", "$RIDER/app/getConfig") { call ->
        val user = call.token?.let { state.users[it] }
        success(
            mapOf(
                "androidVersion" to state.androidVersion,
                "provisionPrice" to state.provisionPrice,
                "idState" to user?.idState,
                "integrationId" to user?.integrationId,
            ) + state.fineAmounts
        )
    }

    route("POST", "$RIDER/settings/updateOneSignalId") { call ->
        val device = call.request.getHeader("vendor-id").orEmpty()
        state.pushTokens[device] = call.body.get("id").asString
        success()
    }

    route("POST", "$RIDER/settings/getMyProfile") { call ->
        val user = call.token?.let { state.users[it] } ?: return@route failure("INVALID_USER")
        success(
            mapOf(
                "name" to user.name,
                "surname" to user.surname,
                "email" to user.email,
                "birthdate" to user.birthdate,
                "gender" to user.gender,
                "mobilePhone" to user.mobilePhone,
                "mobilePhoneCountryCode" to user.mobilePhoneCountryCode,
                "tcknValid" to user.tcknValid,
                "idState" to user.idState,
            )
        )
    }

    route("GET", "$PASSENGER/agreements") { success(mapOf("result" to state.agreements)) }

    // The passenger websocket: the handshake; the open socket stays in the state for the jobs that talk over it.
    route("GET", "/ws/") { call ->
        MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                state.sockets += webSocket
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                state.socketMessages += text
                socketCommand(webSocket, call.token, text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                state.sockets -= webSocket
                webSocket.close(code, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                state.sockets -= webSocket
            }
        })
    }
}

/** A JPEG that holds nothing but an EXIF ImageDescription: [description]. */
private fun jpegDescribedAs(description: String): Buffer {
    val text = description.toByteArray() + 0.toByte()
    // A big-endian TIFF header, then IFD0 at offset 8 with one ASCII entry whose text follows at 26.
    val tiff = Buffer().writeUtf8("MM").writeShort(42).writeInt(8)
        .writeShort(1).writeShort(0x010E).writeShort(2).writeInt(text.size).writeInt(26)
        .writeInt(0).write(text)
    val exif = Buffer().writeUtf8("Exif").writeShort(0)
    exif.writeAll(tiff)
    val jpeg = Buffer().writeShort(0xFFD8).writeShort(0xFFE1).writeShort(exif.size.toInt() + 2)
    jpeg.writeAll(exif)
    return jpeg.writeShort(0xFFD9)
}
