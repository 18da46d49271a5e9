/*
 * Acts as the passenger app's single host activity: it sets up navigation, launcher shortcuts,
 * logout handling, permission prompts and deep-link intake, and most incoming links end up in
 * SharedPrefManager.saveUnhandledDeeplink for other screens to pick up. initView runs a fixed
 * startup order: it takes the nav controller, may return early to hand off to the driver app, then
 * launches a notification prompt whose result leads into the location prompt and a mock GPS check.
 * Launch intents and onNewIntent go through the same live-activity, deep-link and notification
 * handlers. Those handlers share lastHandledDeepLinkUri to skip repeats, and they clear the
 * Intent's data or extras so the same Intent object is not handled twice. The preferences file
 * named FlutterSharedPreferences, together with DriverProcessState, is state shared with the
 * driver side that decides whether to hand off.
 */
package com.bridatix.marti

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.base.utils.DeepLinkManager
import com.bridatix.base.utils.LoaderHandler
import com.bridatix.base.utils.NoInternetDialogHandler
import com.bridatix.base.utils.PartnerRideRequestDeeplink
import com.bridatix.base.utils.PoKeyInjectionInterface
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.extensions.checkMockGpsAndMaybeShowDialog
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.presentation.dialog.DynamicDialogFR
import com.bridatix.driver.DriverProcessState
import com.bridatix.liveupdate.tracking.LiveActivityEventTracker
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.marti.databinding.ActivityMainBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.DengageSetTokenUseCase
import com.bridatix.navigation.AppNavigator
import com.bridatix.network.NoInternetDialogManager
import com.bridatix.network.socket.domain.repository.SocketRepository
import com.bridatix.permission.data.Permissions
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.session.SessionEventManager
import com.bridatix.trip.domain.MotionlessTracker
import com.bridatix.util.openDriver
import com.bridatix.widget.domain.usecase.RefreshWidgetUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements LoaderHandler, PoKeyInjectionInterface and NoInternetDialogHandler so screens hosted
 * here can reach the global loader, PoKey text lookup and the no-internet dialog through the
 * activity. The generated Hilt base class carries the view binding and view model types.
 */
