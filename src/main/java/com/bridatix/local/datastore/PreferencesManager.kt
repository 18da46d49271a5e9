/*
 * Keeps the app's persisted user, ride and configuration values, split between two stores: suspend
 * methods go through DataStoreManager with keys from PreferencesKeys, while plain methods read and
 * write named SharedPreferences files directly so they can be called without a coroutine. A few
 * values (token, integration id, base URLs, language) are written to both stores, but each getter
 * reads only one of them, so the synchronous getters see only what was put in SharedPreferences.
 * Objects kept in SharedPreferences are turned into JSON with Gson. Getters give null or a fixed
 * default when nothing is stored.
 */
package com.bridatix.local.datastore

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.PersistedEtaLogs
import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel
import com.bridatix.base.utils.saveDataToSharedPrefs
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull

/**
 * A single shared instance, injected by Hilt with the application context. It holds no state
 * beyond its two injected collaborators, so every value lives in DataStore or SharedPreferences
 * and each getter reads it afresh.
 */
@Singleton
class PreferencesManager @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    @ApplicationContext private val context: Context
) {

    /**
     * Turns a value into the String held under a String key: Strings and Ints go through toString
     * and anything else becomes Gson JSON. For example, the Int 5 becomes "5", while a
     * BaseUrlModel becomes a JSON object string that getBaseUrls later parses back.
     */
    private suspend fun <T> saveDataToStore(key: Preferences.Key<String>, data: T) {
        val stringValue = when (data) {
            is String,
            is Int -> data.toString()
            else -> Gson().toJson(data)
        }
        dataStoreManager.saveData(key, stringValue)
    }

    suspend fun saveBaseUrls(data: BaseUrlModel) {
        // The model is written to DataStore as JSON and is also handed to saveDataToSharedPrefs
        // under baseUrlPrefs/martiBaseUrl. getBaseUrls and getBaseUrl read only the DataStore
        // copy.
        saveDataToStore(PreferencesKeys.MARTI_BASE_URL.key, data)
        saveDataToSharedPrefs(context, "baseUrlPrefs", "martiBaseUrl", data)
    }

    suspend fun saveUsername(username: String?) {
        dataStoreManager.saveData(PreferencesKeys.USERNAME.key, username)
    }

    suspend fun saveUserFirstName(username: String?) {
        dataStoreManager.saveData(PreferencesKeys.USER_FIRST_NAME.key, username)
    }

    suspend fun saveUserLastName(username: String?) {
        dataStoreManager.saveData(PreferencesKeys.USER_LAST_NAME.key, username)
    }

    suspend fun saveEmail(email: String?) {
        dataStoreManager.saveData(PreferencesKeys.EMAIL.key, email)
    }

    suspend fun savePhoneNumber(phoneNumber: String?) {
        dataStoreManager.saveData(PreferencesKeys.PHONE_NUMBER.key, phoneNumber)
    }

    suspend fun saveIsExplicitContentText(isExplicitContent: Boolean) {
        dataStoreManager.saveData(PreferencesKeys.IS_EXPLICIT_CONSENT_TEXT.key, isExplicitContent)
    }

    suspend fun saveIsDriverAvailable(isDriverAvailable: Boolean) {
        dataStoreManager.saveData(PreferencesKeys.IS_DRIVER_AVAILABLE.key, isDriverAvailable)
    }

    suspend fun saveLocation(location: Location?) {
        dataStoreManager.saveData(PreferencesKeys.LOCATION.key, location)
    }


    suspend fun saveIntegrationId(integrationId: String?) {
        // A null id leaves both stores untouched, so the previous id survives. A non-null id goes
        // to DataStore and to the integrationIdPrefs file.
        integrationId?.let {
            dataStoreManager.saveData(PreferencesKeys.INTEGRATION_ID.key, it)
            saveDataToSharedPrefs(context, "integrationIdPrefs", "integrationId", it)
        }
    }

    suspend fun saveIsVerified(isVerified: Boolean?) {
        dataStoreManager.saveData(PreferencesKeys.IS_VERIFIED.key, isVerified)
    }

    suspend fun saveToken(token: String?) {
        // A null token is ignored rather than clearing the stored one. The tokenPrefs copy is the
        // one getTokenSync reads, so callers that cannot suspend depend on this second write.
        token?.let {
            dataStoreManager.saveData(PreferencesKeys.TOKEN.key, it)
            saveDataToSharedPrefs(context, "tokenPrefs", "token", it)
        }
    }

    suspend fun saveAgreementUrls(agreementUrls: AgreementsAndCheckModel?) {
        dataStoreManager.saveData(PreferencesKeys.AGREEMENTS_URLS.key, agreementUrls)
    }

    /**
     * Stored as Gson JSON under passengerConfig in app_prefs, the same file that holds
     * riderConfig. apply() updates the in-memory map at once and writes to disk in the background.
     */
    fun savePassengerConfig(passengerConfigModel: PassengerConfigModel?) {
        var sharedPreferences: SharedPreferences? =
            context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sharedPreferences!!.edit()
            .putString("passengerConfig", GsonInstrumentation.toJson(Gson(), passengerConfigModel))
            .apply()

    }

    fun saveRiderConfig(riderConfigModel: RiderConfigModel?) {

        var sharedPreferences: SharedPreferences? =
            context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // commit() writes to disk on the calling thread before returning; its success result is
        // not checked.
        sharedPreferences!!.edit()
            .putString("riderConfig", GsonInstrumentation.toJson(Gson(), riderConfigModel)).commit()

    }

    suspend fun saveActiveRideId(activeRideId: String?) {
        dataStoreManager.saveData(PreferencesKeys.ACTIVE_RIDE_ID.key, activeRideId)
    }

    suspend fun saveStartRideMillis(startRideMillis: String?) {
        dataStoreManager.saveData(PreferencesKeys.START_RIDE_MILLIS.key, startRideMillis)
    }

    suspend fun saveIsTCKNValid(isTcknValid: Boolean?) {
        dataStoreManager.saveData(PreferencesKeys.IS_TCKN_VALID.key, isTcknValid)
    }

    suspend fun saveCountryCode(countryCode: String?) {
        dataStoreManager.saveData(PreferencesKeys.COUNTRY_CODE.key, countryCode)
    }

    suspend fun saveTagPaymentTimerFirstOpen(tagPaymentTimerFirstOpen: Boolean?) {
        dataStoreManager.saveData(
            PreferencesKeys.TAG_PAYMENT_TIMER_FIRST_OPEN.key,
            tagPaymentTimerFirstOpen
        )
    }

    suspend fun saveTransferInfoDontShowAgain(dontShowAgain: Boolean) {
        dataStoreManager.saveData(PreferencesKeys.TRANSFER_INFO_DONT_SHOW_AGAIN.key, dontShowAgain)
    }

    suspend fun saveTagPaymentBackgroundTimer(tagPaymentBackgroundTimer: Int) {
        dataStoreManager.saveData(
            PreferencesKeys.TAG_PAYMENT_BACKGROUND_TIMER.key,
            tagPaymentBackgroundTimer
        )
    }

    @Synchronized
    fun updateRiderConfigUserVerificationState(idState: Int?) {
        val currentConfig = getRiderConfig() ?: return
        saveRiderConfig(currentConfig.copy(idState = idState))
    }

    suspend fun setIsFirstRide(firstRide: Boolean) {
        dataStoreManager.saveData(PreferencesKeys.IS_FIRST_RIDE.key, firstRide)
    }

    suspend fun setReservationVehicle(vehicle: ListAvailablesModel?) {
        dataStoreManager.saveData(PreferencesKeys.RESERVATION_VEHICLE.key, vehicle)
    }
    
    /**
     * Clearing is done by saving null under the same key that getReservationVehicleData reads;
     * what null does in the store is left to DataStoreManager.saveData.
     */
    suspend fun clearReservationVehicle() {
        dataStoreManager.saveData(PreferencesKeys.RESERVATION_VEHICLE.key, null)
    }

    suspend fun saveLocationSharingEnabled(enabled: Boolean) {
        dataStoreManager.saveData(PreferencesKeys.LOCATION_SHARING_ENABLED.key, enabled)
    }

    suspend fun savePoKeys(poKeys: Map<String, String>?) {
        dataStoreManager.saveData(PreferencesKeys.PO_KEYS.key, poKeys)
    }

    /**
     * Save fraud check result to SharedPreferences (synchronous)
     */
    fun saveFraudCheck(fraudCheck: Boolean) {
        val sharedPreferences: SharedPreferences? =
            context.getSharedPreferences("fraudCheck", Context.MODE_PRIVATE)
        // commit() blocks until the value is on disk. getFraudCheckData reads the same file and
        // key and falls back to false.
        sharedPreferences!!.edit().putBoolean("fraudCheck", fraudCheck).commit()
    }

    suspend fun saveLanguage(language: String?) {
        dataStoreManager.saveData(PreferencesKeys.APP_LANGUAGE.key, language)
        // The language is also copied to the languagePref file so it can be read outside
        // DataStore. A null language passed to putString removes the key from that file.
        val sharedPreferences: SharedPreferences? =
            context.getSharedPreferences("languagePref", Context.MODE_PRIVATE)
        sharedPreferences!!.edit().putString("language", language).apply()
    }

    /**
     * Synchronous counterpart of saveFcmToken. It writes to fcmTokenPrefKey/fcmTokenKey, which
     * getFcmTokenUnSuspend reads, while getFcmToken reads the DataStore key instead.
     */
    fun saveFcmTokenUnSuspend(fcmToken: String) {
        saveDataToSharedPrefs(
            context,
            "fcmTokenPrefKey",
            "fcmTokenKey",
            fcmToken
        )
    }

    fun saveIsFreeStart(isFreeStart: Boolean) {
        val sharedPreferences: SharedPreferences? =
            context.getSharedPreferences("isFreeStartPref", Context.MODE_PRIVATE)
        sharedPreferences!!.edit().putBoolean("isFreeStart", isFreeStart).apply()
    }

    fun saveIsFirstInit(isFirstInit: Boolean) {
        val sharedPreferences: SharedPreferences? =
            context.getSharedPreferences("isFirstInit", Context.MODE_PRIVATE)
        sharedPreferences!!.edit().putBoolean("isFirstInit", isFirstInit).apply()
    }

    fun saveIsFirstOpened(isFirstOpened: Boolean) {
        val sharedPreferences: SharedPreferences? =
            context.getSharedPreferences("firstOpened", Context.MODE_PRIVATE)
        sharedPreferences!!.edit().putBoolean("firstOpened", isFirstOpened).apply()
    }

    fun saveIsFirstOpenedWithDate(date: String) {
        val sharedPreferences: SharedPreferences? =
            context.getSharedPreferences("firstOpenedAtPref", Context.MODE_PRIVATE)
        sharedPreferences!!.edit().putString("firstOpenedAt", date).apply()
    }

    fun getIsFirstOpenedWithDate(): String {
        val sharedPreferences =
            context.getSharedPreferences("firstOpenedAtPref", Context.MODE_PRIVATE)
        // Looks first at firstOpenedAt, then at a key named firstOpenedAtPref inside the same
        // file, and returns an empty string when neither is set. Callers should therefore test for
        // empty, not null.
        return sharedPreferences.getString("firstOpenedAt", null) ?: (sharedPreferences.getString(
            "firstOpenedAtPref",
            null
        ) ?: "")
    }

    fun clearIsFirstOpenedWidthDate() {
        val sharedPreferences: SharedPreferences? =
            context.getSharedPreferences("firstOpenedAtPref", Context.MODE_PRIVATE)
        // Removes both keys that getIsFirstOpenedWithDate consults, so afterwards it returns an
        // empty string.
        sharedPreferences!!.edit().apply {
            remove("firstOpenedAt")
            remove("firstOpenedAtPref")
        }.apply()
    }

    suspend fun saveFcmToken(token: String) {
        // Goes through DataStoreManager's own saveFcmToken rather than saveData; getFcmToken reads
        // PreferencesKeys.FCM_TOKEN back.
        dataStoreManager.saveFcmToken(token)
    }

    suspend fun saveLastSharedLat(lat: Double) {
        dataStoreManager.saveData(PreferencesKeys.LAST_SHARED_LAT.key, lat)
    }

    suspend fun saveLastSharedLon(lon: Double) {
        dataStoreManager.saveData(PreferencesKeys.LAST_SHARED_LON.key, lon)
    }

    /**
     * Two separate writes, latitude first. A reader running between them can see the new latitude
     * paired with the previous longitude.
     */
    suspend fun saveLastSharedLocation(lat: Double, lon: Double) {
        saveLastSharedLat(lat)
        saveLastSharedLon(lon)
    }

    suspend fun saveActiveRideVehicle(data: ListAvailablesModel?) {
        dataStoreManager.saveData(PreferencesKeys.ACTIVE_RIDE_VEHICLE.key, data)
    }

    /**
     * Saves null under both coordinate keys so that getLastSharedLocation returns null afterwards.
     */
    suspend fun clearLastSharedLocation() {
        dataStoreManager.saveData(PreferencesKeys.LAST_SHARED_LAT.key, null)
        dataStoreManager.saveData(PreferencesKeys.LAST_SHARED_LON.key, null)
    }

    suspend fun savePaymentConfig(paymentConfig: Boolean) {
        dataStoreManager.saveData(PreferencesKeys.PAYMENT_CONFIG.key, paymentConfig)
    }

    suspend fun saveCardConfig(cardConfig: Boolean) {
        dataStoreManager.saveData(PreferencesKeys.CARD_CONFIG.key, cardConfig)
    }

    suspend fun saveCashConfig(cashConfig: Boolean) {
        dataStoreManager.saveData(PreferencesKeys.CASH_CONFIG.key, cashConfig)
    }

    suspend fun saveTransportationConfig(transportationConfig: Boolean) {
        dataStoreManager.saveData(PreferencesKeys.TRANSPORTATION_CONFIG.key, transportationConfig)
    }

    suspend fun saveEtaSourceDispatchConfig(etaSourceDispatchConfig: Int) {
        dataStoreManager.saveData(
            PreferencesKeys.ETA_SOURCE_DISPATCH_CONFIG.key,
            etaSourceDispatchConfig
        )
    }

    suspend fun saveEtaSourceTripConfig(etaSourceTripConfig: Int) {
        dataStoreManager.saveData(PreferencesKeys.ETA_SOURCE_TRIP_CONFIG.key, etaSourceTripConfig)
    }

    suspend fun saveIsCrossMatch(isCrossMatch: Boolean) {
        dataStoreManager.saveData(PreferencesKeys.IS_CROSS_MATCH.key, isCrossMatch)
    }

    fun saveLastLocation(location: LatLonModel) {
        val sharedPreferences: SharedPreferences? =
            context.getSharedPreferences("lastLocation", Context.MODE_PRIVATE)
        sharedPreferences!!.edit().apply {
            putString("lat", location.lat.toString())
            putString("lon", location.lon.toString())
            // Inside the scope block this apply() resolves to the Editor's member apply, not
            // Kotlin's scope function, so both puts are saved together in one background write.
            apply()
        }
    }

    suspend fun saveEtaLogsBuffer(model: PersistedEtaLogs?) {
        dataStoreManager.saveData(PreferencesKeys.ETA_LOCATION_LOGS_BUFFER.key, model)
    }

    suspend fun getEtaLogsBuffer(): PersistedEtaLogs? {
        // firstOrNull takes one snapshot of the flow, giving null when the key is absent or the
        // flow ends without a value.
        return dataStoreManager.getData<PersistedEtaLogs>(PreferencesKeys.ETA_LOCATION_LOGS_BUFFER.key).firstOrNull()
    }

    suspend fun clearEtaLogsBuffer() {
        dataStoreManager.saveData(PreferencesKeys.ETA_LOCATION_LOGS_BUFFER.key, null)
    }

    /**
     * Get fraud check result from SharedPreferences (synchronous)
     */
    fun getFraudCheckData(): Boolean {
        return context.getSharedPreferences("fraudCheck", Context.MODE_PRIVATE)
            .getBoolean("fraudCheck", false)
    }

    suspend fun getBaseUrls(): BaseUrlModel? {
        // Parses the JSON that saveBaseUrls stored. A missing key and malformed JSON both give
        // null, because the parse runs inside runCatching.
        return dataStoreManager.getData<String>(PreferencesKeys.MARTI_BASE_URL.key)
            .firstOrNull()
            ?.let { runCatching { Gson().fromJson(it, BaseUrlModel::class.java) }.getOrNull() }
    }

    suspend fun getUsername(): String? {
        return dataStoreManager.getData<String>(PreferencesKeys.USERNAME.key).firstOrNull()
    }

    suspend fun getUserFirstName(): String? {
        return dataStoreManager.getData<String>(PreferencesKeys.USER_FIRST_NAME.key).firstOrNull()
    }

    suspend fun getUserLastName(): String? {
        return dataStoreManager.getData<String>(PreferencesKeys.USER_LAST_NAME.key).firstOrNull()
    }

    suspend fun getEmail(): String? {
        return dataStoreManager.getData<String>(PreferencesKeys.EMAIL.key).firstOrNull()
    }

    suspend fun getBaseUrl(): String? {
        // Returns the raw stored text under the base-URL key; as written by saveBaseUrls, that is
        // the BaseUrlModel's JSON, not a single URL.
        return dataStoreManager.getData<String>(PreferencesKeys.MARTI_BASE_URL.key).firstOrNull()
    }

    suspend fun getIsExplicitContentText(): Boolean? {
        return dataStoreManager.getData<Boolean>(PreferencesKeys.IS_EXPLICIT_CONSENT_TEXT.key)
            .firstOrNull()
    }

    suspend fun getIsDriverAvailable(): Boolean? {
        return dataStoreManager.getData<Boolean>(PreferencesKeys.IS_DRIVER_AVAILABLE.key)
            .firstOrNull()
    }

    suspend fun getLocation(): Location? {
        return dataStoreManager.getData<Location>(PreferencesKeys.LOCATION.key).firstOrNull()
    }

    suspend fun getIntegrationId(): String? {
        return dataStoreManager.getData<String>(PreferencesKeys.INTEGRATION_ID.key).firstOrNull()
    }

    suspend fun getIsVerified(): Boolean? {
        return dataStoreManager.getData<Boolean>(PreferencesKeys.IS_VERIFIED.key).firstOrNull()
    }

    suspend fun getToken(): String? {
        return dataStoreManager.getData<String>(PreferencesKeys.TOKEN.key).firstOrNull()
    }

    fun getTokenSync(): String? {
        // Reads the tokenPrefs copy, treating blank values and the literal text "null" as absent.
        // What remains is parsed by Gson as a JSON String, so a stored "\"abc\"" gives abc. Any
        // exception from the parse yields null instead of propagating.
        return (context.getSharedPreferences("tokenPrefs", Context.MODE_PRIVATE)
            .getString("token", null)?.takeIf { it.isNotBlank() && it != "null" }?.let {
                try {
                    Gson().fromJson(it, String::class.java)
                } catch (e: Exception) {
                    null
                }
            })
    }

    suspend fun getAgreementUrls(): AgreementsAndCheckModel? {
        return dataStoreManager.getData<AgreementsAndCheckModel>(PreferencesKeys.AGREEMENTS_URLS.key).firstOrNull()
    }


    fun getPassengerConfig(): PassengerConfigModel? {

        // Reads the JSON written by savePassengerConfig; a missing entry gives null.
        val json = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getString("passengerConfig", null) ?: return null

        // Unlike getRiderConfig, this parse is not wrapped in runCatching, so any exception it
        // throws reaches the caller.
        return GsonInstrumentation.fromJson(Gson(), json, PassengerConfigModel::class.java)
    }

    suspend fun getPassengerInfo(): PassengerInfoModel? {
        return dataStoreManager.getData<PassengerInfoModel>(PreferencesKeys.PASSENGER_INFO.key).firstOrNull()
    }

    fun getRiderConfig(): RiderConfigModel? {
        // Runs before the lookup on every call, so whatever it does to the stored rider config
        // happens before riderConfig is read from app_prefs.
        dataStoreManager.ensureRiderConfigMigrated(context)

        val json = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getString("riderConfig", null) ?: return null

        // Malformed JSON yields null, which updateRiderConfigUserVerificationState treats the same
        // as having no config.
        return runCatching {
            GsonInstrumentation.fromJson(Gson(), json, RiderConfigModel::class.java)
        }.getOrNull()
    }

    suspend fun getIsTCKNValid(): Boolean? {
        return dataStoreManager.getData<Boolean>(PreferencesKeys.IS_TCKN_VALID.key).firstOrNull()
    }

    suspend fun getPhoneNumber(): String? {
        return dataStoreManager.getData<String>(PreferencesKeys.PHONE_NUMBER.key).firstOrNull()
    }

    suspend fun getCountryCode(): String? {
        return dataStoreManager.getData<String>(PreferencesKeys.COUNTRY_CODE.key).firstOrNull()
    }

    suspend fun getPoKeys(): Map<String, String>? {
        return dataStoreManager.getData<Map<String, String>>(PreferencesKeys.PO_KEYS.key).firstOrNull()
    }

    suspend fun getLanguage(): String? {
        return dataStoreManager.getData<String>(PreferencesKeys.APP_LANGUAGE.key).firstOrNull()
    }

    suspend fun isFirstRide(): Boolean {
        // Defaults to true when nothing has been saved, so a fresh install counts as a first ride
        // until setIsFirstRide(false) is called.
        return dataStoreManager.getData<Boolean>(PreferencesKeys.IS_FIRST_RIDE.key).firstOrNull()
            ?: true
    }

    suspend fun getFcmToken(): String? {
        return dataStoreManager.getData<String>(PreferencesKeys.FCM_TOKEN.key).firstOrNull()

    }

    fun getFcmTokenUnSuspend(): String {
        // Strips every double quote, slash and backslash from the stored token; for example, the
        // stored text "\"ab/c\"" comes back as abc. A missing key gives an empty string, never
        // null.
        return context.getSharedPreferences("fcmTokenPrefKey", Context.MODE_PRIVATE)
            .getString("fcmTokenKey", "")
            ?.replace("\"", "")
            ?.replace("/", "")
            ?.replace("\\", "") ?: ""
    }

    fun getIsFirstInit(): Boolean {
        // Defaults to true until saveIsFirstInit writes false.
        return context.getSharedPreferences("isFirstInit", Context.MODE_PRIVATE)
            .getBoolean("isFirstInit", true)
    }

    fun getIsFirstOpened(): Boolean {
        // Defaults to true until saveIsFirstOpened writes false.
        return context.getSharedPreferences("firstOpened", Context.MODE_PRIVATE)
            .getBoolean("firstOpened", true)
    }

    fun getIsFreeStart(): Boolean {
        // Defaults to false when never saved.
        return context.getSharedPreferences("isFreeStartPref", Context.MODE_PRIVATE)
            .getBoolean("isFreeStart", false)
    }

    suspend fun clear() {
        // Only delegates to dataStoreManager.clearData. Nothing in this method touches the
        // SharedPreferences files that the synchronous methods write.
        dataStoreManager.clearData()
    }

    suspend fun getTagPaymentTimerFirstOpen(): Boolean? {
        return dataStoreManager.getData<Boolean>(PreferencesKeys.TAG_PAYMENT_TIMER_FIRST_OPEN.key)
            .firstOrNull()
    }

    suspend fun getTransferInfoDontShowAgain(): Boolean {
        // Defaults to false, so the transfer info is treated as not dismissed until
        // saveTransferInfoDontShowAgain(true) runs.
        return dataStoreManager.getData<Boolean>(PreferencesKeys.TRANSFER_INFO_DONT_SHOW_AGAIN.key).firstOrNull() ?: false
    }

    suspend fun getTagPaymentBackgroundTimer(): Int? {
        return dataStoreManager.getData<Int>(PreferencesKeys.TAG_PAYMENT_BACKGROUND_TIMER.key)
            .firstOrNull()
    }

    suspend fun getReservationVehicleData(): ListAvailablesModel? {
        return dataStoreManager.getData<ListAvailablesModel>(PreferencesKeys.RESERVATION_VEHICLE.key).firstOrNull()
    }

    suspend fun getLocationSharingEnabled(): Boolean {
        // Defaults to false when never saved.
        return dataStoreManager.getData<Boolean>(PreferencesKeys.LOCATION_SHARING_ENABLED.key).firstOrNull() ?: false
    }

    suspend fun getLastSharedLat(): Double? {
        return dataStoreManager.getData<Double>(PreferencesKeys.LAST_SHARED_LAT.key).firstOrNull()
    }

    suspend fun getLastSharedLon(): Double? {
        return dataStoreManager.getData<Double>(PreferencesKeys.LAST_SHARED_LON.key).firstOrNull()
    }

    suspend fun getLastSharedLocation(): Pair<Double, Double>? {
        val lat = getLastSharedLat()
        val lon = getLastSharedLon()
        // A pair is returned only when both coordinates are present; one missing value gives null
        // rather than a half-filled result.
        return if (lat != null && lon != null) Pair(lat, lon) else null
    }

    suspend fun getActiveRideVehicle(): ListAvailablesModel? {
        return dataStoreManager.getData<ListAvailablesModel>(PreferencesKeys.ACTIVE_RIDE_VEHICLE.key).firstOrNull()
    }

    suspend fun getPaymentConfig(): Boolean? {
        return dataStoreManager.getData<Boolean>(PreferencesKeys.PAYMENT_CONFIG.key).firstOrNull()
    }

    suspend fun getCardConfig(): Boolean? {
        return dataStoreManager.getData<Boolean>(PreferencesKeys.CARD_CONFIG.key).firstOrNull()
    }

    suspend fun getCashConfig(): Boolean? {
        return dataStoreManager.getData<Boolean>(PreferencesKeys.CASH_CONFIG.key).firstOrNull()
    }

    suspend fun getTransportationConfig(): Boolean? {
        return dataStoreManager.getData<Boolean>(PreferencesKeys.TRANSPORTATION_CONFIG.key)
            .firstOrNull()
    }

    suspend fun getEtaSourceDispatchConfig(): Int {
        // Defaults to 0 when the config was never saved.
        return dataStoreManager.getData<Int>(PreferencesKeys.ETA_SOURCE_DISPATCH_CONFIG.key)
            .firstOrNull() ?: 0
    }

    suspend fun getEtaSourceTripConfig(): Int {
        // Defaults to 0 when the config was never saved.
        return dataStoreManager.getData<Int>(PreferencesKeys.ETA_SOURCE_TRIP_CONFIG.key)
            .firstOrNull() ?: 0
    }

    suspend fun getIsCrossMatch(): Boolean {
        // Defaults to true when never saved, unlike most other Boolean flags here, which default
        // to false or null.
        return dataStoreManager.getData<Boolean>(PreferencesKeys.IS_CROSS_MATCH.key).firstOrNull()
            ?: true
    }

    suspend fun saveLandingPageViewed(viewed: Boolean) {
        // Stored as the text "true" or "false" rather than as a Boolean. isLandingPageViewed reads
        // it with String.toBoolean, which is true only for "true" in any letter case.
        dataStoreManager.saveData(PreferencesKeys.IS_LANDING_PAGE_VIEWED.key, viewed.toString())
    }

    suspend fun isLandingPageViewed(): Boolean {
        return dataStoreManager.getData<String>(PreferencesKeys.IS_LANDING_PAGE_VIEWED.key)
            .firstOrNull()?.toBoolean() ?: false
    }

    fun getLastLocation(): LatLonModel? {
        val sharedPreferences = context.getSharedPreferences("lastLocation", Context.MODE_PRIVATE)
        val lat = sharedPreferences.getString("lat", null)?.toDoubleOrNull()
        val lon = sharedPreferences.getString("lon", null)?.toDoubleOrNull()
        return if (lat != null && lon != null) LatLonModel(lat, lon) else null
    }

    suspend fun saveHasSeenMultiStopTooltip(hasSeen: Boolean) {
        // Stored as text in the same way as the landing-page flag, so getHasSeenMultiStopTooltip
        // gives false for anything but "true" and for a missing key.
        dataStoreManager.saveData(PreferencesKeys.HAS_SEEN_MULTI_STOP_TOOLTIP.key, hasSeen.toString())
    }

    suspend fun getHasSeenMultiStopTooltip(): Boolean {
        return dataStoreManager.getData<String>(PreferencesKeys.HAS_SEEN_MULTI_STOP_TOOLTIP.key)
            .firstOrNull()?.toBoolean() ?: false
    }

    // ==================== BOOKING PREFERENCES ====================

    /**
     * Save booking preferences mapping
     */
    suspend fun saveBookingPreferences(prefs: Map<Int, Int>?) {
        // Gson writes Int keys as JSON strings, so a map of 1 to 3 is saved as {"1":3]. A null map
        // is saved as the text "null".
        dataStoreManager.saveData(PreferencesKeys.BOOKING_PREFERENCES.key, Gson().toJson(prefs))
    }

    /**
     * Get booking preferences mapping
     */
    suspend fun getBookingPreferences(): Map<Int, Int> {
        val jsonString = dataStoreManager.getData<String>(PreferencesKeys.BOOKING_PREFERENCES.key).firstOrNull()
        return if (jsonString.isNullOrBlank()) {
            emptyMap()
        } else {
            // The TypeToken carries the full Map<Int, Int> type, so Gson turns the string keys
            // back into Ints; without it the keys would stay strings and the values would become
            // Doubles.
            val type = object : TypeToken<Map<Int, Int>>() {}.type
            // A stored "null" parses to null and malformed JSON throws inside runCatching. Both
            // fall back to an empty map, as a missing or blank value does.
            runCatching {
                GsonInstrumentation.fromJson<Map<Int, Int>>(Gson(), jsonString, type)
            }.getOrNull() ?: emptyMap()
        }
    }

    /**
     * Save booking preferences ask every trip flag
     */
    suspend fun saveBookingPreferencesAskEveryTrip(askEveryTrip: Boolean) {
        dataStoreManager.saveData(PreferencesKeys.BOOKING_PREFERENCES_ASK_EVERY_TRIP.key, askEveryTrip.toString())
    }

    /**
     * Get booking preferences ask every trip flag
     */
    suspend fun getBookingPreferencesAskEveryTrip(): Boolean {
        // Defaults to true when nothing is saved. Use the OrNull variant to tell "never set"
        // apart.
        return getBookingPreferencesAskEveryTripOrNull() ?: true
    }

    suspend fun getBookingPreferencesAskEveryTripOrNull(): Boolean? {
        // Returns null when nothing is saved, so callers can tell "unset" from false. Any stored
        // text other than "true" (ignoring case) reads as false.
        return dataStoreManager.getData<String>(
            PreferencesKeys.BOOKING_PREFERENCES_ASK_EVERY_TRIP.key
        ).firstOrNull()?.toBoolean()
    }
}
