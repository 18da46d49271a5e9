/*
 * Keeps app settings and session values in a Preferences DataStore, where saveData writes every
 * value as a string: strings and ints as plain text, any other object as Gson JSON, which getData
 * turns back into the reified target type. Each typed accessor pairs a PreferencesKeys entry with
 * saveData or getData and reads one snapshot with firstOrNull. Logout reads the values to keep,
 * wipes the store, then writes them back, so those reads must come before clearData. The rider
 * config lives in the "app_prefs" SharedPreferences, and ensureRiderConfigMigrated moves a legacy
 * DataStore copy there before logout reads it.
 */
package com.bridatix.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel
import com.bridatix.base.utils.PhotoUtils
import com.bridatix.base.utils.clearSharedPrefs
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Injected as a singleton; the migration flag and lock below are per instance, so the migration is
 * skipped on later calls only within the same instance.
 */
@Singleton
class DataStoreManager @Inject constructor(
    val dataStore: DataStore<Preferences>
) {

    /**
     * Volatile so the early return outside the lock sees a true written inside the lock by another
     * thread.
     */
    @Volatile
    private var riderConfigMigrationCompleted = false
    private val riderConfigMigrationLock = Any()

    /**
     * Copies a legacy "riderConfig" value from DataStore into the "app_prefs"
     * SharedPreferences, unless SharedPreferences already holds one.
     *
     * Runs at most once per instance: [riderConfigMigrationCompleted] is set
     * even when there is nothing to copy or the copy fails.
     */
    fun ensureRiderConfigMigrated(context: Context) {
        // Fast path that avoids taking the lock once migration has run.
        if (riderConfigMigrationCompleted) return

        synchronized(riderConfigMigrationLock) {
            // Re-checked under the lock because another thread may have finished the migration
            // while this one waited.
            if (riderConfigMigrationCompleted) return

            try {
                val sp = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                // Returning here still runs the finally block, so an existing SharedPreferences
                // value ends the migration for good.
                if (sp.contains("riderConfig")) return

                val legacyKey = stringPreferencesKey("riderConfig")
                val dsRiderConfig = runCatching {
                    // runBlocking blocks the calling thread until the first DataStore emission;
                    // runCatching turns a Gson parse failure of the stored JSON into null.
                    runBlocking {
                        getData<RiderConfigModel>(legacyKey).firstOrNull()
                    }
                }.getOrNull()

                if (dsRiderConfig == null) return // Migrate edilecek veri yok

                if (!sp.contains("riderConfig")) {
                    // commit() writes synchronously, so a read of "app_prefs" right after this
                    // call, as in logout, sees the value.
                    sp.edit()
                        .putString("riderConfig", Gson().toJson(dsRiderConfig))
                        .commit()
                }
            } catch (e: Exception) {
                // Migration başarısız olursa logout'u bloklamayalım.
                Timber.tag("DataStoreManager").e(e, "riderConfig migration failed")
            } finally {
                riderConfigMigrationCompleted = true
            }
        }
    }

    // Save data to DataStore
    suspend fun <T> saveData(key: Preferences.Key<String>, value: T) {
        // Long and Boolean are not special-cased and would go through Gson, so callers convert
        // them to String first; for example, saveData(key, 42) stores "42".
        val jsonString = when (value) {
            is String, is Int -> value.toString() // Primitive türleri direkt string olarak kaydediyoruz
            else -> Gson().toJson(value) // Custom class nesneleri için Gson ile JSON'a dönüştürüyoruz
        }
        dataStore.edit { preferences ->
            preferences[key] = jsonString
        }
    }

    // Get data from DataStore
    inline fun <reified T> getData(key: Preferences.Key<String>): Flow<T?> {
        // Mapping dataStore.data gives a flow that emits on every store change; callers take the
        // current value with firstOrNull.
        return dataStore.data.map { preferences ->
            val jsonString = preferences[key]

            // JSON string'ini doğru sınıfa dönüştürme işlemi
            when (T::class) {
                String::class -> jsonString as? T // String türü döndürülüyor
                // Example: a stored "42" yields 42, while "x" or a missing key yields null.
                Int::class -> jsonString?.toIntOrNull() as? T // Int türü döndürülüyor
                else -> jsonString?.let { Gson().fromJson(it, T::class.java) } // saveData stores every other type as Gson JSON
            }
        }
    }


    // Clear data (for example, on logout)
    suspend fun clearData() {
        // Removes every key, including those that logout restores afterwards.
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    suspend fun getMartiBaseUrl(): String? {
        return getData<String>(PreferencesKeys.MARTI_BASE_URL.key).firstOrNull()
    }

    suspend fun saveMartiBaseUrl(url: String) {
        saveData(PreferencesKeys.MARTI_BASE_URL.key, url)
    }

    suspend fun getIntegrationId(): String? {
        return getData<String>(PreferencesKeys.INTEGRATION_ID.key).firstOrNull()
    }

    suspend fun saveIntegrationId(id: String) {
        saveData(PreferencesKeys.INTEGRATION_ID.key, id)
    }

    suspend fun getToken(): String? {
        return getData<String>(PreferencesKeys.TOKEN.key).firstOrNull()
    }

    suspend fun saveToken(token: String) {
        saveData(PreferencesKeys.TOKEN.key, token)
    }

    suspend fun getBaseUrls(): BaseUrlModel? {
        return try {
            // Reads the same key as getMartiBaseUrl but parses it as BaseUrlModel JSON; a value
            // Gson cannot parse gives null instead of an exception.
            getData<BaseUrlModel>(PreferencesKeys.MARTI_BASE_URL.key).firstOrNull()
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    suspend fun getReferenceCode(): String? {
        return getData<String>(PreferencesKeys.REFERENCE_CODE.key).firstOrNull()
    }

    suspend fun getAgreementsUrls(): AgreementsAndCheckModel? {
        return getData<AgreementsAndCheckModel>(PreferencesKeys.AGREEMENTS_URLS.key).firstOrNull()
    }
    
    suspend fun saveAgreementsUrls(urls: AgreementsAndCheckModel) {
        saveData(PreferencesKeys.AGREEMENTS_URLS.key, urls)
    }
    
    suspend fun saveReferenceCode(id: String) {
        saveData(PreferencesKeys.REFERENCE_CODE.key, id)
    }

    suspend fun saveFcmToken(token: String) {
        saveData(PreferencesKeys.FCM_TOKEN.key, token)
    }

    suspend fun getFcmToken(): String? {
        return getData<String>(PreferencesKeys.FCM_TOKEN.key).firstOrNull()
    }

    suspend fun saveLastReviewSkipTime(currentTimeMillis: Long) {
        // Stored as text and parsed back with toLongOrNull, so a value that is not a number reads
        // as null.
        saveData(PreferencesKeys.LAST_REVIEW_SKIP_TIME.key, currentTimeMillis.toString())
    }

    suspend fun getLastReviewSkipTime(): Long? {
        return getData<String>(PreferencesKeys.LAST_REVIEW_SKIP_TIME.key)
            .firstOrNull()
            ?.toLongOrNull()
    }

    /** @see PreferencesKeys.CAMPAIGN_RED_DOT_LAST_SEEN_AT */
    suspend fun saveCampaignRedDotLastSeen(currentTimeMillis: Long) {
        saveData(PreferencesKeys.CAMPAIGN_RED_DOT_LAST_SEEN_AT.key, currentTimeMillis.toString())
    }

    /** @see PreferencesKeys.CAMPAIGN_RED_DOT_LAST_SEEN_AT */
    suspend fun getCampaignRedDotLastSeen(): Long? {
        return getData<String>(PreferencesKeys.CAMPAIGN_RED_DOT_LAST_SEEN_AT.key)
            .firstOrNull()
            ?.toLongOrNull()
    }

    suspend fun savePassengerInfo(passengerInfoModel: PassengerInfoModel) {
        saveData(PreferencesKeys.PASSENGER_INFO.key, passengerInfoModel)
    }

    suspend fun getPassengerInfo(): PassengerInfoModel? {
        return getData<PassengerInfoModel>(PreferencesKeys.PASSENGER_INFO.key).firstOrNull()
    }

    suspend fun saveLastReviewedTripId(tripId: Int) {
        // The Int branch of saveData stores the text form; for example, 1234 is stored as "1234"
        // and read back as 1234 through toIntOrNull.
        saveData(PreferencesKeys.LAST_REVIEWED_TRIP_ID.key, tripId)
    }

    suspend fun getLastReviewedTripId(): Int? {
        return getData<String>(PreferencesKeys.LAST_REVIEWED_TRIP_ID.key)
            .firstOrNull()
            ?.toIntOrNull()
    }

    /**
     * Sign out: clears ALL local data and restores only the keys that
     * must survive a logout (agreements, location, language, FCM token,
     * base URL, passenger config, rider config, active ride vehicle).
     * Also clears the "tokenPrefs" and "superMemberPrefs" SharedPreferences
     * and marks the app as no longer first-opened.
     */
    suspend fun logout(context: Context) {
        // Snapshots every value that must survive logout, because clearData below erases all of
        // them.
        val governmentIdActive = getData<AgreementsAndCheckModel>(PreferencesKeys.AGREEMENTS_URLS.key).firstOrNull()
        val location = getData<String>(PreferencesKeys.LOCATION.key).firstOrNull()
        val baseUrl = getData<String>(PreferencesKeys.MARTI_BASE_URL.key).firstOrNull()
        val language = getData<String>(PreferencesKeys.APP_LANGUAGE.key).firstOrNull()
        val fcmToken = getFcmToken()
        val passengerConfig = getData<PassengerConfigModel>(PreferencesKeys.PASSENGER_CONFIG.key).firstOrNull()
        val activeVehicles = getData<ListAvailablesModel>(PreferencesKeys.ACTIVE_RIDE_VEHICLE.key).firstOrNull()

        // Runs before reading "app_prefs" so a rider config held only in DataStore is copied there
        // before clearData deletes it.
        ensureRiderConfigMigrated(context)

        val preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val gson = Gson()
        // JSON that fails to parse yields null, and then no rider config is written back.
        val riderConfigModel = preferences.getString("riderConfig", null)?.let { json ->
            runCatching { gson.fromJson(json, RiderConfigModel::class.java) }.getOrNull()
        }?.let {
            // Keeps every field except the sixth one, which is reset to null.
            it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), null)
        }

        // From here on, each kept value is restored only if it was non-null; a missing value stays
        // absent.
        clearData()
        PhotoUtils.clearProfilePhoto(context)

        governmentIdActive?.let { saveData(PreferencesKeys.AGREEMENTS_URLS.key, it) }
        location?.let { saveData(PreferencesKeys.LOCATION.key, it) }
        language?.let { saveData(PreferencesKeys.APP_LANGUAGE.key, it) }
        // saveFcmToken writes the same FCM_TOKEN key that getFcmToken read.
        fcmToken?.let { saveFcmToken(it) }
        baseUrl?.let { saveData(PreferencesKeys.MARTI_BASE_URL.key, it) }
        passengerConfig?.let { saveData(PreferencesKeys.PASSENGER_CONFIG.key, it) }
        riderConfigModel?.let {
            // Overwrites the stored JSON with the copy whose sixth field is null, because nothing
            // in this method clears "app_prefs" itself.
            preferences.edit()
                .putString("riderConfig", gson.toJson(it))
                .commit()
        }
        activeVehicles?.let { saveData(PreferencesKeys.ACTIVE_RIDE_VEHICLE.key, it) }

        clearSharedPrefs(context, "tokenPrefs")
        clearSharedPrefs(context, "superMemberPrefs")

        // Written after the clear as the string "false", since saveData does not special-case
        // Boolean.
        saveData(PreferencesKeys.IS_FIRST_OPEN.key, "false")
    }

    /**
     * Stores whether the notification permission has already been asked.
     */
    suspend fun setNotificationPermissionAsked(value: Boolean) {
        // Stored as "true" or "false" through the String branch of saveData.
        saveData(PreferencesKeys.NOTIFICATION_PERMISSION_ASKED.key, value.toString())
    }

    fun isNotificationPermissionAsked(): Flow<Boolean> =
        getData<String>(PreferencesKeys.NOTIFICATION_PERMISSION_ASKED.key)
            .map { it?.toBoolean() ?: false }

    /**
     * Widget shortcut cache, stored as a JSON string.
     */
    suspend fun saveWidgetCache(jsonString: String) {
        // The String branch stores the JSON text as it is, without encoding it again through Gson.
        saveData(PreferencesKeys.WIDGET_SHORTCUT_CACHE.key, jsonString)
    }

    suspend fun getWidgetCache(): String? {
        return getData<String>(PreferencesKeys.WIDGET_SHORTCUT_CACHE.key).firstOrNull()
    }
}
