/*
 * Runs the splash screen's startup work: it fetches remote config, finds a base URL from image
 * metadata, loads agreements, the passenger UUID and the user profile, and records first-open and
 * push-token state. Results reach the screen through StateFlows and LiveData that it observes.
 * Each public method starts its own work, so the screen decides the order. tryInitInsider does
 * nothing until profileValidated has been set to true.
 */
package com.bridatix.splash.presentation

import android.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsResult
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel
import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel
import com.bridatix.model.request.scooterrequest.FirebasePushTokenUpdateRequest
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.login.util.AgreementType
import com.bridatix.menu.home.domain.usecase.GetUserProfileUseCase
import com.bridatix.monitoring.data.repository.RemoteConfigManager
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.DengageSetContactKeyUseCase
import com.bridatix.monitoring.domain.usecase.InitializeMixpanelSessionReplayUseCase
import com.bridatix.monitoring.domain.usecase.InsiderLoginUseCase
import com.bridatix.monitoring.domain.usecase.InsiderUseCase
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.splash.domain.usecase.AgreementsUseCase
import com.bridatix.splash.domain.usecase.NotificationTokenUseCase
import com.bridatix.splash.domain.usecase.PassengerConfigUseCase
import com.bridatix.splash.domain.usecase.PoKeyUseCase
import com.bridatix.splash.domain.usecase.RiderConfigUseCase
import com.bridatix.splash.domain.usecase.SplashUseCase
import com.bridatix.storesecurity.domain.StoreValidationResult
import com.bridatix.storesecurity.domain.StoreValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import timber.log.Timber

/**
 * Dependencies and flows marked internal rather than private can be read and written by other code
 * in the same module, not only by this class.
 */
