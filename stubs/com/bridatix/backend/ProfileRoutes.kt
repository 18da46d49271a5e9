// Stand-in for the app's backends (see BackendStandIn.kt): the profile's jobs (J44 to J49): personal info, phone,
// invoice address and the account deletion request.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success

internal fun BackendStandIn.profileRoutes() {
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
