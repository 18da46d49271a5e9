// Stand-in for the app's backends (see BackendStandIn.kt): the menu's settings and preferences.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import java.util.concurrent.CopyOnWriteArrayList

internal fun BackendStandIn.settingsRoutes() {
    // The app's language: kept for the rider; the app then fetches that language's keys from the keys bucket.
    route("POST", "$RIDER/settings/updateLanguage") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        state.languages[token] = call.body.get("language").asString
        success(mapOf("status" to true))
    }

    // Trusted contacts: listed, added, changed (only the fields sent) and removed per rider.
    fun contacts(call: BackendStandIn.Call) =
        call.token?.takeIf { state.users.containsKey(it) }?.let { state.trustedContacts.getOrPut(it) { CopyOnWriteArrayList() } }

    route("GET", "$PASSENGER/passengers/trusted-contacts") { call ->
        val contacts = contacts(call) ?: return@route failure("INVALID_USER")
        success(mapOf("contacts" to contacts))
    }

    route("POST", "$PASSENGER/passengers/trusted-contacts") { call ->
        val contacts = contacts(call) ?: return@route failure("INVALID_USER")
        val body = call.body
        val contact = TrustedContact(
            state.nextTrustedContactId.getAndIncrement(),
            body.get("name").asString,
            body.get("countryCode").asString,
            body.get("phoneNumber").asString,
            body.get("sharingRules").asInt,
        )
        contacts += contact
        success(contact)
    }

    route("PUT", "$PASSENGER/passengers/trusted-contacts/{id}") { call ->
        val contacts = contacts(call) ?: return@route failure("INVALID_USER")
        val contact = contacts.firstOrNull { it.id.toString() == call.params["id"] } ?: return@route failure("NOT_FOUND")
        val body = call.body
        fun field(name: String) = body.get(name)?.takeUnless { it.isJsonNull }
        field("name")?.let { contact.name = it.asString }
        field("countryCode")?.let { contact.countryCode = it.asString }
        field("phoneNumber")?.let { contact.phoneNumber = it.asString }
        field("sharingRules")?.let { contact.sharingRules = it.asInt }
        success(contact)
    }

    route("DELETE", "$PASSENGER/passengers/trusted-contacts/{id}") { call ->
        val contacts = contacts(call) ?: return@route failure("INVALID_USER")
        if (!contacts.removeIf { it.id.toString() == call.params["id"] }) return@route failure("NOT_FOUND")
        success()
    }

    // Communication preferences: the marketing permissions, none given until the rider gives them.
    fun permissions(call: BackendStandIn.Call) = call.token?.takeIf { state.users.containsKey(it) }
        ?.let { token -> state.communicationPermissions.getOrPut(token) { PERMISSIONS.associateWith { false }.toMutableMap() } }

    route("POST", "$RIDER/codec/getCustomerPermission") { call ->
        val permissions = permissions(call) ?: return@route failure("INVALID_USER")
        success(permissions)
    }

    route("POST", "$RIDER/codec/iysPermissionUpdate") { call ->
        val permissions = permissions(call) ?: return@route failure("INVALID_USER")
        PERMISSIONS.forEach { name -> call.body.get(name)?.takeUnless { it.isJsonNull }?.let { permissions[name] = it.asBoolean } }
        success(true)
    }

    // Favourite drivers: one page of a domain's drivers, one's trip, and removing one.
    fun favorites(call: BackendStandIn.Call) =
        call.token?.takeIf { state.users.containsKey(it) }?.let { state.favoriteDrivers.getOrPut(it) { CopyOnWriteArrayList() } }

    route("POST", "$PASSENGER/passengers/favorite-drivers/list") { call ->
        val favorites = favorites(call) ?: return@route failure("INVALID_USER")
        val page = call.body.get("page").asInt
        val limit = call.body.get("limit").asInt
        val domains = call.body.getAsJsonArray("domainTypes").map { it.asInt }
        success(
            favorites.filter { it.domainType in domains }.drop((page - 1) * limit).take(limit).map {
                mapOf(
                    "tripId" to it.tripId,
                    "driverName" to it.driverName,
                    "driverScore" to it.driverScore,
                    "favoritedAt" to it.favoritedAt,
                    "vehicleType" to it.vehicleType,
                )
            }
        )
    }

    route("GET", "$PASSENGER/passengers/favorite-drivers/{tripId}") { call ->
        val favorites = favorites(call) ?: return@route failure("INVALID_USER")
        val driver = favorites.firstOrNull { it.tripId.toString() == call.params["tripId"] } ?: return@route failure("NOT_FOUND")
        success(driver)
    }

    route("DELETE", "$PASSENGER/passengers/favorite-drivers/{tripId}") { call ->
        val favorites = favorites(call) ?: return@route failure("INVALID_USER")
        // A later trip's id (its review blocks the driver) names its driver's favourite.
        val driver = state.trips.firstOrNull { it.id.toString() == call.params["tripId"] && it.booking.token == call.token }?.booking?.driver
        success(mapOf("status" to favorites.removeIf { it.tripId.toString() == call.params["tripId"] || (driver != null && it.driverId == driver.uuid) }))
    }
}

private val PERMISSIONS = listOf("callPermission", "emailPermission", "smsPermission")
