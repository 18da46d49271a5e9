// Stand-in for the app's backends (see BackendStandIn.kt): what they hold, in memory.
package com.bridatix.backend

import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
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

    /** The rider config's fines for a vehicle left where it may not be parked (the end checklist and its photo name them). */
    val fineAmounts = ConcurrentHashMap(mapOf("scooterFineAmount" to 250f, "motorFineAmount" to 250f, "mopedFineAmount" to 500f))

    /** The rider config's provision price, as the app reads it (the QR scanner names it). */
    var provisionPrice = "50"

    /** The passenger config's values (a history trip shows its payment line); any the app finds missing take its own defaults. */
    val passengerConfig = ConcurrentHashMap<String, Any>(mapOf("isPaymentMethodHistoryEnable" to true))

    /** The agreements in force; a new version of one raises its [Agreement.latestVersionId]. */
    val agreements = CopyOnWriteArrayList(
        listOf(1, 2, 3, 4, 5).map { Agreement(it, "$riderUrl/agreements/$it/tr", "$riderUrl/agreements/$it/en", 1) }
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

    /** Where each user (by access token) last asked for a courier: latitude and longitude as sent. */
    val courierDemands = ConcurrentHashMap<String, Pair<String, String>>()

    /** Each user's (by access token) invoice address: city, district, neighborhood and address as sent. */
    val invoiceAddresses = ConcurrentHashMap<String, Map<String, String?>>()

    /** The support issues sent, each with the access token that sent it (an account deletion is one). */
    val issues = CopyOnWriteArrayList<Pair<String, JsonObject>>()

    /** The support line an issue's answer names. */
    var supportPhone = "08502000000"

    /** The rider campaigns; each one's texts are its asset file on the campaign bucket. */
    val riderCampaigns = CopyOnWriteArrayList<RiderCampaign>()

    /** The passenger (CRM) campaigns. */
    val passengerCampaigns = CopyOnWriteArrayList<PassengerCampaign>()

    /** The rider campaigns (by id) each user (by access token) claimed. */
    val claimedCampaigns = ConcurrentHashMap<String, MutableSet<Int>>()

    /** The passenger (CRM) coupon codes the backends know. */
    val crmCoupons = ConcurrentHashMap<String, CrmCoupon>()

    /** The rider coupon codes the backends know, with their amounts. */
    val riderCoupons = ConcurrentHashMap<String, Float>()

    /** The coupon codes each user (by access token) added, passenger and rider ones. */
    val userCoupons = ConcurrentHashMap<String, MutableList<String>>()

    /** The passenger coupon code each user (by access token) applied to their next ride. */
    val appliedCoupons = ConcurrentHashMap<String, String>()

    /** The friends each user (by access token) invited: country code and number. */
    val invitations = ConcurrentHashMap<String, MutableList<Pair<String, String>>>()

    /** The finished passenger trips of each user (by access token), newest first. */
    val pastTrips = ConcurrentHashMap<String, MutableList<PastTrip>>()

    /** The ended rental rides of each user (by access token), newest first. */
    val endedRides = ConcurrentHashMap<String, MutableList<EndedRide>>()

    /** From how many ended rides on a rider is asked at each ride's end to rate the app in the store; null never. */
    var rateUsAfterRides: Int? = null

    /** Where passengers opened the home and wanted a ride, each with the user's access token. */
    val passengerDemands = CopyOnWriteArrayList<Pair<String, LatLng>>()

    /** What the payment backends keep of each user (by access token). */
    val payments = ConcurrentHashMap<String, PaymentAccount>()

    /** The card number prefixes (BINs) of banks in Turkey; a card of any other BIN is foreign and is added with 3-D Secure. */
    val domesticBins: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().apply { addAll(listOf("545616", "979206")) }

    /** The number (country code and number) each user (by access token) asked to change to, until its code is given. */
    val newPhones = ConcurrentHashMap<String, Pair<String, String>>()

    /** The places an address search finds: placeId, mainText, district, city and location (lat, lon). */
    val places = CopyOnWriteArrayList<Map<String, Any?>>()

    /** Each user's (by access token) saved places: a found place with its addressId, title and addressType. */
    val savedAddresses = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()

    /** The in-app notifications each user (by access token) was sent, newest first. */
    val notifications = ConcurrentHashMap<String, CopyOnWriteArrayList<Notification>>()

    /** Sends the user of [token] an unread in-app notification (opening the screen of [deeplinkPath]); the bell's count rises with it. */
    fun notify(token: String, message: String, date: String = "2026-12-15T09:30:00.000Z", deeplinkPath: Int = 0) {
        val list = notifications.getOrPut(token) { CopyOnWriteArrayList() }
        list.add(0, Notification(list.size + 1, date, message, deeplinkPath = deeplinkPath))
        users.getValue(token).unreadNotifications++
    }

    /** The trusted contacts each user (by access token) keeps, in the order they were added. */
    val trustedContacts = ConcurrentHashMap<String, CopyOnWriteArrayList<TrustedContact>>()

    /** The id the next trusted contact gets. */
    val nextTrustedContactId = java.util.concurrent.atomic.AtomicInteger(1)

    /** The marketing permissions each user (by access token) gave: callPermission, emailPermission, smsPermission. */
    val communicationPermissions = ConcurrentHashMap<String, MutableMap<String, Boolean>>()

    /** The drivers each user (by access token) favourited, each by the trip they drove. */
    val favoriteDrivers = ConcurrentHashMap<String, CopyOnWriteArrayList<FavoriteDriver>>()

    /** The language each user (by access token) chose for the app. */
    val languages = ConcurrentHashMap<String, String>()

    /** The photos riders uploaded for verification (the image as sent), by the key the upload answered. */
    val photos = ConcurrentHashMap<String, String>()

    /** Each user's (by access token) profile photo, as the JPEG bytes sent. */
    val profilePhotos = ConcurrentHashMap<String, ByteArray>()

    /** The rental fleet: each vehicle where it stands. */
    val fleet = CopyOnWriteArrayList<Vehicle>()

    /** The zones by kind (noRideZones, noParkZones, noSpeedZones, lowSpeedZones, incentivizedParkingZones, borders), each a ring of points. */
    val zones = ConcurrentHashMap<String, MutableList<List<LatLng>>>()

    /** The council's parking points. */
    val councilParkingPoints = CopyOnWriteArrayList<LatLng>()

    /** The vehicles (codes) the riders rang, in order. */
    val rings = CopyOnWriteArrayList<String>()

    /** Each rider's (by access token) running reservation and ride. */
    val reservations = ConcurrentHashMap<String, Rental>()
    val rides = ConcurrentHashMap<String, Rental>()

    /** The rental agreement each rider (by access token) was given for a moped or e-bike: its vehicle code and address. */
    val rentalAgreements = ConcurrentHashMap<String, Pair<String, String>>()

    /** The start checklists riders sent before a moped's or e-bike's ride, as sent. */
    val startChecklists = CopyOnWriteArrayList<JsonObject>()

    /** The last reservation or ride id given. */
    val rentalIds = AtomicInteger()

    /** The riders (by access token) who sent a parking photo, once a photo. */
    val parkingPhotos = CopyOnWriteArrayList<String>()

    /** Where riders asked for a vehicle: the demands the rider map sends, and the requests (with a type). */
    val vehicleDemands = CopyOnWriteArrayList<VehicleDemand>()

    /** What riders opened on their running ride: the vehicle's code and "lock" or "top case". */
    val unlocks = CopyOnWriteArrayList<String>()

    /** Each rider's wallet, debts and packages, by the rider's [User.uuid] (WalletRoutes.kt). */
    val wallets = ConcurrentHashMap<String, Wallet>()

    /** The balance a friend sent each user (by access token), amount and sender, until the app's pop-up shows it. */
    val receivedBalances = ConcurrentHashMap<String, Pair<Float, String>>()

    /** The commands the app sent on its websockets, as sent. */
    val socketMessages = CopyOnWriteArrayList<String>()

    /** The ride places the address search finds too, in Istanbul. */
    val ridePlaces = CopyOnWriteArrayList(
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

    /** The bookings made, by id. */
    val bookings = ConcurrentHashMap<Int, Booking>()

    /** The driver who accepts the next booking. */
    var driver = Driver("Mehmet", "Yılmaz", "5329876543", "Toyota", "Corolla", "Beyaz", "34 ABC 123")

    /** The users (by access token) who read the privacy notice at sign-in, and each one's answer to the explicit consent text. */
    val kvkkReads: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val explicitConsents = ConcurrentHashMap<String, Boolean>()

    /** The courier vehicle options a package booking offers (999 courier car, 998 courier motor), priced by the route. */
    val courierOptions = CopyOnWriteArrayList(listOf(RideOption(999, 60f, 15f), RideOption(998, 45f, 10f)))

    /** The bookings (by id) made for packages, and the booking sessions whose courier prices were asked. */
    val courierBookings = CopyOnWriteArrayList<Int>()
    val courierPriceSessions = CopyOnWriteArrayList<String>()

    /** The package sent for each courier booking (by id), as the app sent it. */
    val courierPackages = ConcurrentHashMap<Int, JsonObject>()

    /** The subscription packages on offer, and each rider's subscriptions by user uuid, oldest first. */
    val subscriptionPackages = CopyOnWriteArrayList<SubscriptionPackage>()
    val subscriptions = ConcurrentHashMap<String, CopyOnWriteArrayList<Subscription>>()

    /** The rides scheduled for later, by id (ReservationRoutes.kt). */
    val scheduledRides = ConcurrentHashMap<Int, ScheduledRide>()

    /** The transfers made, by id (TransferRoutes.kt). */
    val transfers = ConcurrentHashMap<Int, Transfer>()

    /** The city's public-transport lines the route planner knows (TransportRoutes.kt). */
    val transitLines = CopyOnWriteArrayList(
        listOf(
            TransitLine(
                "BŞ-KD", "turyol", "Kadıköy", headway = 20, kmh = 20.0,
                stops = listOf(TransitStop("BS", "Beşiktaş İskelesi", 41.0417, 29.0071), TransitStop("KD", "Kadıköy İskelesi", 40.9925, 29.0228)),
            ),
            TransitLine(
                "110", "bus", "Kadıköy", headway = 12, kmh = 18.0,
                stops = listOf(
                    TransitStop("110-1", "Beşiktaş", 41.0431, 29.0049), TransitStop("110-2", "Altunizade", 41.0225, 29.0445),
                    TransitStop("110-3", "Kadıköy", 40.9906, 29.0270),
                ),
            ),
            TransitLine(
                "E-10", "bus", "Sabiha Gökçen Havalimanı", headway = 15, kmh = 30.0,
                stops = listOf(TransitStop("E10-1", "Kadıköy", 40.9906, 29.0270), TransitStop("E10-2", "Sabiha Gökçen Havalimanı", 40.9040, 29.3080)),
            ),
            TransitLine(
                "M2", "metro", "Yenikapı", headway = 4, kmh = 35.0,
                stops = listOf(
                    TransitStop("M2-1", "Taksim", 41.0369, 28.9850), TransitStop("M2-2", "Şişhane", 41.0276, 28.9740),
                    TransitStop("M2-3", "Vezneciler", 41.0131, 28.9600),
                ),
            ),
        )
    )

    /** The trips started bookings became, in order (TripRoutes.kt). */
    val trips = CopyOnWriteArrayList<Trip>()

    /** The code each courier booking's (by id) package is handed over with, and the delivered trips reviewed (by id). */
    val courierCodes = ConcurrentHashMap<Int, String>()
    val courierReviews = CopyOnWriteArrayList<Int>()

    /** The reviews riders sent of their ended rental rides, by ride id (TripRoutes.kt). */
    val rideReviews = ConcurrentHashMap<Int, JsonObject>()
}

/** One in-app notification; [deeplinkPath] is the app's deep-link type (0: none). */
data class Notification(val id: Int, val date: String, val message: String, var isRead: Boolean = false, var readDate: String = "", val deeplinkPath: Int = 0)

/** A rider's account. [gender] is the backends' letter: M, F or U. */
data class User(
    var mobilePhone: String,
    var mobilePhoneCountryCode: String = "90",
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
    /** Whether the rider drives for the driver app (its operator status). */
    var isOperator: Boolean = false,

    /** The national ID number given for verification, and whether the backend's reviewer has approved the identity. */
    var tckn: String? = null,
    var tcknValid: Boolean = false,
    /** The photo keys (passport, selfie) given for verification. */
    var idPhotos: List<String> = emptyList(),
    /** The driving licence's review state, as [idState]: 0 none, 1 verified, 2 rejected, 3 waiting. */
    var licenceState: Int = 0,
    /** The stars (1 to 5) the drivers of the rider's ended trips gave the rider, by trip id. */
    val ratings: MutableMap<Int, Int> = ConcurrentHashMap(),
) {
    /** The rider's score: the mean of [ratings] (null while unrated). */
    val passengerScore: Double? get() = ratings.values.takeIf { it.isNotEmpty() }?.average()
}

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
    /** Where the trip ended: latitude and longitude (null: not kept). */
    val endPoint: Pair<Double, Double>? = null,
    /** The trip's domain: 1 rides, 3 courier. */
    val domainType: Int = 1,
    /** The driver's score when the trip ended. */
    val driverScore: Double = 4.9,
    /** When the trip ended. */
    val endDate: String = startDate,
)

