/*
 * Keeps session data and user settings in one private SharedPreferences file, with most values
 * exposed as a property whose getter reads a fixed key and whose setter writes it. Plain values
 * map straight onto preference types. Model objects are stored as Gson JSON strings and parsed
 * again on every read, and the location is stored as comma-joined text. One shared instance is
 * created by init and fetched by getInstance, which throws until init has run. A few fields live
 * only in memory, and logout wipes the file but restores the location and the first-open flag.
 */
package com.bridatix.common.data

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridatix.model.enums.AppMode
import com.bridatix.model.enums.BusinessType
import com.bridatix.model.mopedmodels.FenceBorderModel
import com.bridatix.model.passengermodels.PassengerConfigModel
import com.bridatix.model.scootermodels.ktxmodel.ConfigModel
import com.bridatix.model.scootermodels.ktxmodel.DisplayMessageModel
import com.bridatix.model.scootermodels.ktxmodel.ProfileModel
import com.bridatix.model.scootermodels.model.LatLngModel

class CommonLocalData(val context: Context) {

    /**
     * Created on first access and named after the app's package. Every stored property below reads
     * and writes this one file.
     */
    private val pref: SharedPreferences by lazy {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /**
     * Held only in memory and never written to preferences, so it starts false on each new
     * instance and logout leaves it untouched.
     */
    var isDriverAvailable: Boolean = false

    companion object {
        /**
         * Volatile so that an instance set by init on one thread is visible to getInstance on
         * other threads.
         */
        @Volatile
        private var instance: CommonLocalData? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): CommonLocalData {
            // Throws IllegalArgumentException until init has been called, so init must run once
            // before any other code asks for the instance.
            return instance
                ?: throw IllegalArgumentException("CommonLocalData is not initialized")
        }

        @JvmStatic
        fun init(context: Context) {
            // Only the first call creates the instance. Later calls, even with another context,
            // are ignored and keep the first context.
            if (instance == null) {
                instance = CommonLocalData(context)
            }
        }
    }

    // Clears all stored values but keeps the last known location and the first-open flag off
    fun logout() {
        // Read before clear, because clear would drop it. If nothing was stored this is null, and
        // the setter then writes nothing.
        val location = location
        pref.edit {
            clear()
        }
        // Written after clear because the getter defaults to true on a missing key. Without this
        // line, a logged-out user would read as a first launch.
        isFirstOpen = false
        this.location = location
    }




    var isVerified: Boolean
        get() {
            return pref.getBoolean("verified", false)
        }
        set(value) {
            // The core-ktx edit block applies by default, so the value is visible to later reads
            // at once and reaches disk asynchronously.
            pref.edit {
                putBoolean("verified", value)
            }
        }


    var isFirstOpen: Boolean
        get() {
            // Defaults to true when the key is absent, so a fresh file reports a first open until
            // something stores false.
            return pref.getBoolean("isFirst", true)
        }
        set(value) {
            pref.edit {
                putBoolean("isFirst", value)
            }
        }



    var isFirstRide: Boolean
        get() {
            // Also defaults to true, so a user with no stored value counts as on their first ride.
            return pref.getBoolean("firstride", true)
        }
        set(value) {
            pref.edit {
                putBoolean("firstride", value)
            }
        }

    var isShowRateUs: Boolean
        get() {
            return pref.getBoolean("isshowrateus", false)
        }
        set(value) {
            pref.edit {
                putBoolean("isshowrateus", value)
            }
        }