@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<ActivityMainBinding, MainActivityVM>(),
    LoaderHandler,
    PoKeyInjectionInterface,
    NoInternetDialogHandler {
    /**
     * Assigned only in setNavController, so showMockGpsDialog and the destination listener throw
     * UninitializedPropertyAccessException if they run before initView has called it.
     */
    private lateinit var navController: NavController
    /**
     * Raw string of the last deep link handled, shared by handleDeepLink and
     * consumeDeeplinkAndTrack to skip repeats. For example, a second delivery of the same resolved
     * URL only logs. It lives in memory only, so it starts over as null whenever the activity is
     * recreated.
     */
    private var lastHandledDeepLinkUri: String? = null

    @Inject
    lateinit var sessionEventManager: SessionEventManager


    @Inject
    lateinit var appNavigator: AppNavigator
    /**
     * Null until the first onResume, so that first check only records the state and never triggers
     * a widget refresh.
     */
    private var lastLocationPermissionState: Boolean? = null
    
    @Inject
    lateinit var dataStore: DataStoreManager

    @Inject
    lateinit var socketRepository: SocketRepository

    @Inject
    lateinit var refreshWidgetUseCase: RefreshWidgetUseCase

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var motionlessTracker: MotionlessTracker

    @Inject
    lateinit var noInternetDialogManager: NoInternetDialogManager

    @Inject
    lateinit var dengageSetTokenUseCase: DengageSetTokenUseCase

    // --- Live Activity Navigation ---
    @Inject
    lateinit var liveActivityEventTracker: LiveActivityEventTracker
    /**
     * Used by live activity handling: the rate action clears its state and the trip action reads
     * its current phase for tracking.
     */
    @Inject
    lateinit var tripStateManager: TripStateManager
    /**
     * Lazy so the view model exists at first use; note that it wraps viewModel.permissionManager,
     * not the injected field, and runs its work in lifecycleScope.
     */
    private val permissionHandler by lazy {
        PermissionHandler(viewModel.permissionManager, lifecycleScope)
    }

    /**
     * Startup sequence; the steps below depend on one another, so keep their order when adding
     * work here.
     */
    override fun initView() {
        // ADJUST_PAN pans the window up when the keyboard opens instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        enableEdgeToEdge()
        // Must come before anything that touches navController.
        setNavController()
        // Shortcut labels come from PoKeys, so they reflect whatever text is loaded when the
        // activity starts.
        publishLauncherShortcuts()
        // Starts listening for logout events before any early return, so a driver redirect still
        // leaves logout handling active.
        setupSessionEventListener()

        // Register with NoInternetDialogManager for network observation
        noInternetDialogManager.registerActivity(this)

        // Paired with unbind in onDestroy. It comes before the driver redirect so the binding is
        // never skipped.
        permissionManager.bind(this)

        // Aynı istemcide sürücü oturumu açıksa MainActivity'e gelindiğinde de sürücüye geçiş yap.
        if (redirectToDriverIfNeeded()) return

        // Karşı taraftan gelen deeplink'i app'e aktar.
        consumePendingDriverApp()

        // Runs in a coroutine because the pre-Android 13 path suspends on the DataStore flow's
        // first value; the rest of initView does not wait for it.
        lifecycleScope.launch {
            // Determine if we should show "first-time" notification tracking
            // Android < 13 → use old DataStore flag
            val isAndroid13Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            // Baseline for tracking the first decision. On 13+ it is whether POST_NOTIFICATIONS is
            // already granted; below 13 it is whether the prompt was ever recorded as asked. So
            // below 13, "previously allowed" really means "asked before".
            val wasNotificationPreviouslyAllowed = if (isAndroid13Plus) {
                permissionManager.isPermissionGranted(Permissions.POST_NOTIFICATIONS)
            } else {
                dataStore.isNotificationPermissionAsked().first()
            }

            // Whichever callback the handler invokes, location permission is requested next, so
            // the two prompts never overlap.
            permissionHandler.requestNotificationPermission(
                activity = this@MainActivity,
                onGranted = {
                    if (!wasNotificationPreviouslyAllowed) {
                        // Fires only when the baseline was false, so each user reports the grant
                        // at most once.
                        viewModel.trackNotificationAllowedOnce(true)
                        // Below 13 there is no runtime notification permission to read back, so
                        // the flag is written to make the next launch's baseline true.
                        if (!isAndroid13Plus) {
                            lifecycleScope.launch {
                                dataStore.setNotificationPermissionAsked(true)
                            }
                        }
                    }
                    requestLocationPermissionAndCheckMock()
                    if (this@MainActivity::dengageSetTokenUseCase.isInitialized) {
                        // The isInitialized guard avoids UninitializedPropertyAccessException if
                        // injection has not set the use case.
                        dengageSetTokenUseCase()
                    }
                },
                onDenied = {
                    if (!wasNotificationPreviouslyAllowed) {
                        // Same once-only rule as the grant branch, here reporting a denial.
                        viewModel.trackNotificationAllowedOnce(false)
                        if (!isAndroid13Plus) {
                            lifecycleScope.launch {
                                dataStore.setNotificationPermissionAsked(true)
                            }
                        }
                    }
                    requestLocationPermissionAndCheckMock()
                }
            )
        }
        // These lines run right after the permission coroutine is launched, without waiting for
        // its result.
        viewModel.setDengageInAppMessaging(activity = this@MainActivity)
        startDeferredDeeplinkCollector()
        // handleDeepLink runs before handleNotificationDeeplink. The notification handler rewrites
        // the intent into ACTION_VIEW and calls handleDeepLink again itself.
        handleDeepLink(intent)
        handleNotificationDeeplink(intent)
        // Unlike in onNewIntent, live activity extras are handled last here.
        handleLiveActivityNavigation(intent)
    }

    /**
     * Uygulama ikonunun dinamik kısayollarını publish eder (ForceTouch davranışı).
     */
    private fun publishLauncherShortcuts() {
        // If the system returns no ShortcutManager, shortcuts are skipped.
        val shortcutManager = getSystemService(ShortcutManager::class.java) ?: return
        val activityComponent = ComponentName(this, MainActivity::class.java)

        // Three shortcuts. Both labels of each use the PoKey text, falling back to the same string
        // resource when that text is blank.
        val dynamicShortcuts = listOf(
            buildLauncherShortcut(
                id = "passenger_tag_call",
                shortLabel = PoKeys.get(PoKeyProperties.forceTouchTAG).ifBlank { getString(R.string.shortcut_tag_short_label) },
                longLabel = PoKeys.get(PoKeyProperties.forceTouchTAG).ifBlank { getString(R.string.shortcut_tag_short_label) },
                iconRes = com.bridatix.resource.R.drawable.ic_shortcut_car,
                activityComponent = activityComponent,
                deepLink = "martiapp://booking_shortcut_tag"
            ),
            buildLauncherShortcut(
                id = "passenger_home_tag_call",
                shortLabel = PoKeys.get(PoKeyProperties.forceTouchHome).ifBlank { getString(R.string.shortcut_home_short_label) },
                longLabel = PoKeys.get(PoKeyProperties.forceTouchHome).ifBlank { getString(R.string.shortcut_home_short_label) },
                iconRes = com.bridatix.resource.R.drawable.ic_force_touch_home,
                activityComponent = activityComponent,
                deepLink = "martiapp://booking_shortcut_home"
            ),
            buildLauncherShortcut(
                id = "passenger_courier_call",
                shortLabel = PoKeys.get(PoKeyProperties.forceTouchCourier).ifBlank { getString(R.string.shortcut_courier_short_label) },
                longLabel = PoKeys.get(PoKeyProperties.forceTouchCourier).ifBlank { getString(R.string.shortcut_courier_short_label) },
                iconRes = com.bridatix.resource.R.drawable.ic_shortcut_courier_box,
                activityComponent = activityComponent,
                deepLink = "martiapp://booking_shortcut_courier"
            )
        )

        // Keeps existing dynamic shortcuts whose ids differ from the new ones, then appends the
        // new three. For example, existing [x, passenger_tag_call] becomes [x, tag, home,
        // courier], so relaunching replaces the app's own shortcuts instead of duplicating them.
        val mergedShortcuts = shortcutManager.dynamicShortcuts
            .filter { existing ->
                dynamicShortcuts.none { it.id == existing.id }
            } + dynamicShortcuts

        // Assigning the list replaces the whole set of dynamic shortcuts, which is why the merge
        // above is needed.
        shortcutManager.dynamicShortcuts = mergedShortcuts
    }

    private fun buildLauncherShortcut(
        id: String,
        shortLabel: String,
        longLabel: String,
        iconRes: Int,
        activityComponent: ComponentName,
        deepLink: String
    ): ShortcutInfo {
        // An explicit component plus ACTION_VIEW. The URI host later matches a booking_shortcut_*
        // branch in handleDeepLink, which saves it as an unhandled deeplink.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).apply {
            component = activityComponent
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // The same component is used for setActivity and the intent, so the shortcut belongs to
        // this activity.
        return ShortcutInfo.Builder(this, id)
            .setShortLabel(shortLabel)
            .setLongLabel(longLabel)
            .setIcon(Icon.createWithResource(this, iconRes))
            .setActivity(activityComponent)
            .setIntent(intent)
            .build()
    }

    /**
     * Shows the mock GPS warning through a global nav action. Only the approve button is visible
     * and the dialog cannot be cancelled, so approving is the only way out of it.
     */
    fun showMockGpsDialog() {
        val args = DynamicDialogsArgsModel(
            key = "isMockGpsEnabled",
            titleText = PoKeys.get(PoKeyProperties.alertWarningTitle),
            descriptionText = PoKeys.get(PoKeyProperties.fakeGpsAlertDialogTitle),
            isApproveClickVisibility = true,
            isCancelClickVisibility = false,
            isCancelable = false,
            isCanceledOnTouchOutside = false,
            approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle)
        )
        // Passed under argsModel, the same key the directly shown dialogs below use.
        val navArgs: Bundle = Bundle().apply {
            putParcelable("argsModel", args)
        }

        // The dialog lives inside the nav host, which is why its result is read from the host's
        // child fragment manager.
        navController.navigate(com.bridatix.login.R.id.action_global_dynamicDialogFR, navArgs)
    }

    /**
     * Any result under the isMockGpsEnabled key closes the app; the bundle content is ignored.
     */
    fun listenMockGpsDialogResult() {
        // The cast assumes navHostFragment holds a NavHostFragment; anything else throws
        // ClassCastException.
        val hostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        hostFragment.childFragmentManager.setFragmentResultListener(
            "isMockGpsEnabled",
            this
        ) { _, _ ->
            finishAffinity()      // tüm task back stack'ini kapat
            finishAndRemoveTask() // sistem task listesinden de kaldır
        }
    }

    /**
     * Requests fine location, optionally after a disclosure dialog, and runs the mock GPS check
     * only once location is granted.
     */
    private fun requestLocationPermissionAndCheckMock() {
        // Read before any prompt, so the grant or denial is tracked only when permission was
        // missing beforehand.
        val wasLocationGranted = permissionManager.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        // On a grant it tracks, sets the user property, offers the background location disclosure,
        // then checks for mock GPS.
        val onGranted: () -> Unit = {
            if (!wasLocationGranted) {
                viewModel.trackLocationAllowedOnce(true)
            }
            viewModel.setLocationPermissionTypeUserProperty(true)
            maybeShowBackgroundLocationDisclosure()
            this@MainActivity.lifecycleScope.launch {
                // The check suspends; when mock GPS is detected, the dialog is shown and its
                // result listener armed together.
                this@MainActivity.applicationContext.checkMockGpsAndMaybeShowDialog(
                    navigateToDialog = {
                        this@MainActivity.showMockGpsDialog()
                        this@MainActivity.listenMockGpsDialogResult()
                    }
                )
            }
        }
        // A denial only tracks and sets the property; no mock GPS check runs without location.
        val onDeniedPermanently: () -> Unit = {
            if (!wasLocationGranted) {
                viewModel.trackLocationAllowedOnce(false)
            }
            viewModel.setLocationPermissionTypeUserProperty(false)
        }
        // Wrapped in a lambda so it can run at once or be deferred as the disclosure dialog's
        // proceed action.
        val requestLocation = {
            permissionHandler.requestLocationPermissions(
                activity = this@MainActivity,
                onGranted = onGranted,
                onDenied = onDeniedPermanently
            )
        }
        // İzin yoksa ve disclosure gösterilmesi gerekiyorsa önce disclosure göster.
        if (!wasLocationGranted && viewModel.shouldShowLocationPermissionDisclosure(
                currentVersionCode = getPackageVersionCode()
            )
        ) {
            // Here the permission request runs only when the dialog posts a result under the
            // locationDisclosure key.
            showLocationDisclosureDialog(onProceed = requestLocation)
            // Returns so the request is not also fired right away.
            return
        }
        requestLocation()
    }

    private fun showLocationDisclosureDialog(onProceed: () -> Unit) {
        // Showing a fragment after state is saved throws IllegalStateException. Returning here
        // means onProceed never runs, and location is not requested this time.
        if (supportFragmentManager.isStateSaved) return
        val requestKey = "locationDisclosure"
        // Any result under this key proceeds, whatever the bundle holds. The listener is tied to
        // this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(requestKey, this) { _, _ -> onProceed() }
        val args = DynamicDialogsArgsModel(
            key = requestKey,
            titleText = PoKeys.get(PoKeyProperties.locationDisclosureTitle),
            titleTextColor = com.bridatix.resource.R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.locationDisclosureMessage),
            approveButtonText = PoKeys.get(PoKeyProperties.permissionGrantButton),
            isCancelClickVisibility = false,
            isCancelable = true,
            isCanceledOnTouchOutside = true,
            isApproveClickVisibility = true
        )
        // Shown directly on the activity's fragment manager, with the request key as its tag.
        DynamicDialogFR().apply {
            arguments = Bundle().apply { putParcelable("argsModel", args) }
        }.show(supportFragmentManager, requestKey)
    }

    /**
     * Background location is a separate permission from Android Q on, so older versions return at
     * once.
     */
    private fun maybeShowBackgroundLocationDisclosure() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        if (permissionManager.isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) return
        // Uses the same version-code gate as the foreground disclosure.
        if (!viewModel.shouldShowLocationPermissionDisclosure(getPackageVersionCode())) return
        if (supportFragmentManager.isStateSaved) return
        val requestKey = "backgroundLocationDisclosure"
        // Settings open only when the bundle carries result_key true. A cancel or a missing key
        // does nothing.
        supportFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
            if (bundle.getBoolean("result_key", false)) {
                openAppSettingsForLocation()
            }
        }
        val args = DynamicDialogsArgsModel(
            key = requestKey,
            titleText = PoKeys.get(PoKeyProperties.backgroundLocationDisclosureTitle),
            titleTextColor = com.bridatix.resource.R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.backgroundLocationDisclosureMessage),
            approveButtonText = PoKeys.get(PoKeyProperties.permissionGrantButton),
            approveButtonTextColor = com.bridatix.resource.R.color.text_primary,
            cancelButtonText = PoKeys.get(PoKeyProperties.cancelButton),
            cancelButtonTextColor = com.bridatix.resource.R.color.text_primary,
            isCancelClickVisibility = true,
            isCancelable = true,
            isCanceledOnTouchOutside = true,
            isApproveClickVisibility = true
        )
        DynamicDialogFR().apply {
            arguments = Bundle().apply { putParcelable("argsModel", args) }
        }.show(supportFragmentManager, requestKey)
    }

    /**
     * Opens this app's details page in system settings. On return, onResume compares fine location
     * with the last state it recorded.
     */
    private fun openAppSettingsForLocation() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let(::startActivity)
    }

    /**
     * Reads longVersionCode on P and above and the deprecated int versionCode below. Any lookup
     * failure yields -1, which is passed on to shouldShowLocationPermissionDisclosure as is.
     */
    private fun getPackageVersionCode(): Long {
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
        } catch (e: Exception) {
            -1L
        }
    }


    /**
     * This activity observes nothing through the base hook; its flows are collected in
     * startDeferredDeeplinkCollector and setupSessionEventListener.
     */
    override fun initObservers() {}


    /**
     * Handles new intents when the activity is already running.
     * This is called when the activity receives a deeplink while already open.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent, so later reads see the link just
        // received.
        setIntent(intent)
        // A driver redirect skips all link handling for this intent.
        if (redirectToDriverIfNeeded()) return
        // Live activity extras are handled first here, then the URI and the notification extra.
        handleLiveActivityNavigation(intent)
        handleDeepLink(intent)
        handleNotificationDeeplink(intent)
    }

    /**
     * Live Activity'den gelen navigasyon isteklerini işler.
     * Call, Chat, Rate ve Card Tap aksiyonlarını ilgili akışlara yönlendirir.
     */
    private fun handleLiveActivityNavigation(intent: Intent) {
        // Returns on API levels below 36, so no live activity actions are handled there.
        if (android.os.Build.VERSION.SDK_INT < 36) return
        // A missing or empty navigate_to means there is no action. After the when block the extra
        // is removed, including for unknown values, so handling the same intent again does
        // nothing.
        val navigateTo = intent.getStringExtra("navigate_to") ?: return
        if (navigateTo.isEmpty()) return

        val isCourier = intent.getBooleanExtra("is_courier", false)
        // An unknown id from fromId falls back to CAR, and only the trip branch uses the result.
        val vehicleTypeId = intent.getIntExtra("vehicle_type_id", 1)
        val vehicleType = TripVehicleTypes.fromId(vehicleTypeId) ?: TripVehicleTypes.CAR

        when (navigateTo) {
            "call" -> {
                // The click is tracked even when no phone number is present.
                liveActivityEventTracker.trackCallClicked(isCourier)
                val phone = intent.getStringExtra("phone_number")
                // ACTION_DIAL only fills in the dialer and needs no call permission; without a
                // number nothing opens.
                if (!phone.isNullOrEmpty()) {
                    val callIntent = Intent(Intent.ACTION_DIAL).apply {
                        data = "tel:$phone".toUri()
                    }
                    startActivity(callIntent)
                }
            }

            "chat" -> {
                liveActivityEventTracker.trackMessageClicked(isCourier)
                // A missing name becomes empty. Uri.encode escapes it, so "A B" becomes A%20B in
                // the query.
                val driverName = intent.getStringExtra("driver_name") ?: ""
                val deeplink = "martiapp://live_activity_chat?driverName=${Uri.encode(driverName)}&isCourier=$isCourier"
                // Saved for later pickup rather than navigated to here.
                sharedPrefManager.saveUnhandledDeeplink(deeplink)
            }

            "rate" -> {
                liveActivityEventTracker.trackReviewClicked(isCourier)
                val deeplink = "martiapp://live_activity_rate?isCourier=$isCourier"
                sharedPrefManager.saveUnhandledDeeplink(deeplink)
                // The trip state is cleared after the rate action is recorded.
                tripStateManager.clearState()
            }

            "trip" -> {
                // The trip action only tracks; it saves no deeplink.
                liveActivityEventTracker.trackClicked(vehicleType, tripStateManager.getCurrentPhase(), isCourier)
            }
        }

        // Intent extra'yı temizle
        intent.removeExtra("navigate_to")
    }

    override fun onResume() {
        // onNewIntent runs before this, so the redirect check there still sees the flags this call
        // clears.
        super.onResume()
        // Driver uygulamasından geri gelindiğinde sürücü oturumu sayılmasın ve tekrar yönlendirme olmasın.
        clearDriverSessionFlags()
        checkLocationPermissionChangeAndUpdateWidget()
    }

    /**
     * Sürücü oturumu bayrağını ve Flutter tarafındaki comesDriver flag'ini temizler.
     */
    private fun clearDriverSessionFlags() {
        // Resets the in-memory flag. comesDriver is rewritten only if the key exists, and commit
        // writes synchronously so a redirect check that follows reads false.
        DriverProcessState.isDriverSessionActive = false
        val prefs = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        if (prefs.all["flutter.comesDriver"] != null) {
            prefs.edit().putBoolean("flutter.comesDriver", false).commit()
        }
    }

    /**
     * Check location permission status and trigger widget update if it changed.
     * This works when user returns from Settings app after changing permissions.
     */
    private fun checkLocationPermissionChangeAndUpdateWidget() {
        // Compares fine location with the value from the previous resume.
        val currentLocationPermission = permissionManager.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)

        // A refresh fires only on a real change between two resumes. For example, false then true
        // after a visit to settings triggers one widget update.
        if (lastLocationPermissionState != null && lastLocationPermissionState != currentLocationPermission) {
            Timber.d("Widget: Location permission changed from $lastLocationPermissionState to $currentLocationPermission, triggering widget update")
            lifecycleScope.launch {
                refreshWidgetUseCase.execute()
            }
        }

        // Update the last state
        lastLocationPermissionState = currentLocationPermission
    }

    /**
     * The destination listener needs navController, which initView sets.
     */
    override fun initListeners() {
        setDestinationChangeListener()
    }

    private fun setDestinationChangeListener() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == com.bridatix.login.R.id.mapFR || destination.id == com.bridatix.login.R.id.loginFR) {
                // compareAndSet flips firstOpen only once, so the animation plays on the first
                // arrival at map or login. Every later arrival hides and stops it.
                if (viewModel.firstOpen.compareAndSet(true, false)) {
                    binding.lvGif.visible()
                    binding.lvGif.playAnimation()
                } else {
                    binding.lvGif.gone()
                    binding.lvGif.cancelAnimation()
                }
            } else {
                // All other destinations hide and stop the animation.
                binding.lvGif.gone()
                binding.lvGif.cancelAnimation()
            }
        }
    }

    private fun setNavController() {
        // The cast assumes navHostFragment is a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    /**
     * repeatOnLifecycle restarts collection on each STARTED and cancels it on stop, so deferred
     * links are processed only while the activity is visible.
     */
    private fun startDeferredDeeplinkCollector() {
        lifecycleScope.launch {
            this@MainActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.adjustRepository.onDeferredDeeplinkResponse().collect { deeplinkUri ->
                    val deeplink = AdjustDeeplink(deeplinkUri)
                    // Adjust resolves the link asynchronously. If the resolved URL is null, the
                    // original URI string is used instead.
                    Adjust.processAndResolveDeeplink(deeplink, this@MainActivity) { resolvedUrl ->
                        if (resolvedUrl != null) {
                            consumeDeeplinkAndTrack(resolvedUrl)
                        } else {
                            consumeDeeplinkAndTrack(deeplinkUri.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Sürücü uygulamasının bıraktığı bekleyen deeplink'i (navRequest) okur, temizler
     * ve sürücü önekini ayıklayıp işlenmek üzere kaydeder.
     */
    private fun consumePendingDriverApp() {
        // Reads the link the driver side stored under navRequest in the shared Flutter
        // preferences.
        val prefs = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val rawDeeplink = prefs.getString("navRequest", null)
        // Null or blank means there is nothing pending.
        if (rawDeeplink.isNullOrBlank()) return
        val editor = prefs.edit()
        // The key is removed before processing, so each pending link is consumed once.
        editor.remove("navRequest").apply()
        editor.apply()
        // stripTruvaDriverDeeplinkPrefix removes the driver prefix; a blank result is dropped.
        val deeplink = DeepLinkManager.stripTruvaDriverDeeplinkPrefix(rawDeeplink)
        if (deeplink.isBlank()) return
        sharedPrefManager.saveUnhandledDeeplink(deeplink)
    }

    /**
     * Adjust ile çözümlenmiş (veya pending'den gelen) deeplink URL'ini işler: shared'a kaydeder ve aynı deeplink tekrar gelirse atlar.
     */
    fun consumeDeeplinkAndTrack(rawUri: String) {
        // Compares the raw string before conversion, so the same go link resolved twice is saved
        // once. The converted form is what gets stored.
        if (rawUri != lastHandledDeepLinkUri) {
            val parsedUri = Uri.parse(rawUri)
            // Links that are not go links are stored unchanged.
            val resolvedUri = convertMartiGoLinkToMartiApp(parsedUri) ?: parsedUri
            sharedPrefManager.saveUnhandledDeeplink(resolvedUri.toString())
            // Records the raw value rather than the converted one, matching the comparison above.
            lastHandledDeepLinkUri = rawUri
        } else {
            Timber.d("[Adjust] Ayn\u0131 deeplink tekrar geldi, atland\u0131: %s", rawUri)
        }
    }

    /**
     * Handles two go-link shapes. In the first, the host equals the go-link domain and the path
     * key is the first path segment. In the second, the scheme equals that string, there is a
     * host, and the host is the key. Any other URI returns null.
     */
    private fun convertMartiGoLinkToMartiApp(uri: Uri): Uri? {
        val path: String
        val queryFallbackParams: String?

        if (uri.host.equals("links.ridehub.example", ignoreCase = true)) {

            // Lowercased to match the table keys, so "MartiPassPackageList" matches
            // martipasspackagelist. With no path segment, the result is null.
            path = uri.pathSegments.firstOrNull()?.lowercase() ?: return null
            queryFallbackParams = uri.getQueryParamsForMartiGoLink(path)


        } else if (
            uri.scheme.equals("links.ridehub.example", ignoreCase = true) && !uri.host.isNullOrBlank()
            ) {

            path = uri.host?.lowercase() ?: return null
            queryFallbackParams = uri.getQueryParamsForMartiGoLink(path)
        } else {
            return null
        }

        val targetUrl = when (path) {
            "profile" -> "https://qr.rideapp.example/profile"
            "main_payment_add" -> "https://qr.rideapp.example/main_payment_add"
            "martipasspackagelist" -> "https://qr.rideapp.example/martiPassPackageList"
            "passenger_address_select" -> "https://qr.rideapp.example/passenger_address_select"
            "courier_address_select" -> "https://qr.rideapp.example/courier_address_select"
            "register_info" -> "https://qr.rideapp.example/register_info"
            "main_debt_payment" -> "https://qr.rideapp.example/main_debt_payment"
            "main_payment" -> "https://qr.rideapp.example/main_payment"
            "menu_invite_friend" -> "https://qr.rideapp.example/menu_invite_friend"
            "wallet_reload" -> "https://qr.rideapp.example/wallet_reload"
            "wallet_auto_reload" -> "https://qr.rideapp.example/wallet_auto_reload"
            "trip_history" -> "https://qr.rideapp.example/trip_history"
            "saved_places" -> "https://qr.rideapp.example/saved_places"
            "tag_promotions" -> "https://qr.rideapp.example/TAG_promotions"
            "menu_how_to_ride" -> "https://qr.rideapp.example/menu_how_to_ride"
            "mm_dashboard" -> "https://qr.rideapp.example/mm_dashboard"
            "qr_page" -> "https://qr.rideapp.example/qr_page"
            "tag_ride_options" -> "martiapp://tag_ride_options"
            "add_coupon" -> "martiapp://coupons?openAddCouponOnStart=true"
            "coupons" -> "martiapp://coupons"
            "placeorder" -> "https://qr.rideapp.example/placeorder"
            "passenger_address_select_moovit" -> "https://qr.rideapp.example/passenger_address_select_moovit"
            "operator" -> "https://qr.rideapp.example/operator"
            else -> "martiapp://$path"
        }

        val targetUri = targetUrl.toUri()
        val uriBuilder = targetUri.buildUpon()
        // A non-empty incoming query replaces the whole target query. So add_coupon keeps
        // openAddCouponOnStart=true only when the go link itself carries no query.
        if (!queryFallbackParams.isNullOrEmpty()) {
            uriBuilder.encodedQuery(queryFallbackParams)
        }
        return uriBuilder.build()
    }

    /**
     * The two ride keys need a coordinate pair and may borrow a query from an embedded link; every
     * other path passes its own encoded query through.
     */
    private fun Uri.getQueryParamsForMartiGoLink(path: String): String? =
        if (path.equals("tag_ride_options", ignoreCase = true))
            getQueryWithAdjustFallback("d_lat", "d_lng")
        else if (path.equals("placeorder", ignoreCase = true))
            getQueryWithAdjustFallback("fromLat", "fromLon")
        else
            encodedQuery

    /**
     * Uses this URI's query when both keys have values. Otherwise it looks inside the
     * adj_deep_link parameter. For example, ?adj_deep_link=x%3Fd_lat%3D1%26d_lng%3D2 with no outer
     * d_lat yields d_lat=1&d_lng=2.
     */
    private fun Uri.getQueryWithAdjustFallback(keyA: String, keyB: String): String? {
        val a1 = getQueryParameter(keyA)
        val b1 = getQueryParameter(keyB)
        if (!a1.isNullOrBlank() && !b1.isNullOrBlank()) return this.encodedQuery

        // getQueryParameter returns the decoded value, so the nested link parses as a normal URI.
        val adjDeepLink = getQueryParameter("adj_deep_link") ?: return this.encodedQuery
        val adjUri = adjDeepLink.toUri()

        val a2 = adjUri.getQueryParameter(keyA)
        val b2 = adjUri.getQueryParameter(keyB)
        // The nested query is used only when both keys are filled there too; otherwise the outer
        // query is kept.
        if (!a2.isNullOrBlank() && !b2.isNullOrBlank()) return adjUri.encodedQuery

        return this.encodedQuery
    }

    /**
     * True for either of the two partner URI shapes from PartnerRideRequestDeeplink.
     */
    private fun isMoovitDeeplink(uri: Uri): Boolean =
        PartnerRideRequestDeeplink.isPlaceOrderUri(uri) ||
                PartnerRideRequestDeeplink.isPassengerAddressSelectMoovitUri(uri)

    /**
     * Sends exactly one DEEP_LINK_OPENED event. The platform is taken first from a platform id,
     * then from the two partner shapes; otherwise the event has no platform property.
     */
    private fun trackDeepLinkOpenedWithPlatform(uri: Uri) {
        // The id is read from the raw URI first, then from its converted form for go links.
        val platformId = PartnerRideRequestDeeplink.readDeeplinkPlatformId(uri)
            ?: convertMartiGoLinkToMartiApp(uri)?.let { PartnerRideRequestDeeplink.readDeeplinkPlatformId(it) }
        if (platformId != null) {
            // Id "1" gets a fixed name; any other id is sent as its string form.
            val platformName = when (platformId.toString()) {
                "1" -> "bugece"
                else -> platformId.toString()
            }
            viewModel.trackEvent(
                EventTypesNew.DEEP_LINK_OPENED,
                eventProperties = mapOf(PropertyName.PLATFORM.toString() to platformName)
            )
            return
        }
        if (isMoovitDeeplink(uri)) {
            viewModel.trackEvent(
                EventTypesNew.DEEP_LINK_OPENED,
                eventProperties = mapOf(PropertyName.PLATFORM.toString() to "moovit")
            )
            return
        }
        viewModel.trackEvent(EventTypesNew.DEEP_LINK_OPENED)
    }

    /**
     * Bildirimden gelen deeplink'i handleDeepLink akışına aktarır.
     */
    private fun handleNotificationDeeplink(intent: Intent) {
        // Notification payloads carry the link in the deeplink extra instead of the intent data.
        val notificationDeeplink = intent.getStringExtra("deeplink")
        if (notificationDeeplink == null) return
        // Unsupported links leave the intent untouched.
        if (!DeepLinkManager.isSupportedAppDeeplink(notificationDeeplink)) return
        // Removes the extra first, so handling the same intent again does not repeat this.
        intent.removeExtra("deeplink")
        // Rewritten as ACTION_VIEW so handleDeepLink's guard accepts it.
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(notificationDeeplink)
        handleDeepLink(intent)
    }

    /**
     * Handles deeplinks when the activity is launched or resumed.
     * Processes ACTION_VIEW intents with data URIs and saves them for later consumption.
     */
    private fun handleDeepLink(intent: Intent) {
        val uri = intent.data
        // Non-VIEW intents and intents without data are ignored; earlier handling clears both
        // fields, so an intent is processed once.
        if (intent.action != Intent.ACTION_VIEW || uri == null) return

        val currentUri = uri.toString()
        val host = uri.host

        // Widget ve kısayol deeplink'lerini doğrudan shared'a kaydet
        Timber.d("Widget: handleDeepLink called with URI: $uri, host: $host")
        // Shortcut and widget hosts are saved raw, without dedupe or tracking. widget_open_app is
        // the exception: it saves nothing and only records a widget click.
        when (host) {
            "booking_shortcut_tag", "booking_shortcut_home", "booking_shortcut_courier" -> {
                Timber.d("ForceTouch: Saving deep link to shared: $uri")
                sharedPrefManager.saveUnhandledDeeplink(currentUri)
                intent.data = null
                intent.action = null
                return
            }
            "widget_trip" -> {
                Timber.d("Widget: Saving deep link to shared: $uri")
                sharedPrefManager.saveUnhandledDeeplink(currentUri)
                intent.data = null
                intent.action = null
                return
            }
            "widget_add_home", "widget_add_work" -> {
                Timber.d("Widget: Saving deep link to shared: $uri")
                sharedPrefManager.saveUnhandledDeeplink(currentUri)
                intent.data = null
                intent.action = null
                return
            }
            "widget_open_trip_confirm" -> {
                Timber.d("Widget: Saving deep link to shared: $uri")
                sharedPrefManager.saveUnhandledDeeplink(currentUri)
                intent.data = null
                intent.action = null
                return
            }
            "widget_select_address" -> {
                Timber.d("Widget: Saving deep link to shared: $uri")
                sharedPrefManager.saveUnhandledDeeplink(currentUri)
                intent.data = null
                intent.action = null
                return
            }
            "widget_open_app" -> {
                Timber.d("Widget: widget_open_app - opening app without navigation (background or killed)")
                viewModel.trackEvent(
                    EventTypesNew.WIDGET_CLICKED,
                    eventProperties = mapOf(
                        PropertyName.WIDGET_ACTION.toString() to "Landing Page"
                    ),
                    targets = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE, EventTarget.INSIDER)
                )
                intent.data = null
                intent.action = null
                return
            }
        }

        // Paylaşılan konum URL'leri doğrudan kaydedilir
        if (DeepLinkManager.isShareLocationUrl(uri)) {
            // Share-location URLs update the dedupe value but are saved every time, repeats
            // included.
            if (currentUri != lastHandledDeepLinkUri) {
                lastHandledDeepLinkUri = currentUri
            }
            sharedPrefManager.saveUnhandledDeeplink(currentUri)
            intent.data = null
            intent.action = null
            return
        }

        // Go link: partner ride request ise hemen kaydet, ardından Adjust ile çözümle
        if (currentUri.contains("links.ridehub.example")) {
            // Partner ride requests and address-select links are saved right away in converted
            // form. The resolution that follows runs asynchronously and saves again through
            // consumeDeeplinkAndTrack.
            val convertedMartiUri = convertMartiGoLinkToMartiApp(uri)
            if (convertedMartiUri != null &&
                (
                    PartnerRideRequestDeeplink.parse(convertedMartiUri) != null ||
                        PartnerRideRequestDeeplink.isPassengerAddressSelectMoovitUri(convertedMartiUri)
                )
            ) {
                sharedPrefManager.saveUnhandledDeeplink(convertedMartiUri.toString())
            }
                // Go links are always resolved and tracked here; dedupe applies only later, inside
                // consumeDeeplinkAndTrack.
                val deeplink = AdjustDeeplink(uri)
                Adjust.processAndResolveDeeplink(deeplink, this) { resolvedUrl ->
                    if (resolvedUrl != null) {
                        consumeDeeplinkAndTrack(resolvedUrl)
                    } else {
                        consumeDeeplinkAndTrack(uri.toString())
                    }
                }
                trackDeepLinkOpenedWithPlatform(uri)
        } else {
            // Tracking happens only for a new link, but the link is saved either way.
            if (currentUri != lastHandledDeepLinkUri) {
                trackDeepLinkOpenedWithPlatform(uri)
                lastHandledDeepLinkUri = currentUri
            }
            sharedPrefManager.saveUnhandledDeeplink(currentUri)
        }

            // Clearing data and action makes a second pass over this intent return at the guard.
            intent.data = null
            intent.action = null
    }

    /**
     * Cleanup when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Unbinding runs on every destroy, configuration changes included, matching the bind in
        // initView.
        permissionManager.unbind()
        noInternetDialogManager.unregisterActivity()

        // Stop motionless tracking only if the activity is truly finishing,
        // not on configuration changes (rotation, theme switch).
        if (isFinishing && !isChangingConfigurations) {
            motionlessTracker.stop()
        }
    }
    override fun showGlobalLoader(show: Boolean) {
        // Safe-call means a layout without the loader container makes this a no-op.
        findViewById<View>(R.id.globalLoaderContainer)?.visibleIf(show)
    }
    override fun showNoInternetDialog() {
        noInternetDialogManager.showNoInternetDialog()
    }

    /**
     * Collects for the lifetime of lifecycleScope rather than only while started, so a logout
     * event is acted on even in the background.
     */
    private fun setupSessionEventListener() {
        lifecycleScope.launch {
            sessionEventManager.logoutFlow.collect {
                performLogout(
                    this@MainActivity,
                )
            }
        }
    }

    /**
     * Order matters: the socket is disconnected before stored session data is cleared, and
     * navigation to login comes last.
     */
    suspend fun performLogout(context: Context) {
        // Logout işlemleri
        socketRepository.disconnect()
        dataStore.logout(context)
        appNavigator.navigateToLogin()
    }

    /**
     * Returns the PoKey text, or the generic warning when the key or its text is blank. For
     * example, an empty key or a key with no text both give genericWarningMessage.
     */
    override fun getPoKey(poKey: String): String {
        if (poKey.isNotEmptyOrBlank()){
            val poKey = PoKeys.get(poKey)
            if (poKey.isNotEmptyOrBlank()){
                return poKey
            } else return PoKeys.get(PoKeyProperties.genericWarningMessage)
        }
        return PoKeys.get(PoKeyProperties.genericWarningMessage)
    }

    /**
     * SharedPreferences'ta comesDriver true ise ve sürücü oturumu aktifse
     * Sürücü uygulamasına yönlendir. Yalnızca yönlendirme yapıldığında true döner.
     */
    private fun redirectToDriverIfNeeded(): Boolean {
        // Returns true only after it has opened the driver app, so callers can stop their own
        // work.
        val prefs = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        // Tip güvenli okuma: Flutter "true" sakladıysa string gelir, Bool ise boolean gelir.
        val comesDriverTrue = runCatching {
            // Accepts a Boolean, or a String equal to "true" ignoring case; any other type, or a
            // read failure, counts as false.
            when (val raw = prefs.all["flutter.comesDriver"]) {
                is Boolean -> raw
                is String -> raw.equals("true", ignoreCase = true)
                else -> false
            }
        }.getOrElse { false }

        val sessionActive = DriverProcessState.isDriverSessionActive

        // Redirects only when the stored flag and the in-memory session flag are both set.
        if (comesDriverTrue && sessionActive) {
            openDriver()
            return true
        }

        // Eğer oturum kapalıysa, flag'i de temizleyelim ki sonraki açılışlarda tekrar tetiklenmesin.
        if (comesDriverTrue) {
            // A flag left set without an active session is cleared, so later launches do not
            // redirect.
            prefs.edit().putBoolean("flutter.comesDriver", false).commit()
        }
        return false
    }



}