/** A rider's payment settings on the backends. */
class PaymentAccount {
    /** The backend id of each Masterpass card (by its name) the app has listed; the rider backend's id is 1000 more. */
    val cardIds: MutableMap<String, Int> = ConcurrentHashMap()

    /** The passenger backend's ids of the cards with an active recurring-payment instruction. */
    val instructions: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    /** The default payment method's type: 1 cash, 2 card. */
    var defaultMethod: Int = 1

    /** The card number prefixes (BINs) the app checked, in order. */
    val checkedBins: MutableList<String> = CopyOnWriteArrayList()

    /** How many times the rider's Masterpass account was unlinked. */
    var unlinks: Int = 0

    /** The last four digits of each listed card, by its name. */
    val last4s: MutableMap<String, String> = ConcurrentHashMap()

    /** The brand of each listed card (the app's cardProvider), by its name. */
    val providers: MutableMap<String, Int> = ConcurrentHashMap()
}

/** A trusted contact; [sharingRules] is the app's rule value (1 every trip, 2 at night, 3 by hand). */
data class TrustedContact(val id: Int, var name: String, var countryCode: String, var phoneNumber: String, var sharingRules: Int)

/** A favourited driver and the trip ([tripId]) the rider took with them; [domainType] 1 is rides, 3 courier. */
data class FavoriteDriver(
    val tripId: Int,
    val driverName: String,
    val driverScore: Double,
    val favoritedAt: String,
    val vehicleType: Int = 1,
    val domainType: Int = 1,
    val tripStartDate: String = favoritedAt,
    val origin: String? = null,
    val destination: String? = null,
    val reviewScore: Float? = 5f,
    val paymentType: Int = 1,
    val startPoint: Map<String, Double> = mapOf("lat" to 41.0, "lon" to 29.0),
    val endPoint: Map<String, Double> = mapOf("lat" to 41.1, "lon" to 29.1),
    /** The driver's id on the backends ([Driver.uuid]): their next rides show the rider's favourite badge. */
    val driverId: String? = null,
)

