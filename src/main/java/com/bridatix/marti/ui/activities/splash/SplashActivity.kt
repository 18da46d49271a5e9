/*
 * Decides which screen the app opens on launch. It first checks Play services and the installer,
 * then asks for location and registers the push token. Server answers arrive through LiveData
 * observers and feed each other in a chain. A config leads to an update prompt, the login screen
 * or a ride check. The ride check leads to an active ride, a reservation or passenger info, and
 * passenger info leads to a booking, a trip, a waiting screen or a driver-availability check,
 * which ends at a deep link, landing or the main screen. Most navigations that finish the splash
 * go through afterWait, so they run only after the view model's location and splash-waiting jobs
 * complete.
 */
package com.bridatix.marti.ui.activities.splash

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.bridatix.base.BaseActivity
import com.bridatix.common.ext.currentLocation
import com.bridatix.common.ext.getNoGps
import com.bridatix.common.ext.getNoLocationPermission
import com.bridatix.common.ext.registerForLocationPermission
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.activity.coupons.passenger.PassengerCouponActivity
import com.bridatix.commonui.fragments.nolocation.NoLocation
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.logOnClick
import com.bridatix.marti.R
import com.bridatix.marti.databinding.ActivitySplashBinding
import com.bridatix.marti.ui.activities.activeride.ActiveRideActivity
import com.bridatix.marti.ui.activities.landing.LandingActivity
import com.bridatix.marti.ui.activities.landing.LandingWithTaxiActivity
import com.bridatix.marti.ui.activities.main.MainActivityKt
import com.bridatix.marti.ui.activities.reservation.ReservationActivityKt
import com.bridatix.marti.ui.activities.signin.LoginActivity
import com.bridatix.marti.util.DeepLinkRouter
import com.bridatix.marti.util.DeeplinkDestinations
import com.bridatix.model.request.scooterrequest.FirebasePushTokenUpdateRequest
import com.bridatix.model.scootermodels.ktxmodel.ConfigModel
import com.bridatix.model.scootermodels.ktxmodel.LandingModel
import com.bridatix.model.scootermodels.model.CustomerHasRide
import com.bridatix.model.passengermodels.PassengerInfoModel
import com.bridatix.base.utils.toMilliSeconds
import com.bridatix.passenger.ext.navigateToActiveBooking
import com.bridatix.passenger.ext.navigateToActiveTrip
import com.bridatix.passenger.ext.navigateToWaitingDriver
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The lint suppression covers this activity acting as its own splash screen instead of using the
 * platform splash screen API.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity :
    BaseActivity<ActivitySplashBinding, SplashViewModel>(
        ActivitySplashBinding::class,
        SplashViewModel::class,
    ) {
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. The three lambdas pass the helper the view model's location
     * token, the cached-location timer and the location update.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForLocationPermission(
            true,
            { viewModel.locationToken },
            { viewModel.scheduleTimerForCachedLocation() },
            { viewModel.updateLocation(it) }
        )

    /**
     * Lazy, so the view model is not touched while the activity is being constructed. The same
     * instance is registered in onPassengerInfoReceived and unregistered in onDestroy, and
     * unregistering needs that identical object.
     */
    private val socketReceiver by lazy {
        viewModel.socketRepo.socketReceiver
    }
    /**
     * Observers are kept as fields so each LiveData in initObservers gets one fixed instance that
     * forwards to the matching handler below.
     */
    private val passengerInfoObserver =
        Observer<PassengerInfoModel?> { onPassengerInfoReceived(it) }
    private val checkDriverAvailabilityObserver =
        Observer<Boolean> { onDriverAvailabilityReceived(it) }
    private val landingObserver =
        Observer<LandingModel?> { onLandingReceived(it) }
    private val configObserver =
        Observer<ConfigModel?> { onConfigReceived(it) }
    private val customerHasRideObserver =
        Observer<CustomerHasRide?> { onCustomerHasRideReceived(it!!) }

    /**
     * Runs in lifecycleScope, so the pending navigation is cancelled if the activity is destroyed
     * first. Both joins return at once when their jobs have already completed. The block then runs
     * on the main thread, which makes startActivity and finish valid there.
     */
    private fun afterWait(then: () -> Unit): Job =
        lifecycleScope.launch {
            viewModel.locationJob.join()
            viewModel.splashWaitingJob.join()
            then()
        }

    private fun onDriverAvailabilityReceived(hasDriver: Boolean) {
        // Branch order matters. A pending deep link wins over the availability result. A true
        // result fetches landing data. A missing config triggers a fetch that restarts the chain
        // in onConfigReceived. Only then does the user land on the main screen.
        when {
            hasDeepLink -> handleDeepLink()
            hasDriver -> {
                viewModel.getLandingInfo()
            }

            localData.config == null -> {
                viewModel.getConfig()
            }

            else -> {
                afterWait {
                    startActivity(Intent(this, MainActivityKt::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Chooses between three cases: GPS off, permission missing, or both fine. In the last case it
     * reads the current location and also schedules the cached-location timer.
     */
    private fun checkLocationPermission() {
        when {
            getNoGps() -> {
                val dialog = NoLocation.newInstance()
                dialog.logEvent(EventTypes.PERMISSION_LOCATION_NO_GPS)
                // Re-running the check when the dialog closes lets a user who turned GPS on
                // continue to the permission step. Closing it with GPS still off shows the dialog
                // again.
                dialog.setDismissListener { checkLocationPermission() }
                dialog.show(supportFragmentManager, "NoLocation")
            }

            getNoLocationPermission() -> {
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                logEvent(EventTypes.PERMISSION_LOCATION_DENIED)
            }

            else -> {
                currentLocation(viewModel.locationToken) { viewModel.updateLocation(it) }
                viewModel.scheduleTimerForCachedLocation()
                logEvent(EventTypes.PERMISSION_LOCATION_GIVEN)
            }
        }
    }

    /**
     * Returns false both when the problem is resolvable, which shows the error dialog with request
     * code 1001, and when the device is unsupported, which finishes the activity. In both cases
     * onCreate skips the startup flow.
     */
    private fun checkPlayServices(): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(this)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                val dialog =
                    apiAvailability.getErrorDialog(this, resultCode, 1001)
                dialog?.show()
            } else {
                Log.i("SPLASH", "This device is not supported.")
                finish()
            }
            return false
        }
        return true
    }

    /**
     * Active only between onResume and onPause. Each action reads a string extra keyed by its
     * destination's clazz and routes it through handleDeepLinkTag. Without a stored token the user
     * is sent to a fixed screen instead, and the splash stays open.
     */
    private var broadcastReceivers: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "actionPassengerMain" -> {
                    if (localData.token == null) {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                LoginActivity::class.java
                            )
                        )
                    } else
                        handleDeepLinkTag(
                            intent.getStringExtra(
                                DeeplinkDestinations.passenger_main.clazz
                            )
                        )
                }

                "actionInviteFriend" -> {
                    if (localData.token == null) {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                LoginActivity::class.java
                            )
                        )
                    } else
                        handleDeepLinkTag(
                            intent.getStringExtra(
                                DeeplinkDestinations.marti_invite_friend.clazz
                            )
                        )
                }

                "actionPromotions" -> {
                    if (localData.token == null) {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                LoginActivity::class.java
                            )
                        )
                    } else
                        handleDeepLinkTag(
                            intent.getStringExtra(
                                DeeplinkDestinations.marti_promotions.clazz
                            )
                        )
                }

                "actionTagInviteFriend" -> {
                    // Unlike the other actions, a missing token here opens the coupon screen
                    // rather than login.
                    if (localData.token == null) {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                PassengerCouponActivity::class.java
                            )
                        )
                    } else
                        handleDeepLinkTag(
                            intent.getStringExtra(
                                DeeplinkDestinations.tag_promo_code.clazz
                            )
                        )
                }

                "actionSelectLocation" -> {
                    if (localData.token == null) {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                LoginActivity::class.java
                            )
                        )
                    } else
                        handleDeepLinkTag(
                            intent.getStringExtra(
                                DeeplinkDestinations.passenger_select_location.clazz
                            )
                        )
                }

                "actionProfile" -> {
                    if (localData.token == null) {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                LoginActivity::class.java
                            )
                        )
                    } else
                        handleDeepLinkTag(
                            intent.getStringExtra(
                                DeeplinkDestinations.marti_profile.clazz
                            )
                        )
                }

                "actionTripHistory" -> {
                    if (localData.token == null) {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                LoginActivity::class.java
                            )
                        )
                    } else
                        handleDeepLinkTag(
                            intent.getStringExtra(
                                DeeplinkDestinations.passenger_trip_history.clazz
                            )
                        )
                }

                "actionSavedPlaces" -> {
                    if (localData.token == null) {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                LoginActivity::class.java
                            )
                        )
                    } else
                        handleDeepLinkTag(
                            intent.getStringExtra(
                                DeeplinkDestinations.passenger_saved_places.clazz
                            )
                        )
                }
            }
        }
    }

    /**
     * A null model is ignored. The config is stored before branching, so the later
     * localData.config checks in onLandingReceived and onDriverAvailabilityReceived see it and do
     * not fetch it again.
     */
    private fun onConfigReceived(model: ConfigModel?) {
        model?.let {
            localData.config = it
            // Ask for an update when the config announces a newer Android version
            if (it.androidVersion > 243f)
                showUpdateAlert()
            else if (localData.token == null) {
                afterWait {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            } else
                viewModel.customerHasRide()
        }
    }

    /**
     * A null landing model falls back to fetching the config or to the main screen. A non-null one
     * stores the display name and opens one of two landing screens, passing the model under
     * "landingModel".
     */
    private fun onLandingReceived(model: LandingModel?) {
        if (model == null) {
            if (localData.config == null) {
                viewModel.getConfig()
            } else {
                afterWait {
                    startActivity(Intent(this, MainActivityKt::class.java))
                    finish()
                }
            }
        } else {
            // Lowercases the whole name, then uppercases only its first character, so "HELLO
            // WORLD" becomes "Hello world". A null name stays null.
            localData.name = model.name?.lowercase(Locale.ROOT)?.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(
                    Locale.ROOT
                ) else char.toString()
            }

            // Each branch checks the config again. If it is missing, the config is fetched instead
            // of navigating: this landing model is not kept, and the chain restarts from
            // onConfigReceived.
            if (localData.passengerConfig?.isTaxiEnable!!) {
                val bundle = bundleOf(
                    "landingModel" to model
                )
                if (localData.config == null) {
                    viewModel.getConfig()
                } else {
                    afterWait {
                        startActivity(
                            Intent(
                                this,
                                LandingWithTaxiActivity::class.java
                            ).apply {
                                putExtras(bundle)
                            }
                        )
                        finish()
                    }
                }

            } else {
                val bundle = bundleOf(
                    "landingModel" to model
                )
                if (localData.config == null) {
                    viewModel.getConfig()
                } else {
                    afterWait {
                        startActivity(
                            Intent(this, LandingActivity::class.java).apply {
                                putExtras(bundle)
                            }
                        )
                        finish()
                    }

                }
            }
        }
    }

    /**
     * An active ride takes precedence over a reservation. Only when neither exists does the flow
     * continue to passenger info.
     */
    private fun onCustomerHasRideReceived(ride: CustomerHasRide) {
        when {
            ride.isHasRide -> {
                localData.activeRideId = ride.rideId
                // If the ride start cannot be converted to milliseconds, the current time is
                // stored instead.
                localData.startRideMillis = ride.rideStart.toMilliSeconds() ?: System.currentTimeMillis()
                gotoActiveRide(ride.vehicleType)
            }

            ride.isHasReservation -> gotoReservation(ride)

            else -> {
                // Clearing the id keeps a ride id left from an earlier session from being read
                // later.
                localData.activeRideId = null
                viewModel.fetchPassengerInfo()
            }
        }
    }

    /**
     * Returns the afterWait job, which the caller in onCustomerHasRideReceived does not use.
     */
    private fun gotoActiveRide(vehicleType: Int): Job =
        afterWait {
            val bundle = bundleOf(
                "vehicleType" to vehicleType
            )

            startActivity(
                Intent(
                    this,
                    ActiveRideActivity::class.java,
                ).apply {
                    putExtras(bundle)
                }
            )
            finish()
        }

    /**
     * Passes the reservation id, start time, vehicle type and code as extras to the reservation
     * screen once the waits finish.
     */
    private fun gotoReservation(customerHasRide: CustomerHasRide) {
        afterWait {
            val bundle = bundleOf(
                "reservationId" to customerHasRide.reservationId,
                "startTime" to customerHasRide.reservationTimeMilis,
                "vehicleType" to customerHasRide.vehicleType,
                "code" to customerHasRide.code
            )

            startActivity(
                Intent(
                    this,
                    ReservationActivityKt::class.java,
                ).apply {
                    putExtras(bundle)
                }
            )
            finish()
        }
    }

    /**
     * Tries the store app's market scheme first. If no app handles it, ActivityNotFoundException
     * triggers the web store URL. The second startActivity call is not wrapped in a try.
     */
    private fun gotoMarket() {
        val packageName = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName"),
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=$packageName",
                    ),
                )
            )
        }
    }

    private fun onPassengerInfoReceived(model: PassengerInfoModel?) {
        // An empty or null reference code is stored as null.
        localData.promoRefCode =
            if (!model?.referenceCode.isNullOrEmpty()) model?.referenceCode else null

        // Resume an ongoing booking or trip, otherwise look for a driver
        if (model?.hasBooking == true) {
            val bookingStatus = model.bookingStatus
            // Statuses 8 or 7 open the waiting-driver screen, and statuses 9, 2, 1 or 3 open the
            // active booking. Any other status with a booking matches neither branch and starts no
            // navigation.
            if (bookingStatus == 8 || bookingStatus == 7) {
                afterWait {
                    localData.isDriverAvailable = true
                    // The socket receiver is registered before navigating and unregistered only in
                    // onDestroy. It is not exported, so only broadcasts from this app reach it.
                    ContextCompat.registerReceiver(
                        this@SplashActivity,
                        socketReceiver,
                        IntentFilter("com.bridatix.marti.SOCKET_NOTIFICATION"),
                        ContextCompat.RECEIVER_NOT_EXPORTED
                    )
                    navigateToWaitingDriver(
                        bundleOf(
                            "isReturnToHome" to true,
                            "isTaxiClicked" to localData.isTaxiClicked,
                            "businessType" to localData.businessType
                        )
                    )
                }
            } else if (bookingStatus == 9 || bookingStatus == 2 || bookingStatus == 1 || bookingStatus == 3) {
                afterWait {
                    localData.isDriverAvailable = true
                    navigateToActiveBooking(
                        bundleOf(
                            "isReturnToHome" to true,
                            "isTaxiClicked" to localData.isTaxiClicked
                        )
                    )
                }
            }
        } else {
            if (model?.hasTrip == true && model.tripStatus == 1) {
                afterWait {
                    localData.isDriverAvailable = true
                    ContextCompat.registerReceiver(
                        this@SplashActivity,
                        socketReceiver,
                        IntentFilter("com.bridatix.marti.SOCKET_NOTIFICATION"),
                        ContextCompat.RECEIVER_NOT_EXPORTED
                    )
                    navigateToActiveTrip(
                        bundleOf(
                            "isTaxiClicked" to localData.isTaxiClicked,
                            "businessType" to localData.businessType
                        )
                    )
                }
                // Returning here keeps the search-again check below from also running for an
                // active trip.
                return
            }
            // This branch navigates at once without afterWait. It runs only when the model is
            // non-null and reports neither a trip nor a booking.
            if (model?.hasTrip == false && model.hasBooking == false && model.isSearchingAgain) {
                localData.isDriverAvailable = true
                navigateToWaitingDriver(
                    bundleOf(
                        "isSearchingAgain" to model.isSearchingAgain
                    )
                )
            } else {
                // The result comes back through onDriverAvailabilityReceived.
                viewModel.checkDriverAvailability()
            }
        }
    }
    /**
     * Null or blank values are ignored. Otherwise the value must match a DeeplinkDestinations
     * constant name exactly for valueOf to resolve it, and the routed screen then replaces the
     * splash.
     */
    private fun handleDeepLinkTag(value: String?) {
        if (!value.isNullOrBlank()) {
            DeepLinkRouter.Builder().apply {
                context(this@SplashActivity)
                destination(
                    DeeplinkDestinations.valueOf(
                        value
                    )
                )
            }.build().intent.also { intent ->
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Reads the "destination" extra from the launching intent. With no extras or no such key,
     * nothing is scheduled and the splash stays open. An unknown name makes valueOf throw
     * IllegalArgumentException inside afterWait; it is logged and no navigation happens.
     */
    private fun handleDeepLink() = try {
        intent?.extras?.let {
            it.getString("destination")?.let { value ->
                afterWait {
                    try {
                        DeepLinkRouter.Builder().apply {
                            context(this@SplashActivity)
                            destination(DeeplinkDestinations.valueOf(value))
                        }.build().intent.also { intent ->
                            startActivity(intent)
                            finish()
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.e(packageName, e.message.toString(), e)
                    }
                }
            }
        }
    } catch (e: InvocationTargetException) {
        Log.e(packageName, e.message.toString(), e)
    }

    /**
     * Blank tokens are ignored. A valid token is stored locally and handed to Adjust. This runs
     * even when onCreate's checks stop the rest of startup.
     */
    private fun initFireBaseToken(){
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener {
                if (it.isNotBlank()){
                    localData.oneSignalId = it
                    Adjust.setPushToken(it,this)
                }
            }
    }

    /**
     * The first-open flag is cleared before the insider event is logged, so that event fires once
     * per stored flag.
     */
    private fun logOpen() {
        logEvent(EventTypes.SPLASH_MARTI)
        logEvent(EventTypes.APP_SPLASH_OPEN)

        if (localData.isFirstOpen) {
            localData.isFirstOpen = false
            Utils.insiderLog(EventTypes.FIRST_OPEN)
        }
    }

    /**
     * Each observer is tied to the activity's lifecycle, so responses are delivered only while the
     * activity is started, and observation stops on destroy.
     */
    private fun initObservers() {
        with(viewModel) {
            configResponse.observe(this@SplashActivity, configObserver)
            customerHasRideResponse.observe(this@SplashActivity, customerHasRideObserver)
            passengerInfo.observe(this@SplashActivity, passengerInfoObserver)
            checkDriverAvailabilityResponse.observe(
                this@SplashActivity,
                checkDriverAvailabilityObserver
            )
            landingResponse.observe(this@SplashActivity, landingObserver)
        }
    }

    private fun initListeners() {
        with(viewBinding) {
            rootLayout.logOnClick(EventTypes.SPLASH_MARTI)
        }
    }

    /**
     * Skipped while the activity is finishing, so no dialog is attached to a closing window.
     * Confirming refreshes the push token for logged-in users and opens the store without
     * finishing the splash. Declining closes the app's splash.
     */
    private fun showUpdateAlert() {
        if (!this.isFinishing) {
            val title = getString(R.string.update_app_title)
            val description = getString(R.string.update_app_desc)
            val confirm = getString(R.string.update_app_confirm)
            val decline = getString(R.string.cancel)
            KtxUtils.showConfirmAlert(this, title, confirm, decline, description) {
                when {
                    it -> {
                        if (localData.token != null) {
                            FirebaseMessaging.getInstance().token
                                .addOnCompleteListener(OnCompleteListener { task ->
                                    if (task.isSuccessful) {
                                        viewModel.updateFirebaseToken(
                                            FirebasePushTokenUpdateRequest(
                                                task.result
                                            )
                                        )
                                        Adjust.setPushToken(task.result,this)
                                    }
                                })
                        }
                        gotoMarket()
                    }

                    else -> finish()
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled. Its only button opens the store and finishes the activity.
     * Any exception while building or showing it is logged and swallowed.
     */
    private fun showWrongAppVersion() {
        if (!this.isFinishing) {
            try {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(resources.getString(R.string.wrong_apk_install_alert))
                builder.setPositiveButton(
                    resources.getString(R.string.goto_play_store),
                    DialogInterface.OnClickListener { _, _ ->
                        gotoMarket()
                        finish()
                    })
                builder.setCancelable(false)
                builder.show()
            } catch (ex: Exception) {
                Log.e("Exception", "" + ex.message)
            }
        }
    }


    /**
     * A null installer package counts as invalid, as does any installer not in the fixed list.
     */
    private fun verifyInstallerId(context: Context): Boolean {
        val validInstallers: MutableList<String> = ArrayList(
            listOf(
                "com.android.vending",
                "com.google.android.feedback",
                "com.huawei.appmarket"
            )
        )
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        return installer != null && validInstallers.contains(installer)
    }

    /**
     * Has a side effect: on a failed installer check it also shows the wrong-version dialog before
     * returning true.
     */
    private fun isWrongAppVersion(): Boolean {
        if (!verifyInstallerId(this)) {
            showWrongAppVersion()
            return true
        }
        return false
    }

    /**
     * Paired with unregisterReceivers in onResume and onPause, so the action receiver listens only
     * while the splash is in the foreground.
     */
    private fun registerReceivers() {
        val intentFilter = IntentFilter().apply {
            addAction("actionPassengerMain")
            addAction("actionSelectLocation")
            addAction("actionTripHistory")
            addAction("actionInviteFriend")
            addAction("actionPromotions")
            addAction("actionSavedPlaces")
            addAction("actionProfile")
            addAction("actionTagInviteFriend")
        }
        ContextCompat.registerReceiver(
            this,
            broadcastReceivers,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
     * Catching it keeps onPause from crashing.
     */
    private fun unregisterReceivers() {
        try {
            unregisterReceiver(broadcastReceivers)
        } catch (e: IllegalArgumentException) {
            Log.e("UnregisterReceivers", e.message.toString(), e)
        }
    }

    /**
     * The Play services check runs before the installer check, and a failure in either leaves the
     * activity showing a dialog or finished, without starting the flow. getBaseUrl is called last,
     * after the observers are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFireBaseToken()
        if (checkPlayServices() && !isWrongAppVersion()) {
            logOpen()
            initObservers()
            initListeners()
            checkLocationPermission()
            viewModel.getBaseUrl()
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterReceivers()
    }

    override fun onResume() {
        super.onResume()
        registerReceivers()
    }

    /**
     * The socket receiver is registered only on some passenger-info paths. Unregistering it when
     * it was never registered throws, which is caught here.
     */
    override fun onDestroy() {
        try {
            unregisterReceiver(socketReceiver)
        } catch (e: IllegalArgumentException) {
            Log.e("UnregisterReceivers", e.message.toString(), e)
        }
        super.onDestroy()
    }

    companion object
}
