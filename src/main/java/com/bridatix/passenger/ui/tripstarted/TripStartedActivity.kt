/*
 * Runs the passenger's screen for a trip that is under way. It shows a map with the passenger's
 * own position, the destination and extra stops, and a draggable driver card with stop rows, price
 * and arrival time, plus entry points for chat, calling, safety tools, route changes and
 * traffic-obstruction reports. onCreate wires everything in a fixed order; after that, the view
 * model's tripInfoResponse drives the card and the markers through updateUi, while location fixes
 * move the passenger marker and fit the camera to it and the destination. Socket messages and two
 * local broadcasts refresh the trip, update the unread chat badge, or open the trip summary. The
 * map handle stays null until onMapReady, so map calls made earlier fall through their null
 * checks; both receivers registered in onCreate are unregistered in onDestroy.
 */
package com.bridatix.passenger.ui.tripstarted

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.get
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.getColorByResource
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.components.draggable.DraggableCardView
import com.bridatix.commonui.fragments.martialertdialog.MartiAlertDialog
import com.bridatix.commonui.fragments.safety.SafetyToolKitBottomFragment
import com.bridatix.commonui.utils.LocationManager
import com.bridatix.commonui.utils.PermissionManager
import com.bridatix.commonui.utils.checkAndGrantPermission
import com.bridatix.commonui.utils.logAdjustEvent
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.logOnClick
import com.bridatix.model.enums.AddressPointTypes
import com.bridatix.model.enums.BusinessType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.enums.TripVehicleTypes
import com.bridatix.model.mopedmodels.LatLonModel
import com.bridatix.model.passengermodels.ExtraStopInfo
import com.bridatix.model.passengermodels.PassengerInfoModel
import com.bridatix.model.passengermodels.TripInfo
import com.bridatix.model.request.passengerrequest.ReportTrafficObstructionRequest
import com.bridatix.model.response.SocketCommand
import com.bridatix.model.response.scooterresponse.response.ShareLocationModel
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.ActivityActiveTripBinding
import com.bridatix.passenger.ext.animateMarker
import com.bridatix.passenger.ext.callCustomerCare
import com.bridatix.passenger.ext.getDriverCarName
import com.bridatix.passenger.ext.getVehicleMarkerIcon
import com.bridatix.passenger.ext.navigateToTripSummary
import com.bridatix.passenger.ext.setDelayedClickListener
import com.bridatix.passenger.ui.chatting.ChattingBottomSheetFragment
import com.bridatix.passenger.ui.selectlocation.SelectLocationActivity
import com.tinder.scarlet.LifecycleState
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Implements OnMapReadyCallback so that initMap can pass this activity to getMapAsync; the binding
 * and view-model classes are handed to the base class as KClass references.
 */
