/*
 * Lets the user pick an address by moving a map owned by a parent screen, which this fragment
 * steers through childToParentInterface calls. The parent sends results back through
 * getParentResult. Each "geocoder_result" bundle updates myModel and turns the apply button on or
 * off. Apply either confirms at once or first shows the drive preferences sheet, then pops back
 * with myModel and logs a PICKUP_CONFIRMED event. When confirmPickupVariant is 2, it also shows up
 * to two nearby sticky locations as markers and selectable rows. Their reverse-geocoded labels are
 * cached in the view model and refreshed by one cancellable job.
 */
package com.bridatix.selectaddress.presentation

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.model.LatLng
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.StickyLocation
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visible
import com.bridatix.drivepreferences.data.BookingPreferencesConfigParser
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.location.LocationResult
import com.bridatix.login.databinding.FragmentSelectFromMapBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.resource.R

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlin.coroutines.resume
import kotlin.math.ln

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Acts as a child of a map host: it never touches the map directly, and all camera, marker and
 * polyline work goes through childToParentInterface.
 */
@AndroidEntryPoint
class SelectFromMapFR :
    Hilt_SelectFromMapFR<FragmentSelectFromMapBinding, SelectFromMapVM>(),
    ParentToChildInterface {

    /**
     * argsModel carries the texts, the optional start point, cameFromTripConfirm, vehicleTypeId,
     * isToros, screenName and confirmPickupVariant that drive every branch below.
     */
    private val args: SelectFromMapFRArgs by navArgs()
    /**
     * Holds the latest address from the parent. It is overwritten by each geocoder result, even a
     * null one, and is what confirmPickupAndDismiss pops back with.
     */
    private var myModel: MyAddressesModel? = null
    /**
     * Holds the first non-null address, used as the baseline for the DELTA property. The view
     * model flag isInitFirstAddress decides which result this is.
     */
    private var myFirstInitModel: MyAddressesModel? = null

    private var permissionHandler: PermissionHandler? = null

    // Guards against confirming the pickup more than once
    private var isConfirmInProgress = false
    /**
     * Holds the running reverse-geocode job for sticky rows. It is cancelled whenever a new sticky
     * list arrives, so results for an older list cannot overwrite newer labels.
     */
    private var stickyGeocodeJob: Job? = null
    /**
     * Makes the automatic location request happen only the first time onResume finds the
     * permission granted.
     */
    private var isInitialLocationRequested = false

    override fun initView() {
        // Bound before the PermissionHandler is built on the same manager, and unbound in
        // onDestroy.
        viewModel.permissionManager.bind(this)
        // The SELECT_ON_MAP event is tracked only when the caller passed a non-empty screen name.
        if (args.argsModel.screenName.isNotEmpty()) {
            viewModel.trackEvent(
                eventName = EventTypesNew.SELECT_ON_MAP,
                eventProperties = mapOf(PropertyName.TRIGGER_POINT.toString() to args.argsModel.screenName)
            )
        }
        permissionHandler = PermissionHandler(viewModel.permissionManager, viewLifecycleOwner.lifecycleScope)
        viewBindingScope {
            val model = args.argsModel
            btnApply.btnApply.setText(model.btnText)
            tvTitle.setText(model.titleText)
            tvDescText.setText(model.descText)
            // The apply button stays disabled until a geocoder result arrives with isDisable
            // false.
            setViewDisable()
        }
        val zoomLvl = viewModel.getZoomLvl(args.argsModel.cameFromTripConfirm)
        // With a start point the camera animates to it; without one the parent animates to its own
        // location with isSelectFromMap set. getCurrentLocation repeats the same choice.
        args.argsModel.startPointLatLng?.let { latlng ->
            childToParentInterface?.onAnimateToDifferentLocation(
                zoomLvl.toFloat(),
                haveBottomPadding = false,
                target = latlng,
            )
        } ?: run {
            childToParentInterface?.onAnimateToLocation(
                zoom = zoomLvl.toFloat(),
                haveBottomPadding = false,
                isSelectFromMap = true
            )
        }
        childToParentInterface?.onClearCluster()

        // The callback is tied to the view lifecycle, so it is removed with the view. It replaces
        // the default pop with navBack's cleanup.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navBack()
        }
    }

    private fun radiusToZoom(radiusMeters: Double): Float {
        val discRadiusPx = 500.0
        return (16 - ln(radiusMeters * 1.5 / discRadiusPx) / ln(2.0))
            .toFloat().coerceIn(14f, 20f)
    }

    /**
     * Gives the same disabled look as the disabled branch of actionGeocoderResult, except that the
     * address text colour is left unchanged.
     */
    private fun setViewDisable() {
        viewBindingScope {
            ivStart.setSafeDrawable(R.drawable.ic_arrival_unselect_origin)
            btnApply.btnRootView.setBackgroundResource(R.drawable.background_rectangle_radius_full_8_button_disabled)
            btnApply.btnApply.isEnabled = false
        }
    }

    /**
     * Tells the parent the pin is released, clears the polyline, sticky markers and polygon, then
     * pops this screen.
     */
    private fun navBack() {
        childToParentInterface?.getChildResult(
            "address_result",
            bundleOf("pinState" to false)
        )
        childToParentInterface?.onRemovePolyline()
        childToParentInterface?.onClearStickyLocationMarkers()
        viewModel.removePolygon()

        // The back-button event is logged only on the trip-confirm path.
        if (args.argsModel.cameFromTripConfirm) viewModel.trackEvent(
            EventTypesNew.BACK_BUTTON_CLICKED,
            mapOf(PropertyName.PAGE_NAME.toString() to "SELECT_FROM_MAP")
        )

        navigateBack()
    }

    override fun initListeners() {
        viewBindingScope {
            btnApply.btnApply.setOnClickListener {
                onApplyClicked()
            }

            ivLocate.setOnClickListener {
                getCurrentLocation()
            }

            // The bubble is shown only in the denied state, and tapping it opens the system
            // settings for the app.
            mapLocationStatusBubble.root.setOnClickListener {
                viewModel.permissionManager.openAppSettings()
            }
        }
    }

    /**
     * Chooses between confirming at once and showing the drive preferences sheet first. The sheet
     * path needs all four conditions; for example, a vehicleTypeId of 0 or a courier type confirms
     * straight away.
     */
    private fun onApplyClicked() {
        val vehicleTypeId = args.argsModel.vehicleTypeId
        // Courier rides skip the drive preferences sheet
        val isCourier = TripVehicleTypes.fromId(vehicleTypeId)?.isCourier == true
        val isEligible = args.argsModel.cameFromTripConfirm &&
                vehicleTypeId > 0 &&
                !isCourier &&
                BookingPreferencesConfigParser.hasPreferencesFor(
                    json = viewModel.bookingPreferencesConfigJson,
                    vehicleTypeId = vehicleTypeId
                )

        // The "ask every trip" setting is only fetched on the eligible path.
        if (!isEligible) {
            confirmPickupAndDismiss()
            return
        }

        // Launched in the view lifecycle scope, so the work is cancelled if the view is destroyed
        // while the setting is still loading.
        viewLifecycleOwner.lifecycleScope.launch {
            // A thrown error becomes null here, so a failed fetch still leads to the sheet.
            val askEveryTrip = runCatching {
                viewModel.getBookingPreferencesAskEveryTrip()
            }.getOrNull()
            if (askEveryTrip == false) {
                // Only an explicit false skips the sheet; a null or failed
                // result shows it.
                confirmPickupAndDismiss()
                return@launch
            }
            // The sheet is pushed before the observer is attached, because observeSheetDismissThen
            // looks up the sheet's back stack entry and needs it to exist.
            safeNavigate(
                SelectFromMapFRDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId)
            )
            observeSheetDismissThen { confirmPickupAndDismiss() }
        }
    }

    /**
     * Runs [action] once the drive preferences sheet's back stack entry is
     * destroyed, and only when the sheet stored a confirmation in the current
     * entry's saved state. Runs [action] right away when the sheet is not on
     * the back stack.
     */
    private fun observeSheetDismissThen(action: () -> Unit) {
        // getBackStackEntry throws when the destination is not on the back stack. runCatching
        // turns that into null, and the action then runs at once.
        val entry = runCatching {
            findNavController().getBackStackEntry(com.bridatix.login.R.id.drivePreferencesBottomSheetFR)
        }.getOrNull() ?: run {
            action()
            return
        }
        // The sheet entry reaches ON_DESTROY when it is popped. Only then is the confirmation flag
        // read.
        entry.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && isAdded) {
                    // Reads the flag from whatever entry is current after the pop, which is this
                    // fragment's entry. Removing the flag means it cannot trigger a later confirm.
                    // A missing flag or an error counts as false, so closing the sheet without
                    // confirming leaves this screen open.
                    val confirmed = runCatching {
                        findNavController().currentBackStackEntry
                            ?.savedStateHandle
                            ?.remove<Boolean>("drivePreferencesConfirmed")
                            ?: false
                    }.getOrDefault(false)
                    if (confirmed) action()
                }
            }
        )
    }

    private fun confirmPickupAndDismiss() {
        // The flag is set once and never cleared in this class, so only the first call does
        // anything, whichever path reaches it.
        if (isConfirmInProgress) return
        isConfirmInProgress = true

        // Sends the parent the same notifications as navBack, but does not call removePolygon.
        childToParentInterface?.getChildResult(
            "address_result",
            bundleOf("pinState" to false)
        )
        childToParentInterface?.onRemovePolyline()
        childToParentInterface?.onClearStickyLocationMarkers()

        // Returns the picked address to the previous destination under "key". The analytics below
        // run after the pop is requested.
        popBackWithBundle(
            key = "key",
            data = myModel
        )
        val variant = viewModel.progressBarVariant
        val confirmPickupVariant = args.argsModel.confirmPickupVariant
        // A missing location on either side gives 0, and the result is whole metres
        // truncated, e.g. 12.7 m gives 12.
        val distanceFromFirstInit = myFirstInitModel?.location?.let { myModel?.location?.distanceTo(it) }
            ?.toInt() ?: 0

        // Both branches send the same keys. DELTA is the whole-metre distance from the first
        // address when it is above zero, and 0 otherwise; for example, a move of 12.7 m logs 12.
        val properties: Map<String, Any> = if (distanceFromFirstInit > 0) {
            val delta = myModel?.location?.distanceTo(myFirstInitModel?.location)
                ?.toInt() ?: 0
            mapOf(
                PropertyName.DELTA.toString() to delta,
                PropertyName.IS_TOROS.toString() to args.argsModel.isToros,
                PropertyName.PROGRESS_BAR_VARIANT.toString() to variant,
                PropertyName.CONFIRM_PICKUP_VARIANT.toString() to confirmPickupVariant
            )
        } else {
            mapOf(
                PropertyName.DELTA.toString() to 0,
                PropertyName.IS_TOROS.toString() to args.argsModel.isToros,
                PropertyName.PROGRESS_BAR_VARIANT.toString() to variant,
                PropertyName.CONFIRM_PICKUP_VARIANT.toString() to confirmPickupVariant
            )
        }
        // The same event and properties go to all five targets listed.
        viewModel.trackEvent(
            eventName = EventTypesNew.PICKUP_CONFIRMED,
            eventProperties = properties,
            listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE,
                EventTarget.INSIDER,
                EventTarget.ADJUST,
                EventTarget.DENGAGE
            )
        )
    }

    /**
     * Asks the shared base helper for the device location. Only a Success result moves the camera,
     * and it uses the same start-point-or-own-location choice as initView; any other result does
     * nothing.
     */
    private fun getCurrentLocation() {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = getBaseCurrentLocation()
            if (result is LocationResult.Success) {
                val zoomLvl = viewModel.getZoomLvl(args.argsModel.cameFromTripConfirm)
                val loc = result.location
                args.argsModel.startPointLatLng?.let { latlng ->
                    childToParentInterface?.onAnimateToDifferentLocation(
                        zoomLvl.toFloat(),
                        haveBottomPadding = false,
                        target = latlng,
                    )
                } ?: run {
                    childToParentInterface?.onAnimateToLocation(
                        zoom = zoomLvl.toFloat(),
                        haveBottomPadding = false,
                        isSelectFromMap = true
                    )
                }
                return@launch
            }
        }
    }

    /**
     * Handles a "geocoder_result" bundle with a parcelable "model" and an "isDisable" flag, which
     * defaults to false, so a bundle without it enables the button.
     */
    private fun actionGeocoderResult(data: Bundle) {
        viewBindingScope {
            val model = data.getParcelable<MyAddressesModel>("model")
            val isDisableState = data.getBoolean("isDisable", false)
            myModel = model
            if (model != null) {
                // compareAndSet lets only the first non-null model seen through this view model
                // become the baseline; every later result skips this.
                if (viewModel.isInitFirstAddress.compareAndSet(false, true)) {
                    myFirstInitModel = model
                }
                // On variant 2 the pin position is pushed to the view model. Missing coordinates
                // default to 0.0, and a point with both at exactly 0.0 is not sent.
                if (args.argsModel.confirmPickupVariant == 2) {
                    val loc = model.location
                    if (loc != null) {
                        val lat = loc.latitude ?: 0.0
                        val lng = loc.longitude ?: 0.0
                        if (lat != 0.0 || lng != 0.0) {
                            viewModel.updatePinLocation(LatLng(lat, lng))
                        }
                    }
                }
            }
            // A null or blank mainText leaves the previous address text in place.
            if (!model?.mainText.isNullOrBlank()) {
                etAddress.setText(myModel?.mainText ?: "")
            }

            // One flag switches the pin icon, button background, enabled state and text colour
            // together.
            if (isDisableState) {
                ivStart.setSafeDrawable(R.drawable.ic_arrival_unselect_origin)
                btnApply.btnRootView.setBackgroundResource(R.drawable.background_rectangle_radius_full_8_button_disabled)
                btnApply.btnApply.isEnabled = false
                etAddress.setSafeColor(R.color.text_tertiary)
            } else {
                ivStart.setSafeDrawable(R.drawable.ic_arrival_origin)
                btnApply.btnRootView.setBackgroundResource(R.drawable.background_rectangle_radius_full_8_color_button_primary)
                btnApply.btnApply.isEnabled = true
                etAddress.setSafeColor(R.color.text_secondary)
            }
        }
    }

    override fun initObservers() {
        // Everything below applies only to confirmPickupVariant 2; other variants register no
        // observers here.
        if (args.argsModel.confirmPickupVariant != 2) return

        childToParentInterface?.onBringMapPinToFront()

        // Sticky locations are fetched around the start point only. Without one, nothing is
        // fetched.
        args.argsModel.startPointLatLng?.let { pickup ->
            viewModel.fetchStickyLocations(pickup.latitude, pickup.longitude)
        }

        viewBindingScope {
            // Each row maps to index 0 or 1 of the current list, and a tap on a row whose index is
            // missing is ignored.
            stickyRow1.setOnClickListener {
                val loc = viewModel.nearestTwoStickyLocations.value.getOrNull(0) ?: return@setOnClickListener
                viewModel.selectStickyLocation(loc)
            }
            stickyRow2.setOnClickListener {
                val loc = viewModel.nearestTwoStickyLocations.value.getOrNull(1) ?: return@setOnClickListener
                viewModel.selectStickyLocation(loc)
            }
            tvStickyListTitle.setText(PoKeys.get(PoKeyProperties.confirmPickupNearbyLocations))
        }

        viewModelScope {
            // For each new list, markers are shown or cleared, row texts are filled, geocoding
            // restarts and the row highlight is refreshed. The marker highlight is applied again
            // after showing, so new markers reflect the current selection.
            collectFlow(viewModel.nearestTwoStickyLocations) { locations ->
                if (locations.isEmpty()) {
                    childToParentInterface?.onClearStickyLocationMarkers()
                } else {
                    childToParentInterface?.onShowStickyLocationMarkers(
                        locations = locations,
                        iconRes = R.drawable.ic_sticky_location_ring,
                        onMarkerClick = { viewModel.selectStickyLocation(it) }
                    )
                    applyStickyMarkerSelection(viewModel.selectedStickyLocation.value)
                }
                updateStickyListAddressTexts(locations)
                geocodeStickyAddresses(locations)
                viewModel.selectedStickyLocation.value?.let { updateStickyRowSelection(it) }
            }
        }

        viewModelScope {
            // A non-null selection swaps the default description for the sticky list and gives
            // haptic feedback. Null restores the default views.
            collectFlow(viewModel.selectedStickyLocation) { selected ->
                applyStickyListVisibility(selected)
                applyStickyMarkerSelection(selected)
                if (selected != null) {
                    vibrateOnSnap()
                }
            }
        }

        viewModelScope {
            // Each snap event moves the camera to the sticky point at the same zoom initView uses.
            collectFlow(viewModel.snapAnimateEvent) { location ->
                childToParentInterface?.onAnimateToDifferentLocation(
                    zoom = viewModel.getZoomLvl(args.argsModel.cameFromTripConfirm).toFloat(),
                    haveBottomPadding = false,
                    target = LatLng(location.lat, location.lon)
                )
            }
        }
    }

    /**
     * Markers are matched by h3Index15. A null selection leaves every marker on the default ring
     * icon.
     */
    private fun applyStickyMarkerSelection(selected: StickyLocation?) {
        childToParentInterface?.onUpdateStickyMarkerSelection(
            selectedH3Index = selected?.h3Index15,
            defaultIconRes = R.drawable.ic_sticky_location_ring,
            highlightIconRes = R.drawable.ic_sticky_highlight
        )
    }

    /**
     * Fills only the first two rows with coordinate text. A missing second location leaves row two
     * unchanged.
     */
    private fun updateStickyListAddressTexts(locations: List<StickyLocation>) {
        viewBindingScope {
            locations.getOrNull(0)?.let { tvStickyAddress1.setText(formatStickyAddress(it)) }
            locations.getOrNull(1)?.let { tvStickyAddress2.setText(formatStickyAddress(it)) }
        }
    }

    /**
     * The selected state hides the default address container and description and shows the sticky
     * list, then marks the chosen row.
     */
    private fun applyStickyListVisibility(selected: StickyLocation?) {
        viewBindingScope {
            if (selected != null) {
                llContainer.gone()
                tvDescText.gone()
                stickyListContainer.visible()
                updateStickyRowSelection(selected)
            } else {
                llContainer.visible()
                tvDescText.visible()
                stickyListContainer.gone()
            }
        }
    }

    private fun updateStickyRowSelection(selected: StickyLocation) {
        viewBindingScope {
            // Anything that does not match index 0 highlights row two, including a selection that
            // is not in the current list.
            val isFirstSelected = viewModel.nearestTwoStickyLocations.value
                .getOrNull(0)?.h3Index15 == selected.h3Index15
            stickyRow1.setBackgroundResource(
                if (isFirstSelected) R.drawable.background_rectangle_radius_full_8_border_green
                else R.drawable.background_rectangle_radius_full_12_background_icon
            )
            stickyRow2.setBackgroundResource(
                if (isFirstSelected) R.drawable.background_rectangle_radius_full_12_background_icon
                else R.drawable.background_rectangle_radius_full_8_border_green
            )
            ivStickyIcon1.setSafeDrawable(
                if (isFirstSelected) R.drawable.ic_sticky_selected else R.drawable.ic_arrival_pin
            )
            ivStickyIcon2.setSafeDrawable(
                if (isFirstSelected) R.drawable.ic_arrival_pin else R.drawable.ic_sticky_selected
            )
        }
    }

    /**
     * Uses the default locale, so the separators can vary. For example, lat 41.0 and lon 29.123456
     * give "41.00000, 29.12346" in an English locale.
     */
    private fun formatStickyAddress(loc: StickyLocation): String {
        return String.format("%.5f, %.5f", loc.lat, loc.lon)
    }

    private fun geocodeStickyAddresses(locations: List<StickyLocation>) {
        // The previous job is cancelled even when the new list is empty.
        stickyGeocodeJob?.cancel()
        if (locations.isEmpty()) return

        // Rows get a cached label or coordinates at once, so they are never left empty while
        // geocoding runs.
        viewBindingScope {
            locations.getOrNull(0)?.let { loc ->
                tvStickyAddress1.setText(viewModel.getCachedStickyAddress(loc.h3Index15) ?: formatStickyAddress(loc))
            }
            locations.getOrNull(1)?.let { loc ->
                tvStickyAddress2.setText(viewModel.getCachedStickyAddress(loc.h3Index15) ?: formatStickyAddress(loc))
            }
        }

        // Only locations with no cached label are geocoded. When every location already has one,
        // no job starts.
        val uncached = locations.filter { viewModel.getCachedStickyAddress(it.h3Index15) == null }
        if (uncached.isEmpty()) return

        // Runs on the IO dispatcher one location at a time. A failed or empty lookup caches the
        // coordinate text instead, so that location is not looked up again.
        stickyGeocodeJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            for (loc in uncached) {
                val address = runCatching { reverseGeocode(loc.lat, loc.lon) }.getOrNull()
                // Stops a cancelled job before it writes to the cache or the views.
                ensureActive()
                viewModel.cacheStickyAddress(loc.h3Index15, address ?: formatStickyAddress(loc))
            }
            // Switches back to the main thread and sets both rows from the cache once, after all
            // lookups are done.
            withContext(Dispatchers.Main) {
                viewBindingScope {
                    locations.getOrNull(0)?.let { loc ->
                        viewModel.getCachedStickyAddress(loc.h3Index15)?.let { tvStickyAddress1.setText(it) }
                    }
                    locations.getOrNull(1)?.let { loc ->
                        viewModel.getCachedStickyAddress(loc.h3Index15)?.let { tvStickyAddress2.setText(it) }
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private suspend fun reverseGeocode(lat: Double, lon: Double): String? {
        val geocoder = Geocoder(context ?: return null, Locale.getDefault())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return suspendCancellableCoroutine { cont ->
                geocoder.getFromLocation(lat, lon, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        cont.resume(addresses.firstOrNull()?.let { formatGeocoderAddress(it) })
                    }
                    override fun onError(errorMessage: String?) {
                        cont.resume(null)
                    }
                })
            }
        }
        return geocoder.getFromLocation(lat, lon, 1)?.firstOrNull()?.let { formatGeocoderAddress(it) }
    }

    @Suppress("DEPRECATION")
    private fun vibrateOnSnap() {
        try {
            val ctx = context ?: return
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (ctx.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)
                    ?.defaultVibrator
            } else {
                ctx.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            }
            vibrator?.vibrate(
                VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } catch (_: Exception) { }
    }

    /**
     * Fields are tried in order: street plus feature, feature, street, sub-admin area, then
     * coordinates. For example, street "Main St" and feature "12" give "Main St 12".
     */
    private fun formatGeocoderAddress(address: Address): String {
        val street = address.thoroughfare ?: ""
        val feature = address.featureName ?: ""
        val subAdminArea = address.subAdminArea ?: ""
        return when {
            street.isNotBlank() && feature.isNotBlank() -> "$street $feature"
            feature.isNotBlank() -> feature
            street.isNotBlank() -> street
            subAdminArea.isNotBlank() -> subAdminArea
            else -> String.format("%.5f, %.5f", address.latitude, address.longitude)
        }
    }


    /**
     * Marks the title as a heading and hides the locate icon from screen readers.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
            ivLocate.accessibility {
                decorative()
            }
        }
    }

    /**
     * Only two keys are handled. "back_press_result" runs the same path as the system back button,
     * and any other key is ignored.
     */
    override fun getParentResult(key: String, data: Bundle) {
        if (key == "back_press_result") {
            navBack()
            return
        }
        if (key == "geocoder_result") {
            actionGeocoderResult(data)
        }
    }

    /**
     * Called on every resume, so the view updates after the user returns from the settings screen.
     */
    private fun checkLocationPermissionState() {
        if (viewModel.permissionManager.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationPermissionGranted()
        } else {
            locationPermissionDenied()
        }
    }

    /**
     * Hides the locate button and shows the bubble that leads to app settings.
     */
    private fun locationPermissionDenied() {
        viewBindingScope {
            ivLocate.gone()
            mapLocationStatusBubble.root.visible()
            mapLocationStatusBubble.tvBubbleTitle.setText(
                PoKeys.get(PoKeyProperties.selectAddressFromMapLocationPermission)
            )
        }
    }

    private fun locationPermissionGranted() {
        viewBindingScope {
            ivLocate.visible()
            // The first grant seen triggers one automatic location request. Later resumes only
            // toggle the views.
            if (!isInitialLocationRequested) {
                isInitialLocationRequested = true
                getCurrentLocation()
            }
            mapLocationStatusBubble.root.gone()
        }
    }

    /**
     * A null receiver, argument or coordinate is treated as 0.0. Location.distanceBetween writes
     * the distance in metres into results[0].
     */
    private fun MyLocation?.distanceTo(other: MyLocation?): Float {
        val results = FloatArray(1)
        Location.distanceBetween(
            this?.latitude ?: 0.0, this?.longitude ?: 0.0,
            other?.latitude ?: 0.0, other?.longitude ?: 0.0,
            results
        )
        return results[0]
    }

    override fun onResume() {
        super.onResume()
        // Permission state is checked on every resume, not only once in initView.
        checkLocationPermissionState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bind in initView.
        viewModel.permissionManager.unbind()
    }
}
