// Stand-in for the app's backends (see BackendStandIn.kt): what they hold, in memory.
package com.bridatix.backend

import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.WebSocket

/** The backends' data: the addresses the index file names, the configs, the users and the open sockets. */
class BackendState {
    /** Where the bootstrap images say the index file is. */
    var indexUrl = "https://cdn.service.example/index.txt"

    /** The bases the index file hands the app; the buckets' hosts take [domain] in place of their own. */
    var riderUrl = "https://customer.service.example"
    var passengerUrl = "https://apigateway.service.example"
    var socketUrl = "wss://websocket-passenger.service.example/ws"
    var domain = "service"

    /** The folder of the localised strings, one `<language>.json` key map each. */
    var stringsDir = File("src/main/res/raw")

    /** The lowest app version that may run: above the app's own, the splash asks for an update. */
    var androidVersion = 0f

    /** The passenger config's values; any the app finds missing take its own defaults. */
    val passengerConfig = ConcurrentHashMap<String, Any>()

    /** The agreements in force; a new version of one raises its [Agreement.latestVersionId]. */
    val agreements = CopyOnWriteArrayList(
        listOf(1, 2, 3, 4).map { Agreement(it, "$riderUrl/agreements/$it/tr", "$riderUrl/agreements/$it/en", 1) }
    )

    /** The signed-in users by their access token. */
    val users = ConcurrentHashMap<String, User>()

    /** The push token each device (its vendor id) last sent. */
    val pushTokens = ConcurrentHashMap<String, String>()

    /** The websockets the app holds open. */
    val sockets = CopyOnWriteArrayList<WebSocket>()

    /** Adds a signed-in user and returns the access token the app would save for them. */
    fun signIn(user: User): String = UUID.randomUUID().toString().also { users[it] = user }

    /** The one-time code last sent to each phone (country code and number), until it is used. */
    val codes = ConcurrentHashMap<String, String>()

    /** What each signed-in user (by access token) owes. */
    val debts = ConcurrentHashMap<String, Float>()

    /** Where each user (by access token) last asked for a courier: latitude and longitude as sent. */
    val courierDemands = ConcurrentHashMap<String, Pair<String, String>>()

    /** Each rider's wallet, debts and packages, by the rider's [User.uuid] (J36-J40, WalletRoutes.kt). */
    val wallets = ConcurrentHashMap<String, Wallet>()
}

/** A rider's account. [gender] is the backends' letter: M, F or U. */
data class User(
    val mobilePhone: String,
    val mobilePhoneCountryCode: String = "90",
    var name: String? = null,
    var surname: String? = null,
    var email: String? = null,
    var birthdate: String? = null,
    var gender: String? = null,
    var idState: Int = 0,
    var integrationId: String = UUID.randomUUID().toString(),
    val uuid: String = UUID.randomUUID().toString(),
    /** The version of each agreement (by id) the rider accepted. */
    val signedAgreements: MutableMap<Int, Int> = ConcurrentHashMap(),
    var unreadNotifications: Int = 0,
)

data class Agreement(val id: Int, val trUrl: String, val enUrl: String, var latestVersionId: Int)