/**
 * A rental vehicle; [type] is the backends' id (1 scooter, 2 e-bike, 3 moped), prices in lira as the ride screen
 * reads them: [startingPrice] for each minute, [unitPrice] once at the unlock. [photo] is its last parking photo.
 */
data class Vehicle(
    val code: String,
    val type: Int,
    var place: LatLng,
    var battery: Int = 80,
    val startingPrice: Float = 10f,
    val unitPrice: Float = 4f,
    val reservationPrice: Float = 1f,
    var photo: String? = null,
    /** The code that opens the vehicle's lock (a moped's helmet lock): four digits of its own. */
    val lockCode: String = "%04d".format(Locale.ROOT, Random.nextInt(10_000)),
)

/**
 * How the backends write a moment, the form the app's readers parse: its wall-clock time with milliseconds and a
 * literal Z ("2026-12-17T09:30:00.000Z").
 */
internal val BACKEND_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

/** A moment the stand-in keeps ("2026-12-17T09:30:00", or already as the backends write it), as the backends write it. */
internal fun backendTime(kept: String): String = LocalDateTime.parse(kept.removeSuffix("Z")).format(BACKEND_TIME)

/** A reservation or ride of [vehicle], from [start] (as the rider backends write times: Istanbul's wall clock), paid by the card [cardId] the app sent (-2 the wallet). */
data class Rental(val id: Int, val vehicle: Vehicle, val start: String = time(System.currentTimeMillis()), val cardId: Int? = null) {
    companion object {
        private val ISTANBUL = ZoneId.of("Europe/Istanbul")

        /** The backends' text of the moment [millis]. */
        fun time(millis: Long): String = Instant.ofEpochMilli(millis).atZone(ISTANBUL).format(BACKEND_TIME)

        /** The moment a backends' [time] names. */
        fun millis(time: String): Long = LocalDateTime.parse(time, BACKEND_TIME).atZone(ISTANBUL).toInstant().toEpochMilli()
    }
}

/** An ended rental [ride] from [from] to [to], [minutes] long, charged [price] lira, at [end] (the backends' time). */
data class EndedRide(val ride: Rental, val from: LatLng, val to: LatLng, val minutes: Int, val price: Float, val end: String = Rental.time(System.currentTimeMillis()))

/** A rider's (by access token) wish for a vehicle at [place]; [type] is null for the map's demand, else the request's. */
data class VehicleDemand(val token: String, val place: LatLng, val type: Int?)
