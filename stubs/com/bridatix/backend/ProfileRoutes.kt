// Stand-in for the app's backends (see BackendStandIn.kt): the profile's jobs: personal info, phone,
// invoice address and the account deletion request.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import java.util.Base64
import kotlin.random.Random
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

internal fun BackendStandIn.profileRoutes() {
    // Name, surname and e-mail change at once; a new phone number waits for the code sent to it (another
    // rider's number is refused, the rider's own one is no change).
    route("POST", "$RIDER/settings/updateMyProfile") { call ->
        val token = call.token ?: return@route failure("INVALID_USER")
        val user = state.users[token] ?: return@route failure("INVALID_USER")
        fun field(name: String) = call.body.get(name)?.takeUnless { it.isJsonNull }?.asString
        field("name")?.let { user.name = it }
        field("surname")?.let { user.surname = it }
        field("email")?.let { user.email = it }
        val phone = field("mobilePhone")
        val countryCode = field("mobilePhoneCountryCode") ?: user.mobilePhoneCountryCode
        val changed = phone != null && (phone != user.mobilePhone || countryCode != user.mobilePhoneCountryCode)
        if (changed && state.users.values.any { it.mobilePhone == phone && it.mobilePhoneCountryCode == countryCode }) {
            return@route failure("PHONE_NUM_EXISTS")
        }
        if (changed) {
            state.newPhones[token] = countryCode to phone!!
            state.codes[countryCode + phone] = "%04d".format(Random.nextInt(10_000))
        }
        success(mapOf("phoneChanged" to changed, "debtAmount" to (state.wallet(token)?.owed ?: 0f)))
    }

    // The code sent to the new number makes it the rider's.
    route("POST", "$RIDER/settings/validateMyPhone") { call ->
        val token = call.token ?: return@route failure("INVALID_USER")
        val user = state.users[token] ?: return@route failure("INVALID_USER")
        val (countryCode, phone) = state.newPhones[token] ?: return@route failure("INVALID_SMS_CODE")
        if (state.codes[countryCode + phone] != call.body.get("smsCode").asString) return@route failure("INVALID_SMS_CODE")
        state.codes -= countryCode + phone
        state.newPhones -= token
        user.mobilePhone = phone
        user.mobilePhoneCountryCode = countryCode
        success(mapOf("name" to user.name))
    }

    route("POST", "$RIDER/settings/resendSmsCode") { call ->
        val (countryCode, phone) = call.token?.let { state.newPhones[it] } ?: return@route failure("INVALID_USER")
        state.codes[countryCode + phone] = "%04d".format(Random.nextInt(10_000))
        success()
    }

    // The rider's photo: a JPEG data URI sent is kept and served at an address of its own; an empty one removes it.
    route("POST", "$RIDER/settings/setProfilePhoto") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val image = call.body.get("image").asString
        if (image.isEmpty()) state.profilePhotos -= token
        else state.profilePhotos[token] = Base64.getDecoder().decode(image.substringAfter("base64,"))
        success(profilePhoto(token))
    }

    route("POST", "$RIDER/settings/getProfilePhoto") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        success(profilePhoto(token))
    }

    route("GET", "/profilePhotos/{name}") { call ->
        val photo = state.profilePhotos.entries.firstOrNull { "${it.key.hashCode().toUInt()}.jpg" == call.params["name"] }
            ?: return@route MockResponse().setResponseCode(404)
        MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(photo.value))
    }

    // The invoice address the rider last saved (none yet: no address).
    route("POST", "$RIDER/customer/getInvoiceAddress") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        success(mapOf("invoiceAddress" to state.invoiceAddresses[token]))
    }

    route("POST", "$RIDER/customer/insertInvoiceAddress") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val fields = listOf("city", "district", "neighborhood", "address")
        val address = fields.associateWith { call.body.get(it)?.takeUnless { v -> v.isJsonNull }?.asString }
        if (address.values.any { it.isNullOrBlank() }) return@route failure("MISSING_PARAMETER")
        state.invoiceAddresses[token] = address
        success(mapOf("isSuccess" to true))
    }

    // A support issue (the account deletion request among them): kept for the support team, who answer on
    // the phone number given back.
    route("POST", "$RIDER/issue/send") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        state.issues += token to call.body
        success(mapOf("phoneNumber" to state.supportPhone))
    }
}

/** Where the photo of the user with [token] is served (none kept: no photo). */
private fun BackendStandIn.profilePhoto(token: String): Map<String, Any?> {
    val kept = state.profilePhotos.containsKey(token)
    return mapOf("photo" to if (kept) "${state.riderUrl}/profilePhotos/${token.hashCode().toUInt()}.jpg" else null, "hasPhoto" to kept)
}
