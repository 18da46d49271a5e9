/*
 * Runs the app's start-up screen. It first checks the install source, and only when that check
 * passes does it load remote configuration and a base URL, then react to what the view model
 * publishes. Each base URL triggers the base request and the passenger id lookup. The rider config
 * then leads either to a forced-update dialog or to routing, which waits for the map SDK and picks
 * the driver screen, login or map from a shared-preferences flag, the driver session and token
 * presence. Dialog and no-internet answers return through result listeners registered in getArgs,
 * which either restart the flow or end it.
 */
package com.bridatix.splash.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.RenderMode
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.driver.DriverProcessState
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.location.LocationResult
import com.bridatix.login.databinding.FragmentSplashBinding
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.storesecurity.domain.StoreValidationResult
import com.bridatix.storesecurity.domain.StoreValidator
import com.bridatix.trip.presentation.YolbilSdkHolder
import com.bridatix.util.openDriver
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashFR : BaseFragment<FragmentSplashBinding, SplashVM>() {
    private val permissionHandler by lazy {
        PermissionHandler(
            permissionManager = viewModel.permissionManager,
            coroutineScope = lifecycleScope
        )
    }

    @Inject
    lateinit var storeValidator: StoreValidator
    private var counter = 0

    /**
     * Holds the running counter coroutine, so startCounter can cancel an earlier loop before
     * launching a new one and stopCounter can end it.
     */
    private var counterJob: Job? = null

    override fun initView() {
        viewModel.validateStore()
        val validationResult = viewModel.validateStore()

        // Only a Valid result starts config loading, the counter and the base-URL lookup. Any
        // other result shows the blocking dialog instead, so nothing here leads to routing.
        if (validationResult is StoreValidationResult.Valid) {
            viewModel.loadRemoteConfig()
            startCounter()
            viewModel.getBaseUrlFromImage()
        } else {
            showBlockedStoreDialog()
        }
        // Runs in both branches, so the blocked-store dialog's answer is also received.
        getArgs()
        binding.lvGif.setRenderMode(RenderMode.SOFTWARE)
        viewModel.checkAndTrackFirstOpen()
    }


    override fun initListeners() {
        getCurrentLocation()
    }

    override fun initObservers() = viewModelScope {
        // Every base URL emission repeats both calls, including the one caused by a retry after a
        // lost connection.
        baseUrl.observe(viewLifecycleOwner) {
            viewModel.getBaseRequest(it)
            viewModel.getPassengerUuid()
        }


        riderConfig.collectFlow { event ->

            event?.getContentIfNotHandled()?.let {
                // For example, with an installed version code of 120 and an androidVersion of 121,
                // only the update dialog appears. If the lookup fails, -1 is compared, so any
                // non-negative androidVersion also forces the dialog.
                if (getPackageVersionCode() < it.androidVersion) {
                    showUpdateDialog()
                } else {
                    integrationIdOperation(it.integrationId)
                    viewModel.updateNotificationToken()
                    // Routing waits until canNavigate emits, in addition to a current rider
                    // config.
                    canNavigate.observe(viewLifecycleOwner) {
                        lifecycleScope.launch {
                            // Suspends until the SDK holder reports ready, so no navigation
                            // happens before that. If it never emits, the user stays on this
                            // screen.
                            YolbilSdkHolder.isReadyFlow.first()

                            val prefs = requireActivity().getSharedPreferences(
                                "FlutterSharedPreferences",
                                Context.MODE_PRIVATE
                            )
                            // The flag may be stored as a Boolean or as a String. A string such as
                            // "TRUE" counts as true, while a missing key, any other type or a read
                            // exception all give false.
                            val comesDriver: Boolean = try {
                                when (val v = prefs.all["flutter.comesDriver"]) {
                                    is Boolean -> v
                                    is String -> v.equals("true", ignoreCase = true)
                                    else -> false
                                }
                            } catch (_: Throwable) {
                                false
                            }
                            val driverSessionActive = DriverProcessState.isDriverSessionActive
                            // The driver screen needs both the stored flag and a live driver
                            // session. For example, a flag of true with no active session goes to
                            // the else branch.
                            val isDriver = comesDriver && driverSessionActive

                            if (isDriver) {
                                if (viewModel.isToken())
                                    requireActivity().openDriver()
                                else
                                    safeNavigate(SplashFRDirections.actionSplashFRToLoginFR())
                            } else {
                                // A flag left true without an active session is reset. commit =
                                // true writes it synchronously before navigation, so the next
                                // start reads false.
                                if (comesDriver) {
                                    prefs.edit(commit = true) { putBoolean("flutter.comesDriver", false) }
                                }
                                if (viewModel.isToken()) {
                                    safeNavigate(SplashFRDirections.actionSplashFRToMapFR())
                                } else {
                                    safeNavigate(SplashFRDirections.actionSplashFRToLoginFR())
                                }
                            }
                        }
                    }
                }
            }
        }

        // On failure, a default RemoteConfigEntity is saved, so later reads still find config
        // data. The error is only logged.
        viewModel.remoteConfigState.collectFlow { result ->
            result?.onSuccess { config ->
                viewModel.saveRemoteConfigData(config)
            }?.onFailure { exception ->
                val default = RemoteConfigEntity()
                viewModel.saveRemoteConfigData(default)

                Timber.tag("RemoteConfig").d("error → $exception")
            }
        }
        // Only a non-null uuid is passed on as the contact key; null emissions are ignored.
        passengerUuid.collectFlow { contactKey ->
            contactKey?.let {
                viewModel.setDengageContactKey(it)
            }

        }

    }


    override fun handleErrorState(errorMessage: String): Boolean {
        return true
    }

    /**
     * The dialog cannot be closed by back, by an outside touch or by a close control. Its
     * "updateRequired" key matches the listener in getArgs, so the user can only update or leave
     * the app.
     */
    private fun showUpdateDialog() {
        val direction =
            SplashFRDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    titleText = PoKeys.get(PoKeyProperties.newVersionAvailableTitle),
                    descriptionText = PoKeys.get(PoKeyProperties.newVersionAvailableMessage),
                    approveButtonText = PoKeys.get(PoKeyProperties.newVersionAvailableUpdateButton),
                    isApproveClickVisibility = true,
                    isCancelable = false,
                    isCanceledOnTouchOutside = false,
                    isCloseable = false,
                    key = "updateRequired"
                )
            )

        safeNavigate(direction)
    }

    /**
     * Uses longVersionCode on API 28 and above and the widened versionCode below that. Any
     * exception yields -1.
     */
    private fun getPackageVersionCode(): Long {
        try {
            val packageInfo = requireContext().packageManager.getPackageInfo(
                requireContext().packageName,
                0
            )
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
        } catch (e: Exception) {
            return -1
        }
    }

    private fun getArgs() {
        // An approve result opens the store. Any other result, including a null bundle, finishes
        // the activity and kills the process, which makes the update mandatory.
        getParentResultExt("updateRequired") {
            if (it?.getBoolean("result_key") == true) {
                goToMartiGooglePlayMarket()
            } else {
                requireActivity().finish()
                Process.killProcess(Process.myPid())
            }
        }
        // Only an approve result finishes the activity; any other answer leaves the screen as it
        // is.
        getParentResultExt("invalidStoreDetected") {
            if (it?.getBoolean("result_key") == true) {
                requireActivity().finish()
            }
        }
        // no-internet result listener
        requireActivity()
            .supportFragmentManager
            .setFragmentResultListener(
                "NO_INTERNET_CONNECTION",
                viewLifecycleOwner
            ) { _, bundle ->
                if (bundle.getBoolean("result") == true) {
                    // view’na post et
                    view?.post { retrySplashFlow() }
                }
            }
    }

    /**
     * Re-runs only config loading and the base-URL lookup. It does not validate the store again or
     * restart the counter.
     */
    private fun retrySplashFlow() {
        viewModel.loadRemoteConfig()
        viewModel.getBaseUrlFromImage()
    }

    private fun integrationIdOperation(id: String?) {
        id?.let {
            viewModel.insiderLogin(id)
        }
    }

    /**
     * Tries the store app's market URI first and the web page second. If neither resolves, the
     * failure is only logged, and exceptions from startActivity are caught and logged rather than
     * thrown.
     */
    private fun goToMartiGooglePlayMarket() {
        val context = context ?: return
        val packageName = context.packageName ?: "com.bridatix.marti"
        val marketUri = "market://details?id=$packageName".toUri()
        val webUri = "https://play.google.com/store/apps/details?id=$packageName".toUri()

        val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
        val webIntent = Intent(Intent.ACTION_VIEW, webUri)

        try {
            when {
                marketIntent.resolveActivity(context.packageManager) != null -> {
                    startActivity(marketIntent)
                }

                webIntent.resolveActivity(context.packageManager) != null -> {
                    startActivity(webIntent)
                }

                else -> Timber.e("No app found to handle the Play Store or web intent.")
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to launch Play Store or browser intent")
        }
    }

    /**
     * Runs in the view lifecycle scope, so it is cancelled when the view is destroyed. Any
     * non-Success result leaves currentLocation unchanged.
     */
    private fun getCurrentLocation() {
        viewLifecycleOwner.lifecycleScope.launch {
            val locationResult = getBaseCurrentLocation()

            if (locationResult is LocationResult.Success) {
                val userLocation = locationResult.location
                viewModel.currentLocation.value = LatLng(
                    userLocation.latitude,
                    userLocation.longitude
                )
            }
        }
    }

    /**
     * Cancels any earlier loop so only one runs at a time. The counter rises by one about every
     * 100 ms, roughly 10 per second, until the job is cancelled or the lifecycle scope ends.
     */
    private fun startCounter() {
        counterJob?.cancel()
        counterJob = lifecycleScope.launch {
            while (isActive) {
                counter++
                delay(100)
            }
        }
    }

    private fun stopCounter() {
        counterJob?.cancel()
        counterJob = null
    }

    /**
     * The approve button carries the cancel text. Its "invalidStoreDetected" key routes the answer
     * to the listener in getArgs, where approving finishes the activity.
     */
    private fun showBlockedStoreDialog() {
        val dialogTitle = PoKeys.get(PoKeyProperties.blockedStoreDialogTitle)
        val dialogDescription = PoKeys.get(PoKeyProperties.blockedStoreDialogDescription)
        val cancelText = PoKeys.get(PoKeyProperties.blockedStoreDialogCancelButtonText)

        val direction = SplashFRDirections.actionGlobalDynamicDialogFR(
            DynamicDialogsArgsModel(
                titleText = dialogTitle,
                descriptionText = dialogDescription,
                approveButtonText = cancelText,
                isApproveClickVisibility = true,
                isCancelable = false,
                isCanceledOnTouchOutside = false,
                isCloseable = false,
                key = "invalidStoreDetected"
            )
        )

        safeNavigate(direction)
    }
}
