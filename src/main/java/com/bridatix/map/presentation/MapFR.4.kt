package com.bridatix.map.presentation

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.google.android.gms.maps.OnMapReadyCallback
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import com.bridatix.base.utils.StaticUrls
import com.bridatix.chat.domain.ChatArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.location.LocationManager
import com.bridatix.location.LocationResult
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MapFR :
    Hilt_MapFR<FragmentMapBinding, MapVM>(),
    OnMapReadyCallback,
    ChildToParentInterface,
    BottomSheetControllerHost {

    /**
     * Every navigation in this class goes through this controller. While it is null, the calls are
     * skipped silently.
     */
    var innerNavController: NavController? = null

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * Handle Courier booking shortcut click.
     */
    private fun handleBookingShortcutCourier() {
        trackBookingShortcutClick(
            eventType = EventTypesNew.FORCE_TOUCH_COURIER_CLICKED
        )
        // The check is a suspend call, so it runs in the view's lifecycle scope. The coroutine is
        // cancelled if the view is destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            // The click was already tracked above, so force-touch clicks are counted even when
            // this check keeps the current screen. Here the return is silent, while
            // navigateToMainFrWithFlowType shows the active ride reminder instead.
            if (shouldKeepCurrentScreenForForceTouch()) return@launch

            try {
                // A navigation failure is logged and swallowed, so the shortcut click just does
                // nothing visible.
                innerNavController?.navigate(
                    R.id.mainFr,
                    bundleOf("launcherShortcutFlowType" to BusinessType.COURIER.name),
                )
            } catch (e: Exception) {
                Timber.e(
                    e,
                    "BookingShortcut: Failed to navigate to MainFR for courier shortcut",
                )
            }
        }
    }

    private fun trackBookingShortcutClick(eventType: EventTypesNew) {
        viewModel.trackEvent(
            eventName = eventType,
            eventTargetList = listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE,
                EventTarget.INSIDER,
            ),
        )
    }

    private suspend fun shouldKeepCurrentScreenForForceTouch(): Boolean {
        return viewModel.shouldIgnoreForceTouchDeepLink()
    }

    /**
     * Handle Live Activity chat action
     * Navigate to chat screen with appropriate context
     */
    private fun handleLiveActivityChat(uri: Uri) {
        // Extract parameters
        val driverName = uri.getQueryParameter("driverName")
        val isCourierParam = uri.getQueryParameter("isCourier")
        // toBoolean is true only for "true", ignoring case. A missing parameter or any other value
        // falls back to false, which means TAG.
        val isCourier = isCourierParam?.let { it.toBoolean() } ?: false
        
        // Determine business type based on driver type
        val businessType = if (isCourier) {
            BusinessType.COURIER
        } else {
            BusinessType.TAG
        }
        
        // Prepare arguments for chat navigation using ChatArgsModel
        val chatArgsModel = ChatArgsModel(
            serviceTypeEnum = businessType,
            channelName = driverName
        )
        
        // Navigate to chat using global action
        try {
            // The driver name may be null if the query parameter is missing. It is passed on as
            // the channel name unchanged.
            innerNavController?.navigate(
                R.id.action_global_chatFR,
                bundleOf("argsModel" to chatArgsModel)
            )
        } catch (e: Exception) {
            Timber.tag("MapFR").e(e, "Failed to navigate to chat from Live Activity")
        }
    }
    
    /**
     * Handle Live Activity rate action
     * Navigate to trip end review screen
     */
    private fun handleLiveActivityRate(uri: Uri) {
        // Extract isCourier parameter
        val isCourierParam = uri.getQueryParameter("isCourier")
        // Same parsing as the chat link: anything other than "true", ignoring case, selects TAG.
        val isCourier = isCourierParam?.let { it.toBoolean() } ?: false
        
        // Determine business type
        val businessType = if (isCourier) {
            BusinessType.COURIER
        } else {
            BusinessType.TAG
        }
        
        // Prepare TripEndReviewArgsModel without value props
        val reviewModel = TripEndReviewArgsModel(
            businessType = businessType,
            rating = -1,
            valuePros = null,
            consumerCouponUrl = null
        )
        
        // Navigate using global action
        try {
            innerNavController?.navigate(
                R.id.action_global_tripEndReviewFR,
                bundleOf("argsModel" to reviewModel)
            )
        } catch (e: Exception) {
            Timber.tag("MapFR").e(e, "Failed to navigate to rating from Live Activity")
        }
    }

    /**
     * Handle widget trip deeplink
     * Navigate directly to MainFR from widget deep link click
     */
    private fun handleWidgetTrip(uri: Uri) {
        val placeId = uri.getQueryParameter("dest")
        val addressTypeString = uri.getQueryParameter("type")
        // valueOf needs the exact, case-sensitive enum name. A missing or unknown type becomes
        // null instead of throwing, and then reports as "Unknown" below.
        val addressType = addressTypeString?.let { 
            try {
                com.bridatix.base.basepackage.domain.entitiy.type.AddressType.valueOf(it)
            } catch (e: Exception) {
                null
            }
        }
        val mainText = uri.getQueryParameter("mainText") // Place title/address

        Timber.d("Widget: Handling trip - placeId: $placeId, type: $addressType, mainText: $mainText")

        val destinationType = when (addressType) {
            AddressType.HOME -> "Home"
            AddressType.WORK -> "Work"
            else -> "Unknown"
        }

        // The widget click is tracked before placeId is checked, so a click with no usable
        // destination is still counted.
        viewModel.trackEvent(
            eventName = EventTypesNew.WIDGET_CLICKED,
            eventProperties = mapOf(
                PropertyName.WIDGET_ACTION.toString() to destinationType,
            ),
            eventTargetList = listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE,
                EventTarget.INSIDER,
            ),
        )

        // A missing or empty dest stops here with only a warning log. The type and mainText values
        // are not used on their own.
        if (!placeId.isNullOrEmpty()) {
            Timber.d("Widget: Navigating to MainFR with widget shortcut params for shortcut click flow")

            innerNavController?.navigate(
                R.id.mainFr,
                bundleOf(
                    "widgetShortcutTitle" to mainText,
                    "widgetShortcutPlaceId" to placeId,
                    "widgetShortcutAddressType" to addressType?.name
                )
            )

            Timber.d("Widget: Navigated to MainFR with shortcut params")
            
            // Build pickup (my location) and destination (widget place) models
            lifecycleScope.launch {
                // A location result other than Success is only logged. Any exception from the
                // location lookup is caught, so the coroutine cannot crash the fragment.
                try {
                    val result = locationManager.getCurrentLocation()
                    if (result is LocationResult.Success) {
                        val currentLoc = result.location
                        val pickup = MyAddressesModel(
                            title = PoKeys.get(PoKeyProperties.searchAddressLocationItemMyLocationTitle),
                            location = MyLocation(lat = currentLoc.latitude, long = currentLoc.longitude),
                            addressType2 = SelectAddressType.ORIGIN,
                            isSelected = true
                        )
                        val destination = MyAddressesModel(
                            title = mainText,
                            placeId = placeId,
                            addressType = addressType,
                            addressType2 = SelectAddressType.DESTINATION
                        )
                    } else {
                        Timber.w("Widget: Trip — konum alınamadı")
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Widget: Trip — TripConfirm yönlendirmesi başarısız")
                }
            }
        } else {
            Timber.w("Widget: Trip destination placeId is empty, ignoring")
        }
    }

    /**
     * Navigate to share location WebView.
     * Closes existing dynamicWebViewFR if open, then opens with source share_location_webview.
     */
    private fun navigateToShareLocationWebView(url: String) {
        // Only the top destination is checked, and at most one dynamicWebViewFR is popped. This
        // keeps the new WebView from stacking on an open one. An older one deeper in the back
        // stack stays.
        val controller = innerNavController
        if (controller != null) {
            val currentDest = controller.currentDestination
            if (currentDest?.id == R.id.dynamicWebViewFR) {
                controller.popBackStack()
            }
        }
        val model = DynamicWebViewArgsModel(
            url = url,
            title = "",
            null,
            isChatBot = false,
            leftIcon = com.bridatix.resource.R.drawable.ic_close,
            source = "share_location_webview",
        )
        // With no controller, the pop above is skipped and this navigate does nothing.
        innerNavController?.navigate(
            R.id.action_global_dynamicWebViewFR,
            bundleOf("argsModel" to model),
        )
    }

    /**
     * Navigate to tag onboarding WebView.
     * The URL is built from the domain given by getTagOnboardingDomain().
     */
    private fun navigateToTagOnboardingWebView() {
        // The view event is tracked before the domain is fetched, so it is counted even if the
        // coroutine is later cancelled.
        viewModel.trackEvent(
            eventName = EventTypesNew.ONBOARDING_POPUP_VIEWED,
            eventProperties = mapOf(
                PropertyName.SOURCE.toString() to "deeplink",
            ),
        )
        // The domain is fetched with a suspend call. The URL is built and navigation happens only
        // after that call returns, and only while the view is still alive.
        viewLifecycleOwner.lifecycleScope.launch {
            val domain = viewModel.getTagOnboardingDomain()
            val url = StaticUrls.getTagOnboardingURL(requireContext(), domain)
            val model = DynamicWebViewArgsModel(
                url = url,
                title = "",
                null,
                isChatBot = false,
                hideToolbar = false,
                source = "tagOnboardingWebView",
            )
            innerNavController?.navigate(
                R.id.action_global_dynamicWebViewFR,
                bundleOf("argsModel" to model),
            )
        }
    }

    /**
     * Navigate to the HowToRide WebView, closing an open dynamicWebViewFR first.
     */
    private fun navigateToHowToRideWebViewFromDeeplink() {
        // Without a controller nothing happens at all, not even the WebView navigation.
        val controller = innerNavController ?: return
        if (controller.currentDestination?.id == R.id.dynamicWebViewFR) {
            controller.popBackStack()
        }
        val url = StaticUrls.getHowToRideURL(1, requireContext())
        val title = PoKeys.get(PoKeyProperties.micromobilityRideGuidanceTitle)
        val model = DynamicWebViewArgsModel(
            url = url,
            title = title,
            null,
            isChatBot = false,
            source = "menuHowToRideWebView",
        )
        controller.navigate(
            R.id.action_global_dynamicWebViewFR,
            bundleOf("argsModel" to model),
        )
    }

    /**
     * Navigate to MainFR with a specific flow type (Ride/TAG or Courier).
     * Shows the active ride reminder instead when the current screen should be kept.
     */
    private fun navigateToMainFrWithFlowType(flowType: BusinessType) {
        viewLifecycleOwner.lifecycleScope.launch {
            // When the current screen must be kept, the user gets the active ride reminder and
            // MainFR is not opened.
            if (shouldKeepCurrentScreenForForceTouch()) {
                showActiveRideReminderDialog()
                return@launch
            }

            try {
                // The flow type is passed by enum name. The receiver has to map the string back
                // with the same names.
                innerNavController?.navigate(
                    R.id.mainFr,
                    bundleOf("launcherShortcutFlowType" to flowType.name),
                )
            } catch (e: Exception) {
                Timber.e(e, "Deeplink: Failed to navigate to MainFR for $flowType")
            }
        }
    }

    private fun showActiveRideReminderDialog() {
        val dialogModel = DynamicDialogsArgsModel(
            null,
            null,
            null,
            title = PoKeys.get(PoKeyProperties.genericWarningTitle),
            com.bridatix.resource.R.color.text_primary,
            description = PoKeys.get(PoKeyProperties.activeRideReminder),
            com.bridatix.resource.R.color.text_primary,
            buttonLeft = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            null,
            null,
            null,
            null,
            true,
            false,
            true,
            true,
            null,
            sourceDialog = "hasRide",
        )

        // navigate throws if the action cannot be resolved from the current destination. Such a
        // failure is logged instead of crashing.
        try {
            innerNavController?.navigate(
                R.id.action_global_dynamicDialogFR,
                bundleOf("argsModel" to dialogModel),
            )
        } catch (e: Exception) {
            Timber.e(e, "Deeplink: Failed to show active ride reminder dialog")
        }
    }
}
