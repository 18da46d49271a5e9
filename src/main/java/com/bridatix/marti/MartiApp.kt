/*
 * Starts the whole app once Hilt has injected its fields, in one fixed order inside onCreate. It
 * first loads stored keys and preference flags, blocking until they are ready. It then starts the
 * analytics and SDK clients and registers activity and process lifecycle hooks. Next it fetches
 * device and push identifiers in the background and saves them to shared preferences on IO
 * coroutines. Finally it routes every error sent through MonitoringBus into a tracked event, while
 * WorkManager reads its configuration from this class.
 */
package com.bridatix.marti

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.adjust.sdk.Adjust
import com.facebook.FacebookSdk
import com.google.firebase.messaging.FirebaseMessaging
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.base.utils.bus.MonitoringBus
import com.bridatix.liveupdate.handler.LiveActivityHandler
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.PoKeysManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.masterpass.domain.usecase.InitMasterpassUseCase
import com.bridatix.monitoring.domain.manager.SessionScopedEventManager
import com.bridatix.monitoring.domain.repository.AdjustRepository
import com.bridatix.monitoring.domain.repository.FirebaseRepository
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.AdjustSetPushTokenUseCase
import com.bridatix.monitoring.domain.usecase.AdjustUseCase
import com.bridatix.monitoring.domain.usecase.DengageInitUseCase
import com.bridatix.monitoring.domain.usecase.DengageProvideLifecycleTrackerUseCase
import com.bridatix.monitoring.domain.usecase.FacebookUseCase
import com.bridatix.monitoring.domain.usecase.NewRelicUseCase
import com.bridatix.monitoring.domain.usecase.PlutoUseCase
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.network.socket.lifecycle.SocketLifecycleObserver
import com.bridatix.notification.NotificationChannelProvider
import com.bridatix.trip.presentation.YolbilSdkHolder
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import javax.inject.Inject

/**
 * Hilt generates Hilt_MartiApp as the base class and injects every lateinit field during
 * super.onCreate, so none of these fields can be read before that call.
 */
@HiltAndroidApp
class MartiApp : Hilt_MartiApp(), Configuration.Provider {

    @Inject
    lateinit var liveActivityHandler: LiveActivityHandler

    @Inject
    lateinit var dengageProvideLifecycleTrackerUseCase: DengageProvideLifecycleTrackerUseCase
    @Inject
    lateinit var dengageInitUseCase: DengageInitUseCase

    @Inject
    lateinit var sessionScopedEventManager: SessionScopedEventManager

    @Inject
    lateinit var trackEventsUseCase: TrackEventsUseCase

    @Inject
    lateinit var firebaseRepository: FirebaseRepository

    @Inject
    lateinit var tripStateManager: TripStateManager

    @Inject
    lateinit var newRelicUseCase: NewRelicUseCase

    @Inject
    lateinit var plutoUseCase: PlutoUseCase

    @Inject
    lateinit var adjustUseCase: AdjustUseCase

    @Inject
    lateinit var facebookUseCase: FacebookUseCase

    @Inject
    lateinit var adjustRepository: AdjustRepository

    @Inject
    lateinit var channelProvider: NotificationChannelProvider

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var poKeysManager: PoKeysManager

    @Inject
    lateinit var adjustSetPushTokenUseCase: AdjustSetPushTokenUseCase

