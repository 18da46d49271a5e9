package com.bridatix.map.presentation

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.google.android.gms.maps.OnMapReadyCallback
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.PartnerRideRequestDeeplink
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.location.LocationManager
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.searchplace.domain.SearchPlaceFRArgsModel
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MapFR : BaseFragment<FragmentMapBinding, MapVM>(), OnMapReadyCallback,
    ChildToParentInterface, BottomSheetControllerHost {

    /**
     * While this is null, every navigate call through it is skipped silently.
     */
    private var innerNavController: NavController? = null

    @Inject
    lateinit var locationManager: LocationManager

    // Widget shortcut handling methods
    private fun handleWidgetOpenTripConfirm(uri: android.net.Uri?) {
        Timber.d("Widget: Handling open trip confirm - URI: $uri")

        // Get widget size parameter
        uri?.getQueryParameter("widgetSize")

        // Get booking status parameter
        val hasBooking = uri?.getQueryParameter("hasBooking")?.toBoolean() ?: false

        // Get business type parameter
        val businessTypeParam = uri?.getQueryParameter("businessType")
        // A missing businessType parameter falls back to the string "TAG". A present but unknown
        // value is handled separately below.
        val businessTypeString =
            businessTypeParam ?: "TAG" // Default to TAG
        Timber.d("Widget: businessTypeString from URI: $businessTypeString")

        // Enum valueOf is case-sensitive and throws IllegalArgumentException for any name that is
        // not a constant, so "tag" or "BIKE2" end up as TAG through the catch.
        val businessType = try {
            com.bridatix.base.basepackage.domain.entitiy.type.BusinessType.valueOf(
                businessTypeString
            )
        } catch (e: Exception) {
            Timber.e(e, "Widget: Failed to parse businessType, defaulting to TAG")
            com.bridatix.base.basepackage.domain.entitiy.type.BusinessType.TAG
        }

        // Get address details from URI if available
        val addressType = uri?.getQueryParameter("addressType") // HOME, WORK
        val dest = uri?.getQueryParameter("dest")               // PlaceId
        val mainText = uri?.getQueryParameter("mainText")         // Display name
        val latitude = uri?.getQueryParameter("latitude")?.toDoubleOrNull()
        val longitude = uri?.getQueryParameter("longitude")?.toDoubleOrNull()

        Timber.d("Widget: URI parameters - addressType=$addressType, dest=$dest, mainText=$mainText, lat=$latitude, lng=$longitude")
        Timber.d("Widget: Final businessType: $businessType, hasBooking: $hasBooking")

        // Log widget click event - determine type from parameters
        val widgetName = when (addressType) {
            "HOME" -> "Home"
            "WORK" -> "Work"
            else -> "Landing Page" // Normal flow widget click
        }
        // The click is tracked before the location lookup, so it is counted even when the
        // coroutine later fails or never navigates.
        viewModel.trackEvent(
            EventTypesNew.WIDGET_CLICKED, mapOf(
                PropertyName.WIDGET_ACTION.toString() to widgetName
            ), listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE,
                EventTarget.INSIDER
            )
        )

        // Navigate to MainFR with TripConfirm for the widget size
        lifecycleScope.launch {
            // Exceptions thrown inside the launched coroutine are caught here and logged, so a
            // failed lookup or navigation does not propagate out of the coroutine.
            try {
                // Try to get current location for origin
                val currentLocationResult = locationManager.getCurrentLocation()
                // Every navigation below depends on a successful location lookup. On any other
                // result the widget tap only logs a warning and the user stays on the current
                // screen.
                if (currentLocationResult is com.bridatix.location.LocationResult.Success) {
                    val currentLocation = currentLocationResult.location

                    // Create origin address (current location)
                    val originAddress = MyAddressesModel(
                        shortTitle = PoKeys.get(PoKeyProperties.searchAddressLocationItemMyLocationTitle),
                        location = MyLocation(
                            latitude = currentLocation.latitude,
                            longitude = currentLocation.longitude
                        ),
                        selectAddressType = com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType.ORIGIN,
                        isAddButtonVisible = true
                    )

                    // Parse address type from widget parameters; invalid values become null
                    val addressTypeEnum = try {
                        // A missing addressType gives null without throwing. An unknown name
                        // throws and is mapped to null, so the destination can still be built with
                        // no address type.
                        addressType?.let { com.bridatix.base.basepackage.domain.entitiy.type.AddressType.valueOf(it) }
                    } catch (e: Exception) {
                        null
                    }

                    // Create destination address if available
                    val destinationAddress = if (dest.isNullOrEmpty().not()) {
                        // Use widget parameters to create destination
                        MyAddressesModel(
                            null,
                            null,
                            addressTypeEnum,
                            mainText,
                            dest,
                            selectAddressType = com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType.DESTINATION
                        )
                    } else {
                        null
                    }

                    // Create addresses list
                    val addresses = arrayListOf<MyAddressesModel>()
                    // The origin is always index 0. A destination is appended as index 1 only when
                    // dest is non-empty, so the list holds one or two entries.
                    addresses.add(originAddress)

                    if (destinationAddress != null) {
                        addresses.add(destinationAddress)
                    }

                    Timber.d("Widget: Created ${addresses.size} addresses - placeId=$dest, mainText=$mainText")

                    // Create TripConfirmArgsModel
                    val tripConfirmArgs = TripConfirmArgsModel(
                        addressModels = addresses,
                        isEBikeAvailable = false,
                        businessType = businessType // Use the parsed business type from URI
                    )

                    // If has booking, navigate to MainFR for cancel
                    if (hasBooking) {
                        // A booking takes precedence: the partner deep link and shortcut bundles
                        // are never built in this case.
                        Timber.d("Widget: hasBooking=true, navigating to MainFR for cancel")
                        innerNavController?.navigate(
                            R.id.mainFr,
                            bundleOf("widgetTripConfirmArgs" to tripConfirmArgs)
                        )
                    } else {
                        // Partner ride_request deep link: pass its parameters to MainFR in a bundle
                        if (uri != null && PartnerRideRequestDeeplink.isPartnerRideRequestUri(uri)) {
                            val params = PartnerRideRequestDeeplink.parse(uri)
                            if (params != null) {
                                Timber.d("Partner: MainFR bundle (checkRules/demand MainFR'da)")
                                val bundle = bundleOf(
                                    "partnerRideDestLat" to params.destLatitude,
                                    "partnerRideDestLng" to params.destLongitude,
                                    "partnerRideSource" to params.source
                                )
                                // The origin coordinates are optional. Their keys are put only
                                // when present, so MainFR sees them absent rather than holding a
                                // default value.
                                params.originLatitude?.let { bundle.putDouble("partnerRideOriginLat", it) }
                                params.originLongitude?.let { bundle.putDouble("partnerRideOriginLng", it) }
                                innerNavController?.navigate(R.id.mainFr, bundle)
                                // Returning here stops the fall-through to the argument-less
                                // navigation below.
                                return@launch
                            }
                            // Reached when the URI looks like a partner ride request but parse
                            // returns null. MainFR then opens without any partner arguments.
                            innerNavController?.navigate(R.id.mainFr)
                        } else {
                            // MainFR'a widget shortcut parametreleriyle yönlendir
                            Timber.d("Widget: MainFR widget shortcut parametreleriyle yönlendiriliyor")
                            // Each of the three values may be null. The address type is null when
                            // addressType was missing or not a valid constant.
                            innerNavController?.navigate(
                                R.id.mainFr,
                                bundleOf(
                                    "widgetShortcutTitle" to mainText,
                                    "widgetShortcutPlaceId" to dest,
                                    "widgetShortcutAddressType" to addressTypeEnum?.name
                                )
                            )
                        }
                    }
                } else {
                    Timber.w("Widget: Failed to get current location")
                }
            } catch (e: Exception) {
                Timber.e(e, "Widget: Error in handleWidgetOpenTripConfirm")
            }
        }
    }


    private fun handleWidgetAddAddress(addressType: AddressType, uri: android.net.Uri? = null) {
        Timber.d("Widget: Handling add address for type: $addressType")

        // Get widget size parameter
        uri?.getQueryParameter("widgetSize")

        // Log widget click event - determine type from addressType
        val widgetName = when (addressType) {
            // Any other AddressType value is tracked as "Unknown", but the navigation below still
            // runs.
            AddressType.HOME -> "Add Home Address"
            AddressType.WORK -> "Add Work Address"
            else -> "Unknown"
        }
        viewModel.trackEvent(
            EventTypesNew.WIDGET_CLICKED, mapOf(
                PropertyName.WIDGET_ACTION.toString() to widgetName
            ), listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE,
                EventTarget.INSIDER
            )
        )

        // Navigate to SearchPlaceFR with proper back stack
        // First MainFR, then SavedPlaceFR, then SearchPlaceFR
        try {
            // Navigate to MainFR first
            innerNavController?.navigate(R.id.mainFr)

            // Then navigate to SavedPlaceFR
            innerNavController?.navigate(
                R.id.savedPlaceFR
            )
            // The order of these three calls builds the back stack, so Back from search returns to
            // SavedPlaceFR and then MainFR. If a later call throws, the earlier destinations stay
            // on the stack.
            val argsModel = SearchPlaceFRArgsModel(addressType)
            innerNavController?.navigate(
                R.id.searchPlaceFR,
                bundleOf("argsModel" to argsModel)
            )
            Timber.d("Widget: Navigated to SearchPlaceFR with back stack")
        } catch (e: Exception) {
            Timber.e(e, "Widget: Failed to create back stack for SearchPlaceFR")
        }
    }

    private fun handleWidgetSelectAddress(uri: android.net.Uri? = null) {
        Timber.d("Widget: Handling select address")

        // Get widget size parameter
        uri?.getQueryParameter("widgetSize")

        // Log widget click event
        viewModel.trackEvent(
            EventTypesNew.WIDGET_CLICKED, mapOf(
                PropertyName.WIDGET_ACTION.toString() to "Search"
            ), listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE,
                EventTarget.INSIDER
            )
        )

        // Navigate to MainFR with TAG flow type
        navigateToMainFrWithFlowType(BusinessType.TAG)
    }

    private fun handleWidgetSettings(uri: android.net.Uri? = null) {
        Timber.d("Widget: Handling settings")

        // Get widget size parameter
        uri?.getQueryParameter("widgetSize")

        // Log widget click event
        viewModel.trackEvent(
            EventTypesNew.WIDGET_CLICKED, mapOf(
                PropertyName.WIDGET_ACTION.toString() to "Settings"
            ), listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE,
                EventTarget.INSIDER
            )
        )

        try {
            // Open application settings
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A "package:<name>" URI points the details screen at this app's own entry.
            intent.data = android.net.Uri.fromParts("package", requireContext().packageName, null)
            // NEW_TASK makes the Settings screen start in a separate task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            Timber.d("Widget: Opened application settings")
        } catch (e: Exception) {
            // This covers the case where startActivity throws, such as no activity handling the
            // intent. The user then gets no feedback beyond this log.
            Timber.e(e, "Widget: Failed to open application settings")
        }
    }

    // Booking shortcut handling methods
    private fun handleBookingShortcutTag() {
        // Tracking happens before the screen check, so the shortcut click is recorded even when no
        // navigation follows.
        trackBookingShortcutClick(EventTypesNew.FORCE_TOUCH_TAG_CLICKED)

        viewLifecycleOwner.lifecycleScope.launch {
            // When this returns true, the current screen is left as is and the coroutine ends
            // without navigating.
            if (shouldKeepCurrentScreenForForceTouch()) return@launch
            try {
                innerNavController?.navigate(
                    R.id.mainFr,
                    bundleOf("launcherShortcutFlowType" to "TAG")
                )
            } catch (e: Exception) {
                Timber.e(e, "BookingShortcut: Failed to navigate to MainFR for TAG shortcut")
            }
        }
    }

    private fun handleBookingShortcutHome() {
        trackBookingShortcutClick(EventTypesNew.FORCE_TOUCH_HOME_CLICKED)

        viewLifecycleOwner.lifecycleScope.launch {
            // Same guard as the TAG shortcut: the click is already tracked, and navigation is
            // skipped when this returns true.
            if (shouldKeepCurrentScreenForForceTouch()) return@launch
            try {
                innerNavController?.navigate(
                    R.id.mainFr,
                    bundleOf("launcherShortcutAddressType" to "HOME")
                )
            } catch (e: Exception) {
                Timber.e(e, "BookingShortcut: Failed to navigate to MainFR for home shortcut")
            }
        }
    }

}
