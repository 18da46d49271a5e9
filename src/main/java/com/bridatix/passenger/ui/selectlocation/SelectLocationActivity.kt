/*
 * Lets a passenger build an ordered route of origin, optional stops and destination by text
 * search, saved places, current location or the point under a pin at the map's center. Depending
 * on how it was opened, it then either opens trip confirmation or sends a stop-update request for
 * a running trip. The editable rows live in the view model's addressPointData and the row being
 * edited in selectedAdapterPosition. Every post of that list runs addressPointDataObserver, which
 * retypes the rows, rebuilds the destination request list and rebuilds or refreshes the adapter.
 * onCreate reads the intent before building the first rows, and configValue caps how many rows may
 * exist.
 */
package com.bridatix.passenger.ui.selectlocation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.bridatix.base.BaseActivity
import com.bridatix.common.ext.disable
import com.bridatix.common.ext.enable
import com.bridatix.common.ext.requestLocationUpdates
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.setupUI
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.components.poeditorcomponents.PoTextView
import com.bridatix.commonui.fragments.martialertdialog.DialogButtonBackground
import com.bridatix.commonui.fragments.martialertdialog.MartiAlertDialog
import com.bridatix.commonui.utils.PermissionManager
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.logOnClick
import com.bridatix.domain.repos.ScarletRepo
import com.bridatix.model.enums.AddressPointTypes
import com.bridatix.model.enums.AddressType
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.mopedmodels.LatLonModel
import com.bridatix.model.mopedmodels.asLatLonModel
import com.bridatix.model.passengermodels.ExtraStopInfo
import com.bridatix.model.passengermodels.GetAddressModel
import com.bridatix.model.passengermodels.LocationSearchResultModel
import com.bridatix.model.passengermodels.TextChangeData
import com.bridatix.model.passengermodels.UpdateStopsModel
import com.bridatix.model.request.passengerrequest.AddressSearchRequest
import com.bridatix.model.request.passengerrequest.ExtraStopsRequest
import com.bridatix.model.request.passengerrequest.UpdateStopReq
import com.bridatix.model.response.SocketCommand
import com.bridatix.passenger.R
import com.bridatix.passenger.adapters.AddressPointAdapter
import com.bridatix.passenger.adapters.OtherAddressAdapter
import com.bridatix.passenger.adapters.SearchResultAdapter
import com.bridatix.passenger.databinding.ActivityPassengerSelectLocationBinding
import com.bridatix.passenger.ext.navigateToTripSummary
import com.bridatix.passenger.fragments.stopsdialog.UpdateStopsDialogFragment
import com.bridatix.passenger.helpers.CustomItemTouchHelper
import com.bridatix.passenger.ui.booking.TripConfirmActivity
import com.bridatix.passenger.ui.main.PassengerMainActivity
import com.bridatix.passenger.ui.savedplace.SavedPlaceActivity
import com.bridatix.passenger.ui.tripstarted.TripStartedActivity
import com.tinder.scarlet.LifecycleState
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Collections
import java.util.Locale

/**
 * Implements OnMapReadyCallback so that the getMapAsync call in initMap reports back to
 * onMapReady, which stores the map and sets its initial camera.
 */