class TripStartedActivity : BaseActivity<ActivityActiveTripBinding, TripStartedViewModel>(
    ActivityActiveTripBinding::class,
    TripStartedViewModel::class
), OnMapReadyCallback {

    /**
     * Scarlet lifecycle registry injected by Koin; onCreate pushes Started into it before any
     * socket work begins.
     */
    private val lifecycleRegistry: LifecycleRegistry by inject()

    /**
     * False until the camera has been fitted to the passenger and the destination once;
     * moveCameraToMyLocation sets it, and the focus button clears it so the next camera call fits
     * the view again.
     */
    private var initialMoveCompleted = false

    /**
     * Null until onMapReady runs; every use goes through ?. or a null check, so marker and camera
     * calls made before the map loads have no effect.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created on the first location fix that arrives after trip info is loaded; later fixes rotate
     * and animate this same marker instead of adding new ones.
     */
    private var currentLocationMarker: Marker? = null
    /**
     * Set by putDestinationMarker from the trip's endPoint; the camera fit only runs once this is
     * non-null, because it is one of the two corners of the bounds.
     */
    private var destinationMarker: Marker? = null
    /**
     * Vehicle type id from the latest trip info; the safety-kit event and the motorcycle check in
     * updateUi read it, so the trip-info observer assigns it before calling updateUi.
     */
    private var vehicleType: Int? = null
    /**
     * Measured height of the app bar, recorded after its first layout.
     */
    private var topMapPadding: Int? = null
    /**
     * Measured height of the bottom container, recorded again after each expand or collapse of the
     * driver card.
     */
    internal var bottomMapPadding: Int? = null

    /**
     * Each non-null fix is stored on the view model, where the focus button and the card observer
     * read it back, and is then drawn on the map; null fixes are dropped.
     */
    private val locationListener: (Location?) -> Unit = {
        it?.let { location ->
            viewModel.location = it
            moveCameraToMyLocationControl(location)
        }
    }

    /**
     * Built on first use, so the listener is attached the first time initLocation touches the
     * manager.
     */
    private val locationManager: LocationManager by lazy {
        LocationManager(this).apply {
            setListener(locationListener)
        }
    }

    /**
     * Asks for the whole location permission group; the answer reaches permissionListener through
     * the callback installed in permissionManager.
     */
    private fun checkLocationPermission() {
        permissionManager.checkPermissions(android.Manifest.permission_group.LOCATION)
    }

    /**
     * Created lazily on the first checkLocationPermission call; its callback forwards the grant
     * result to permissionListener.
     */
    private val permissionManager: PermissionManager by lazy {
        PermissionManager(this).apply {
            setPermissionListener {
                permissionListener(it)
            }
        }
    }

    /**
     * The result arrives on tripSummaryLiveData, whose observer opens the trip summary.
     */
    private fun checkTripSummaryData() {
        viewModel.getTripSummaryData()
    }

    /**
     * Hides the obstruction panel and resets it: no radio choice, an empty selection label, and
     * the report button back to grey, the colour it leaves when a choice turns it green.
     */
    private fun clearNoticeSelection() {
        viewBinding.obstructionLayout.root.gone()
        viewBinding.obstructionLayout.radioGroupLayout.clearCheck()
        viewBinding.obstructionLayout.selectedItemText.text = ""
        viewBinding.obstructionLayout.btnReport.setTextColor(
            getColorByResource(
                R.color.grey_v2
            )
        )
    }

    /**
     * Receives the card state: true puts setStopViews in update mode, which shows every stop row,
     * and false shows only the next stop.
     */
    private val driverCardExpandCollapseObserver = Observer<Boolean> {
        setStopViews(viewModel.tripInfoResponse.value?.stopsInfo?.size ?: 0, it)
        // doOnLayout runs at once if the container is already laid out and not waiting for layout,
        // otherwise after the next pass; either way the camera logic reruns with the last stored
        // location and the container's new height is kept.
        viewBinding.bottomContainer.doOnLayout { view ->
            viewModel.location?.let { location -> moveCameraToMyLocationControl(location) }
            bottomMapPadding = view.measuredHeight
        }
    }

    /**
     * Swipes only post the new state; the view changes happen in driverCardExpandCollapseObserver,
     * which observes isDriverCardExpanded.
     */
    private fun dragLayout() {
        viewBinding.bottomDragContainer.setOnSwipeListener(object :
            DraggableCardView.OnSwipeListener {
            override fun onSwipeUp() {
                // postValue hands delivery to the main thread, so the observer runs after this
                // callback has returned.
                viewModel.isDriverCardExpanded.postValue(true)
            }

            override fun onSwipeDown() {
                viewModel.isDriverCardExpanded.postValue(false)
            }

        })
    }

    /**
     * Handles the local DRIVER_ARRIVED broadcast registered in onCreate.
     */
    private var isDriverArrivedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // -1 is the default when the extra is missing; such intents are ignored.
            val stopId = intent.getIntExtra("driverIsArrived", -1)
            if (stopId == -1) return
            // Observed in initObserver, which fetches trip info again so that arrived stops turn
            // grey and the next stop is shown.
            viewModel.isDriverArrivedStop.postValue(stopId)

            // The event carries the stop's 1-based position, so a match at index 0 logs "1". A
            // stop id that is not in the current trip info still posts the value but logs nothing.
            viewModel.tripInfoResponse.value?.stopsInfo?.forEachIndexed { index, stop ->
                if (stop.id == stopId) {
                    Utils.logEvent(
                        this@TripStartedActivity,
                        hashMapOf("stop" to "${index + 1}"),
                        EventTypes.TRIP_STOP_POINT_REACHED
                    )
                }
            }
        }
    }

    /**
     * Location APIs throw SecurityException when permission is missing. onCreate calls this before
     * the permission answer arrives, so the exception is logged here, and permissionListener calls
     * this again once permission is granted.
     */
    private fun initLocation() {
        try {
            locationManager.registerLocationUpdate()
        } catch (e: SecurityException) {
            Log.e("SecurityException", "${e.message}", e)
        }
    }

    private fun getArgs() {
        // A missing extra yields 0; in this screen the id is read back only for the trip-started
        // event.
        viewModel.bookingId = intent.getIntExtra("bookingId", 0)
    }

    /**
     * Taken from the socket repository on first use; the lazy delegate returns the same instance
     * when onCreate registers it and when onDestroy unregisters it.
     */
    private val socketReceiver: BroadcastReceiver by lazy {
        viewModel.socketRepo.socketReceiver
    }

    /**
     * Trip info is requested every time, but the socket request for passenger info is sent only
     * when the passenger config enables chat. Trip.Info messages carrying passenger info are
     * handled in initSocketObserver.
     */
    private fun getTripInfo() {
        viewModel.getTripInfo()
        if (localData.passengerConfig?.isChatAvailable == true)
            lifecycleScope.launch {
                viewModel.socketRepo.send(SocketCommand.Outgoing.GetPassengerInfo)
            }
    }

    /**
     * Both flags must be explicitly false; null in either one means nothing happens. When both are
     * false, the summary is fetched and its observer opens the summary screen.
     */
    private fun handlePassengerInfo(info: PassengerInfoModel?) {
        info?.let {
            if (it.hasTrip == false && it.hasBooking == false) {
                checkTripSummaryData()
            }
        }
    }

    /**
     * Binds the click handlers and layout callbacks of the card, the app bar, the chat entry and
     * the obstruction panel; onCreate calls it once.
     */
    private fun initListener() = with(viewBinding) {
        // The trip id and vehicle type go into the event map as text, so a missing value appears
        // as "null"; the same map is passed on to SafetyClickHandler.
        btnSafetyToolKit.setOnClickListener {
            val eventMap = HashMap<String, String>()
            eventMap["tripId"] = "${viewModel.tripInfoResponse.value?.id}"
            eventMap["vehicleType"] = "$vehicleType"
            Utils.logEvent(this@TripStartedActivity, eventMap, EventTypes.TRIP_SAFETY_BUTTON_CLICK)
            SafetyToolKitBottomFragment.newInstance()
                .addSelectListener(SafetyClickHandler(this@TripStartedActivity, eventMap))
                .show(supportFragmentManager)
        }

        btnChangeAddressPoint.setOnClickListener {
            // The button stays clickable when no route changes remain and only looks faded (set in
            // updateUi); taps then just log the passive event.
            if (viewModel.isRouteChangedButtonEnabled) {
                val eventMap = HashMap<String, String>()
                eventMap["tripId"] = "${viewModel.tripInfoResponse.value?.id}"
                if (localData.isTaxiClicked) {
                    Utils.logEvent(this@TripStartedActivity, eventMap, EventTypes.TAXI_TRIP_ROUTE_ARRANGEMENT)
                } else {
                    Utils.logEvent(this@TripStartedActivity, eventMap, EventTypes.TRIP_ROUTE_ARRANGEMENT)
                }

                // remaining stops, then destination at the end and origin at the start
                val stops = viewModel.tripInfoResponse.value?.stopsInfo?.toMutableList()
                // Every remaining stop is marked as an ordinary address point. toMutableList
                // copies the list but not the stop objects, so the type change also lands on the
                // stops held in tripInfoResponse.
                stops?.map { it.type = AddressPointTypes.ADDRESS_POINT }
                // Example with stops A and B: after the two adds the list is [origin, A, B,
                // destination], and the origin is flagged as arrived.
                stops?.add(
                    ExtraStopInfo(
                        location = viewModel.tripInfoResponse.value?.endPoint,
                        address = viewModel.tripInfoResponse.value?.destination,
                        type = AddressPointTypes.DESTINATION
                    )
                )
                stops?.add(
                    0,
                    ExtraStopInfo(
                        location = viewModel.tripInfoResponse.value?.startPoint,
                        isArrived = true,
                        type = AddressPointTypes.ORIGIN
                    )
                )

                // Raised on the shared CommonLocalData instance before the route-change screen
                // opens.
                CommonLocalData.getInstance().isInStopsChange = true
                // tripId and totalPrice travel as strings, so a null id or price becomes the text
                // "null"; the stop list and the remaining change count go through as values.
                val bundle = bundleOf(
                    "keyStopsWithArrived" to stops,
                    "isCameFromTripStarted" to true,
                    "tripId" to "${viewModel.tripInfoResponse.value?.id}",
                    "totalPrice" to "${viewModel.tripInfoResponse.value?.price}",
                    "isTaxiClicked" to localData.isTaxiClicked,
                    "remainingRouteChangeCount" to viewModel.tripInfoResponse.value?.remainingRouteChangeCount
                )
                val intent = Intent(this@TripStartedActivity, SelectLocationActivity::class.java).apply {
                    putExtras(bundle)
                }
                startActivity(intent)
                // Finishing removes this screen from the back stack, and onDestroy then
                // unregisters both receivers.
                finish()
            } else {
                logEvent(EventTypes.TRIP_ROUTE_PASSIVE_BUTTON_CLICK)
            }
        }

        // Logging depends on the taxi flag. The call itself starts with callRequest, and its
        // response observer in initObserver goes through the phone-permission check before it
        // dials.
        callIcon.setOnClickListener {
            val eventMap = HashMap<String, String>()
            eventMap["tripId"] = "${viewModel.tripInfoResponse.value?.id}"
            if (localData.isTaxiClicked) {
                val eventType = EventTypes.TAXI_TRIP_CALL
                Utils.logEvent(this@TripStartedActivity, eventMap, eventType)
                Utils.insiderLog(eventType)
            } else {
                val eventType = EventTypes.TAG_TRIP_CALL
                Utils.logEvent(this@TripStartedActivity, eventMap, eventType)
                Utils.insiderLog(eventType)
            }
            viewModel.callRequest()
        }

        // The chat entry is hidden unless the passenger config enables chat, the same condition
        // getTripInfo uses for its socket request.
        messageLayout.messageLayout.visibility =
            if (localData.passengerConfig?.isChatAvailable == true) View.VISIBLE else View.GONE
        // Sends ReadAll to the socket and marks the chat as open before the sheet is shown; the
        // sheet's dismiss listener later resets the unread count.
        messageLayout.messageLayout.setDelayedClickListener(2000L) {
            if (localData.isTaxiClicked) {
                logEvent(EventTypes.TAXI_TRIP_CHAT_ICON, true)
            } else {
                logEvent(EventTypes.TRIP_CHAT_ICON, true)
            }
            viewModel.socketRepo.send(SocketCommand.Outgoing.ReadAll)
            viewModel.isChatOpen.postValue(true)
            navigateToChattingFragment()
        }

        // These logOnClick bindings record taps on display-only fields; they take no other action.
        appBar.root.logOnClick(EventTypes.TAG_TRIP_HEADER)

        // Heights are recorded once the views have been measured; reading them before layout would
        // give zero.
        appBar.root.doOnLayout {
            topMapPadding = it.measuredHeight
        }

        bottomContainer.doOnLayout {
            bottomMapPadding = it.measuredHeight
        }

        driverScore.logOnClick(EventTypes.TAG_TRIP_RATING)
        driverName.logOnClick(EventTypes.TAG_TRIP_DRIVER_NAME)
        estimatedPrice.logOnClick(EventTypes.TAG_TRIP_PRICE)
        destinationPoint.logOnClick(EventTypes.TAG_TRIP_LOCATION)
        // Closing throws away the current choice without sending a report.
        obstructionLayout.btnClose.setOnClickListener {
            clearNoticeSelection()
            logEvent(EventTypes.OBSTRUCTION_CLOSE, true)
        }

        // Opening the panel also collapses the driver card if it is expanded; the collapse reaches
        // the stop rows through driverCardExpandCollapseObserver.
        btnTrafficObstruction.setOnClickListener {
            obstructionLayout.root.visible()
            if (viewModel.isDriverCardExpanded.value == true) {
                viewModel.isDriverCardExpanded.postValue(false)
            }
            if (localData.isTaxiClicked) {
                logEvent(EventTypes.TAXI_OBSTRUCTION_ICON, true)
            } else {
                logEvent(EventTypes.OBSTRUCTION_ICON, true)
            }
        }

        obstructionLayout.btnReport.setOnClickListener {
            // Read before reportTrafficObstruction, because a report that is sent calls
            // clearNoticeSelection, which unchecks the group; reading afterwards would give -1 and
            // log "-1".
            val checkedId = obstructionLayout.radioGroupLayout.checkedRadioButtonId
            reportTrafficObstruction()
            val eventMap = HashMap<String, String>()
            eventMap["tripId"] = "${viewModel.tripInfoResponse.value?.id}"
            // Uses the same id-to-number mapping as the request in reportTrafficObstruction, here
            // as text: rbTraffic gives "4", rbOther gives "1", and no choice gives "-1". The event
            // is logged even when no report was sent.
            eventMap["obstructionType"] = when (checkedId) {
                R.id.rbTraffic -> "4"
                R.id.rbRoadWork -> "3"
                R.id.rbCarAccident -> "2"
                R.id.rbOther -> "1"
                else -> "-1"
            }
            if (localData.isTaxiClicked) {
                val eventType = EventTypes.TAXI_OBSTRUCTION_SUBMIT
                Utils.logEvent(this@TripStartedActivity, eventMap, eventType)
                Utils.insiderLog(eventType)
            } else {
                val eventType = EventTypes.OBSTRUCTION_SUBMIT
                Utils.logEvent(this@TripStartedActivity, eventMap, eventType)
                Utils.insiderLog(eventType)
            }
        }

        // Copies the trip's IBAN as plain text under the label "iban"; updateUi shows this bar
        // only when the IBAN is not blank.
        ibanBar.setOnClickListener {
            val eventMap = HashMap<String, String>()
            eventMap["tripId"] = "${viewModel.tripInfoResponse.value?.id}"
            Utils.logEvent(this@TripStartedActivity, eventMap, EventTypes.TAG_TRIP_IBAN)
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText("iban", viewModel.tripInfoResponse.value?.iban)
            )
        }

        obstructionLayout.obstructionTitle.setOnClickListener {
            logEvent(EventTypes.OBSTRUCTION_HEADER)
        }

        // Clearing the flag lets the next camera call fit origin and destination again; nothing
        // moves until a location has been stored.
        ivFocusMyLocation.setOnClickListener {
            initialMoveCompleted = false
            viewModel.location?.let { location -> moveCameraToMyLocationControl(location) }
        }
    }

    /**
     * The map loads asynchronously: getMapAsync later calls onMapReady on this activity.
     * commitAllowingStateLoss lets the fragment transaction go through even if the instance state
     * was already saved.
     */
    private fun initMap() {
        val homeMap = SupportMapFragment.newInstance()
        homeMap.getMapAsync(this@TripStartedActivity)

        supportFragmentManager.beginTransaction()
            .replace(R.id.map, homeMap).commitAllowingStateLoss()
    }

    /**
     * Registers the view-model observers with this activity as lifecycle owner, so they stop
     * delivering once the activity is destroyed.
     */
    private fun initObserver() = with(viewModel) {
        tripInfoResponse.observe(this@TripStartedActivity, KtxUtils.observerNotNull {
            val vehicleMap = HashMap<String, String>()
            // The vehicle type is read from this emission. It logs as "null" when the trip info
            // has no vehicle type.
            vehicleMap["vehicleType"] = it.vehicle?.type?.id.toString()

            // Values are turned into strings, so missing fields log as "null". The taxi flag picks
            // the event type, and each type also goes to insiderLog and to logAdjustEvent with the
            // vehicle map.
            val tripInfoMap = HashMap<String, String>()
            tripInfoMap["tripId"] = "${it.id}"
            tripInfoMap["stopsCount"] = "${it.stopsInfo?.size}"
            tripInfoMap["price"] = "${it.price}"
            tripInfoMap["distance"] = "${it.distance}"
            tripInfoMap["duration"] = "${it.duration}"
            tripInfoMap["bookingId"] = "${viewModel.bookingId}"

            if (viewModel.localData.isTaxiClicked) {
                val eventType = EventTypes.TAXI_TRIP_STARTED
                Utils.logEvent(this@TripStartedActivity, tripInfoMap, eventType)
                Utils.insiderLog(eventType)
                logAdjustEvent(eventType, vehicleMap)
            } else {
                val eventType = EventTypes.TAG_TRIP_STARTED
                Utils.logEvent(this@TripStartedActivity, tripInfoMap, eventType)
                Utils.insiderLog(eventType)
                logAdjustEvent(eventType, vehicleMap)
            }

            // Numbers the stops 1, 2, 3 in list order; setStopViews and showNextStop compare
            // against these numbers.
            it.stopsInfo?.let { stops ->
                if (stops.isNotEmpty()) {
                    stops.indices.forEach { index ->
                        it.stopsInfo?.get(index)?.uiOrder = index + 1
                    }
                }
            }

            // Stored before updateUi, which reads it in the motorcycle check.
            this@TripStartedActivity.vehicleType = it.vehicle?.type?.id
            updateUi(it)
        })

        // The card state decides which stop rows are visible; see
        // driverCardExpandCollapseObserver.
        isDriverCardExpanded.observe(
            this@TripStartedActivity,
            driverCardExpandCollapseObserver
        )

        // Each arrival triggers a fresh getTripInfo, whose emission reruns the trip-info observer
        // above and with it updateUi.
        isDriverArrivedStop.observe(this@TripStartedActivity) {
            viewModel.getTripInfo()
        }

        // Only a true status shows the confirmation alert; a false status shows nothing here.
        reportIssueResponse.observe(this@TripStartedActivity, KtxUtils.observerNotNull {
            if (it.status) {
                KtxUtils.showConfirmAlert(
                    this@TripStartedActivity,
                    message = PoKeys.PassengerHelpResponseAlertText.value,
                    function = {}
                )
            }
        })

        // The phone number from the call-request response is put after "tel:" in a dial intent;
        // permission handling goes through checkAndGrantPermission with phonePermissionLauncher.
        callRequestResponse.observe(this@TripStartedActivity, KtxUtils.observerNotNull { response ->
            checkAndGrantPermission(
                Manifest.permission.CALL_PHONE,
                phonePermissionLauncher
            ) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + response.phoneNumber)
                startActivity(intent)
            }
        })

        // Navigates with the summary and the last trip info; the socket's Trip.Complete message
        // leads to the same navigation.
        tripSummaryLiveData.observe(this@TripStartedActivity,
            KtxUtils.observerNotNull {
                navigateToTripSummary(it, viewModel.tripInfoResponse.value)
            }
        )

        // Any emission shows the success dialog; the emitted value itself is not read.
        obstructionLiveData.observe(this@TripStartedActivity) {
            MartiAlertDialog.newInstance(
                message = PoKeys.TagObstructionSuccessMessage.value,
                title = PoKeys.TagObstructionSuccessTitle.value,
            ).show(supportFragmentManager)
        }

        // The count text is always set, but the badge is shown only for a positive count while the
        // chat is not open; a null count also hides it.
        unreadCount.observe(this@TripStartedActivity) {
            viewBinding.messageLayout.unreadCount.text = it.toString()
            if (it != null && it > 0 && !localData.isChatOpen) {
                viewBinding.messageLayout.unreadCount.visibility = View.VISIBLE
            } else {
                viewBinding.messageLayout.unreadCount.visibility = View.GONE
            }
        }

        shareLocationLiveData.observe(this@TripStartedActivity, getShareLocationObserver)
    }

    /**
     * Declared after initObserver but initialised with the other properties at construction, so it
     * already exists when onCreate runs initObserver. It shares only when the model carries a
     * topic name.
     */
    private val getShareLocationObserver = KtxUtils.observerNotNull<ShareLocationModel> {
        it.topicName?.let { topicName ->
            onShareButtonClick(topicName)
        }

    }

    /**
     * Starts two collectors in lifecycleScope, one running socketEvents and one reacting to
     * incoming commands; both are cancelled when the activity is destroyed.
     */
    private fun initSocketObserver() = viewModel.socketRepo.apply {
        socketEvents.launchIn(lifecycleScope)

        dataObserver
            .onEach {
                when (it) {
                    is SocketCommand.Incoming.Trip.Complete -> {
                        // Navigation and passenger-info handling are moved onto the main thread
                        // with runOnUiThread.
                        runOnUiThread {
                            it.data?.let { summary ->
                                navigateToTripSummary(
                                    summary,
                                    viewModel.tripInfoResponse.value
                                )
                            }
                        }
                    }

                    is SocketCommand.Incoming.Trip.Info -> {
                        runOnUiThread {
                            it.data?.let { info ->
                                handlePassengerInfo(info)
                            }
                        }
                    }

                    is SocketCommand.Incoming.Chat.Info -> {
                        // Chat info replaces the badge count with the server's value.
                        viewModel.unreadCount.value = it.data?.unreadCount
                    }

                    is SocketCommand.Incoming.Chat.NewMessage -> {
                        // A new message asks the server for fresh chat info and adds one to the
                        // local count in the meantime; if the count is still null it stays null
                        // until Chat.Info arrives.
                        viewModel.apply {
                            socketRepo.send(SocketCommand.Outgoing.GetChatInfo())
                            unreadCount.value = unreadCount.value?.plus(1)
                        }
                    }

                    is SocketCommand.Incoming.Chat.TypingStarted -> {
                        // The typing state lives in the sheet's companion, so it is set whether or
                        // not the sheet is open.
                        ChattingBottomSheetFragment.isTyping = true
                    }

                    is SocketCommand.Incoming.Chat.TypingEnded -> {
                        ChattingBottomSheetFragment.isTyping = false
                    }

                    else -> {
                        // ignored
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Hides the built-in location button, toolbar and compass, sends map taps to event logging and
     * applies the raw map style; the trip-info and location paths add the markers later.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map.apply {
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isCompassEnabled = false
            setOnMapClickListener {
                mapOnClickListener(it)
            }
            isIndoorEnabled = true
            setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this@TripStartedActivity,
                    R.raw.map_style
                )
            )
        }
    }

    /**
     * The tap position is not used; only the event is logged, chosen by the taxi flag.
     */
    private fun mapOnClickListener(latLng: LatLng) {
        if (localData.isTaxiClicked) {
            logEvent(EventTypes.TAXI_TRIP_MAP)
        } else {
            logEvent(EventTypes.TAG_TRIP_MAP)
        }
    }


    /**
     * Fits both points on screen once each time initialMoveCompleted has been cleared; later calls
     * return without moving. Padding is 20% of the screen width, so on a 1080-pixel-wide screen
     * the bounds sit 216 pixels in from the edges. The full display size is passed, not the size
     * of the map view.
     */
    private fun moveCameraToMyLocation(originLatLng: LatLng, destinationLatLng: LatLng) {
        googleMap?.let { map ->
            if (!initialMoveCompleted) {
                initialMoveCompleted = true

                val builder = LatLngBounds.builder()
                    .include(destinationLatLng)
                    .include(originLatLng)

                val screenWidth = resources.displayMetrics.widthPixels
                val screenHeight = resources.displayMetrics.heightPixels
                val padding = (screenWidth * 0.2).toInt()

                map.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(),
                        screenWidth,
                        screenHeight,
                        padding
                    )
                )
            }
        }
    }

    /**
     * If the passenger marker and the map both exist, the marker is rotated to the fix's bearing
     * and slid to the new position, and the camera fit against the destination runs after the
     * animation. Otherwise a new marker is created, and the fit runs at once if a destination
     * marker exists.
     */
    internal fun moveCameraToMyLocationControl(location: Location) {
        // Mevcut konumu güncelle
        val marker = currentLocationMarker
        if (marker != null) {
            marker.rotation = location.bearing
            val map = googleMap
            if (map != null) {
                map.animateMarker(
                    marker, LatLng(location.latitude, location.longitude)
                ) { originMarker ->
                    destinationMarker?.let { destinationMarker ->
                        moveCameraToMyLocation(
                            originMarker.position,
                            destinationMarker.position
                        )
                    }
                }
                return
            }
        }
        // Marker creation waits for trip info because the icon depends on the vehicle type.
        viewModel.tripInfoResponse.value?.let { lastStatus ->
            val drawableResId = getVehicleMarkerIcon(lastStatus.vehicle?.type)
            currentLocationMarker = googleMap?.addMarker(
                MarkerOptions().position(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                ).icon(BitmapDescriptorFactory.fromResource(drawableResId))
                    .rotation(location.bearing)
            )
        }
        // Fits the camera to the just-created passenger marker and the destination.
        destinationMarker?.let {
            moveCameraToMyLocation(currentLocationMarker!!.position, it.position)
        }
    }

    /**
     * The chat sheet reads its mode from static flags, so they are set before show; a dismiss that
     * reports true clears the unread count.
     */
    private fun navigateToChattingFragment() {
        val fragment = ChattingBottomSheetFragment()
        ChattingBottomSheetFragment.isBooking = false
        ChattingBottomSheetFragment.isTaxiSelected = fragment.localData.isTaxiClicked
        fragment
            .addDismissListener {
                if (it) {
                    viewModel.unreadCount.postValue(0)
                }
            }
            .show(supportFragmentManager, "ChattingBottomSheetFragment")
    }

    /**
     * Builds a plain-text share intent whose message is formatted with the passenger's name and
     * the topic name, then lets the system chooser pick the target app.
     */
    private fun onShareButtonClick(topicName: String) {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                PoKeys.shareLocationDuringTripMessage.withArgs(
                    localData.name,
                    topicName
                )
            )
            type = "text/plain"
        }.also {
            logEvent(EventTypes.INVITE_USER_CAMPAIGN_PROMO_CODE_SHARE)
            startActivity(Intent.createChooser(it, null))
        }
    }

    /**
     * Turns filtered text-key entries into radio options: entry i sets up the i-th child of the
     * radio group, so the map cannot have more entries than the group has children. The key is
     * kept in the hint and turned into display text only when the option is chosen.
     */
    private fun prePareObstructionUi(data: Map<String, String>?) {
        data?.entries?.forEachIndexed { index, entry ->
            val children = viewBinding.obstructionLayout.radioGroupLayout[index]
            (children as RadioButton).apply {
                visible()
                hint = entry.key
            }

            viewBinding.obstructionLayout.obstructionTitle.setPoText(PoKeys.TagObstructionTitle.name)
            viewBinding.obstructionLayout.btnReport.setPoText(PoKeys.TagObstructionButton.name)
        }

        // Each child gets a listener that, on checking, logs the choice, turns the report button
        // green and shows the chosen option's text.
        viewBinding.obstructionLayout.radioGroupLayout.children.forEach {
            (it as RadioButton).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // rbTraffic logs TYPE1, rbRoadWork TYPE2, rbCarAccident TYPE3 and any other
                    // button TYPE4, each with a taxi variant when the taxi flag is set.
                    logEvent(
                        when (buttonView.id) {
                            R.id.rbTraffic ->
                                if (localData.isTaxiClicked) EventTypes.TAXI_OBSTRUCTION_TYPE1
                                else EventTypes.OBSTRUCTION_TYPE1

                            R.id.rbRoadWork ->
                                if (localData.isTaxiClicked) EventTypes.TAXI_OBSTRUCTION_TYPE2
                                else EventTypes.OBSTRUCTION_TYPE2

                            R.id.rbCarAccident ->
                                if (localData.isTaxiClicked) EventTypes.TAXI_OBSTRUCTION_TYPE3
                                else EventTypes.OBSTRUCTION_TYPE3

                            else ->
                                if (localData.isTaxiClicked) EventTypes.TAXI_OBSTRUCTION_TYPE4
                                else EventTypes.OBSTRUCTION_TYPE4
                        }
                    )
                    viewBinding.obstructionLayout.btnReport.setTextColor(
                        getColorByResource(
                            R.color.color_green
                        )
                    )
                    viewBinding.obstructionLayout.selectedItemText.text =
                        PoKeys.getPoValue(buttonView.hint.toString())
                }
            }
        }
    }

    private fun prepareObstructionData() {
        val allInfoMap = PoKeys.map
        // A key matches when it contains "Obs", followed by at least one more character, and ends
        // in a digit; a name such as TagObstructionTitle ends in a letter and does not match.
        val pattern = Regex("^.*Obs.+?\\d$")

        val filteredMap = allInfoMap.filterKeys { pattern.matches(it) }
        prePareObstructionUi(filteredMap)
    }

    /**
     * A null destination adds nothing; otherwise both coordinates are unwrapped with !!, so the
     * model must carry a lat and a lon.
     */
    private fun putDestinationMarker(destination: LatLonModel?) {
        destination?.let {
            destinationMarker =
                googleMap?.addMarker(
                    MarkerOptions().position(LatLng(it.lat!!, it.lon!!))
                        .icon(
                            Utils.bitmapDescriptorFromVector(
                                this, R.drawable
                                    .ic_destination_marker_white_bg
                            )
                        )
                )
        }
    }

    /**
     * Renumbers the stops from 1, then adds one marker per stop, with numbered icons for 1 to 3; a
     * fourth or later stop gets the destination icon. A stop missing either coordinate is skipped.
     */
    private fun putExtraStopMarkers(stopsInfo: List<ExtraStopInfo>?) {
        if (!stopsInfo.isNullOrEmpty()) {
            stopsInfo.indices.forEach { index ->
                stopsInfo[index].uiOrder = index + 1
            }

            for (stop in stopsInfo) {
                val icon = when (stop.uiOrder) {
                    1 -> R.drawable.ic_extra_stop_marker_1
                    2 -> R.drawable.ic_extra_stop_marker_2
                    3 -> R.drawable.ic_extra_stop_marker_3
                    else -> R.drawable.ic_destination_marker_white_bg
                }
                val location = stop.location?.lat?.toDouble()?.let { lat ->
                    stop.location?.lon?.toDouble()?.let { lon ->
                        LatLng(lat, lon)
                    }
                }

                location?.let {
                    googleMap?.addMarker(
                        MarkerOptions()
                            .icon(
                                Utils.bitmapDescriptorFromVector(
                                    this, icon
                                )
                            )
                            .position(it)
                    )
                }
            }
        }
    }

    /**
     * Reports at the map's camera target, the centre of the current view, not at the GPS fix.
     * Nothing is sent, and the panel stays open, unless a type is chosen, the map is ready and
     * trip info is loaded. Example: choosing rbRoadWork sends type 3.
     */
    private fun reportTrafficObstruction() {
        val location = googleMap?.cameraPosition?.target

        val tripInfo = viewModel.tripInfoResponse.value?.id

        val checkedId = viewBinding.obstructionLayout.radioGroupLayout.checkedRadioButtonId

        val radioButtonType = when (checkedId) {
            R.id.rbTraffic -> 4
            R.id.rbRoadWork -> 3
            R.id.rbCarAccident -> 2
            R.id.rbOther -> 1
            else -> null
        }
        if (radioButtonType != null && location != null && tripInfo != null) {
            val request = ReportTrafficObstructionRequest(
                tripInfo,
                location.latitude, location.longitude, radioButtonType
            )
            clearNoticeSelection()
            viewModel.reportTrafficObstruction(request)
        }
    }

    /**
     * Registered in a property initialiser during construction, which the activity-result API
     * requires before the activity starts. On a grant it calls callCustomerCare; a
     * SecurityException from that call is logged.
     */
    internal val phonePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                try {
                    callCustomerCare()
                } catch (e: SecurityException) {
                    Log.e("CallPhone", "${e.message}", e)
                }
            }
        }

    /**
     * Called with the answer to the location permission request: a grant starts location updates,
     * and a denial shows an alert whose button closes the screen.
     */
    internal fun permissionListener(isGranted: Boolean) {
        if (isGranted) {
            initLocation()
        } else {
            KtxUtils.showAlert(
                this@TripStartedActivity,
                message = getString(R.string.permission_denied_message),
                buttonAction = { finish() }
            )
        }
    }

    /**
     * data is the stop count. With isUpdate true, every stop row up to that count is shown with
     * distance instead of price, and the arrival cell stays visible; with false, showNextStop
     * shows only the next stop that has not been reached. A count of 0 hides the stop container,
     * and counts above 3 match no branch and leave the views as they are. Example: 2 stops with
     * the card expanded shows rows 1 and 2 and hides row 3.
     */
    private fun setStopViews(data: Int, isUpdate: Boolean) {
        viewBinding.apply {
            when (data) {
                0 -> {
                    extraStopsContainer.gone()
                    estimatedArrivalCell.visible()
                }

                //stop 1
                1 -> {
                    if (isUpdate) {
                        extraStopView1.tvEstimatedPriceItem.gone()
                        extraStopView2.tvEstimatedPriceItem.gone()
                        extraStopView3.tvEstimatedPriceItem.gone()
                        extraStopView1.tvEstimatedDistance.visible()
                        extraStopView2.tvEstimatedDistance.visible()
                        extraStopView3.tvEstimatedDistance.visible()
                        extraStopsContainer.visible()
                        extraStopView1.root.visible()
                        extraStopView2.root.gone()
                        extraStopView3.root.gone()
                        estimatedArrivalCell.visible()

                    } else {
                        // The next stop is the first whose isArrived is not true, so null counts
                        // as not arrived; its uiOrder comes from the numbering in the trip-info
                        // observer. If every stop has been reached, null is passed.
                        showNextStop(1, currentStop = viewModel.tripInfoResponse.value?.stopsInfo?.firstOrNull { it.isArrived != true }
                            ?.uiOrder)
                    }
                }
                //stop 2
                2 -> {
                    if (isUpdate) {
                        extraStopView1.tvEstimatedPriceItem.gone()
                        extraStopView2.tvEstimatedPriceItem.gone()
                        extraStopView3.tvEstimatedPriceItem.gone()
                        extraStopView1.tvEstimatedDistance.visible()
                        extraStopView2.tvEstimatedDistance.visible()
                        extraStopView3.tvEstimatedDistance.visible()
                        extraStopsContainer.visible()
                        extraStopView1.root.visible()
                        extraStopView2.root.visible()
                        extraStopView3.root.gone()
                        estimatedArrivalCell.visible()
                    } else {
                        showNextStop(2, currentStop = viewModel.tripInfoResponse.value?.stopsInfo?.firstOrNull { it.isArrived != true }
                            ?.uiOrder)
                    }
                }
                //stop 3
                3 -> {
                    if (isUpdate) {
                        extraStopView1.tvEstimatedPriceItem.gone()
                        extraStopView2.tvEstimatedPriceItem.gone()
                        extraStopView3.tvEstimatedPriceItem.gone()
                        extraStopView1.tvEstimatedDistance.visible()
                        extraStopView2.tvEstimatedDistance.visible()
                        extraStopView3.tvEstimatedDistance.visible()
                        extraStopsContainer.visible()
                        extraStopView1.root.visible()
                        extraStopView2.root.visible()
                        extraStopView3.root.visible()
                        estimatedArrivalCell.visible()
                    } else {
                        showNextStop(3, currentStop = viewModel.tripInfoResponse.value?.stopsInfo?.firstOrNull { it.isArrived != true }
                            ?.uiOrder)
                    }
                }
            }
        }
    }

    /**
     * Fills title, distance and time for as many rows as the list has stops (1 to 3); a longer
     * list fills no row but still reaches setStopsInfo. An empty or null list changes nothing.
     */
    private fun fillExtraStopData(stops: List<ExtraStopInfo>?) {
        viewBinding.apply {
            if (stops != null && stops.isNotEmpty()) {
                when (stops.size) {
                    1 -> {
                        extraStopView1.tvStopTitle.text = stops[0].address?.title2
                        // Distance goes through the mileage string format; the duration is cut to
                        // an integer for the duration text.
                        extraStopView1.tvEstimatedDistance.text =
                            getString(R.string.mileage, stops[0].distance)
                        extraStopView1.tvEstimatedTime.text =
                            PoKeys.DestinationDuration.withArgs(stops[0].duration?.toInt())
                    }

                    2 -> {
                        extraStopView1.tvStopTitle.text = stops[0].address?.title2
                        extraStopView2.tvStopTitle.text = stops[1].address?.title2
                        extraStopView1.tvEstimatedDistance.text =
                            getString(R.string.mileage, stops[0].distance)
                        extraStopView2.tvEstimatedDistance.text =
                            getString(R.string.mileage, stops[1].distance)
                        extraStopView1.tvEstimatedTime.text =
                            PoKeys.DestinationDuration.withArgs(stops[0].duration?.toInt())
                        extraStopView2.tvEstimatedTime.text =
                            PoKeys.DestinationDuration.withArgs(stops[1].duration?.toInt())
                    }

                    3 -> {
                        extraStopView1.tvStopTitle.text = stops[0].address?.title2
                        extraStopView2.tvStopTitle.text = stops[1].address?.title2
                        extraStopView3.tvStopTitle.text = stops[2].address?.title2
                        extraStopView1.tvEstimatedDistance.text =
                            getString(R.string.mileage, stops[0].distance)
                        extraStopView2.tvEstimatedDistance.text =
                            getString(R.string.mileage, stops[1].distance)
                        extraStopView3.tvEstimatedDistance.text =
                            getString(R.string.mileage, stops[2].distance)
                        extraStopView1.tvEstimatedTime.text =
                            PoKeys.DestinationDuration.withArgs(stops[0].duration?.toInt())
                        extraStopView2.tvEstimatedTime.text =
                            PoKeys.DestinationDuration.withArgs(stops[1].duration?.toInt())
                        extraStopView3.tvEstimatedTime.text =
                            PoKeys.DestinationDuration.withArgs(stops[2].duration?.toInt())
                    }
                }
                setStopsInfo(stops)
            }
        }
    }

    /**
     * Renumbers the stops, then greys the number icon and hides the lower part of each row whose
     * stop has been reached. It never restores colour; updateUi sets the coloured icons again
     * before each call.
     */
    private fun setStopsInfo(stopsInfo: List<ExtraStopInfo>?) {
        viewBinding.apply {
            if (!stopsInfo.isNullOrEmpty()) {

                stopsInfo.indices.forEach { index ->
                    stopsInfo[index].uiOrder = index + 1
                }

                for (stop in stopsInfo) {
                    if (stop.isArrived == true) {
                        when (stop.uiOrder) {
                            1 -> {
                                extraStopView1.ivStopNumber.setImageResource(R.drawable.ic_stop_1_gray)
                                extraStopView1.bottomContainer.gone()
                            }

                            2 -> {
                                extraStopView2.ivStopNumber.setImageResource(R.drawable.ic_stop_2_gray)
                                extraStopView2.bottomContainer.gone()
                            }

                            3 -> {
                                extraStopView3.ivStopNumber.setImageResource(R.drawable.ic_stop_3_gray)
                                extraStopView3.bottomContainer.gone()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows only the row of the current stop and hides the arrival cell; a null currentStop hides
     * the stop container again and shows the arrival cell. In that row, the price replaces the
     * distance when tripAndSummaryPrice is on, and a reward fee strikes through the card's main
     * price and fills the row's discounted price.
     */
    private fun showNextStop(totalStopSize: Int, currentStop: Int?) {
        viewBinding.apply {
            // Made visible first; the null branches below hide it again.
            extraStopsContainer.visible()

            when (totalStopSize) {
                1 -> {
                    // With a single stop, any non-null currentStop means that stop is next. For
                    // more stops, a currentStop above totalStopSize matches no branch and leaves
                    // the rows unchanged while the container stays visible.
                    if (currentStop == null) {
                        extraStopsContainer.gone()
                        estimatedArrivalCell.visible()
                    } else {
                        extraStopView1.root.visible()
                        estimatedArrivalCell.gone()
                        extraStopView1.tvEstimatedPriceItem.apply {
                            val tripInfo = viewModel.tripInfoResponse.value
                            if (tripInfo?.maxPayableRewardFee != null) {
                                extraStopView1.discountedPriceItem.text =
                                    getString(R.string.currency_icon_int, tripInfo.discountedPrice)
                                estimatedPrice.paintFlags =
                                    estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            } else {
                                extraStopView1.discountedPriceItem.gone()
                            }
                            KtxUtils.goneIf(
                                extraStopView1.tvEstimatedDistance,
                                localData.passengerConfig?.tripAndSummaryPrice == true
                            )
                            KtxUtils.visibleIf(
                                this,
                                localData.passengerConfig?.tripAndSummaryPrice == true
                            )
                            text = getString(
                                R.string.currency_icon_int,
                                viewModel.tripInfoResponse.value?.price
                            )
                        }
                        extraStopView3.tvEstimatedPriceItem.gone()
                        extraStopView2.tvEstimatedPriceItem.gone()
                    }
                }

                2 -> {
                    // Example: with 2 stops and the first one reached, currentStop is 2, so row 1
                    // is hidden and row 2 carries the price.
                    when (currentStop) {
                        null -> {
                            extraStopsContainer.gone()
                            estimatedArrivalCell.visible()
                        }

                        1 -> {
                            extraStopView1.root.visible()
                            extraStopView2.root.gone()
                            estimatedArrivalCell.gone()
                            extraStopView1.tvEstimatedPriceItem.apply {
                                val tripInfo = viewModel.tripInfoResponse.value
                                if (tripInfo?.maxPayableRewardFee != null) {
                                    extraStopView1.discountedPriceItem.text =
                                        getString(R.string.currency_icon_int, tripInfo.discountedPrice)
                                    estimatedPrice.paintFlags =
                                        estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                } else {
                                    extraStopView1.discountedPriceItem.gone()
                                }
                                KtxUtils.goneIf(
                                    extraStopView1.tvEstimatedDistance,
                                    localData.passengerConfig?.tripAndSummaryPrice == true
                                )
                                KtxUtils.visibleIf(
                                    this,
                                    localData.passengerConfig?.tripAndSummaryPrice == true
                                )
                                text = getString(
                                    R.string.currency_icon_int,
                                    viewModel.tripInfoResponse.value?.price
                                )
                            }
                            extraStopView3.tvEstimatedPriceItem.gone()
                            extraStopView2.tvEstimatedPriceItem.gone()
                        }

                        2 -> {
                            extraStopView1.root.gone()
                            extraStopView2.root.visible()
                            estimatedArrivalCell.gone()
                            extraStopView2.tvEstimatedPriceItem.apply {
                                val tripInfo = viewModel.tripInfoResponse.value
                                if (tripInfo?.maxPayableRewardFee != null) {
                                    extraStopView2.discountedPriceItem.text =
                                        getString(R.string.currency_icon_int, tripInfo.discountedPrice)
                                    estimatedPrice.paintFlags =
                                        estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                } else {
                                    extraStopView2.discountedPriceItem.gone()
                                }
                                KtxUtils.goneIf(
                                    extraStopView2.tvEstimatedDistance,
                                    localData.passengerConfig?.tripAndSummaryPrice == true
                                )
                                KtxUtils.visibleIf(
                                    this,
                                    localData.passengerConfig?.tripAndSummaryPrice == true
                                )
                                text = getString(
                                    R.string.currency_icon_int,
                                    viewModel.tripInfoResponse.value?.price
                                )
                            }
                            extraStopView1.tvEstimatedPriceItem.gone()
                            extraStopView3.tvEstimatedPriceItem.gone()
                        }
                    }
                }

                3 -> {
                    when (currentStop) {
                        null -> {
                            extraStopsContainer.gone()
                            estimatedArrivalCell.visible()
                        }

                        1 -> {
                            extraStopView1.root.visible()
                            extraStopView2.root.gone()
                            extraStopView3.root.gone()
                            estimatedArrivalCell.gone()
                            extraStopView1.tvEstimatedPriceItem.apply {
                                val tripInfo = viewModel.tripInfoResponse.value
                                if (tripInfo?.maxPayableRewardFee != null) {
                                    extraStopView1.discountedPriceItem.text =
                                        getString(R.string.currency_icon_int, tripInfo.discountedPrice)
                                    estimatedPrice.paintFlags =
                                        estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                } else {
                                    extraStopView1.discountedPriceItem.gone()
                                }
                                KtxUtils.goneIf(
                                    extraStopView1.tvEstimatedDistance,
                                    localData.passengerConfig?.tripAndSummaryPrice == true
                                )
                                KtxUtils.visibleIf(
                                    this,
                                    localData.passengerConfig?.tripAndSummaryPrice == true
                                )
                                text = getString(
                                    R.string.currency_icon_int,
                                    viewModel.tripInfoResponse.value?.price
                                )
                            }
                            extraStopView3.tvEstimatedPriceItem.gone()
                            extraStopView2.tvEstimatedPriceItem.gone()
                        }

                        2 -> {
                            extraStopView1.root.gone()
                            extraStopView2.root.visible()
                            extraStopView3.root.gone()
                            estimatedArrivalCell.gone()
                            extraStopView2.tvEstimatedPriceItem.apply {
                                val tripInfo = viewModel.tripInfoResponse.value
                                if (tripInfo?.maxPayableRewardFee != null) {
                                    extraStopView2.discountedPriceItem.text =
                                        getString(R.string.currency_icon_int, tripInfo.discountedPrice)
                                    estimatedPrice.paintFlags =
                                        estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                } else {
                                    extraStopView2.discountedPriceItem.gone()
                                }
                                KtxUtils.goneIf(
                                    extraStopView2.tvEstimatedDistance,
                                    localData.passengerConfig?.tripAndSummaryPrice == true
                                )
                                KtxUtils.visibleIf(
                                    this,
                                    localData.passengerConfig?.tripAndSummaryPrice == true
                                )
                                text = getString(
                                    R.string.currency_icon_int,
                                    viewModel.tripInfoResponse.value?.price
                                )
                            }
                            extraStopView3.tvEstimatedPriceItem.gone()
                            extraStopView1.tvEstimatedPriceItem.gone()
                        }

                        3 -> {
                            extraStopView1.root.gone()
                            extraStopView2.root.gone()
                            extraStopView3.root.visible()
                            estimatedArrivalCell.gone()
                            extraStopView3.tvEstimatedPriceItem.apply {
                                val tripInfo = viewModel.tripInfoResponse.value
                                if (tripInfo?.maxPayableRewardFee != null) {
                                    extraStopView3.discountedPriceItem.text =
                                        getString(R.string.currency_icon_int, tripInfo.discountedPrice)
                                    estimatedPrice.paintFlags =
                                        estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                } else {
                                    extraStopView3.discountedPriceItem.gone()
                                }
                                KtxUtils.goneIf(
                                    extraStopView3.tvEstimatedDistance,
                                    localData.passengerConfig?.tripAndSummaryPrice == true
                                )
                                KtxUtils.visibleIf(
                                    this,
                                    localData.passengerConfig?.tripAndSummaryPrice == true
                                )
                                text = getString(
                                    R.string.currency_icon_int,
                                    viewModel.tripInfoResponse.value?.price
                                )
                            }
                            extraStopView1.tvEstimatedPriceItem.gone()
                            extraStopView2.tvEstimatedPriceItem.gone()
                        }
                    }
                }
            }
        }
    }

    /**
     * getPassengerInfoIfNecessary runs on each resume unless the activity is finishing; onPause
     * sets requirePassengerInfo on the same repository before that.
     */
    override fun onResume() {
        super.onResume()
        if (!isFinishing) {
            viewModel.socketRepo.getPassengerInfoIfNecessary()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.socketRepo.requirePassengerInfo.set(true)
    }

    private fun updateAppBar() {
        viewBinding.appBar.appTitle.text =
            if (localData.isTaxiClicked) PoKeys.tActiveTripAppTitle.value else PoKeys.ActiveTripAppTitle.value
    }

    private fun updatePassengerLocation() {
        // The view model's update job is started before the first location update is requested.
        viewModel.locationUpdateJob.start()
        viewModel.updatePassengerLocation()
    }

    /**
     * Rebuilds the card from one trip-info emission. Order matters: vehicleType is already set by
     * the observer, the stop icons are reset to coloured before fillExtraStopData greys the stops
     * already reached, and setStopViews runs in update mode, which shows all stop rows.
     */
    private fun updateUi(info: TripInfo) {
        viewBinding.apply {
            // One or more remaining changes enable the route button; zero or less fades it to half
            // opacity, and a tap then only logs.
            if (info.remainingRouteChangeCount >= 1) {
                viewModel.isRouteChangedButtonEnabled = true
                btnChangeAddressPoint.alpha = 1.0f
            } else {
                viewModel.isRouteChangedButtonEnabled = false
                btnChangeAddressPoint.alpha = 0.5f
            }
            driverName.text = getString(R.string.driverNameFormat, info.driver?.name)
            estimatedDistance.text = getString(R.string.mileage, info.distance)
            driverScore.text = getString(R.string.driverStar, info.driver?.score)
            driverCar.text = getDriverCarName(info.vehicle?.type)
            destinationPoint.text = info.destination?.title
            KtxUtils.goneIf(extraStopsContainer, info.stopsInfo.isNullOrEmpty())
            extraStopView1.ivStopNumber.setImageResource(R.drawable.ic_stop_marker_1)
            extraStopView2.ivStopNumber.setImageResource(R.drawable.ic_stop_marker_2)
            extraStopView3.ivStopNumber.setImageResource(R.drawable.ic_stop_marker_3)
            setStopViews(info.stopsInfo?.size ?: 0, true)
            estimatedArrivalTime.text = getString(R.string.duration_time, info.duration)

            // A reward fee shows the campaign text and the discounted price and strikes through
            // the estimated price.
            if (info.maxPayableRewardFee != null) {
                poFirstCampaignDesc.text =
                    PoKeys.passengerFirstTagTripRewardInformation.withArgs(info.maxPayableRewardFee)
                discountedPrice.text = getString(R.string.currency_icon_int, info.discountedPrice)
                estimatedPrice.paintFlags = estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                poFirstCampaignDesc.visible()
                discountedPrice.visible()
            } else {
                poFirstCampaignDesc.gone()
                discountedPrice.gone()
            }

            // Non-taxi trips show a single price; taxi trips, detected by the click flag or the
            // business type, show a min–max offer range from priceRange.
            if (!localData.isTaxiClicked && localData.businessType != BusinessType.TAXI) {
                estimatedPrice.text = getString(R.string.currency_icon_int, info.price)
                ibanBar.text = PoKeys.TripIBANInfo.value
            } else {
                estimatedPrice.text = getString(
                    R.string.currency_icon_int_taxi,
                    info.priceRange.minOfferPrice,
                    info.priceRange.maxOfferPrice
                )
                ibanBar.text = PoKeys.tTripIBANInfo.value
            }

            // Runs after the discount block: with the flag off, price and discounted price are
            // hidden and distance is shown, whatever the discount block set.
            if (localData.passengerConfig?.tripAndSummaryPrice == true) {
                estimatedPrice.visible()
                discountedPrice.visible()
                estimatedDistance.gone()
            } else {
                estimatedPrice.gone()
                discountedPrice.gone()
                estimatedDistance.visible()
            }

            KtxUtils.visibleIf(ibanBar, !info.iban.isNullOrBlank())
            // Markers and stop rows come last, after the price and label fields are set.
            putDestinationMarker(info.endPoint)
            putExtraStopMarkers(info.stopsInfo)
            fillExtraStopData(info.stopsInfo)

            // When two or more stops are allowed and motorcycle control is on, both motor vehicle
            // types hide route changes and stop rows. maxNumberOfStops is unwrapped with !!, so
            // the passenger config must be present here.
            if (localData.passengerConfig?.maxNumberOfStops!! >= 2) {
                if (localData.passengerConfig?.motorcycleControl == true) {
                    if (vehicleType == TripVehicleTypes.MOTOR_XL.id || vehicleType == TripVehicleTypes.MOTOR.id) {
                        btnChangeAddressPoint.gone()
                        extraStopsContainer.gone()
                    }
                }
            }
        }
    }

    /**
     * Start-up order: the booking id before anything reads it, the permission check before
     * location registration, observers before the first trip-info request, then socket collectors,
     * the location push, the obstruction panel and swipe handling. After that, the stop controls
     * are set from the config, and both receivers are registered as not exported, so other apps
     * cannot send to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.onNext(LifecycleState.Started)
        getArgs()
        updateAppBar()
        checkLocationPermission()
        initMap()
        initLocation()
        initListener()
        initObserver()
        getTripInfo()
        initSocketObserver()
        updatePassengerLocation()
        prepareObstructionData()
        dragLayout()
        ContextCompat.registerReceiver(
            this,
            socketReceiver,
            IntentFilter("com.bridatix.marti.SOCKET_NOTIFICATION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Values 0 and 1 both hide route change and stop rows; other values are left to the check
        // below and to updateUi.
        when (localData.passengerConfig?.maxNumberOfStops) {
            1 -> {
                viewBinding.btnChangeAddressPoint.gone()
                viewBinding.extraStopsContainer.gone()
            }
            //stops disabled
            0 -> {
                viewBinding.btnChangeAddressPoint.gone()
                viewBinding.extraStopsContainer.gone()
            }
        }

        // Two or more stops with motorcycle control explicitly false shows both controls; with it
        // true or null, the views are left as they are for updateUi's vehicle check.
        if (localData.passengerConfig?.maxNumberOfStops!! >= 2 && localData.passengerConfig?.motorcycleControl == false) {
            viewBinding.btnChangeAddressPoint.visible()
            viewBinding.extraStopsContainer.visible()
        }
        ContextCompat.registerReceiver(
            this,
            isDriverArrivedReceiver,
            IntentFilter("com.bridatix.marti.DRIVER_ARRIVED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        viewBinding.btnChangeAddressPoint.text = PoKeys.tripArrangeRoute.value
        localData.isInStopsChange = false

        // The obstruction button is shown only when road-condition reporting is active in the
        // config.
        KtxUtils.visibleIf(
            viewBinding.btnTrafficObstruction,
            localData.passengerConfig?.isRoadConditionActive == true
        )
    }

    /**
     * Unregisters the two receivers registered in onCreate; the lazy socketReceiver returns the
     * same instance here.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(socketReceiver)
        unregisterReceiver(isDriverArrivedReceiver)
    }

    /**
     * Back does nothing on this screen; the screen's own exits are finish() after starting a route
     * change and after the permission-denied alert.
     */
    override fun onBackPressed() {}

}
