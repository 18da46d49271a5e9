/*
 * Persists small app values in private SharedPreferences files by encoding each value to JSON with
 * Gson and storing it as a string under a fixed file name and key. The generic
 * saveDataToSharedPrefs and getDataFromSharedPrefs do the encoding and decoding, and the named
 * save, get and clear methods wrap them with one file and key each, so a getter must use the same
 * pair as its saver. Reads never throw on bad data: a missing, blank, literal null or unparsable
 * entry yields null, false or -1. Clearing works per file and removes every key in it.
 */
package com.bridatix.local.sharedpref

import android.content.Context
import android.net.Uri

import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridatix.base.basepackage.domain.entitiy.model.AppliedCouponModel
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgeModel
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgesInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.PersistedYolbilEta

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import timber.log.Timber

/**
 * context is public because the public inline getDataFromSharedPrefs reads it, and Kotlin forbids
 * public inline functions from touching non-public members.
 */
class SharedPrefManager @Inject constructor(@ApplicationContext val context: Context) {
    fun saveDataToSharedPrefs(
        sharedPrefName: String,
        key: String,
        value: Any,
    ) {
        // The core-ktx edit block applies asynchronously by default, so later reads in this
        // process see the value at once while the disk write finishes in the background.
        context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE).edit {
            // Strings are stored JSON-quoted, e.g. abc is written as "abc" with the quotes, so
            // readers must decode with Gson rather than use the raw string.
            val json = Gson().toJson(value)
            putString(key, json)
        }
    }

    /**
     * Reified T lets T::class.java be taken at runtime; type arguments of generic types such as
     * lists are not available this way, so list types need a TypeToken as in getDriverBadgesInfo.
     */
    inline fun <reified T : Any> getDataFromSharedPrefs(
        sharedPrefName: String,
        key: String,
    ): T? {
        val sharedPref = context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
        val jsonString = sharedPref.getString(key, null)
        // Missing, blank and literal null entries return null before parsing; Gson failures such
        // as malformed JSON or a type mismatch also return null, so callers cannot tell absent
        // data from corrupt data.
        if (jsonString.isNullOrBlank() || jsonString == "null") return null
        return try {
            Gson().fromJson(jsonString, T::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Removes every key in the named file, not a single entry.
     */
    fun clearSharedPrefs(sharedPrefName: String) {
        context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE).edit {
            clear()
        }
    }

    fun saveUnhandledDeeplink(deeplink: String) {
        saveDataToSharedPrefs("deeplinkNavPref", "deeplinkNav", deeplink)
    }

    fun saveCardCouponToSharedPrefs(coupon: AppliedCouponModel) {
        saveDataToSharedPrefs("riderCouponPrefs", "cardCoupon", coupon)
    }

    fun saveWalletCouponToSharedPrefs(coupon: AppliedCouponModel) {
        saveDataToSharedPrefs("riderCouponPrefs", "walletCoupon", coupon)
    }

    fun saveUnhandledTagOnboarding(state: Boolean) {
        saveDataToSharedPrefs("unhandledOnboardingPref", "unhandledOnboarding", state)
    }

    /**
     * Returns false when the flag was never saved or cannot be parsed; a stored true gives true.
     */
    fun getUnhandledTagOnboarding(): Boolean {
        val sharedPref = context.getSharedPreferences("unhandledOnboardingPref", Context.MODE_PRIVATE)
        val jsonString = sharedPref.getString("unhandledOnboarding", null)
        if (jsonString.isNullOrBlank() || jsonString == "null") return false
        return try {
            Gson().fromJson(jsonString, Boolean::class.java) ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Decodes the stored JSON string and parses it into a Uri; absent or unreadable entries give
     * null, and reading leaves the entry in place until clearUnhandledDeeplinkUri runs.
     */
    fun getUnhandledDeeplinkUri(): Uri? {
        val sharedPref = context.getSharedPreferences("deeplinkNavPref", Context.MODE_PRIVATE)
        val jsonString = sharedPref.getString("deeplinkNav", null)
        val deeplinkString =
            if (jsonString.isNullOrBlank() || jsonString == "null") {
                null
            } else {
                try {
                    Gson().fromJson(jsonString, String::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        return deeplinkString?.let { Uri.parse(it) }
    }

    fun clearUnhandledDeeplinkUri() {
        context.getSharedPreferences("deeplinkNavPref", Context.MODE_PRIVATE).edit {
            clear()
        }
    }

    /**
     * Card and wallet coupons share riderCouponPrefs, so this removes both at once.
     */
    fun clearAppliedCoupons() {
        context.getSharedPreferences("riderCouponPrefs", Context.MODE_PRIVATE).edit {
            clear()
        }
    }

    fun saveAdjustId(adjustId: String) {
        saveDataToSharedPrefs("adjustIdPrefs", "adjustId", adjustId)
    }

    fun saveGoogleAdvertisingId(advertisingId: String) {
        saveDataToSharedPrefs("googleAdvertisingIdPrefs", "googleAdvertisingId", advertisingId)
    }

    fun saveFirebaseAppInstanceId(appInstanceId: String) {
        saveDataToSharedPrefs(
            "firebaseAppInstanceIdPrefs",
            "firebaseAppInstanceId",
            appInstanceId,
        )
    }

    fun saveSuperMemberCampaignDialogSeen(seen: Boolean) {
        saveDataToSharedPrefs(
            "superMemberPrefs",
            "superMemberCampaignDialogSeen",
            seen,
        )
    }

    /**
     * Same defaults as getUnhandledTagOnboarding: false when absent or unparsable.
     */
    fun getSuperMemberCampaignDialogSeen(): Boolean {
        val sharedPref = context.getSharedPreferences("superMemberPrefs", Context.MODE_PRIVATE)
        val jsonString = sharedPref.getString("superMemberCampaignDialogSeen", null)
        if (jsonString.isNullOrBlank() || jsonString == "null") return false
        return try {
            Gson().fromJson(jsonString, Boolean::class.java) ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun saveYolbilEta(model: PersistedYolbilEta) {
        saveDataToSharedPrefs("yolbilEtaPrefs", "yolbilEta", model)
    }

    fun saveYolbilBookingEta(model: PersistedYolbilEta) {
        saveDataToSharedPrefs("yolbilBookingEtaPrefs", "yolbilBookingEta", model)
    }

    fun saveNightSafetyTripId(tripId: Int) {
        saveDataToSharedPrefs("nightSafetyPref", "nightSafetyTripId", tripId)
    }

    /**
     * Uses -1 to mean no saved trip or unreadable data; a stored 42 returns 42.
     */
    fun getNightSafetyTripId(): Int {
        val sharedPref = context.getSharedPreferences("nightSafetyPref", Context.MODE_PRIVATE)
        val jsonString = sharedPref.getString("nightSafetyTripId", null)
        return if (jsonString.isNullOrBlank() || jsonString == "null") {
            -1
        } else {
            try {
                Gson().fromJson(jsonString, Int::class.java) ?: -1
            } catch (e: Exception) {
                -1
            }
        }
    }

    fun saveDemandRequestLatLon(latLon: String) {
        saveDataToSharedPrefs(
            "demandRequestLatLonPrefs",
            "demandRequestLatLon",
            latLon,
        )
    }

    fun saveBookingSessionId(sessionId: String) {
        saveDataToSharedPrefs(
            "bookingSessionIdPrefs",
            "bookingSessionId",
            sessionId,
        )
    }

    /**
     * Stores the key for which the long-dispatch sheet has been shown.
     */
    fun saveLongDispatchSheetShown(key: String) {
        saveDataToSharedPrefs(
            "longDispatchSheetPrefs",
            "longDispatchSheetShownKey",
            key,
        )
    }

    /**
     * Clears the whole longDispatchSheetPrefs file, so getLongDispatchSheetShownKey returns null
     * afterwards.
     */
    fun clearLongDispatchSheetState() {
        clearSharedPrefs("longDispatchSheetPrefs")
    }

    fun saveDriverBadgesInfo(
        identifier: String,
        info: DriverBadgesInfoModel,
    ) {
        // Each identifier gets its own key in one shared file, e.g. identifier 7 gives
        // driverBadges_7, so clearDriverBadges drops all of them together.
        saveDataToSharedPrefs("driverBadgesPrefs", "driverBadges_${identifier}", info)
    }

    fun getDriverBadgesInfo(identifier: String): DriverBadgesInfoModel? {
        val sharedPref = context.getSharedPreferences("driverBadgesPrefs", Context.MODE_PRIVATE)
        val jsonString = sharedPref.getString("driverBadges_$identifier", null)
        if (jsonString.isNullOrBlank() || jsonString == "null") return null
        return try {
            // First tries the stored JSON as a full DriverBadgesInfoModel object.
            Gson().fromJson(jsonString, DriverBadgesInfoModel::class.java)
        } catch (e: Exception) {
            try {
                // Fallback: the stored value may be a plain list of badges
                val listType = object : TypeToken<List<DriverBadgeModel>>() {}.type
                // The TypeToken carries the DriverBadgeModel element type to Gson, and the safe
                // cast turns any non-list result into null before wrapping.
                val list = Gson().fromJson<Any>(jsonString, listType) as? List<DriverBadgeModel>
                list?.let { DriverBadgesInfoModel(it) }
            } catch (e2: Exception) {
                // Reached only when both the object parse and the list parse fail.
                Timber.w(e2, "Failed to deserialize driver badges info")
                null
            }
        }
    }

    fun clearDriverBadges() {
        clearSharedPrefs("driverBadgesPrefs")
    }

    fun clearLiveActivityEtas() {
        clearSharedPrefs("liveActivityEtaPref")
    }

    /**
     * Reads use the same file and keys as saveWalletCouponToSharedPrefs and
     * saveCardCouponToSharedPrefs.
     */
    fun getWalletCoupon(): AppliedCouponModel? =
        getDataFromSharedPrefs<AppliedCouponModel>(
            "riderCouponPrefs",
            "walletCoupon",
        )

    fun getCardCoupon(): AppliedCouponModel? =
        getDataFromSharedPrefs<AppliedCouponModel>(
            "riderCouponPrefs",
            "cardCoupon",
        )

    /**
     * Computed on each access, so every read goes back to SharedPreferences and Gson; no value is
     * cached here.
     */
    val adjustId: String?
        get() = getDataFromSharedPrefs<String>("adjustIdPrefs", "adjustId")

    val googleAdvertisingId: String?
        get() = getDataFromSharedPrefs<String>(
            "googleAdvertisingIdPrefs",
            "googleAdvertisingId",
        )

    val firebaseAppInstanceId: String?
        get() = getDataFromSharedPrefs<String>(
            "firebaseAppInstanceIdPrefs",
            "firebaseAppInstanceId",
        )

    fun getYolbilEta(): PersistedYolbilEta? =
        getDataFromSharedPrefs<PersistedYolbilEta>(
            "yolbilEtaPrefs",
            "yolbilEta",
        )

    fun getYolbilBookingEta(): PersistedYolbilEta? =
        getDataFromSharedPrefs<PersistedYolbilEta>(
            "yolbilBookingEtaPrefs",
            "yolbilBookingEta",
        )

    fun getDemandRequestLatLon(): String? =
        getDataFromSharedPrefs<String>(
            "demandRequestLatLonPrefs",
            "demandRequestLatLon",
        )

    fun getBookingSessionId(): String? =
        getDataFromSharedPrefs<String>(
            "bookingSessionIdPrefs",
            "bookingSessionId",
        )

    /**
     * Returns the key for which the long-dispatch sheet has been shown,
     * or null if none is stored.
     */
    fun getLongDispatchSheetShownKey(): String? =
        getDataFromSharedPrefs<String>(
            "longDispatchSheetPrefs",
            "longDispatchSheetShownKey",
        )
}