    /**
     * Stored under the key lastSelectedScooterCode. Existing data is found by that key, not by the
     * property name.
     */
    var lastSelectedScooterName: String?
        get() {
            return pref.getString("lastSelectedScooterCode", null)
        }
        set(value) {
            pref.edit {
                putString("lastSelectedScooterCode", value)
            }
        }
    var countyCode: String?
        get() {
            // Returns "90" when nothing is stored. Assigning null makes putString remove the key,
            // so the getter falls back to "90" again.
            return pref.getString("countryCode", "90")
        }
        set(value) {
            pref.edit {
                putString("countryCode", value)
            }
        }
    var phone: String?
        get() {
            return pref.getString("mobilePhone", null)
        }
        set(value) {
            pref.edit {
                putString("mobilePhone", value)
            }
        }
    var fullPhoneNumber: String?
        get() {
            return pref.getString("fullPhoneNumber", null)
        }
        set(value) {
            pref.edit {
                putString("fullPhoneNumber", value)
            }
        }
    var token: String?
        get() {
            return pref.getString("token", null)
        }
        set(value) {
            pref.edit {
                putString("token", value)
            }
        }
    var martiBaseUrl: String?
        get() {
            return pref.getString("baseUrl", null)
        }
        set(value) {
            pref.edit {
                putString("baseUrl", value)
            }
        }
    var passengerBaseUrl: String?
        get() {
            return pref.getString("passengerBaseUrl", null)
        }
        set(value) {
            pref.edit {
                putString("passengerBaseUrl", value)
            }
        }
    var socketBaseUrl: String?
        get() {
            return pref.getString("socketBaseUrl", null)
        }
        set(value) {
            pref.edit {
                putString("socketBaseUrl", value)
            }
        }

    var name: String?
        get() {
            return pref.getString("name", null)
        }
        set(value) {
            pref.edit {
                putString("name", value)
            }
        }
    var language: String?
        get() {
            return pref.getString("language", null)
        }
        set(value) {
            pref.edit {
                putString("language", value)
            }
        }
    var oneSignalId: String?
        get() {
            return pref.getString("oneSignalId", null)
        }
        set(value) {
            pref.edit {
                putString("oneSignalId", value)
            }
        }
    var integrationId: String?
        get() {
            return pref.getString("integrationId", null)
        }
        set(value) {
            pref.edit {
                putString("integrationId", value)
            }
        }
    var selectedPromoCode: String?
        get() {
            return pref.getString("selectedPromoCode", null)
        }
        set(value) {
            pref.edit {
                putString("selectedPromoCode", value)
            }
        }
    var activeBookingId: String?
        get() {
            return pref.getString("activeBookingId", null)
        }
        set(value) {
            pref.edit {
                putString("activeBookingId", value)
            }
        }
    var promoRefCode: String?
        get() {
            return pref.getString("promoRefCode", null)
        }
        set(value) {
            pref.edit {
                putString("promoRefCode", value)
            }
        }
    var activeRideId: String?
        get() {
            return pref.getString("rideId", null)
        }
        set(value) {
            pref.edit {
                putString("rideId", value)
            }
        }

    /**
     * Uses the key routeString, separate from the route key used by setRoute and getRoutes, so the
     * two hold independent data.
     */
    var routeData: String?
        get() {
            return pref.getString("routeString", null)
        }
        set(value) {
            pref.edit {
                putString("routeString", value)
            }
        }

    /**
     * Stores the text as given, without checks. getRoutes expects it to be a JSON array of
     * LatLngModel objects.
     */
    fun setRoute(value: String?){
        pref.edit {
            putString("route", value)
        }
    }

    fun getRoutes(): List<LatLngModel>{
         // A missing key gives an empty ArrayList instead of null. The text is parsed again on
         // every call, so each call returns a new list.
         return pref.getString("route", null)?.run {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // LatLngModel items rather than plain maps.
            val itemType = object : TypeToken<List<LatLngModel>>() {}.type
            return@run Gson().fromJson<List<LatLngModel>>(this, itemType)
        } ?: arrayListOf()
    }
    var userInfo: ProfileModel?
        get() {
            // Parsed on every read, so each access returns a fresh ProfileModel. Changes to it are
            // lost unless it is assigned back.
            return pref.getString("userinfo", null)?.run {
                Gson().fromJson(this, ProfileModel::class.java)
            }
        }
        set(value) {
            // Gson turns a null value into the JSON text null, which the getter parses back to
            // null, so assigning null clears the profile in effect.
            val stringValue = Gson().toJson(value)
            if (stringValue != "") {
                pref.edit {
                    putString("userinfo", stringValue)
                }
            }
        }