class SelectLocationActivity :
    BaseActivity<ActivityPassengerSelectLocationBinding, SelectLocationViewModel>(
        ActivityPassengerSelectLocationBinding::class,
        SelectLocationViewModel::class
    ),
    OnMapReadyCallback {
    /**
     * Stays null until onMapReady runs. Every use goes through a safe call, so listeners requested
     * before the map is ready are silently skipped.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created by initAddressPointAdapter when the list is rebuilt. It is reused for in-place
     * updateData calls, item-move notifications and the ItemTouchHelper attached in initCallback.
     */
    private var rvAdapter: AddressPointAdapter? = null
    /**
     * Injected through Koin. It is only pushed to Started in onCreate when the screen was opened
     * from a running trip.
     */
    private val lifecycleRegistry: LifecycleRegistry by inject()

    private val returnToPassengerMain: Boolean? = false
    /**
     * Created on first use with the device's default locale. getAddress hands it to the platform
     * reverse geocoding call.
     */
    internal val geocoder by lazy {
        Geocoder(this, Locale.getDefault())
    }
    /**
     * Upper bound on the number of route rows, derived from the passenger config. A maximum of 1
     * stays 1, a missing maximum becomes 3 + 1 = 4, and a maximum of 2 becomes 3. The list
     * observer, deleteItemFromList, mapData and updateListItem all compare list sizes against it.
     */
    private val configValue: Int =
        when (localData.passengerConfig?.maxNumberOfStops) {
            1 -> 1
            else -> (localData.passengerConfig?.maxNumberOfStops ?: 3) + 1
        }
    /**
     * Built lazily so the listener is registered before the first checkPermissions call in
     * checkLocationPermission. The grant or denial result arrives in permissionListener.
     */
    private val permissionManager by lazy {
        PermissionManager(this).also {
            it.setPermissionListener(::permissionListener)
        }
    }
    /**
     * Must be registered at construction time, before the activity is started, as the result API
     * requires. Both OK and CANCELED reload the saved addresses so that edits made on the saved
     * places screen show up here.
     */
    private val savedAddressActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED)
                viewModel.getAddress()
        }

    /**
     * Restricted destination zones, obstructed routes and an exceeded route-change limit each get
     * a dedicated alert. Any other error type is reposted to errMsg unchanged.
     */
    private val localizedErrorMessageObserver: Observer<ErrorType?> =
        KtxUtils.observerNotNull { error ->
            when (error) {
                ErrorType.RESTRICTED_DESTINATION_ZONE, ErrorType.OBSTRUCTED_ROUTE -> {
                    KtxUtils.showAlert(
                        context = this,
                        message = PoKeys.routeChangeRestricted.value,
                    )
                }

                ErrorType.ROUTE_CHANGE_DEMAND_EXCEEDED_LIMIT -> {
                    KtxUtils.showAlert(
                        context = this,
                        message = PoKeys.routeChangeLimitExceeded.value,
                    )
                }

                else -> {
                    viewModel.errMsg.postValue(error)
                }
            }
        }

    /**
     * Each new result list replaces the whole adapter, copied into a mutable list. Tapping a
     * result goes to textSearchResultClickListener.
     */
    private val addressResultObserver: Observer<List<LocationSearchResultModel>?> =
        KtxUtils.observerNotNull {
            viewBinding.rvSearchResult.adapter =
                SearchResultAdapter(
                    context = this,
                    itemList = it.toMutableList(),
                    onItemClickListener = ::textSearchResultClickListener
                )
        }

    /**
     * Has an effect only when opened from a running trip. The save button is enabled at full
     * opacity when data changed, and disabled at half opacity otherwise. Outside trip mode the
     * emission is ignored.
     */
    private val dataChangedObserver: Observer<Boolean?> =
        KtxUtils.observerNotNull {
            if (viewModel.isCameFromTripStarted) {
                with(viewBinding.setAddressSelection) {
                    if (it) enable() else disable()
                    alpha = if (it) 1.0f else 0.5f
                }
            }
        }

    /**
     * Fed by onSetAddressClick in trip mode. A request with at least one stop goes to
     * updateRoutes. An empty stop list only shows an OK alert and sends nothing.
     */
    private val updateStopsObserver: Observer<UpdateStopReq?> =
        KtxUtils.observerNotNull {
            if (it.stops.isNotEmpty()) {
                viewModel.updateRoutes(it)
            } else {
                MartiAlertDialog.newInstance(
                    PoKeys.AlertToAddressIsEmpty.value,
                    null,
                    null,
                    getString(R.string.btn_ok),
                    background = DialogButtonBackground.BLACK
                ).show(supportFragmentManager, "")

            }
        }


    /**
     * Shows the confirmation dialog only when the response carries a price, truncated to an Int.
     * The stop count is taken from the last posted request. Closing the dialog through its
     * listener runs goBack.
     */
    private val updateStopsResponseObserver: Observer<UpdateStopsModel?> =
        KtxUtils.observerNotNull {
            it.price?.toInt()?.let { price ->
                UpdateStopsDialogFragment().newInstance(
                    price,
                    viewModel.tripId,
                    viewModel.updateStopReq.value?.stops?.size.toString(),
                    viewModel.totalPrice
                ).addListener { goBack() }
                    .show(supportFragmentManager)
            }

        }

    /**
     * Splits the saved addresses into the first home entry, the first work entry and all entries
     * of the "other" type. The others fill the saved list, and home and work drive their own
     * containers. The subtitle under home or work falls back from mainText to title3 when mainText
     * is null or empty.
     */
    private val getAddressObserver: Observer<List<GetAddressModel>?> =
        KtxUtils.observerNotNull { list ->
            with(viewBinding) {
                val workAddress =
                    list.firstOrNull { it.addressType == AddressType.ADDRESS_TYPE_WORK.id }
                val homeAddress =
                    list.firstOrNull { it.addressType == AddressType.ADDRESS_TYPE_HOME.id }
                rvSavedResult.adapter = OtherAddressAdapter(
                    context = this@SelectLocationActivity,
                    itemList = list.filter { it.addressType == AddressType.ADDRESS_TYPE_OTHER.id }
                        .toMutableList(),
                    isShown = false,
                    onItemClickListener = ::onSavedPlaceAdapterClickListener
                )
                setSavedPlaceVisibility(
                    poTextView = savedPlaceTitleHome,
                    address = homeAddress,
                    constraintLayout = homeContainer,
                    title = PoKeys.savedPlacesMyHomeAddress.value,
                    message = PoKeys.savedPlacesAddHome.value
                )
                setSavedPlaceVisibility(
                    poTextView = savedPlaceTitleWork,
                    address = workAddress,
                    constraintLayout = workContainer,
                    title = PoKeys.savedPlacesMyWorkAddress.value,
                    message = PoKeys.savedPlacesAddWork.value
                )
                cityCountry.text =
                    if (homeAddress?.mainText.isNullOrEmpty()) homeAddress?.title3 else homeAddress?.mainText
                cityCountryWork.text =
                    if (workAddress?.mainText.isNullOrEmpty()) workAddress?.title3 else workAddress?.mainText
            }
        }

    /**
     * The center pin is shown only while map selection is on. Camera listeners are installed only
     * if the selected row is still changeable. The idle listener is attached from inside the move
     * listener, so cameraIdleListener runs only after the camera has moved at least once in this
     * mode. Turning the mode off restores the button label and removes the idle and move-started
     * listeners.
     */
    private val selectFromMapObserver: Observer<Boolean?> =
        KtxUtils.observerNotNull {
            with(viewBinding) {
                centerOfMapPin.visibleIf(it)
                if (it) {
                    hideSoftKeyboard(false)
                    if (changeable()) {
                        setAddressSelection.text = PoKeys.SetAddress.value
                        googleMap?.setOnCameraMoveListener {
                            googleMap?.setOnCameraIdleListener {
                                cameraIdleListener()
                            }
                        }
                        googleMap?.setOnCameraMoveStartedListener { reason ->
                            onCameraMove(reason)
                        }
                    }
                } else {
                    setAddressSelection.text =
                        if (viewModel.isCameFromTripStarted) PoKeys.addressSavedPopupOk.value
                        else PoKeys.SelectAddress.value
                    googleMap?.setOnCameraIdleListener(null)
                    googleMap?.setOnCameraMoveStartedListener(null)
                }
            }
        }

    /**
     * Marks the row whose addressId equals the broadcast id as arrived, which makes it
     * unchangeable for changeable(). It then reposts the same list. isCameFromDelete is cleared
     * first, so the observer rebuilds the adapter rather than patching it.
     */
    private val arrivedDataObserver = KtxUtils.observerNotNull { driverId: Int ->
        viewModel.addressPointData.value?.firstOrNull { it.addressId == driverId }?.isArrived = true
        viewModel.isCameFromDelete.set(false)
        viewModel.addressPointData.postValue(viewModel.addressPointData.value)
    }

    /**
     * Scrolls first, then requests focus in a posted runnable. The view holder for the position
     * may not exist until the scroll has been laid out, and findViewHolderForAdapterPosition
     * returns null in that case.
     */
    private val selectAdapterPositionObserver: Observer<Int?> =
        KtxUtils.observerNotNull { position ->
            currentFocus?.clearFocus()
            viewBinding.rvAddress.layoutManager?.scrollToPosition(position)
            viewBinding.rvAddress.post {
                viewBinding.rvAddress.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
            }
        }

    /**
     * Runs on every post of addressPointData and is the single place where row roles are assigned.
     * With configValue 4: five rows only hide the add button. Two rows show it and become origin
     * and destination. Three or four rows hide it, mark the middle rows as stops, and flag the
     * last row as lastChild only when the count equals 4.
     */
    private val addressPointDataObserver: Observer<ArrayList<GetAddressModel>?> =
        KtxUtils.observerNotNull { list ->
            when {
                list.size > configValue -> {
                    viewBinding.ivAddAddressPoint.gone()
                    list.last().lastChild = true
                }

                list.size == 2 -> {
                    viewBinding.ivAddAddressPoint.visible()
                    list.last().lastChild = true
                    list.first().addressPointType = AddressPointTypes.ORIGIN
                    list.last().addressPointType = AddressPointTypes.DESTINATION
                    viewModel.origin = ExtraStopsRequest(
                        placeId = list.firstOrNull()?.placeId,
                        place = LatLonModel(
                            lat = list.firstOrNull()?.location?.lat,
                            lon = list.firstOrNull()?.location?.lon
                        )
                    )
                    // Leaving only origin and destination resets isFirstClick. updateListItem will
                    // then fill rows in place instead of growing the list, until the add-stop
                    // button sets the flag again.
                    viewModel.isFirstClick.set(false)
                }

                list.isNotEmpty() -> {
                    viewBinding.ivAddAddressPoint.gone()
                    // The range covers only the middle rows. For one or two rows it is empty, so
                    // neither end is retyped here.
                    for (i in 1 until list.lastIndex) {
                        list[i].addressPointType = AddressPointTypes.ADDRESS_POINT
                        list[i].lastChild = false
                    }
                    list.last().lastChild = list.size == configValue
                    list.last().addressPointType = AddressPointTypes.DESTINATION
                    list.first().addressPointType = AddressPointTypes.ORIGIN
                    viewModel.origin = ExtraStopsRequest(
                        placeId = list.firstOrNull()?.placeId,
                        place = LatLonModel(
                            lat = list.firstOrNull()?.location?.lat,
                            lon = list.firstOrNull()?.location?.lon
                        )
                    )
                }

                else -> {}
            }
            // Rebuilt from every row, including the origin and empty slots. navigateConfirmScreen
            // later drops unlocatable entries and splits origin, stops and destination out of it.
            viewModel.destination.postValue(
                list.map { getAddressModel ->
                    ExtraStopsRequest(
                        placeId = getAddressModel.placeId,
                        place = LatLonModel(
                            lat = getAddressModel.location?.lat,
                            lon = getAddressModel.location?.lon
                        )
                    )
                }.toCollection(arrayListOf())
            )


            // A row with no title counts as deleted, so isDeleted always follows the current
            // title.
            list.indices.forEach { i ->
                list[i].isDeleted = list[i].title == null
            }

            // Because the flag is set back to true right after this check, every emission after
            // the first reports a change. Only an emission seen while the flag is false reports no
            // change, which keeps the trip-mode save button disabled.
            if (viewModel.isChangedFirstTime.compareAndSet(true, false)) {
                viewModel.isDataChanged.postValue(true)
            } else {
                viewModel.isDataChanged.postValue(false)
            }
            viewModel.isChangedFirstTime.set(true)
            // When isCameFromDelete is true, the existing adapter receives updateData and keeps
            // its views. Otherwise a new adapter is built around the same list instance.
            initAddressPointAdapter(
                list = list,
                useCurrentLocationClicked = viewModel.isCameFromDelete.get()
            )
            focusAdapterItem()
        }

    private var socketReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    /**
     * Receives the arrived row's id from the driver-arrived broadcast, registered in onCreate only
     * in trip mode.
     */
    private var isDriverArrivedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // -2 is the default used when the extra is absent, and such broadcasts are ignored.
            val intData = intent.getIntExtra("driverIsArrived", -2)
            if (intData == -2) {
                return
            }
            viewModel.arrivedData.postValue(intData)
        }
    }

    /**
     * Runs when the camera settles after a move in map-selection mode. It clears the gesture flag
     * so navigateConfirmScreen no longer stops early, and records the map center as the candidate
     * point without a place id.
     */
    private fun cameraIdleListener() {
        viewModel.isMapGesture.compareAndSet(true, false)
        viewModel.positionFromMap =
            ExtraStopsRequest(
                placeId = null,
                place = googleMap?.cameraPosition?.target?.asLatLonModel
            )

        val list = viewModel.addressPointData.value
        lifecycleScope.launch(Dispatchers.IO) {
            val place = viewModel.positionFromMap.place
            // Only a row whose stored coordinates equal the camera target exactly, compared as
            // numbers, is matched. That row's reverse-geocoded title and point type are then
            // cached for onSetAddressClick, with the work done on the IO dispatcher.
            list?.find {
                it.location?.lat == place?.lat &&
                        it.location?.lon == place?.lon
            }?.let {
                getAddressAsync(
                    geocoder = geocoder,
                    lng = LatLng(
                        it.location?.lat ?: 0.0,
                        it.location?.lon ?: 0.0
                    )
                )?.let { address ->
                    viewModel.geocoderTitle = address.title ?: it.title
                    viewModel.selectedAddressPointTypes = it.addressPointType
                }
            }
        }
    }

    /**
     * True only when a row is selected, that index exists in the list, and the row has not been
     * marked arrived. Any missing piece yields false, which blocks every way of changing the row.
     */
    private fun changeable() = viewModel.selectedAdapterPosition.value?.let { it ->
        viewModel.addressPointData.value?.let { list ->
            list.getOrNull(it)
        }?.let { getAddressModel ->
            !getAddressModel.isArrived
        }
    } ?: false

    private fun checkLocationPermission() {
        permissionManager.checkPermissions(android.Manifest.permission_group.LOCATION)
    }

    /**
     * Searches only after typing has paused and the text has at least four characters. "Mai" does
     * nothing, while "Main" sends a request biased to the last known location.
     */
    private fun checkRulesAndSearch(isTyping: Boolean, editable: String) {
        if (isTyping || editable.length < 4) return

        viewModel.searchAddressWithText(
            request = AddressSearchRequest(
                editable,
                LatLonModel(
                    localData.location?.latitude,
                    localData.location?.longitude
                )
            )
        )
    }


    /**
     * The safe cast makes this a no-op when no search results have been shown yet.
     */
    private fun clearListHistory() = (viewBinding.rvSearchResult.adapter as? SearchResultAdapter)?.clear()

    /**
     * Removes the row, then tops the list back up with an empty slot when the filled rows number
     * one less than the cap. With configValue 4, removing one of four filled rows leaves three
     * filled rows plus a new empty row. The value is set synchronously, so the observer runs
     * before this returns.
     */
    private fun deleteItemFromList(model: GetAddressModel, position: Int) {
        val data = viewModel.addressPointData.value
        data?.remove(model)?.let {
            if (data.filter { it.title != null }.size == configValue - 1) {
                data.add(GetAddressModel(title = null))
            }
        }
        viewModel.isCameFromDelete.set(false)
        viewModel.addressPointData.value = data
    }

    /**
     * Selects the first row without a title, so the next search or map pick fills that row. The
     * position is posted and therefore delivered later. The saved place sections are shown on
     * every call, even when no empty row exists.
     */
    private fun focusAdapterItem() {
        if (viewModel.addressPointData.value?.isNotEmpty() == true) {
            viewModel.addressPointData.value?.let {
                for (i in 0 until it.size) {
                    if (it[i].title == null) {
                        viewModel.selectedAdapterPosition.postValue(i)
                        break
                    }
                }
            }
        }
        with(viewBinding) {
            savedPlace.visible()
            savedPlaceContainer.visible()
        }
    }

    /**
     * Any exception, such as a geocoder I/O error, yields null; a missing address field counts as
     * empty. Callers fall back to their own title. The address line has the country, admin
     * areas, postal code and slashes stripped, then trailing commas and spaces.
     */
    private fun getAddress(geocoder: Geocoder, lng: LatLng): LocationSearchResultModel? {
        return try {
            // Uses postValue so it can be called from the IO dispatcher. The finally block clears
            // the indicator whether geocoding returned, found nothing or threw.
            viewModel.showProgress.postValue(true)
            // Asks for at most one result and blocks the calling thread until the geocoder
            // answers. Callers on the main thread wait for it.
            geocoder.getFromLocation(lng.latitude, lng.longitude, 1)?.firstOrNull()?.let {
                LocationSearchResultModel(
                    null,
                    null,
                    it.subLocality,
                    it.thoroughfare.orEmpty() + it.subThoroughfare.orEmpty(),
                    it.getAddressLine(0).replace(it.countryName.orEmpty(), "")
                        .replace(it.adminArea.orEmpty(), "")
                        .replace(it.subAdminArea.orEmpty(), "").replace("/", "")
                        .replace(it.postalCode.orEmpty(), "").trimEnd(',', ' '),
                    null,
                    lng.asLatLonModel
                )
            }
        } catch (e: Exception) {
            null
        } finally {
            viewModel.showProgress.postValue(false)
        }
    }

    /**
     * The async block is awaited at once, so the geocoding runs on the caller's dispatcher and
     * this function just suspends until it finishes. Callers launch it on the IO dispatcher.
     */
    internal suspend fun getAddressAsync(geocoder: Geocoder, lng: LatLng): LocationSearchResultModel? {
        return coroutineScope {
            async {
                getAddress(geocoder, lng)
            }.await()
        }
    }

    /**
     * Must run before initFirstAddressData, which chooses its path from stopsDataWithArrived and
     * addressData. Missing extras give an empty stop list, "-1" for trip id and total price, 0
     * remaining route changes, and a null addressData.
     */
    private fun getArgs() {
        with(viewModel) {
            intent?.let {
                stopsDataWithArrived =
                    it.getParcelableArrayListExtra<ExtraStopInfo>("keyStopsWithArrived") ?: arrayListOf()
                isCameFromTripStarted = it.getBooleanExtra("isCameFromTripStarted", false)
                tripId = it.getStringExtra("tripId") ?: "-1"
                totalPrice = it.getStringExtra("totalPrice") ?: "-1"
                localData.isTaxiClicked = it.getBooleanExtra("isTaxiClicked", false)
                remainingRouteChangeCount = it.getIntExtra("remainingRouteChangeCount", 0)
                addressData = it.getParcelableArrayListExtra<GetAddressModel>("addressData")
            }
        }
    }

    /**
     * In trip mode the trip screen is started again and this one finishes. In the other case that
     * can occur, the activity simply finishes and returns to its caller.
     */
    private fun goBack() {
        when {
            viewModel.isCameFromTripStarted -> {
                Intent(this, TripStartedActivity::class.java).also(::startActivity)
                this.finish()
            }

            returnToPassengerMain == true -> {
                val bundle = bundleOf(
                    "isCameFromWaitingActivity" to false,
                    "isTaxiClicked" to localData.isTaxiClicked
                )
                Intent(
                    this,
                    PassengerMainActivity::class.java
                ).also { intent ->
                    intent.putExtras(bundle)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }.apply(::startActivity)
            }

            else -> {
                finish()
            }
        }
    }

    /**
     * Writes the device's last known position into the selected row, but only if that row is
     * changeable. It also leaves map-selection mode. Coordinates in latLngPair are converted to
     * doubles before use.
     */
    private fun handleCurrentLocation() {
        with(viewModel) {
            if (changeable()) {
                handleCurrentLoc = true
                isSelectFromMap.postValue(false)
                this.latLngPair.place?.let { it.lat to it.lon }?.let { (lat, lon) ->
                    if (lat != null && lon != null) {
                        val latitude = lat.toDouble()
                        val longitude = lon.toDouble()

                        // For the origin, the row whose stored coordinates match the current
                        // position exactly is re-geocoded on the IO dispatcher and keeps its place
                        // id. If no row matches, nothing is updated.
                        if (this.selectedAddressPointTypes == AddressPointTypes.ORIGIN) {
                            this.origin = this.latLngPair
                            lifecycleScope.launch(Dispatchers.IO) {
                                val data = addressPointData.value
                                getAddressAsync(geocoder, LatLng(latitude, longitude))?.let {
                                    data?.find { addressPoint ->
                                        addressPoint.location?.lat == latitude &&
                                                addressPoint.location?.lon == longitude
                                    }?.let { addressPoint ->
                                        updateListItem(
                                            position = data.indexOf(addressPoint),
                                            model = GetAddressModel(
                                                title = it.title,
                                                placeId = addressPoint.placeId,
                                                location = LatLonModel(
                                                    lat = addressPoint.location?.lat,
                                                    lon = addressPoint.location?.lon
                                                ),
                                                addressPointType = AddressPointTypes.ORIGIN
                                            ),
                                            selectLocationCurrent = false
                                        )
                                    }
                                }
                            }
                        } else {
                            val list =
                                viewModel.destination.value
                            val listPosition = viewModel.selectedAdapterPosition.value
                            if (listPosition != null && list != null && list.isNotEmpty()) {
                                // Keeps the destination request list aligned with the rows. With
                                // [origin, destination] and position 1, the destination entry is
                                // replaced by the current position. With a single entry, the
                                // current position is inserted in front of it instead.
                                if (list.size > 1) list.removeAt(listPosition)
                                list.add(listPosition, this.latLngPair)
                                this.destination.postValue(list)
                                // Geocodes on the calling thread. When no title is found, the
                                // localized "my location" label names the row.
                                getAddress(
                                    geocoder = geocoder,
                                    lng = LatLng(
                                        latitude,
                                        longitude
                                    )
                                )?.title.let {
                                    updateListItem(
                                        position = listPosition,
                                        model = GetAddressModel(
                                            title = it
                                                ?: PoKeys.MyLocation.value,
                                            location = LatLonModel(
                                                lat = latitude,
                                                lon = longitude
                                            )
                                        ),
                                        selectLocationCurrent = false
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called with false where focus must be kept, such as entering map mode or tapping the title.
     * The default also moves the selection to the first empty row.
     */
    private fun hideSoftKeyboard(clearFocus: Boolean = true) {
        if (clearFocus) {
            currentFocus?.clearFocus()
            focusAdapterItem()
        }
        Utils.hideSoftKeyboard(this)
    }

    /**
     * A null list leaves the adapter untouched. A missing selection makes updateData fall back to
     * position 1.
     */
    private fun initAddressPointAdapter(
        list: ArrayList<GetAddressModel>?,
        useCurrentLocationClicked: Boolean
    ) {
        with(viewBinding) {
            list?.let {
                if (useCurrentLocationClicked.not()) {
                    rvAdapter = AddressPointAdapter(
                        context = this@SelectLocationActivity,
                        itemList = it,
                        onItemClickListener = ::onAddressPointClick,
                        searchTextChangeListener = ::searchTextFromAdapter,
                        onClearAdapter = ::onClearAdapter,
                        onItemMoveListener = ::onMoveCallback,
                        isCameFromTripStarted = viewModel.isCameFromTripStarted,
                        isTaxiSelected = localData.isTaxiClicked,
                        onDeleteFromKeyboardListener = ::onDeleteFromKeyboard,
                        tripIdForAdapter = viewModel.tripId
                    )
                    rvAddress.adapter = rvAdapter
                } else {
                    rvAdapter?.updateData(
                        newList = it,
                        position = viewModel.selectedAdapterPosition.value ?: 1
                    )
                }
            }

            // compareAndSet lets only the first call that sees the flag as true attach the drag
            // helper. Later rebuilds reuse it, even though they replace the adapter it was built
            // with.
            if (viewModel.callbackInit.compareAndSet(true, false)) {
                initCallback()
            }

        }
    }

    /**
     * The same adapter instance is passed for both constructor parameters. The helper is attached
     * to the address RecyclerView so rows can be dragged, which reaches onMoveCallback through the
     * adapter.
     */
    private fun initCallback() {
        rvAdapter?.let { ItemTouchHelper(CustomItemTouchHelper(it, it)) }?.apply {
            attachToRecyclerView(viewBinding.rvAddress)
        }
    }

    /**
     * Chooses the first rows. Trip stops passed in are mapped with their arrived state. Otherwise
     * addressData from the caller is used as is. Failing both, two rows are built from the current
     * location: an origin with its geocoded title, or the "my location" label, and an empty
     * destination.
     */
    private fun initFirstAddressData() {
        viewModel.isCameFromDelete.set(false)

        if (viewModel.stopsDataWithArrived.isEmpty()) {
            if (viewModel.addressData != null) {
                viewModel.addressPointData.postValue(viewModel.addressData)
            } else {
                // If the current location has no coordinates yet, nothing is posted and the list
                // stays empty until another path fills it.
                viewModel.latLngPair.place?.let { it.lat to it.lon }?.let { (lat, lon) ->
                    if (lat != null && lon != null) {
                        viewModel.addressPointData.postValue(
                            arrayListOf(
                                GetAddressModel(
                                    title = getAddress(geocoder,
                                        LatLng(
                                            lat.toDouble(),
                                            lon.toDouble()
                                        )
                                    )?.title ?: PoKeys.MyLocation.value,
                                    addressPointType = AddressPointTypes.ORIGIN,
                                    location = LatLonModel(
                                        lat = lat.toDouble(),
                                        lon = lon.toDouble()
                                    )
                                ),
                                GetAddressModel(
                                    title = null,
                                    location = null,
                                    addressPointType = AddressPointTypes.DESTINATION,
                                    lastChild = true
                                )
                            )
                        )
                    }
                }
            }

        } else {
            val mappedList = viewModel.stopsDataWithArrived.mapData()
            val list = mappedList.filter { !it.title.isNullOrEmpty() }

            // Counts only rows with a title. When the trip already uses every slot, the saved
            // places and search results are hidden because nothing more can be added.
            if (list.size >= configValue) {
                viewBinding.savedPlaceContainer.gone()
                setSearchResultVisibility(false)
            } else {
                viewBinding.savedPlaceContainer.visible()
                setSearchResultVisibility(true)
            }
            viewModel.isCameFromDelete.set(false)
            viewModel.addressPointData.postValue(mappedList)
        }
        // Bold markers in the localized warning are turned into styled spans by
        // Utils.makeSpannable with the given color.
        viewBinding.tvRouteChange.text = Utils.makeSpannable(
            color = "#383838",
            text = PoKeys.tripRouteFinalArrangementWarning.value,
            regex = "<b>(.+?)</b>",
            openTag = "<b>",
            closeTag = "</b>"
        )
        // Shows the final-change warning only when exactly one route change remains, because 1 - 1
        // == 0. Counts of 0 or 2 hide it. The event records the remaining count.
        if (viewModel.remainingRouteChangeCount - 1 == 0) {
            viewBinding.cvRouteChangeInfo.visible()
            Utils.logEvent(
                context = this,
                params = HashMap<String, String>()
                    .apply {
                        this["route_change_demand_request_limit"] =
                            viewModel.remainingRouteChangeCount.toString()
                    },
                eventName = EventTypes.TRIP_ROUTE_FINAL_ARRANGEMENT_SHOWN
            )

        } else {
            viewBinding.cvRouteChangeInfo.gone()
        }
    }


    /**
     * Wires every static button to its handler. Row clicks, text changes, moves and deletions come
     * from the adapter callbacks passed in initAddressPointAdapter instead.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun initListener() = with(viewBinding) {
        titleContainer.setOnClickListener {
            hideSoftKeyboard(false)
        }

        ivAddAddressPoint.setOnClickListener { view ->
            onAddStopClick(view)
        }

        setAddressSelection.setOnClickListener { view ->
            onSetAddressClick(view)
        }

        useCurrentLocation.setOnClickListener { view ->
            onCurrentLocationClick(view)
        }

        selectFromMap.setOnClickListener { view ->
            onSelectFromMapClick(view)
        }

        btnBack.setOnClickListener { view ->
            onBackClick(view)
        }

        toolbar.setOnClickListener {
            logEvent(event = EventTypes.TAG_DESTINATION_PAGE_DESTINATION_HEADER, logAdjust = true)
        }

        // The event is chosen once, when listeners are set up, from the taxi flag at that moment.
        map.logOnClick(
            event = if (localData.isTaxiClicked) {
                EventTypes.TAXI_DESTINATION_PAGE_MAP
            } else EventTypes.TAG_DESTINATION_PAGE_MAP
        )

        savedPlace.setOnClickListener { view ->
            onSavedPlacesClick(view)
        }

        homeContainer.setOnClickListener { v ->
            selectHomeAddress(v)
        }

        workContainer.setOnClickListener { v ->
            selectWorkAddress(v)
        }

        root.setOnClickListener { v ->
            onHideKeyboardClick(v)
        }

    }

    private fun onHideKeyboardClick(v: View) {
        hideSoftKeyboard()
    }

    /**
     * Setting isFirstClick lets updateListItem grow the list after this stop is filled. The new
     * empty stop row is appended to the same list instance that is then posted, so
     * focusAdapterItem already sees it and selects it.
     */
    private fun onAddStopClick(view: View) {
        viewModel.isFirstClick.set(true)
        if (viewModel.isCameFromTripStarted) {
            Utils.logEvent(
                this,
                HashMap<String, String>().apply {
                    this["tripId"] = viewModel.tripId
                },
                EventTypes.TRIP_ADD_STOP
            )
        } else if (localData.isTaxiClicked)
            logEvent(
                event = EventTypes.TAXI_BEFORE_BOOKING_ADD_STOP
            )
        else
            logEvent(
                event = EventTypes.BEFORE_BOOKING_ADD_STOP
            )
        val data = viewModel.addressPointData.value
        data?.add(
            GetAddressModel(
                title = null,
                placeId = null,
                location = null,
                addressPointType = AddressPointTypes.ADDRESS_POINT
            )
        )
        viewModel.isCameFromDelete.set(false)
        viewModel.addressPointData.postValue(data)
        focusAdapterItem()
    }


    /**
     * In list mode, a trip sends an update request built from the rows not yet arrived, while a
     * booking goes on to trip confirmation. If isSelectFromMap is true or has never been set, the
     * map center is written into the selected row instead.
     */
    private fun onSetAddressClick(view: View) {
        if (viewModel.isSelectFromMap.value == false) {
            if (viewModel.isCameFromTripStarted) {
                Utils.logEvent(
                    context = this,
                    params = HashMap<String, String>().apply {
                        this["tripId"] = viewModel.tripId
                        this["stopsCount"] = viewModel.addressPointData.value?.filter {
                            (it.addressPointType != AddressPointTypes.ORIGIN && !it.title.isNullOrEmpty())
                        }?.size.toString()

                    },
                    eventName = if (localData.isTaxiClicked) {
                        EventTypes.TAXI_TRIP_SAVE
                    } else EventTypes.TRIP_SAVE
                )

                // Arrived rows are dropped before conversion. updateStopsObserver then either
                // sends the request or warns about an empty stop list.
                viewModel.updateStopReq.postValue(
                    viewModel.addressPointData.value?.filter { it.isArrived.not() }?.toExtraStopReq()
                )

            } else {
                HashMap<String, String>()
                    .apply { this["status"] = "success" }
                if (localData.isTaxiClicked) {
                    logEvent(
                        event = EventTypes.TAXI_DESTINATION_SELECT_ADDRESS
                    )
                    Utils.insiderLog(type = EventTypes.TAXI_DESTINATION_SELECT_ADDRESS)

                } else {
                    logEvent(
                        event = EventTypes.TAG_DESTINATION_SELECT_ADDRESS
                    )
                    Utils.insiderLog(type = EventTypes.TAG_DESTINATION_SELECT_ADDRESS)

                }
                clearListHistory()
                navigateConfirmScreen()
            }
        } else {
            viewModel.positionFromMap.place?.let {
                it.lat to it.lon
            }?.let { (lat, lon) ->
                if (lat != null && lon != null) {
                    val latitude = lat.toDouble()
                    val longitude = lon.toDouble()
                    // For the origin, the title cached by cameraIdleListener wins. Otherwise the
                    // point is geocoded, and as a last resort the "chosen from map" label is used.
                    // The cache is cleared afterwards so it cannot leak into a later pick.
                    if (viewModel.selectedAddressPointTypes == AddressPointTypes.ORIGIN) {
                        viewModel.origin = viewModel.positionFromMap
                        viewModel.selectedAdapterPosition.value?.let {
                            updateListItem(
                                position = it,
                                model = GetAddressModel(
                                    title = viewModel.geocoderTitle
                                        ?: getAddress(geocoder, LatLng(latitude, longitude))?.title
                                        ?: PoKeys.savedPlacesAddressChosenFromMap.value,
                                    location = LatLonModel(
                                        lat = latitude,
                                        lon = longitude
                                    ),
                                    placeId = viewModel.positionFromMap.placeId,
                                    addressPointType = AddressPointTypes.ORIGIN,
                                    lastChild = false
                                ),
                                selectLocationCurrent = false
                            )
                        }
                        viewModel.geocoderTitle = null
                    } else {
                        // Stops and the destination are always geocoded fresh and typed as address
                        // points. updateListItem later assigns the final roles through the list
                        // observer.
                        viewModel.selectedAdapterPosition.value?.let {
                            updateListItem(
                                position = it,
                                model = GetAddressModel(
                                    title = getAddress(
                                        geocoder,
                                        LatLng(latitude, longitude)
                                    )?.title
                                        ?: PoKeys.savedPlacesAddressChosenFromMap.value,
                                    addressPointType = AddressPointTypes.ADDRESS_POINT,
                                    location = LatLonModel(
                                        lat = latitude,
                                        lon = longitude
                                    ),
                                    placeId = viewModel.positionFromMap.placeId,
                                    lastChild = false
                                ),
                                selectLocationCurrent = true
                            )
                        }
                    }
                }
            }
            // Ends map mode, which removes the camera listeners through selectFromMapObserver.
            // Search results are shown again and the next empty row is selected.
            viewModel.isSelectFromMap.postValue(false)
            setSearchResultVisibility(true)
            focusAdapterItem()
        }
    }

    private fun onCurrentLocationClick(view: View) {
        handleCurrentLocation()
        logEvent(
            event = EventTypes.TAG_DESTINATION_CURRENT_LOCATION
        )
    }

    /**
     * Hides the search panel first, then turns on map mode. The observer shows the pin and
     * installs camera listeners only if the selected row is changeable.
     */
    private fun onSelectFromMapClick(view: View) {
        setSearchResultVisibility(false)
        viewModel.isSelectFromMap.postValue(true)
    }

    private fun onBackClick(view: View) {
        goBack()
        logEvent(
            event = if (localData.isTaxiClicked) {
                EventTypes.TAXI_DESTINATION_PAGE_BACK
            } else EventTypes.TAG_DESTINATION_PAGE_BACK
        )
    }

    /**
     * Passes the saved addresses loaded so far. Whatever the result, the launcher callback reloads
     * them on return.
     */
    private fun onSavedPlacesClick(view: View) {
        logEvent(
            event = EventTypes.SEARCH_ROUTE_SAVED_PLACES_BUTTON
        )

        val intent = Intent(this@SelectLocationActivity, SavedPlaceActivity::class.java)
        val bundle = bundleOf(
            "savedPlacesData" to viewModel.getAddressLiveData.value
        )
        intent.putExtras(bundle)
        savedAddressActivityResultLauncher.launch(intent)
    }

    private fun selectHomeAddress(v: View) {

        logEvent(
            event = EventTypes.SEARCH_ROUTE_SELECT_HOME_ADDRESS,
            logAdjust = true
        )

        // Only the first home entry is used. The row gets the localized "my home" label as its
        // title, not the stored address text.
        viewModel.getAddressLiveData.value?.firstOrNull { it.addressType == AddressType.ADDRESS_TYPE_HOME.id }?.let { it ->
            if (changeable()) {
                setAddressesToAddressData(
                    LocationSearchResultModel(
                        mainText = PoKeys.savedPlacesMyHomeAddress.value,
                        placeId = it.placeId,
                        coordinate = LatLonModel(
                            lat = it.location?.lat,
                            lon = it.location?.lon
                        )
                    )
                )
            }
        }
    }

    private fun selectWorkAddress(v: View) {
        logEvent(
            event = EventTypes.SEARCH_ROUTE_SELECT_WORK_ADDRESS,
            logAdjust = true
        )

        // Mirrors selectHomeAddress for the first work entry, using the "my work" label.
        viewModel.getAddressLiveData.value?.firstOrNull { it.addressType == AddressType.ADDRESS_TYPE_WORK.id }?.let { it ->
            if (changeable()) {
                setAddressesToAddressData(
                    LocationSearchResultModel(
                        mainText = PoKeys.savedPlacesMyWorkAddress.value,
                        placeId = it.placeId,
                        coordinate = LatLonModel(
                            lat = it.location?.lat,
                            lon = it.location?.lon
                        )
                    )
                )
            }
        }
    }

    /**
     * Places a new map fragment into the map container. getMapAsync may be called before the
     * transaction commits because the callback arrives only once the map is ready.
     */
    private fun initMap() {
        SupportMapFragment.newInstance().apply { getMapAsync(this@SelectLocationActivity) }
            .also { mapFragment ->
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.map, mapFragment)
                    .commit()
            }
    }

    /**
     * Every observer is bound to this activity's lifecycle. Values already posted, such as the
     * first rows from initFirstAddressData, are delivered once the activity is started.
     */
    private fun initObservers() = with(viewModel) {
        addressPointData.observe(this@SelectLocationActivity, addressPointDataObserver)
        isSelectFromMap.observe(this@SelectLocationActivity, selectFromMapObserver)
        addressResult.observe(this@SelectLocationActivity, addressResultObserver)

        getAddressLiveData.observe(this@SelectLocationActivity, getAddressObserver)

        isDataChanged.observe(this@SelectLocationActivity, dataChangedObserver)
        updateStopReq.observe(this@SelectLocationActivity, updateStopsObserver)
        updateRoutesResponse.observe(this@SelectLocationActivity, updateStopsResponseObserver)
        arrivedData.observe(this@SelectLocationActivity, arrivedDataObserver)
        localizedError.observe(this@SelectLocationActivity, localizedErrorMessageObserver)
        selectedAdapterPosition.observe(this@SelectLocationActivity, selectAdapterPositionObserver)
    }

    private fun initPoTextWithUnderLineText() = with(viewBinding) {
        poSetTextViewSpannable(useCurrentLocation, PoKeys.UseCurrentLocation.value)
        poSetTextViewSpannable(selectFromMap, PoKeys.SelectFromMap.value)
    }

    /**
     * Both flows are collected in lifecycleScope, so collection stops when the activity is
     * destroyed. Only a trip-complete command carrying data acts here, moving to the trip summary
     * on the UI thread.
     */
    private fun initSocketObserver(): ScarletRepo = with(viewModel) {
        socketRepo.socketEvents.launchIn(lifecycleScope)
        socketRepo.dataObserver.onEach { event ->
            if (event is SocketCommand.Incoming.Trip.Complete) {
                runOnUiThread {
                    event.data?.let {
                        this@SelectLocationActivity.navigateToTripSummary(it)
                    }
                }
            }
        }.launchIn(lifecycleScope)
        socketRepo
    }

    /**
     * Converts trip stops into rows. Each stop with both coordinates is reverse-geocoded on the
     * calling thread. The stop's own address title takes precedence over the geocoded one.
     */
    private fun ArrayList<ExtraStopInfo>.mapData(): ArrayList<GetAddressModel> {
        val list = arrayListOf<GetAddressModel>()
        map { item ->
            val address =
                item.location?.lat?.toDouble()
                    ?.let { lat -> item.location?.lon?.toDouble()?.let { lon -> LatLng(lat, lon) } }
                    ?.let { getAddress(geocoder, it) }
            list.add(
                GetAddressModel(
                    country = address?.country,
                    city = address?.city,
                    district = address?.district,
                    street = address?.street,
                    mainText = address?.mainText,
                    placeId = item.address?.placeId,
                    location = item.location,
                    isArrived = item.isArrived,
                    addressPointType = item.type,
                    title = item.address?.title ?: address?.title
                )
            )
        }
        // In trip mode, with configValue 4 and two stops passed in, one empty slot is added,
        // giving three rows. With four stops no slot is added.
        if (viewModel.isCameFromTripStarted && viewModel.stopsDataWithArrived.size < configValue) {
            list.add(
                GetAddressModel(title = null, placeId = null, location = null)
            )
        }
        // Logs an add-stop event on every conversion, with the trip id in trip mode.
        if (viewModel.isCameFromTripStarted) {
            Utils.logEvent(
                eventName = if (localData.isTaxiClicked) {
                    EventTypes.TAXI_TRIP_ADD_STOP
                } else EventTypes.TRIP_ADD_STOP,
                context = this@SelectLocationActivity,
                params = HashMap<String, String>()
                    .apply {
                        this["tripId"] = viewModel.tripId
                    },
            )
        } else if (localData.isTaxiClicked)
            logEvent(
                event = EventTypes.TAXI_BEFORE_BOOKING_ADD_STOP
            )
        else
            logEvent(
                event = EventTypes.BEFORE_BOOKING_ADD_STOP
            )
        return list
    }


    /**
     * A map tap only logs and hides the keyboard. Picking a point is done through the center pin,
     * not by tapping.
     */
    private fun mapOnClickListener(latLng: LatLng) {
        if (localData.isTaxiClicked)
            logEvent(
                event = EventTypes.TAXI_DESTINATION_PAGE_MAP
            )
        else
            logEvent(
                event = EventTypes.TAG_DESTINATION_PAGE_MAP
            )
        hideSoftKeyboard()
    }

    /**
     * Turns the destination request list into the extras for trip confirmation. It drops entries
     * that have no place id and no full coordinates, falls back to a usable origin, and needs at
     * least two entries. The last entry becomes the destination and the middle entries become
     * stops.
     */
    private fun navigateConfirmScreen() {
        with(viewBinding) {
            val tempList = viewModel.destination.value
            tempList?.let {
                try {
                    // removeIf is used only from API 24. Older devices use an explicit iterator
                    // with the same rule, and a NoClassDefFoundError from either path is only
                    // printed.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        val iterator = tempList.iterator()
                        while (iterator.hasNext()) {
                            val extraStopsRequest = iterator.next()
                            val lat = extraStopsRequest.place?.lat
                            val lng = extraStopsRequest.place?.lon
                            if (lat == null || lng == null) {
                                if (extraStopsRequest.placeId.isNullOrEmpty()) {
                                    iterator.remove()
                                }
                            }
                        }
                    } else {
                        tempList.removeIf {
                            if (it.placeId.isNullOrEmpty()) {
                                val lat = it.place?.lat
                                val lng = it.place?.lon
                                (lat == null || lng == null)
                            } else false
                        }
                    }
                } catch (e: NoClassDefFoundError) {
                    e.printStackTrace()
                }
                val originPlace = viewModel.origin
                val hasLatLng = originPlace.place?.let { it.lat != null && it.lon != null } ?: false
                val hasPlaceId = originPlace.placeId != null

                // An origin with neither coordinates nor a place id is replaced by the first
                // remaining entry, or by the current location when the list is empty.
                if (!hasLatLng && !hasPlaceId) {
                    viewModel.origin = tempList.firstOrNull() ?: viewModel.latLngPair
                }

                if (it.size < 2) {
                    KtxUtils.showAlert(
                        this@SelectLocationActivity,
                        message = PoKeys.AlertToAddressIsEmpty.value,
                        buttonAction = {
                            if (viewModel.isCameFromTripStarted) {
                                startActivity(Intent(this@SelectLocationActivity, TripStartedActivity::class.java))
                                finish()
                            }
                        })
                } else {
                    // Example: [O, S, S, D] becomes destination D, deduplicated [O, S] keyed on
                    // latitude, longitude and place id with the first one kept, and then stops [S]
                    // once the origin is removed.
                    val last = it.removeLast()
                    val uniqueSet = HashSet<Pair<Pair<Double?, Double?>, String?>>()
                    val tempList = ArrayList<ExtraStopsRequest>()
                    it.forEach { item ->
                        if (uniqueSet.add(Pair(Pair(item.place?.lat, item.place?.lon), item.placeId))) {
                            tempList.add(item)
                        }
                    }
                    viewModel.destination.value = ArrayList(tempList)
                    viewModel.destination.value?.let { list ->
                        if (list.isNotEmpty()) {
                            list.removeAt(0)
                        }
                    }
                    // A gesture started on the map and not yet settled stops here after the lists
                    // have been rewritten, so no screen is opened.
                    if (viewModel.isMapGesture.get()) {
                        return
                    }
                    // Origin coordinates and place id are passed separately. The stops, the
                    // destination and the current rows go with them so the next screen can come
                    // back with addressData.
                    bundleOf(
                        "origin" to viewModel.origin.place,
                        "originPlacesId" to viewModel.origin.placeId,
                        "keyStops" to viewModel.destination.value,
                        "destination" to last,
                        "isTaxiClicked" to localData.isTaxiClicked,
                        "addressData" to viewModel.addressPointData.value
                    ).also { bundle ->
                        Intent(
                            this@SelectLocationActivity,
                            TripConfirmActivity::class.java
                        ).also { intent ->
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                        finish()
                    }
                }
            }
        }
    }


    /**
     * A short tap deletes the tapped row through deleteItemFromList. A long press selects it for
     * editing. Either way search results and saved places are shown and map mode ends.
     */
    internal fun onAddressPointClick(model: GetAddressModel, position: Int, isLongClick: Boolean) {
        if (!isLongClick) {
            deleteItemFromList(model, position)
        }
        viewModel.selectedAddressPointTypes = model.addressPointType
        setSearchResultVisibility(true)
        viewBinding.savedPlaceContainer.visible()
        viewBinding.savedPlace.visible()
        viewModel.isSelectFromMap.postValue(false)
        if (isLongClick) {
            viewModel.selectedAdapterPosition.postValue(position)
        }

    }

    /**
     * Only camera moves started by the user's gesture set the gesture flag. Camera moves made by
     * the app leave it unchanged, so they do not block navigation.
     */
    fun onCameraMove(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            viewModel.isMapGesture.compareAndSet(false, true)
            logEvent(
                event = EventTypes.TAG_DESTINATION_PAGE_MOVE_PIN
            )
        }
    }

    /**
     * The adapter hands over its list, which is posted with isCameFromDelete cleared so the
     * observer builds a fresh adapter.
     */
    private fun onClearAdapter(addressPoints: ArrayList<GetAddressModel>) {
        viewModel.isCameFromDelete.set(false)
        viewModel.addressPointData.postValue(addressPoints)
    }

    /**
     * The row stays at its position and is only marked deleted. isCameFromDelete makes the
     * observer refresh the existing adapter through updateData instead of replacing it.
     */
    private fun onDeleteFromKeyboard(model: GetAddressModel, position: Int) {
        val list = viewModel.addressPointData.value
        list?.removeAt(position)
        model.isDeleted = true
        list?.add(position, model)
        viewModel.isCameFromDelete.set(true)
        viewModel.addressPointData.postValue(list)
    }

    /**
     * Swaps the backing rows and tells the adapter about the move. Marking data as changed enables
     * saving in trip mode. In map mode, the selection also follows the moved row to its new index.
     */
    private fun onMoveCallback(fromPosition: Int, toPosition: Int) {

        if (viewModel.isSelectFromMap.value == true) {
            val list = viewModel.addressPointData.value
            list?.let { Collections.swap(it, fromPosition, toPosition) }
            viewModel.selectedAdapterPosition.postValue(toPosition)
            rvAdapter?.notifyItemMoved(fromPosition, toPosition)
            viewModel.isDataChanged.postValue(true)
        } else {
            val list = viewModel.addressPointData.value
            list?.let { Collections.swap(it, fromPosition, toPosition) }
            rvAdapter?.notifyItemMoved(fromPosition, toPosition)
            viewModel.isDataChanged.postValue(true)
        }

    }

    /**
     * Ignored when the selected row is not changeable. The saved place title becomes both mainText
     * and title of the selected row.
     */
    internal fun onSavedPlaceAdapterClickListener(model: GetAddressModel, position: Int, detailViewMode: Boolean) {
        if (changeable()) {
            logEvent(
                event = EventTypes.SEARCH_ROUTE_SELECT_FAVOURITE_ADDRESS,
                logAdjust = true
            )

            setAddressesToAddressData(
                LocationSearchResultModel(
                    mainText = model.title,
                    placeId = model.placeId,
                    coordinate = LatLonModel(
                        lat = model.location?.lat,
                        lon = model.location?.lon
                    )
                )
            )
        }
    }

    /**
     * When permission is granted, every location update is stored in the view model. When it is
     * denied, an alert is shown and its button leaves the screen through goBack.
     */
    private fun permissionListener(isGranted: Boolean) {
        if (isGranted) requestLocationUpdates { it ->
            viewModel.location = it
        } else KtxUtils.showAlert(
            context = this@SelectLocationActivity,
            message = getString(R.string.permission_denied_message),
            buttonAction = {
                goBack()
            }
        )
    }

    private fun poSetTextViewSpannable(view: PoTextView, text: String) {
        val spannable = SpannableString(text)
        // The underline covers the whole text, from index 0 to its length.
        spannable.setSpan(UnderlineSpan(), 0, text.length, 0)
        view.text = spannable
    }

    /**
     * Clearing the text resets the selected row to an empty slot in the same list.
     * isCameFromDelete is set so the adapter is patched rather than rebuilt, and the next empty
     * row is selected. The search rules then run for every change, and the saved place sections
     * stay visible only while the text is blank.
     */
    internal fun searchTextFromAdapter(data: TextChangeData) {
        if (data.editable.isEmptyOrBlank()) {
            val list = viewModel.addressPointData.value
            viewModel.selectedAdapterPosition.value?.let { position ->
                list?.removeAt(position)
                list?.add(position, GetAddressModel(title = null, placeId = null, location = null))
            }
            viewModel.isCameFromDelete.set(true)
            viewModel.addressPointData.value = list
            focusAdapterItem()
        }
        checkRulesAndSearch(data.isTyping, data.editable)
        viewBinding.savedPlaceContainer.visibleIf(data.editable.isEmptyOrBlank())
        viewBinding.savedPlace.visibleIf(data.editable.isEmptyOrBlank())
    }

    /**
     * mainText doubles as the row title. Coordinates become a location only when both are present,
     * and the keyboard is then hidden with the default clearFocus so the next empty row is
     * selected.
     */
    private fun setAddressesToAddressData(model: LocationSearchResultModel) {
        viewModel.selectedAdapterPosition.value?.let { position ->
            updateListItem(
                position = position,
                model = GetAddressModel(
                    mainText = model.mainText,
                    title = model.mainText,
                    placeId = model.placeId,
                    location = model.coordinate?.lat?.toDouble()?.let { lat ->
                        model.coordinate?.lon?.toDouble()?.let { lon ->
                            LatLonModel(lat = lat, lon = lon)
                        }
                    },
                    city = model.city,
                    district = model.district,
                    street = model.street
                )
            )
        }
        hideSoftKeyboard()
    }

    private fun setSavedPlaceVisibility(
        poTextView: PoTextView,
        address: GetAddressModel?,
        constraintLayout: ConstraintLayout,
        title: String,
        message: String
    ) {
        // With an address, its title is shown, or the fixed label when that title is null or
        // empty, and the container is visible. Without one, the "add" message is set but the
        // container stays hidden.
        address?.let {
            poTextView.text = if (it.title.isNullOrEmpty()) title else it.title
            constraintLayout.visible()
        } ?: run {
            poTextView.text = message
            constraintLayout.gone()
        }
    }

    private fun setSearchResultVisibility(isVisible: Boolean) {
        with(viewBinding) {
            searchResultContainer.visibleIf(isVisible)
            staticBtnContainer.visibleIf(isVisible)
            // Showing results reloads history. The argument is true only while the origin row,
            // index 0, is selected.
            if (isVisible) {
                viewModel.getHistory(viewModel.selectedAdapterPosition.value == 0)
            }
        }
    }

    /**
     * Hides the keyboard before writing the tapped result into the selected row. A row that is not
     * changeable is left as it is.
     */
    internal fun textSearchResultClickListener(
        model: LocationSearchResultModel,
        position: Int,
        fromSavedPlaces: Boolean
    ) {
        hideSoftKeyboard()
        if (changeable()) {
            viewModel.selectedAdapterPosition.value?.let { selectedPosition ->
                updateListItem(
                    position = selectedPosition,
                    model = GetAddressModel(
                        mainText = model.mainText,
                        title = model.title,
                        placeId = model.placeId,
                        location = model.coordinate?.lat?.toDouble()?.let { lat ->
                            model.coordinate?.lon?.toDouble()?.let { lon ->
                                LatLonModel(lat = lat, lon = lon)
                            }
                        },
                        city = model.city,
                        district = model.district,
                        street = model.street
                    )
                )
            }
        }
    }

    /**
     * The origin comes from the full current list rather than the filtered receiver, and the last
     * origin-typed row wins. Only rows typed as stop or destination are sent. Rows with no type
     * are skipped even when they can be located.
     */
    private fun List<GetAddressModel>.toExtraStopReq(): UpdateStopReq {
        val stops = arrayListOf<ExtraStopsRequest>()
        var origin = LatLonModel()
        viewModel.addressPointData.value
            ?.filter { it.addressPointType == AddressPointTypes.ORIGIN }
            ?.map {
                origin = LatLonModel(lat = it.location?.lat, lon = it.location?.lon)
            }
        map {
            // Only stops that can be located by place id or by coordinates are sent
            if (it.placeId != null || (it.location?.lat != null && it.location?.lon != null)) {
                if (it.addressPointType == AddressPointTypes.ADDRESS_POINT ||
                    it.addressPointType == AddressPointTypes.DESTINATION
                ) {
                    stops.add(
                        ExtraStopsRequest(
                            placeId = it.placeId,
                            place = LatLonModel(lat = it.location?.lat, lon = it.location?.lon)
                        )
                    )
                }
            }
        }
        return UpdateStopReq(stops, origin)
    }

    /**
     * When the last row is already located, a new value differing from the current row grows the
     * list, provided growth is allowed and the list is under the cap. With configValue 4, filling
     * position 1 of [O, D] yields [O, new, empty]. Otherwise the row is replaced in place.
     * runOnUiThread is needed because callers on the IO dispatcher reach this method.
     */
    internal fun updateListItem(
        position: Int,
        model: GetAddressModel,
        selectLocationCurrent: Boolean = false
    ) {
        val list = viewModel.addressPointData.value
        if (list?.last()?.placeId != null ||
            list?.last()?.location?.lat != null ||
            list?.last()?.location?.lon != null
        ) {
            if (list!![position] != model &&
                (viewModel.isFirstClick.get() || viewModel.isCameFromTripStarted) &&
                list.size <= configValue - 1
            ) {
                val selectedPosition = viewModel.selectedAdapterPosition.value
                if (selectedPosition != null && list.size <= configValue - 1) {
                    list.removeAt(selectedPosition)
                    list.add(selectedPosition, model)
                    list.add(GetAddressModel(title = null))
                }
                list.last().lastChild = true
                viewModel.isCameFromDelete.set(false)
                viewModel.addressPointData.postValue(list)
                runOnUiThread { focusAdapterItem() }
                return
            }
        }
        // Positions outside the list are ignored. If the list is under the cap and growth is
        // allowed, an empty destination slot is appended unless one already exists. Otherwise a
        // row lacking a type gets one from its position.
        if (list != null && position in 0 until list.size) {
            list[position] = model
            if (list.size < configValue &&
                (viewModel.isFirstClick.get() || viewModel.isCameFromTripStarted)
            ) {
                val emptyItem = list.firstOrNull {
                    it.title == null && it.location == null && it.placeId == null
                }
                if (emptyItem == null) {
                    list.add(
                        GetAddressModel(
                            title = null,
                            addressPointType = AddressPointTypes.DESTINATION
                        )
                    )
                }
                viewModel.handleCurrentLoc = false
                list.last().lastChild = true
            } else {
                // Example with four rows: position 0 becomes origin, position 3 becomes
                // destination, and positions 1 and 2 become stops. A type already set on the model
                // is kept.
                model.addressPointType = model.addressPointType ?: when (position) {
                    0 -> AddressPointTypes.ORIGIN
                    list.lastIndex -> AddressPointTypes.DESTINATION
                    else -> AddressPointTypes.ADDRESS_POINT
                }
            }
            viewModel.isCameFromDelete.set(false)
            viewModel.addressPointData.postValue(list)
            runOnUiThread { focusAdapterItem() }
        }
    }

    /**
     * Routes the system back action through goBack, so trip mode returns to the trip screen
     * instead of simply finishing.
     */
    override fun onBackPressed() {
        goBack()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts the permission flow first so that location updates begin as early as possible. A
        // denial leads back through goBack.
        checkLocationPermission()

        getArgs()

        // Depends on the extras read just before. Its posted rows reach addressPointDataObserver
        // once the observers are attached and the activity is started.
        initFirstAddressData()

        initSocketObserver()

        setupUI(viewBinding.searchContainer)

        // Must follow initFirstAddressData's posts and come before any UI action, since every user
        // action works by posting to these LiveData fields.
        initObservers()

        initListener()

        initMap()

        viewModel.getAddress()

        initPoTextWithUnderLineText()

        // Shows the search panel from the start, which also loads the address history.
        setSearchResultVisibility(true)

        // In trip mode the socket lifecycle is started and both receivers are registered as not
        // exported, so only broadcasts sent from within the app reach them.
        if (viewModel.isCameFromTripStarted) {
            lifecycleRegistry.onNext(LifecycleState.Started)
            ContextCompat.registerReceiver(
                this,
                isDriverArrivedReceiver,
                IntentFilter("com.bridatix.marti.DRIVER_ARRIVED"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                this,
                socketReceiver,
                IntentFilter("com.bridatix.marti.SOCKET_NOTIFICATION"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            viewBinding.toolbar.text = PoKeys.tripArrangeRoute.value
        } else viewBinding.toolbar.text = PoKeys.SearchDestination.value
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters under the same trip-mode condition used to register in onCreate, keeping
        // registration and removal paired.
        if (viewModel.isCameFromTripStarted) {
            unregisterReceiver(isDriverArrivedReceiver)
            unregisterReceiver(socketReceiver)
        }
    }

    /**
     * The location layer is turned on without a permission check, and a SecurityException is
     * logged instead of crashing. The camera starts at zoom level 16 on the view model's position,
     * and the origin request is set to the current location until later list emissions replace it.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.uiSettings?.isCompassEnabled = false
        googleMap?.setOnMapClickListener { mapOnClickListener(it) }
        googleMap?.isIndoorEnabled = true
        try {
            googleMap?.isMyLocationEnabled = true
        } catch (e: SecurityException) {
            Log.e("PermissionDenied", e.message.toString(), e)
        }

        googleMap?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                applicationContext,
                R.raw.map_style
            )
        )

        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                this.viewModel.latLng,
                16f
            )
        )
        viewModel.origin = viewModel.latLngPair
    }
}