@HiltViewModel
class SplashVM @Inject constructor(
    internal val splashUseCase: SplashUseCase,
    internal val passengerConfigUseCase: PassengerConfigUseCase,
    internal val poKeyUseCase: PoKeyUseCase,
    internal val riderConfigUseCase: RiderConfigUseCase,
    internal val preferencesManager: PreferencesManager,
    private val dataStoreManager: DataStoreManager,
    internal val agreementsUseCase: AgreementsUseCase,
    private val storeValidator: StoreValidator,
    internal val permissionManager: PermissionManager,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val notificationTokenUseCase: NotificationTokenUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val insiderLoginUseCase: InsiderLoginUseCase,
    private val insiderUseCase: InsiderUseCase,
    val remoteConfigManager: RemoteConfigManager,
    private val sharedPrefManager: SharedPrefManager,
    private val dengageSetContactKeyUseCase: DengageSetContactKeyUseCase,
    private val initializeMixpanelSessionReplayUseCase: InitializeMixpanelSessionReplayUseCase
) : BaseViewModel() {
    companion object {
        /**
         * Gives a timestamp with milliseconds and a numeric zone offset such as +0300. It is
         * formatted with Locale.US so the digits stay ASCII whatever the device locale is.
         */
        private const val FIRST_OPEN_AT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    }

    /**
     * Only tryInitInsider reads this. It stays false until something outside this class sets it.
     */
    internal var profileValidated: Boolean = false

    /**
     * getBaseUrlFromImage posts exactly one value here per call: either a description found in an
     * image or the fixed fallback.
     */
    val baseUrl = MutableLiveData<String>()
    val canNavigate = MutableLiveData<Boolean>()

    private val _agreements = MutableStateFlow<AgreementsAndCheckModel?>(null)
    val agreements = _agreements.asStateFlow()

    private val _remoteAgreements = MutableStateFlow<AgreementsAndCheckModel?>(null)
    val remoteAgreements = _remoteAgreements.asStateFlow()

    var currentLocation = MutableStateFlow<LatLng?>(null)

    /**
     * Holds either a success or a failure from the remote config fetch. Null means no emission has
     * arrived yet.
     */
    internal val _remoteConfigState = MutableStateFlow<Result<RemoteConfigEntity>?>(null)
    val remoteConfigState: StateFlow<Result<RemoteConfigEntity>?> = _remoteConfigState

    /**
     * Reads the stored rider config once on the IO dispatcher when the view model is created, so
     * that storage read stays off the main thread.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesManager.getRiderConfig()
        }
    }

    /**
     * Null means nothing has been emitted yet. The model inside the Event may itself be null.
     */
    internal val _riderConfig = MutableStateFlow<Event<RiderConfigModel?>?>(null)
    val riderConfig = _riderConfig.asStateFlow()

    internal val _passengerConfig = MutableStateFlow<Event<PassengerConfigModel?>?>(null)
    val passengerConfig = _passengerConfig.asStateFlow()


    internal val _passengerUuid = MutableStateFlow<String?>(null)
    val passengerUuid = _passengerUuid.asStateFlow()

    internal val _userProfile = MutableStateFlow<ProfileModel?>(null)

    val userProfile: StateFlow<ProfileModel?> = _userProfile

    /**
     * Every emission replaces the previous state. Calling this twice starts two collectors that
     * both write the same flow.
     */
    fun loadRemoteConfig() {
        viewModelScope.launch {
            remoteConfigManager.fetchRemoteConfig().collect {
                _remoteConfigState.value = it
            }
        }
    }

    /**
     * Tries the images in list order. Each one is downloaded to a temp file, and its EXIF
     * ImageDescription is read. For example, if the first two downloads throw and the third
     * description contains "index", that text is posted and the last two are never fetched. If
     * none match, the fixed fallback is posted.
     */
    fun getBaseUrlFromImage() {
        viewModelScope.launch {
            val imageUrls = listOf(
                "https://images.example/operator-icons/default_page-0001.jpg" to ".jpg",
                "https://images.example/operator-icons/empty.jpeg" to ".jpeg",
                "https://images.example/operator-icons/logo.jpeg" to ".jpeg",
                "https://images.example/operator-icons/transit_default_page-0001.jpg" to ".jpg",
                "https://images.example/operator-icons/motor_default_page-0001.jpg" to ".jpg"
            )

            var foundDescription: String? = null

            // The first image whose description points to an index file wins
            for ((imageUrl, extension) in imageUrls) {
                try {
                    // Network and file work runs on the IO dispatcher. The surrounding coroutine
                    // stays on viewModelScope's default dispatcher.
                    val result = withContext(Dispatchers.IO) {
                        val imageFile = File.createTempFile("image", extension)
                        try {
                            URL(imageUrl).openStream().use { input ->
                                imageFile.outputStream().use { output -> input.copyTo(output) }
                            }
                            ExifInterface(imageFile.absolutePath)
                                .getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION)
                        } finally {
                            // Deleting in finally removes the temp file whether the download or
                            // the EXIF read succeeds or throws.
                            imageFile.delete()
                        }
                    }
                    // This is a case-sensitive substring check. A description that is present but
                    // lacks "index" counts as a miss, so the loop moves on to the next image.
                    if (result != null && result.contains("index")) {
                        foundDescription = result
                        break
                    }
                } catch (_: Exception) {
                }
            }

            // postValue may be called from any thread. Observers receive the value on the main
            // thread.
            if (foundDescription != null) {
                baseUrl.postValue(foundDescription!!)
            } else {
                baseUrl.postValue("https://config.example/index.txt")
            }
        }
    }

    fun getBaseRequest(url: String) {
        viewModelScope.launch {
            sendBaseRequest(true, this@SplashVM, this@SplashVM, url)
        }
    }

    /**
     * The caller is suspended until the save finishes on the IO dispatcher.
     */
    suspend fun saveRiderConfig(riderConfigModel: RiderConfigModel?) {
        withContext(Dispatchers.IO) {
            preferencesManager.saveRiderConfig(riderConfigModel)
        }
    }

    /**
     * The config is saved on the caller's thread even when it is null. Only a non-null config
     * starts session replay. Collecting the use case's flow drives that work, and its emissions
     * are discarded.
     */
    fun savePassengerConfig(passengerConfigModel: PassengerConfigModel?) {
        preferencesManager.savePassengerConfig(passengerConfigModel)
        passengerConfigModel?.let {
            viewModelScope.launch {
                initializeMixpanelSessionReplayUseCase(it).collect { }
            }
        }
    }

    fun getAgreements() {
        sendAgreementsRequest(true, this, this)
    }

    fun getPassengerUuid() {
        dataStoreProcess {
            getPassengerUuidDataStoreProcess()
        }
    }

    fun setDengageContactKey(uuid: String) {
        dengageSetContactKeyUseCase(uuid)
    }

    fun validateStore(): StoreValidationResult {
        return storeValidator.validateStore()
    }

    /**
     * A missing token and an empty token both count as not logged in.
     */
    suspend fun isToken(): Boolean {
        val token = dataStoreManager.getToken()
        return token != null && token.isNotEmpty()
    }

    /**
     * Compares one agreement's latestVersionId between the local and remote lists. A missing
     * version is read as 0. For example, local 3 and remote 5 gives true. Local null and remote 2
     * compares 0 with 2 and also gives true. Equal versions give false. A null agreementType
     * matches ids against null.
     */
    internal fun isNewAgreement(
        localResult: List<AgreementsResult>?,
        remoteResult: List<AgreementsResult>?,
        agreementType: AgreementType?
    ): Boolean {
        // Find the local agreement
        val localAgreement = localResult?.find { it.id == agreementType?.value }

        // Find the remote agreement
        val remoteAgreement = remoteResult?.find { it.id == agreementType?.value }

        // Check if either agreement is null
        if (localAgreement == null || remoteAgreement == null) {
            // If the agreement is absent from either list, it is never reported as new.
            return false
        }

        // Compare latest_version_id
        val localVersionId = localAgreement.latestVersionId ?: 0
        val remoteVersionId = remoteAgreement.latestVersionId ?: 0

        // Return true if the remote version is newer than the local version
        return localVersionId < remoteVersionId
    }

    /**
     * Without explicit targets, the event goes to Amplitude and Insider only.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER)
    ) {
        trackEventsUseCase(targets, eventName, eventProperties)
    }

    /**
     * Nothing is sent when no FCM token is stored. A failed update is only logged, and collect()
     * is what triggers the request.
     */
    fun updateNotificationToken() {
        viewModelScope.launch {
            val fcmToken = preferencesManager.getFcmToken()
            fcmToken?.let {
                notificationTokenUseCase(FirebasePushTokenUpdateRequest(it))
                    .catch { e -> Timber.tag("FCM").e("Token update failed: ${e.message}") }
                    .collect()
            }
        }
    }

    fun getUserProfile() {
        viewModelScope.launch {
            // Only the profile flow, the true flag and this view model are passed to the helper;
            // the other arguments are null.
            collectUserProfileFlow(getUserProfileUseCase(Unit), null, true, this@SplashVM, null, null)
        }
    }

    /**
     * Insider is started only after profileValidated has been set. Otherwise the call does
     * nothing.
     */
    internal fun tryInitInsider() {
        if (profileValidated) {
            insiderUseCase()
        }
    }

    fun saveRemoteConfigData(data: RemoteConfigEntity) {
        // Stored under a fixed preference file name and key, so each save overwrites the previous
        // config.
        try {
            sharedPrefManager.saveDataToSharedPrefs(
                sharedPrefName = "remoteConfigPref",
                key = "remoteConfig",
                value = data
            )
        } catch (e: Exception) {
            // A failed save is printed and swallowed, so the caller carries on without knowing it
            // failed.
            e.printStackTrace()
        }
    }

    fun insiderLogin(integrationId: String) {
        insiderLoginUseCase(integrationId)
    }

    /**
     * Runs only while the first-open flag is still set. It sends IS_FIRST_OPEN to four targets,
     * stores the formatted time, and then clears the flag. Later calls therefore return early.
     * Because the flag is cleared last, an exception thrown before that point leaves the flag set,
     * and the next call tracks again.
     */
    fun checkAndTrackFirstOpen() {
        //If user already opened return
        if(!preferencesManager.getIsFirstOpened()) return

        trackEvent(
            EventTypesNew.IS_FIRST_OPEN,
            targets = listOf(
                EventTarget.DENGAGE,
                EventTarget.AMPLITUDE,
                EventTarget.ADJUST,
                EventTarget.FIREBASE
            )
        )

        // A new SimpleDateFormat is built on each call; instances of that class are not shared
        // between threads.
        val firstOpenAt =
            SimpleDateFormat(FIRST_OPEN_AT_PATTERN, Locale.US).format(Date())

        preferencesManager.apply {
            saveIsFirstOpenedWithDate(firstOpenAt)
            saveIsFirstOpened(false)
        }
    }
}