    var passengerConfig: PassengerConfigModel?
        get() {
            return pref.getString("passengerconfig", null)?.run {
                Gson().fromJson(this, PassengerConfigModel::class.java)
            }
        }
        set(value) {
            val stringValue = Gson().toJson(value)
            if (stringValue != "") {
                pref.edit {
                    putString("passengerconfig", stringValue)
                }
            }
        }
    /**
     * Has no key of its own; the name lives inside the stored passengerConfig JSON.
     */
    var nickName: String?
        get() {
            return passengerConfig?.name
        }
        set(value) {
            // Copies the stored config with only the name replaced, or builds a new config holding
            // just the name if none exists, then writes the whole object back. For example, a
            // stored config named "A" becomes one named "B" with every other field kept.
            passengerConfig = passengerConfig?.copy(name = value) ?: PassengerConfigModel(name = value)
        }

    /**
     * Memory only. It starts null on each instance, is never persisted and is not reset by logout.
     */
    var poStringsData: Map<String,String> ? =null


    var activeTripId: String?
        get() {
            return pref.getString("activeTripId", null)
        }
        set(value) {
            pref.edit {
                putString("activeTripId", value)
            }
        }
    var appMode: AppMode
        get() {
            // Stored by enum constant name. A missing key falls back to SCOOTER, while a stored
            // name that matches no constant makes valueOf throw IllegalArgumentException.
            return pref.getString("appMode", null)?.run {
                AppMode.valueOf(this)
            } ?: AppMode.SCOOTER
        }
        set(value) {
            pref.edit {
                putString("appMode", value.name)
            }
        }


    var isChatOpen: Boolean
        get() {
            return pref.getBoolean("isChatOpen", false)
        }
        set(value) {
            pref.edit {
                putBoolean("isChatOpen", value)
            }
        }
    var lastIysPopUpShownDate: Long
        get() {
            // Returns 0 when nothing has been stored. Logout clears this key, so it reads 0 again
            // afterwards.
            return pref.getLong("iysPopUpShown", 0)
        }
        set(value) {
            pref.edit {
                putLong("iysPopUpShown", value)
            }
        }
    var businessType: BusinessType
        get() {
            // Uses the same name-based storage as appMode, with its own fallback constant. An
            // unknown stored name throws from valueOf.
            return pref.getString("businessType",null)?.run {
                BusinessType.valueOf(this)
            } ?: BusinessType.MARTI
        }
        set(value) {
            pref.edit {
                putString("businessType", value.name)
            }
        }

    /**
     * Memory only, like isDriverAvailable, so it resets with each new instance.
     */
    var customerHasSubscription: Boolean = false

    var tripScreenAvailable: Boolean
        get() {
            return pref.getBoolean("tripScreenAvailable", false)
        }
        set(value) {
            pref.edit {
                putBoolean("tripScreenAvailable", value)
            }
        }

    var linkToMasterpassDialogRequied: Boolean
        get() {
            // The key contains a non-ASCII letter and must stay exactly as written to keep reading
            // values already stored. It defaults to true when absent.
            return pref.getBoolean("masterpassLınkDialogRequired", true)
        }
        set(value) {
            pref.edit {
                putBoolean("masterpassLınkDialogRequired", value)
            }
        }
    var masterpassOptInDuration: Int
        get() {
            return pref.getInt("masterpassOptInDuration", 0)
        }
        set(value) {
            pref.edit {
                putInt("masterpassOptInDuration", value)
            }
        }
    var lastMasterpassOptInShownDate: Long
        get() {
            return pref.getLong("masterpassLastOptInDate", 0)
        }
        set(value) {
            pref.edit {
                putLong("masterpassLastOptInDate", value)
            }
        }
    var showRateUsPeriod: Int
        get() {
            return pref.getInt("ratusperiod", 0)
        }
        set(value) {
            pref.edit {
                putInt("ratusperiod", value)
            }
        }
    var lastRateUsShownDate: Long
        get() {
            return pref.getLong("lastrateusdate", 0)
        }
        set(value) {
            pref.edit {
                putLong("lastrateusdate", value)
            }
        }


