package com.bridatix.map.presentation

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.utils.DeepLinkManager
import com.bridatix.base.utils.PartnerRideRequestDeeplink
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import com.bridatix.util.openDriver
import com.google.android.gms.maps.OnMapReadyCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MapFR :
    BaseFR<FragmentMapBinding, MapVM>(R.layout.fragment_map),
    OnMapReadyCallback,
    ChildToParentInterface,
    BottomSheetControllerHost {

    private var innerNavController: NavController? = null

    private var permissionHandler: PermissionHandler? = null

    private fun handleDeeplink() {
        sharedPrefManager.unhandledDeeplinkUri?.let { rawUri ->
            val safeUri = DeepLinkManager.stripTruvaDriverDeeplinkPrefix(rawUri) ?: run {
                sharedPrefManager.clearUnhandledDeeplinkUri()
                return
            }
            // Hide the map pin while the deep link is handled; it is shown again if nothing navigates.
            val mapPinWasVisibleBeforeDeeplink = bindingOrNull?.ivMapPin?.visibility == View.VISIBLE
            if (mapPinWasVisibleBeforeDeeplink) {
                bindingOrNull?.ivMapPin?.gone()
            }
            if (PartnerRideRequestDeeplink.isPartnerRideRequestUri(safeUri)) {
                handlePartnerRideRequestDeeplink(safeUri)
                return
            }
            sharedPrefManager.clearUnhandledDeeplinkUri()
            when (safeUri.host) {
                "booking_shortcut_tag" -> {
                    handleBookingShortcutTag()
                    return
                }
                "booking_shortcut_home" -> {
                    handleBookingShortcutHome()
                    return
                }
                "booking_shortcut_courier" -> {
                    handleBookingShortcutCourier()
                    return
                }
                "widget_trip" -> {
                    handleWidgetTrip(safeUri)
                    return
                }
                "widget_open_app" -> {
                    handleWidgetOpenApp(safeUri)
                    return
                }
                "widget_not_logged_in" -> {
                    handleWidgetNotLoggedIn(safeUri)
                    return
                }
                // Live Activity chat (support) deep link
                "live_activity_chat" -> {
                    handleLiveActivityChat(safeUri)
                    return
                }
                // Live Activity rate deep link
                "live_activity_rate" -> {
                    handleLiveActivityRate(safeUri)
                    return
                }
                // Widget open trip confirmation
                "widget_open_trip_confirm" -> {
                    handleWidgetOpenTripConfirm(safeUri)
                    return
                }
                // Menu / tag deep links
                "menu_how_to_ride" -> {
                    navigateToHowToRideWebViewFromDeeplink()
                    return
                }
                "operator" -> {
                    requestOpenDriver("Deeplink")
                    return
                }
                "passenger_address_select" -> {
                    navigateToMainFrWithFlowType(BusinessType.TAG)
                    return
                }
                "courier_address_select" -> {
                    navigateToMainFrWithFlowType(BusinessType.COURIER)
                    return
                }
                "tag_onboarding" -> {
                    navigateToTagOnboardingWebView()
                    return
                }
                "qr_page" -> {
                    navigateToRiderQrFromDeeplink()
                    return
                }
                // Widget add home/work
                "widget_add_home" -> {
                    handleWidgetAddAddress(AddressType.HOME, safeUri)
                    return
                }
                "widget_add_work" -> {
                    handleWidgetAddAddress(AddressType.WORK, safeUri)
                    return
                }
                // Widget select address
                "widget_select_address" -> {
                    handleWidgetSelectAddress(safeUri)
                    return
                }
                // Widget settings
                "widget_settings" -> {
                    handleWidgetSettings(safeUri)
                    return
                }
            }
            // Other deep links are resolved against the navigation graph.
            if (!DeepLinkManager.shouldAttemptNavControllerDeepLink(safeUri)) {
                if (mapPinWasVisibleBeforeDeeplink) {
                    bindingOrNull?.ivMapPin?.visible()
                }
                return
            }
            if (DeepLinkManager.isShareLocationUrl(safeUri)) {
                navigateToShareLocationWebView(safeUri.toString())
                return
            }
            if (safeUri.path?.trimStart('/') == "tag_onboarding") {
                navigateToTagOnboardingWebView()
                return
            }
            when (safeUri.path?.trimStart('/')) {
                "operator" -> {
                    requestOpenDriver("Deeplink")
                    return
                }
                "passenger_address_select", "passenger_address_select_moovit" -> {
                    navigateToMainFrWithFlowType(BusinessType.TAG)
                    return
                }
                "courier_address_select" -> {
                    navigateToMainFrWithFlowType(BusinessType.COURIER)
                    return
                }
            }
            // Convert the link into the app's deep link form and let NavController
            // resolve it against the graph's deepLink entries.
            val navUri = DeepLinkManager.normalizeDeepLinkForNavigation(safeUri)
            val request = NavDeepLinkRequest.Builder
                .fromUri(navUri)
                .build()

            try {
                innerNavController?.navigate(request)
            } catch (e: IllegalArgumentException) {
                Timber.tag("MapFR").e(e, "Invalid deep link URI: $safeUri")
                if (mapPinWasVisibleBeforeDeeplink) {
                    bindingOrNull?.ivMapPin?.visible()
                }
                return
            }
            return
        }
    }

    private fun requestOpenDriver(source: String) {
        if (viewModel.internalDriver) {
            viewModel.setBlockerLoading(true)
            openDriverWithTracking(source)
        } else {
            pendingDriverOpenSource = source
            viewModel.checkOperatorStatus()
        }
    }

    private var pendingDriverOpenSource: String? = null

    private fun openDriverWithTracking(source: String) {
        viewModel.trackEvent(EventTypesNew.DRIVER_OPENED, mapOf(PropertyName.SOURCE.toString() to source))
        openDriver(requireActivity())
    }

    private fun downloadDriverApp() {
        context?.let {
            viewModel?.driverAppLink?.let { downloadUrl ->
                if (downloadUrl.isNotBlank()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))
                    try {
                        it.startActivity(Intent.createChooser(intent, ""))
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e, "No app found to handle the driver app download link: $downloadUrl")
                    }
                }
            }
        }
    }

    private fun handlePartnerRideRequestDeeplink(dpUri: Uri) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (shouldKeepCurrentScreenForForceTouch()) {
                sharedPrefManager.clearUnhandledDeeplinkUri()
                showActiveRideReminderDialog()
                return@launch
            }
            val params = PartnerRideRequestDeeplink.parse(dpUri) ?: run {
                sharedPrefManager.clearUnhandledDeeplinkUri()
                try {
                    innerNavController?.navigate(R.id.mainFr)
                } catch (e: Exception) {
                    Timber.e(e, "Partner tag_ride_options: haritaya yönlendirme başarısız")
                }
                return@launch
            }
            sharedPrefManager.clearUnhandledDeeplinkUri()

            val hasLocationPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            if (hasLocationPermission) {
                proceedPartnerRideRequestNavigation(params)
            } else {
                permissionHandler?.requestLocationPermissions(
                    fragment = this@MapFR,
                    onPermissionGranted = { proceedPartnerRideRequestNavigation(params) },
                    onPermissionDenied = { partnerRideRequestPermissionDenied() },
                    onPermissionPermanentlyDenied = { partnerRideRequestPermissionDenied() }
                )
            }
        }
    }

    private fun partnerRideRequestPermissionDenied() {
        try {
            innerNavController?.navigate(R.id.mainFr)
        } catch (e: Exception) {
            Timber.e(e, "Partner tag_ride_options: izin reddi sonrası mainFr başarısız")
        }
    }

    private fun proceedPartnerRideRequestNavigation(params: PartnerRideRequestDeeplink.Params) {
        navigatePartnerRideFallbackToMainFr(params)
    }

    private fun navigatePartnerRideFallbackToMainFr(params: PartnerRideRequestDeeplink.Params) {
        val args = bundleOf(
            "partnerRideDestLat" to params.destLatitude,
            "partnerRideDestLng" to params.destLongitude,
            "partnerRideSource" to params.source
        )
        params.originLatitude?.let { args.putDouble("partnerRideOriginLat", it) }
        params.originLongitude?.let { args.putDouble("partnerRideOriginLng", it) }
        try {
            innerNavController?.navigate(R.id.mainFr, args)
        } catch (e: Exception) {
            Timber.e(e, "Partner tag_ride_options: MainFR yönlendirmesi başarısız")
        }
    }

    /**
     * Handle widget not logged in - opens MainFR for login
     */
    private fun handleWidgetNotLoggedIn(uri: Uri? = null) {
        Timber.d("Widget: Handling not logged in - opening app for login")
        val widgetSize = uri?.getQueryParameter("widgetSize")
        viewModel?.trackEvent(
            eventTypes = EventTypesNew.WIDGET_CLICKED,
            params = mapOf(PropertyName.WIDGET_ACTION.toString() to "Log In"),
            targets = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE, EventTarget.INSIDER)
        )
        try {
            innerNavController?.navigate(R.id.mainFr)
            Timber.d("Widget: Navigated to MainFR for login")
        } catch (e: Exception) {
            Timber.e(e, "Widget: Failed to navigate to MainFR")
        }
    }

    /**
     * Handle widget open app - opens landing page
     */
    private fun handleWidgetOpenApp(uri: Uri? = null) {
        Timber.d("Widget: Handling open app - opening landing page")
        val widgetSize = uri?.getQueryParameter("widgetSize")
        viewModel?.trackEvent(
            eventTypes = EventTypesNew.WIDGET_CLICKED,
            params = mapOf(PropertyName.WIDGET_ACTION.toString() to "Landing Page"),
            targets = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE, EventTarget.INSIDER)
        )
        try {
            innerNavController?.navigate(R.id.mainFr)
            Timber.d("Widget: Navigated to MainFR (landing page)")
        } catch (e: Exception) {
            Timber.e(e, "Widget: Failed to navigate to MainFR")
        }
    }

}