    @Inject
    lateinit var initMasterpassUseCase: InitMasterpassUseCase

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var socketLifecycleObserver: SocketLifecycleObserver

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    // WorkManager starts on demand from this configuration, so its workers (WidgetUpdateWorker) are made by Hilt.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        // Must stay first: touching any injected field earlier throws
        // UninitializedPropertyAccessException because Hilt injection has not yet run.
        super.onCreate()
        // The app id and client token are set before sdkInitialize so that initialization picks
        // them up.
        val appId = getString(R.string.facebook_app_id)
        FacebookSdk.setApplicationId(appId)
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token))

        // sdkInitialize runs only when the SDK is not already initialized.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(applicationContext)
        }

        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(applicationContext)
        }
        // These flags are set after initialization, so automatic event logging and advertiser ID
        // collection apply from this point on.
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)

        // Sets the process-wide default before any activity is created, so every screen follows
        // the system dark theme setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

        // runBlocking holds the main thread until the block finishes. PoKeys.initialize then gets
        // a manager whose init has already completed, and the landing-page flag is reset to false
        // on every process start before any screen can read it.
        runBlocking {
            poKeysManager.init()
            PoKeys.initialize(poKeysManager)
            preferencesManager.saveLandingPageViewed(false)

        }

        // Clears session-scoped event state once per process creation, so events tied to a session
        // can fire again.
        sessionScopedEventManager.resetForNewSession()

        facebookUseCase.invoke()
        adjustUseCase.invoke()
        dengageInitUseCase.invoke()

        // Adjust gets resume and pause calls from every activity, while Dengage gets its own
        // callback object.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        registerActivityLifecycleCallbacks(dengageProvideLifecycleTrackerUseCase.provideDengageLifeCycleCallback())

        // ProcessLifecycleOwner reports the app-wide foreground and background state rather than
        // each activity's, so both observers react once per transition into or out of the
        // foreground.
        val processLifecycle = ProcessLifecycleOwner.get()
        val appLifecycleObserver = AppLifecycleObserver()
        processLifecycle.lifecycle.addObserver(appLifecycleObserver)
        processLifecycle.lifecycle.addObserver(socketLifecycleObserver)

        // Each of these three callbacks may deliver null, and only non-null values are saved. Each
        // save runs on its own CoroutineScope on Dispatchers.IO, which no lifecycle cancels.
        adjustRepository.getAdjustId { id ->
            id?.let { CoroutineScope(Dispatchers.IO).launch { sharedPrefManager.saveAdjustId(it) } }
        }
        adjustRepository.getGoogleAdvertisingId { gaid ->
            gaid?.let { CoroutineScope(Dispatchers.IO).launch { sharedPrefManager.saveGoogleAdvertisingId(it) } }
        }
        firebaseRepository.getAppInstanceId { instanceId ->
            instanceId?.let { CoroutineScope(Dispatchers.IO).launch { sharedPrefManager.saveFirebaseAppInstanceId(it) } }
        }

        // Pluto gets the Application itself, while New Relic gets the application context.
        plutoUseCase.invoke(this)
        newRelicUseCase.invoke(applicationContext)

        initMasterpassUseCase()

        // The FCM token arrives asynchronously, and a failed task saves nothing. A null result is
        // stored as an empty string, once through the non-suspending save and once through the
        // suspend save on IO, and is then passed to Adjust.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result.orEmpty()
                preferencesManager.saveFcmTokenUnSuspend(token)
                CoroutineScope(Dispatchers.IO).launch {
                    preferencesManager.saveFcmToken(token)
                }
                adjustSetPushTokenUseCase(token)
                Timber.tag("FCM").d("Startup token received")
            }
        }
        createChannel()
        errorEncounteredEvent()

        // Initialize Yolbil SDK
        CoroutineScope(Dispatchers.Default).launch {
            YolbilSdkHolder.init(applicationContext)
        }
    }

    /**
     * Replaces the global MonitoringBus.dispatch with a lambda that captures this app's
     * trackEventsUseCase. For example, code null, type "x" and endpoint "/a" give ERROR_NAME "",
     * ERROR_TYPE "x" and ERROR_EP "/a", sent to Amplitude, Insider, Adjust and Firebase.
     */
    private fun errorEncounteredEvent() {
        MonitoringBus.dispatch = { code, type, endpoint ->
            val props = mapOf(
                PropertyName.ERROR_NAME.toString() to (code.orEmpty()),
                PropertyName.ERROR_TYPE.toString() to (type),
                PropertyName.ERROR_EP.toString() to (endpoint.orEmpty())
            )
            trackEventsUseCase(
                listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.ADJUST, EventTarget.FIREBASE),
                EventTypesNew.ERROR_ENCOUNTERED,
                props
            )
        }
    }

    /**
     * Registers the notification channel with id "default", display name "Default Channel" and
     * importance value 4.
     */
    private fun createChannel() {
        channelProvider.createChannel("default", "Default Channel", 4)
    }

    /**
     * Nested without inner, so it keeps no reference to the app. Only resume and pause are
     * forwarded to Adjust; all other callbacks do nothing.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
    }

    /**
     * Declared inner so it can reach the injected tripStateManager and liveActivityHandler. On
     * every process start it marks the trip session active and then starts observing live
     * activities.
     */
    private inner class AppLifecycleObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            tripStateManager.markSessionActive()
            liveActivityHandler.startObserving()
        }
    }

}