    var startRideMillis: Long
        get() {
            return pref.getLong("startmilis", 0)
        }
        set(value) {
            pref.edit {
                putLong("startmilis", value)
            }
        }

    var isInStopsChange: Boolean
        get() {
            return pref.getBoolean("isInStopsChange", false)
        }
        set(value) {
            pref.edit {
                putBoolean("isInStopsChange", value)
            }
        }

    var isExplicitConsentText: Boolean
        get() {
            return pref.getBoolean("isExplicitConsentText", false)
        }
        set(value) {
            pref.edit {
                putBoolean("isExplicitConsentText", value)
            }
        }


    var lastReviewedTrip: Int
        get() {
            return pref.getInt("lastReviewedTrip", 0)
        }
        set(value) {
            pref.edit {
                putInt("lastReviewedTrip", value)
            }
        }

    var isTaxiClicked: Boolean
        get() {
            return pref.getBoolean("isTaxiClicked", false)
        }
        set(value) {
            pref.edit {
                putBoolean("isTaxiClicked", value)
            }
        }

    var backgroundTime: Long
        get() {
            return pref.getLong("backgroundTime", 0)
        }
        set(value) {
            pref.edit {
                putLong("backgroundTime", value)
            }
        }

    /**
     * Reads and writes the same backgroundTime key as the property above, so setting either one
     * changes what both return.
     */
    var backgroundTimeMainAnimation: Long
        get() {
            return pref.getLong("backgroundTime", 0)
        }
        set(value) {
            pref.edit {
                putLong("backgroundTime", value)
            }
        }

    var config: ConfigModel?
        get() {
            // Follows the same JSON pattern as userInfo: it is reparsed on every read, and
            // assigning null stores the JSON text null.
            return pref.getString("config", null)?.run {
                Gson().fromJson(this, ConfigModel::class.java)
            }
        }
        set(value) {
            val stringValue = Gson().toJson(value)
            if (stringValue != "") {
                pref.edit {
                    putString("config", stringValue)
                }
            }
        }

    var displayMessage: DisplayMessageModel?
        get() {
            return pref.getString("displayMessage", null)?.run {
                Gson().fromJson(this, DisplayMessageModel::class.java)
            }
        }
        set(value) {
            val stringValue = Gson().toJson(value)
            if (stringValue != "") {
                pref.edit {
                    putString("displayMessage", stringValue)
                }
            }
        }


    /**
     * Memory only, on the shared instance, so its entries stay across screens until removed and
     * are not cleared by logout.
     */
    val fences = mutableMapOf<Int, List<FenceBorderModel>>()
    /**
     * Also memory only. Each Triple pairs an Int and a Zone with a list of strings, and entries
     * stay until they are removed.
     */
    val zones = mutableListOf<Triple<Int, Zone,List<String>>>()


    // Stored as "latitude,longitude"
    var location: Location?
        get() {

            // Splits the text on commas. A part that is not a valid double becomes 0.0, so
            // "41.5,abc" gives latitude 41.5 and longitude 0.0.
            return pref.getString("location", null)?.let {
                val location = Location("")
                val latLong = it.split(",")
                location.latitude = latLong[0].toDoubleOrNull() ?: 0.0
                location.longitude = latLong[1].toDoubleOrNull() ?: 0.0
                return location
            }
        }
        set(value) {
            // Null assignments are ignored. A stored location can therefore only be removed by
            // clearing the file, and logout writes it back.
            if (value == null) return
            pref.edit {
                // Kotlin formats Double the same way in every locale, so the decimal separator is
                // always '.' and cannot clash with the ',' the getter splits on.
                putString("location", "${value.latitude},${value.longitude}")
            }
        }









    /**
     * The key is isLocationUpdateSending, not the property name. Renaming the property is
     * harmless, but changing the key would lose stored values.
     */
    var isLocationSending: Boolean
        get() {
            return pref.getBoolean("isLocationUpdateSending", false)
        }
        set(value) {
            pref.edit {
                putBoolean("isLocationUpdateSending", value)
            }
        }


}
