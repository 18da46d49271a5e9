// Stand-in for the app's backends (see BackendStandIn.kt): the rider's account (identity, agreements).
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import java.util.UUID
import okhttp3.mockwebserver.MockResponse

internal fun BackendStandIn.accountRoutes() {
    // The agreements of which the rider accepted an older version than the latest (a newer one awaits acceptance).
    route("GET", "$PASSENGER/agreements/check") { call ->
        val user = call.token?.let { state.users[it] } ?: return@route failure("INVALID_USER")
        success(mapOf("result" to state.agreements.filter { agreement ->
            user.signedAgreements[agreement.id]?.let { it < agreement.latestVersionId } == true
        }))
    }

    // An agreement's text, in the language its address names, at its latest version.
    route("GET", "/agreements/{id}/{language}") { call ->
        val agreement = state.agreements.firstOrNull { it.id.toString() == call.params["id"] }
            ?: return@route MockResponse().setResponseCode(404)
        MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
            "<html><body><h1>Agreement ${agreement.id} (${call.params["language"]}), " +
                "version ${agreement.latestVersionId}</h1></body></html>"
        )
    }

    // A verification photo: kept under a new key, which the identity details then name.
    route("POST", "$RIDER/settings/uploadPhoto") { call ->
        if (call.token?.let { state.users[it] } == null) return@route failure("INVALID_USER")
        val image = call.body.get("image")?.takeUnless { it.isJsonNull }?.asString
        if (image.isNullOrEmpty()) return@route failure("INVALID_PHOTO")
        val key = UUID.randomUUID().toString()
        state.photos[key] = image
        success(mapOf("key" to key))
    }

    // The identity details: kept for the backend's reviewer, and the rider waits (idState 3) until [approveIdentity].
    route("POST", "$RIDER/customer/updateName") { call ->
        val user = call.token?.let { state.users[it] } ?: return@route failure("INVALID_USER")
        fun field(name: String) = call.body.get(name)?.takeUnless { it.isJsonNull }?.asString
        val photos = listOfNotNull(field("passPhoto"), field("selfiePhoto"))
        if (photos.any { !state.photos.containsKey(it) }) return@route failure("PHOTO_NOT_FOUND")
        user.name = field("name")
        user.surname = field("surname")
        user.birthdate = field("birthdate")
        user.tckn = field("tckn")
        user.gender = field("gender")
        user.idPhotos = photos
        user.idState = 3
        user.tcknValid = false
        success()
    }

    route("POST", "$RIDER/settings/getLicenceStatus") { call ->
        val user = call.token?.let { state.users[it] } ?: return@route failure("INVALID_USER")
        success(mapOf("licenceState" to user.licenceState, "tcknValid" to user.tcknValid))
    }
}

/** The backend's reviewer approves the identity [user] sent. */
fun BackendState.approveIdentity(user: User) {
    check(users.containsValue(user) && user.idState == 3) { "no identity waiting for review" }
    user.idState = 1
    user.tcknValid = true
}
