// Stand-in for the app's backends (see BackendStandIn.kt): signing in with a phone number and a one-time code,
// and the consents asked at sign-in (the commercial messages' one is SettingsRoutes' codec/iysPermissionUpdate).
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import kotlin.random.Random

internal fun BackendStandIn.loginRoutes() {
    // A code is "sent" to the phone: the state keeps it until the phone is validated with it.
    route("POST", "$RIDER/customer/signin") { call ->
        val phone = call.body.get("mobilePhoneCountryCode").asString + call.body.get("mobilePhone").asString
        state.codes[phone] = "%04d".format(Random.nextInt(10_000))
        val type = call.body.get("type")?.takeUnless { it.isJsonNull }?.asString
        success(mapOf("status" to true, "otp" to true, "remaining" to 60, "isWhatsapp" to (type == "whatsapp")))
    }

    // The code sent to the phone signs its rider in (a new account for a phone seen the first time).
    route("POST", "$RIDER/customer/validatePhone") { call ->
        val countryCode = call.body.get("mobilePhoneCountryCode").asString
        val mobilePhone = call.body.get("mobilePhone").asString
        if (state.codes[countryCode + mobilePhone] != call.body.get("smsCode").asString) {
            return@route failure("INVALID_SMS_CODE")
        }
        state.codes -= countryCode + mobilePhone
        val known = state.users.values.firstOrNull {
            it.mobilePhone == mobilePhone && it.mobilePhoneCountryCode == countryCode
        }
        val user = known ?: User(mobilePhone, countryCode)
        success(
            mapOf(
                "accessToken" to state.signIn(user),
                "hasPersonalInfo" to (user.name != null).toString(),
                "integrationId" to user.integrationId,
                "uuid" to user.uuid,
                "isFirstLogin" to (known == null),
            )
        )
    }

    // The consents asked at sign-in: the privacy notice read, and the answer to the explicit consent text.
    route("POST", "$RIDER/customer/readKvkk") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        state.kvkkReads += token
        success(mapOf("status" to true))
    }

    route("POST", "$RIDER/ride/confirmExplicitConsentText") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        state.explicitConsents[token] = call.body.get("isConfirmed").asBoolean
        success(mapOf("status" to true))
    }

    // The rider accepts the agreements' versions it names.
    route("POST", "$PASSENGER/agreements/sign") { call ->
        val user = call.token?.let { state.users[it] } ?: return@route failure("INVALID_USER")
        call.body.getAsJsonArray("agreements").map { it.asJsonObject }.forEach {
            user.signedAgreements[it.get("id").asInt] = it.get("latestVersionId").asInt
        }
        success()
    }
}
