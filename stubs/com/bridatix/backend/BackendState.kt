// Stand-in for the app's backends (see BackendStandIn.kt): what they hold, in memory.
package com.bridatix.backend

import com.google.gson.JsonObject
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

    /** Each user's (by access token) invoice address: city, district, neighborhood and address as sent. */
    val invoiceAddresses = ConcurrentHashMap<String, Map<String, String?>>()

    /** The support issues sent, each with the access token that sent it (an account deletion is one). */
    val issues = CopyOnWriteArrayList<Pair<String, JsonObject>>()

    /** The support line an issue's answer names. */
    var supportPhone = "08502000000"

    /** The rider campaigns (J41); each one's texts are its asset file on the campaign bucket. */
    val riderCampaigns = CopyOnWriteArrayList<RiderCampaign>()

    /** The passenger (CRM) campaigns. */
    val passengerCampaigns = CopyOnWriteArrayList<PassengerCampaign>()

    /** The rider campaigns (by id) each user (by access token) claimed. */
    val claimedCampaigns = ConcurrentHashMap<String, MutableSet<Int>>()

    /** The passenger (CRM) coupon codes the backends know (J42). */
    val crmCoupons = ConcurrentHashMap<String, CrmCoupon>()

    /** The rider coupon codes the backends know, with their amounts. */
    val riderCoupons = ConcurrentHashMap<String, Float>()

    /** The coupon codes each user (by access token) added, passenger and rider ones. */
    val userCoupons = ConcurrentHashMap<String, MutableList<String>>()

    /** The passenger coupon code each user (by access token) applied to their next ride. */
    val appliedCoupons = ConcurrentHashMap<String, String>()

    /** The friends each user (by access token) invited (J43): country code and number. */
    val invitations = ConcurrentHashMap<String, MutableList<Pair<String, String>>>()

    /** The finished passenger trips of each user (by access token), newest first (J56). */
    val pastTrips = ConcurrentHashMap<String, MutableList<PastTrip>>()

    /** The places the address search finds (J17), in Istanbul. */
    val places = CopyOnWriteArrayList(
        listOf(
            Place("Taksim Meydanı", 41.0369, 28.9850),
            Place("Galata Kulesi", 41.0256, 28.9744),
            Place("Kadıköy İskelesi", 40.9917, 29.0230),
            Place("Sabiha Gökçen Havalimanı", 40.8986, 29.3092),
        )
    )

    /** The ride settings by key (the passenger configs at a place), the same for each vehicle option. */
    val rideConfigs = ConcurrentHashMap(mapOf("tagPaymentCashEnabled" to "true", "tagPaymentCreditCardEnabled" to "false"))

    /** The vehicle options a booking offers (1 car, 3 XL, 4 taxi), each priced by the route's length. */
    val rideOptions = CopyOnWriteArrayList(listOf(RideOption(1, 40f, 20f), RideOption(3, 60f, 28f), RideOption(4, 35f, 22f)))

    /** The bookings made, by id (J17-J21). */
    val bookings = ConcurrentHashMap<Int, Booking>()

    /** The driver who accepts the next booking. */
    var driver = Driver("Mehmet", "Yılmaz", "5329876543", "Toyota", "Corolla", "Beyaz", "34 ABC 123")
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
    /** Whether the rider drives for the driver app (J9's operator status). */
    var isOperator: Boolean = false,
)

data class Agreement(val id: Int, val trUrl: String, val enUrl: String, var latestVersionId: Int)

/**
 * A rider campaign: [texts] holds its title and detail by language, served as its asset file; a claim
 * makes the rider [eligible] for the discount or not.
 */
data class RiderCampaign(
    val campaignId: Int,
    val companyId: Int,
    val texts: Map<String, Pair<String, String>>,
    val discountType: String = "PERCENTAGE",
    val discountValue: Int = 10,
    val endTime: String = "2030-12-31T23:59:59",
    val eligible: Boolean = true,
)

/** A passenger (CRM) campaign; [domainType] 1 is rides, 2 courier. */
data class PassengerCampaign(
    val campaignId: String,
    val name: String,
    val description: String,
    val domainType: Int = 1,
    val endDate: String = "2030-12-31T23:59:59",
)

/** A passenger coupon: [percent] off a ride of [domainType] (1 rides, 2 courier). */
data class CrmCoupon(val code: String, val campaignId: String, val couponText: String, val percent: Int, val domainType: Int = 1)

/** A finished passenger trip; [vehicleType] is the backends' id (1 car, 4 taxi ...). */
data class PastTrip(
    val id: Int,
    val startDate: String,
    val origin: String,
    val destination: String,
    val price: Float,
    val driverName: String,
    val vehicleType: Int = 1,
)
