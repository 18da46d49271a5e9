/*
 * Shows a matched booking while the passenger waits for the driver. The screen has a map with
 * driver and pickup markers, a draggable driver card, and controls for cancel, help, call, chat
 * and live location. A rematch overlay appears when a new driver is being searched for. Data comes
 * in three ways: the view model's LiveData observed in initObservers, socket commands sent through
 * handleSocketIncoming, and device fixes from LocationManager. onCreate wires these up, and
 * onMapReady supplies the GoogleMap that every marker and camera helper needs, so those helpers do
 * nothing before it. Flags in localData and the view model coordinate the paths across callbacks:
 * location sharing, alert shown, already navigated and booking refetch.
 */
package com.bridatix.passenger.ui.waitingdriver

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Paint
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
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
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.components.draggable.DraggableCardView
import com.bridatix.commonui.fragments.martialertdialog.MartiAlertDialog
import com.bridatix.commonui.utils.LocationManager
import com.bridatix.commonui.utils.PermissionManager
import com.bridatix.commonui.utils.checkAndGrantPermission
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.logOnClick
import com.bridatix.domain.repos.ScarletRepo
import com.bridatix.model.enums.BusinessType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.enums.TripVehicleTypes
import com.bridatix.model.ext.withSpan
import com.bridatix.model.mopedmodels.LatLonModel
import com.bridatix.model.passengermodels.BookingCancelTextModel
import com.bridatix.model.passengermodels.BookingModel
import com.bridatix.model.passengermodels.CallResponseModel
import com.bridatix.model.passengermodels.DriverLocationUpdateModel
import com.bridatix.model.passengermodels.ExtraStopInfo
import com.bridatix.model.passengermodels.PassengerInfoModel
import com.bridatix.model.request.passengerrequest.CancelBookingRequest
import com.bridatix.model.response.SocketCommand
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.ActivityWaitingDriverBinding
import com.bridatix.passenger.enums.CancelDestinations
import com.bridatix.passenger.ext.animateMarker
import com.bridatix.passenger.ext.callCustomerCare
import com.bridatix.passenger.ext.getDriverCarName
import com.bridatix.passenger.ext.getVehicleMarkerIcon
import com.bridatix.passenger.ext.navigateToActiveBooking
import com.bridatix.passenger.ext.navigateToActiveTrip
import com.bridatix.passenger.ext.navigateToSearchActivity
import com.bridatix.passenger.ext.navigateToTripSummary
import com.bridatix.passenger.ext.setDelayedClickListener
import com.bridatix.passenger.ui.bookingcancelalert.BookingCancelAlert
import com.bridatix.passenger.ui.bookingcancelreasons.BookingCancelReasonsDialog
import com.bridatix.passenger.ui.chatting.ChattingBottomSheetFragment
import com.bridatix.passenger.ui.main.PassengerMainActivity
import com.tinder.scarlet.LifecycleState
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.HashMap

/**
 * viewBinding and viewModel are supplied through BaseActivity from the two classes passed here.
 * The activity also registers itself as the map fragment's OnMapReadyCallback.
 */
class WaitingDriverActivity : BaseActivity<ActivityWaitingDriverBinding, WaitingDriverViewModel>(
    ActivityWaitingDriverBinding::class, WaitingDriverViewModel::class
), OnMapReadyCallback {

    /**
     * Injected through Koin. onStart pushes the Started state into it, so the Scarlet socket
     * lifecycle follows this screen.
     */
    private val lifecycleRegistry: LifecycleRegistry by inject()

    /**
     * The Boolean value is never read, so any delivered cancel response leads back to
     * PassengerMainActivity. CLEAR_TOP drops activities above an existing instance. The extras
     * tell it the user came from this screen and whether the taxi flow was active.
     */
    private val bookingCancelObserver = KtxUtils.observerNotNull<Boolean> {
        startActivity(
            Intent(this, PassengerMainActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        Pair("isCameFromWaitingActivity", true),
                        Pair("isTaxiClicked", localData.isTaxiClicked)
                    )
                )
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        )
    }
    /**
     * Handles each distinct booking snapshot. It stores the id in viewModel.params so later click
     * logs carry it, and raises the driver-ready alert when status equals 8. If a new search is
     * running it shows the rematch overlay. It then redraws the card, markers and camera through
     * updateUi.
     */
    private val bookingInfoObserver = KtxUtils.observerNotNull<BookingModel> {
        viewModel.params["bookingId"] = it.id.toString()
        if(it.status == 8){
            driverIsReadyAlert(true)
        }
        if (it.isSearchingAgain) {
            showRematchScreen()
        }
        updateUi(it)
    }
    /**
     * Lazy, so it is read from the socket repo on first use in onCreate. The same instance must
     * reach unregisterReceiver in onDestroy.
     */
    private val socketReceiver by lazy {
        viewModel.socketRepo.socketReceiver
    }

    /**
     * Fed by isDriverCardExpanded, which dragLayout posts on every swipe.
     */
    private val driverCardExpandCollapseObserver = Observer<Boolean> {
        onDriverCardExpandChanged(it)
    }

    /**
     * A plain Observer rather than observerNotNull, so it also runs for a null value. Any
     * cancelSearchResponse sends the user to the active booking screen with the return-home and
     * taxi flags.
     */
    private val cancelSearchObserver = Observer<StatusModel?> {
        navigateToActiveBooking(
            bundleOf(
                Pair("isReturnToHome", true),
                Pair("isTaxiClicked", localData.isTaxiClicked),
                Pair("isCameFromTaxi", localData.isTaxiClicked)
            )
        )
    }
    /**
     * When the server reports the booking as already cancelled, only the rematch overlay is
     * hidden. No navigation happens here.
     */
    private val alreadyCancelledObserver = KtxUtils.observerNotNull<Boolean> {
        hideRematchScreen()
    }
    private val bookingNotFoundObserver = KtxUtils.observerNotNull<Boolean> {
        navigateToSearchActivity(
            isTaxiClicked = localData.isTaxiClicked
        )
    }

    /**
     * Null fixes are ignored. A non-null fix is kept in location, which onShareLocationClick
     * reuses, and is forwarded to checkForLocationUpdate only while sharing is on.
     */
    private val locationListener: (Location?) -> Unit = {
        it?.let { loc ->
            location = loc
            if (viewModel.isLocationUpdateSending.value == true) checkForLocationUpdate(loc)
        }
    }

    /**
     * Created on first use in initLocation, with the listener attached before any update can be
     * registered.
     */
    private val locationManager by lazy {
        LocationManager(this).apply {
            setListener(locationListener)
        }
    }
    /**
     * Null until onMapReady. Marker and camera helpers check it, so calls made earlier place
     * nothing and move nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Both markers are created once and afterwards only moved by setting position, so repeated
     * booking updates never add duplicates.
     */
    var originMarker: Marker? = null
    internal var driverMarker: Marker? = null
    private var previousDriverLocation: LatLng? = null
    /**
     * Last rotation reported by the marker animation. It is applied to the driver marker on the
     * following location update.
     */
    private var bearing: Float? = null
    /**
     * Latest device fix. It stays null until LocationManager delivers one.
     */
    private var location: Location? = null
    private var localTime = System.currentTimeMillis()
    private var reason = -1
    /**
     * Read from the launching intent by getArgs, 0 when the extra is absent. Used for the
     * rematch-open log in getBookingInfo.
     */
    private var bookingId = 0
    /**
     * These override the computed top and bottom map padding in moveCameraToMyLocation.
     * bottomMapPadding is the measured height of the bottom container, set after each drawer
     * change.
     */
    private var topMapPadding: Int? = null
    internal var bottomMapPadding: Int? = null

    /**
     * Lazy like locationManager. Both grant and denial are routed to permissionListener.
     */
    private val permissionManager by lazy {
        PermissionManager(this@WaitingDriverActivity).apply {
            setPermissionListener { this@WaitingDriverActivity.permissionListener(it) }
        }
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. The grant result goes to phonePermissionLauncherResult.
     */
    private val phonePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { b ->
            phonePermissionLauncherResult(b)
        }

    /**
     * Starts the check for the location permission group. The result reaches permissionListener,
     * which either registers updates or shows an alert that closes the screen.
     */
    private fun checkLocationPermission() {
        permissionManager.checkPermissions(Manifest.permission_group.LOCATION)
            .setPermissionListener { permissionListener(it) }
    }

    /**
     * b is the grant result from phonePermissionLauncher. A denial does nothing.
     */
    private fun phonePermissionLauncherResult(b: Boolean) {
        if (b) {
            // The pending call response is handled once the permission has been granted. A
            // SecurityException is only logged.
            try {
                viewModel.callRequestResponse.value?.let { onCallPermissionResult(it) }
            } catch (se: SecurityException) {
                Log.e("CallPhone", se.message.toString(), se)
            }
        }
    }


    /**
     * The map fragment is created in code and committed synchronously into R.id.map. The
     * state-loss variant lets the commit go through even after state was saved. getMapAsync calls
     * onMapReady later, and only then is googleMap usable.
     */
    private fun initMap() {
        val mapFragment = SupportMapFragment.newInstance()
        mapFragment.getMapAsync(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.map, mapFragment)
            .commitNowAllowingStateLoss()
    }

    private fun initListener() {
        // The click handlers receive the clicked view but none of them use it. The logOnClick
        // calls at the end only attach analytics to views that have no other action.
        viewBinding.apply {
            ivShareMyLocation.setOnClickListener {
                onShareLocationClick(this@apply, it)
            }
            btnCancel.setOnClickListener {
                onCancelBookingClick(it)
            }
            help.setOnClickListener {
                onHelpClick(it)
            }
            callIcon.setOnClickListener {
                onCallClick(it)
            }
            // The chat entry stays hidden unless the passenger config enables chat. Clicks go
            // through setDelayedClickListener with a 2000 ms value.
            messageLayout.messageLayout.apply {
                visibility =
                    if (localData.passengerConfig?.isChatAvailable == true) View.VISIBLE else View.GONE
                setDelayedClickListener(2000L) {
                    onChatIconClick(it)
                }
            }
            // The regular and taxi rematch overlays each have their own cancel button. Both end in
            // openSearchAgainCancelDialog and differ only in how the event is logged.
            searchDriverAgainLayer.apply {
                btnCancel.setOnClickListener {
                    onSearchAgainCancelDrawerClick(
                        it
                    )
                }
            }
            searchTaxiDriverAgainLayer.apply {
                btnCancel.setOnClickListener {
                    onSearchAgainCancelClick(
                        it
                    )
                }
            }
            ivFocusMyLocation.setOnClickListener {
                onRecenterClick(it)
            }
            //logging
            appBar.root.logOnClick(
                if (localData.isTaxiClicked) EventTypes.TAXI_MAP_VIEW_MATCH_HEADER else EventTypes.TAG_MAP_VIEW_MATCH_HEADER
            )
            driverScore.logOnClick(EventTypes.TAG_MAP_VIEW_MATCH_RATING)
            driverName.logOnClick(EventTypes.TAG_MAP_VIEW_MATCH_DRIVER_NAME)
            rideCountsCell.logOnClick(EventTypes.TAG_MAP_VIEW_MATCH_TOTAL_TRIP_COUNT)
            estimatedDriverComingCell.logOnClick(EventTypes.TAG_MAP_VIEW_MATCH_FROM_LOCATION)
            estimatedArrivalCell.logOnClick(EventTypes.TAG_MAP_VIEW_MATCH_TO_LOCATION)
            estimatedPrice.logOnClick(EventTypes.TAG_MAP_VIEW_MATCH_PRICE)
            descriptionCell.logOnClick(EventTypes.TAG_MAP_VIEW_MATCH_FOOTER_MESSAGE)
            searchDriverAgainLayer.includedAppBar.appTitle.logOnClick(EventTypes.TAG_DRIVER_RESEARCH_TITLE)
            searchDriverAgainLayer.lottieAnimation.logOnClick(EventTypes.TAG_DRIVER_RESEARCH_IMAGE)
            searchDriverAgainLayer.description.logOnClick(EventTypes.TAG_DRIVER_RESEARCH_TEXT)
        }
    }

    /**
     * Toggles live location sharing. The flag is posted, so its observer runs on a later
     * main-thread pass. When sharing is turned on, checkForLocationUpdate is called directly with
     * the last fix, so a far enough position is sent at once without waiting for the next fix.
     */
    private fun onShareLocationClick(viewBinding: ActivityWaitingDriverBinding, view: View) {
        viewModel.apply {
            val params = HashMap<String, String>()
            // With no booking loaded yet, the id becomes the text "null".
            params["bookingId"] = bookingInfo.value?.id.toString()

            if (isLocationUpdateSending.value == true) {
                isLocationUpdateSending.postValue(false)
                Utils.logEvent(
                    this@WaitingDriverActivity,
                    params,
                    EventTypes.PASSENGER_INSTANT_LOCATION_DISABLE
                )
                viewBinding.ivShareMyLocation.setImageResource(
                    R.drawable.ic_share_location_green
                )
            } else {
                isLocationUpdateSending.postValue(true)
                Utils.logEvent(
                    this@WaitingDriverActivity,
                    params,
                    EventTypes.PASSENGER_INSTANT_LOCATION_ENABLED
                )
                viewBinding.ivShareMyLocation.setImageResource(
                    R.drawable.ic_share_location_filled_green
                )
                checkForLocationUpdate(location)
                // The popup only informs: its OK listener logs an event and sharing stays on.
                val popUp = MartiAlertDialog.newInstance(
                   getString(R.string.share_my_location),
                    "",
                   "",
                    getString(R.string.btn_ok)
                )
                Utils.logEvent(
                    this@WaitingDriverActivity,
                    params,
                    EventTypes.PASSENGER_INSTANT_LOCATION_POPUP_VIEW
                )
                popUp.addListener {
                    Utils.logEvent(
                        this@WaitingDriverActivity,
                        params,
                        EventTypes.PASSENGER_INSTANT_LOCATION_POPUP_OK
                    )
                }.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Logs with viewModel.params, whose bookingId is filled in by bookingInfoObserver, then asks
     * the view model for a call. The answer arrives through callRequestResponse in initObservers.
     */
    private fun onCallClick(view: View) {
        val logEventType = if (localData.isTaxiClicked)
            EventTypes.TAXI_MAP_VIEW_MATCH_CALL
        else
            EventTypes.TAG_MAP_VIEW_MATCH_CALL
        Utils.logEvent(
            this,
            viewModel.params,
            logEventType
        )
        viewModel.callRequest()
    }

    /**
     * Customer care is called only through checkAndGrantPermission for CALL_PHONE. The help event
     * is logged whether or not the call happens.
     */
    private fun onHelpClick(view: View) {
        val logEventType = if (localData.isTaxiClicked)
            EventTypes.TAXI_MAP_VIEW_MATCH_HELP
        else
            EventTypes.TAG_MAP_VIEW_MATCH_HELP
        logEvent(logEventType, true)
        checkAndGrantPermission(Manifest.permission.CALL_PHONE) {
            callCustomerCare()
        }
    }

    /**
     * Marks messages as read over the socket and flags the chat as open so the unread badge stays
     * hidden, then shows the bottom sheet.
     */
    private fun onChatIconClick(view: View) {
        val logEventType = if (localData.isTaxiClicked)
            EventTypes.TAXI_BOOKING_CHAT_ICON
        else
            EventTypes.BOOKING_CHAT_ICON
        logEvent(logEventType)
        viewModel.socketRepo.send(SocketCommand.Outgoing.ReadAll)
        viewModel.isChatOpen.postValue(true)
        navigateToChattingFragment()
    }

    /**
     * Same as onSearchAgainCancelClick, except this one logs through Utils with the booking params
     * instead of logEvent.
     */
    private fun onSearchAgainCancelDrawerClick(view: View) {
        if (localData.isTaxiClicked){
            Utils.logEvent(this, viewModel.params, EventTypes.TAXI_DRIVER_RESEARCH_CANCEL)
        } else {
            Utils.logEvent(this, viewModel.params, EventTypes.TAG_DRIVER_RESEARCH_CANCEL)
        }
        openSearchAgainCancelDialog()
    }

    private fun onSearchAgainCancelClick(view: View){
        if (localData.isTaxiClicked){
            logEvent(EventTypes.TAXI_DRIVER_RESEARCH_CANCEL)
        } else {
            logEvent(EventTypes.TAG_DRIVER_RESEARCH_CANCEL)
        }
        openSearchAgainCancelDialog()
    }

    private fun onRecenterClick(view: View) {
        moveCameraToMyLocation()
    }

    /**
     * Builds its own params instead of using viewModel.params. With reasonForCancellation true the
     * flow is prepareReasonList, then the reasons dialog, then openCancelTripConfirm with the
     * chosen reason, then sendCancelRequest. With false or null it goes straight to confirmation
     * with a null reason. The log is written after the dialog opens, and the reason parameter
     * exists only in the reasons branch.
     */
    private fun onCancelBookingClick(view: View) {

        val params : MutableMap<String,String>
        params = HashMap()
        params["bookingId"] = viewModel.bookingInfo.value?.id.toString()

        KtxUtils.insiderLog(EventTypes.TAG_MAP_VIEW_MATCH_CANCEL)

        localData.passengerConfig?.reasonForCancellation.let {
            if (it == true){
                params["reason"] = reason.toString()
                prepareReasonList()
            } else {
                openCancelTripConfirm(null)
            }
        }
        if (localData.isTaxiClicked){
            Utils.logEvent(this, params, EventTypes.TAXI_MAP_VIEW_MATCH_CANCEL)
        } else {
            Utils.logEvent(this, params, EventTypes.TAG_MAP_VIEW_MATCH_CANCEL)
        }

    }

    /**
     * Every observer is bound to this activity's lifecycle, so deliveries pause while it is
     * stopped and the observers are removed on destroy.
     */
    private fun initObservers() {
        viewModel.apply {
            // Keeps the icon and localData.isLocationSending in step with the flag. onCreate picks
            // the first icon from localData before this fires.
            isLocationUpdateSending.observe(this@WaitingDriverActivity) {
                if (it) {
                    viewBinding.ivShareMyLocation.setImageResource(R.drawable.ic_share_location_active)
                } else {
                    viewBinding.ivShareMyLocation.setImageResource(R.drawable.ic_share_location_passive)
                }
                localData.isLocationSending = it
            }
            // distinctUntilChanged drops a snapshot equal to the previous one, so updateUi and its
            // camera move run only when the booking changes by equals.
            bookingInfo.distinctUntilChanged()
                .observe(this@WaitingDriverActivity, bookingInfoObserver)
            isDriverCardExpanded.observe(this@WaitingDriverActivity, driverCardExpandCollapseObserver)
            bookingCancelResponse.observe(this@WaitingDriverActivity, bookingCancelObserver)
            // The help response alert appears only for a successful status. A failed status shows
            // nothing.
            reportIssueResponse.observe(this@WaitingDriverActivity, KtxUtils.observerNotNull<StatusModel> {
                if (it.status)
                    KtxUtils.showAlert(
                        this@WaitingDriverActivity, message = PoKeys.PassengerHelpResponseAlertText.value,
                    )
            })
            cancelSearchResponse.observe(this@WaitingDriverActivity, cancelSearchObserver)
            alreadyCancelled.observe(this@WaitingDriverActivity, alreadyCancelledObserver)
            bookingNotFoundCalled.observe(this@WaitingDriverActivity, bookingNotFoundObserver)
            // When the permission still has to be requested, the answer comes back to
            // phonePermissionLauncherResult. That method re-reads this LiveData's current value
            // and shows the same message.
            callRequestResponse.observe(
                this@WaitingDriverActivity,
                KtxUtils.observerNotNull<CallResponseModel> {
                    checkAndGrantPermission(
                        Manifest.permission.CALL_PHONE,
                        phonePermissionLauncher,
                    ) {
                        onCallPermissionResult(it)
                    }
                }
            )
            // The text is set for every value, but the badge shows only for a count above zero
            // while localData says chat is closed. For example, 3 with chat closed shows "3",
            // while 0 or null hides it.
            unreadCount.observe(this@WaitingDriverActivity) { unreadCount ->
                viewModel.apply {
                    viewBinding.apply {
                        messageLayout.unreadCount.text = unreadCount.toString()
                        if (unreadCount != null && unreadCount > 0 && !localData.isChatOpen)
                            messageLayout.unreadCount.visibility = View.VISIBLE
                        else messageLayout.unreadCount.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Only the response's message is shown. A null or empty message shows nothing.
     */
    private fun onCallPermissionResult(response: CallResponseModel) {
        if (!response.message.isNullOrEmpty())
            KtxUtils.showAlert(this, message = response.message ?: "")
    }

    /**
     * Both flows are collected in lifecycleScope, so collection ends when the activity is
     * destroyed. Every incoming command is handed to handleSocketIncoming.
     */
    private fun initSocketObserver(): ScarletRepo {
        return viewModel.socketRepo.apply {
            socketEvents.launchIn(lifecycleScope)
            dataObserver.onEach {
                handleSocketIncoming(it)
            }.launchIn(lifecycleScope)
        }
    }

    /**
     * Dispatches each socket command by its type. Commands not listed fall through to the empty
     * else branch.
     */
    private fun handleSocketIncoming(it: SocketCommand.Incoming?) {
        when (it) {
            is SocketCommand.Incoming.Trip.BookingCancel -> {
                // A cancel with isSearchingAgain means a new driver search: log, close chat, reset
                // the unread count and show the overlay. Null data or isSearchingAgain false leads
                // to the cancelled alert, which goes to location selection.
                it.data?.takeIf { it.isSearchingAgain }?.run {
                    if (localData.isTaxiClicked) {
                        logEvent(EventTypes.TAXI_DRIVER_RESEARCH_OPEN, true)
                    } else {
                        logEvent(EventTypes.TAG_DRIVER_RESEARCH_OPEN, true)
                    }
                    dismissChatDialog()
                    viewModel.unreadCount.postValue(0)
                    showRematchScreen()
                } ?: run {
                    bookingCancelledAlert(CancelDestinations.SELECT_LOCATION)
                }
            }

            // Same alert path as booking status 8 in bookingInfoObserver.
            // isDriverIsReadyAlertShown keeps it from reappearing once the user has confirmed it.
            SocketCommand.Incoming.Trip.DriverWaitingForPickUp -> {
                runOnUiThread {
                    driverIsReadyAlert(true)
                }
            }

            // Both a trip start and an Info with tripStatus 1 call this. navigatedActiveTrip lets
            // only the first one navigate.
            SocketCommand.Incoming.Trip.Start -> {
                navigateActiveTripInternal()
            }

            is SocketCommand.Incoming.Trip.DriverLocationUpdate -> {
                it.data?.let {
                    runOnUiThread {
                        updateMatchingData(it)
                    }
                    animateMarker(it)
                }
            }

            is SocketCommand.Incoming.Trip.Complete -> {
                runOnUiThread {
                    it.data?.let {
                        navigateToTripSummary(it)
                    }
                }
            }

            is SocketCommand.Incoming.Trip.Info -> {
                runOnUiThread {
                    handlePassengerInfo(it.data)
                }
            }
            is SocketCommand.Incoming.Trip.BookingApproved ->{
                if (localData.isTaxiClicked){
                    logEvent(EventTypes.TAXI_DRIVER_RESEARCH_POPUP_SUCCESS_OPEN, true)
                } else {
                    logEvent(EventTypes.TAG_DRIVER_RESEARCH_POPUP_SUCCESS_OPEN, true)
                }
                if (localData.isTaxiClicked){
                    val popUp =  MartiAlertDialog.newInstance(
                        PoKeys.tTAGDriverReSearchSuccessText.value,
                        title = PoKeys.TAGDriverReSearchSuccessTitle.value,
                        iconButtonText = PoKeys.TAGDriverReSearchSuccessButton.value
                    )
                    popUp.addListener {
                        logEvent(EventTypes.TAXI_DRIVER_RESEARCH_POPUP_SUCCESS_OK)
                    }.show(supportFragmentManager)
                } else {
                    val popUp =  MartiAlertDialog.newInstance(
                        PoKeys.TAGDriverReSearchSuccessText.value,
                        title = PoKeys.TAGDriverReSearchSuccessTitle.value,
                        iconButtonText = PoKeys.TAGDriverReSearchSuccessButton.value
                    )
                    popUp.addListener {
                        logEvent(EventTypes.TAG_DRIVER_RESEARCH_POPUP_SUCCESS_OK)
                    }.show(supportFragmentManager)
                }
                hideRematchScreen()
                viewModel.getBookingInfo()
            }
            // No driver was found in the rematch. The popup's OK sends the user back to search,
            // and the overlay is not hidden here.
            SocketCommand.Incoming.Trip.NoAvailableDriver -> {
                if (localData.isTaxiClicked){
                    logEvent(EventTypes.TAXI_DRIVER_RESEARCH_POPUP_FAIL_OPEN, true)
                } else {
                    logEvent(EventTypes.TAG_DRIVER_RESEARCH_POPUP_FAIL_OPEN, true)
                }
                val popUp =  MartiAlertDialog.newInstance(
                    PoKeys.TAGDriverReSearchFailText.value,
                    title = PoKeys.TAGDriverReSearchFailTitle.value,
                    iconButtonText = PoKeys.TAGDriverReSearchFailButton.value
                )
                popUp.addListener {
                    navigateToSearchActivity(isTaxiClicked = localData.isTaxiClicked)
                }.show(supportFragmentManager)
            }
            is SocketCommand.Incoming.Chat.Info -> {
                viewModel.unreadCount.postValue(it.data?.unreadCount)
            }

            is SocketCommand.Incoming.Chat.NewMessage -> {
                viewModel.apply {
                    socketRepo.send(SocketCommand.Outgoing.GetChatInfo())
                    unreadCount.postValue(unreadCount.value?.plus(1))
                }
            }

            is SocketCommand.Incoming.Chat.TypingStarted -> {
                // Typing state lives in the fragment's companion, so it is recorded even while no
                // chat sheet is open.
                ChattingBottomSheetFragment.isTyping = true
            }

            is SocketCommand.Incoming.Chat.TypingEnded -> {
                ChattingBottomSheetFragment.isTyping = false
            }

            else -> {}
        }
    }

    /**
     * Looks up the sheet with the same tag that navigateToChattingFragment uses for show. A
     * missing sheet is only logged, and an IllegalStateException from dismiss is caught and
     * logged.
     */
    private fun dismissChatDialog() {
        try {
            val fragment = supportFragmentManager
                .findFragmentByTag(ChattingBottomSheetFragment.Companion.toString())
            if (fragment != null && fragment is ChattingBottomSheetFragment) {
                fragment.dismiss()
            } else {
                Log.d(toString(), "dismissChatDialog:ChattingBottomSheetFragment null ")
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Log.d(toString(), e.message.toString())
        }
    }

    private fun dragLayout() {
        // Swipes post the expanded flag. Its observer then calls onDriverCardExpandChanged, which
        // relays the card and refits the camera.
        viewBinding.bottomDragContainer.setOnSwipeListener(object : DraggableCardView.OnSwipeListener {
            override fun onSwipeDown() {
                viewModel.isDriverCardExpanded.postValue(false)
            }

            override fun onSwipeUp() {
                viewModel.isDriverCardExpanded.postValue(true)
            }
        })
    }

    /**
     * Called from onCreate and again from permissionListener after a grant. A SecurityException
     * while permission is missing is only logged, and the later grant registers the updates.
     */
    private fun initLocation() {
        try {
            locationManager.registerLocationUpdate()
        } catch (se: SecurityException) {
            Log.e("SecurityException", se.message.toString(), se)
        }
    }

    /**
     * The taxi overlay is chosen when either the taxi flag or the taxi business type is set.
     * showRematchScreen, hideRematchScreen and handlePassengerInfo use the same rule. setPoText
     * receives the key name, not its value.
     */
    private fun initUi() {
        viewBinding.apply {
            appBar.appTitle.text = PoKeys.DriverIsComing.value

            if (localData.isTaxiClicked || localData.businessType == BusinessType.TAXI){
                searchTaxiDriverAgainLayer.includedAppBar.appTitle.setPoText(PoKeys.TAGDriverReSearchTitle.name)
                searchTaxiDriverAgainLayer.status.setPoText(PoKeys.TAGDriverReSearchHeader.name)
                searchTaxiDriverAgainLayer.description.setPoText(PoKeys.TAGDriverReSearchText.name)
            } else {
                searchDriverAgainLayer.includedAppBar.appTitle.setPoText(PoKeys.TAGDriverReSearchTitle.name)
                searchDriverAgainLayer.status.setPoText(PoKeys.TAGDriverReSearchHeader.name)
                searchDriverAgainLayer.description.setPoText(PoKeys.TAGDriverReSearchText.name)
            }


            // Taxi and regular bookings use different description keys, both spanned in black.
            tvPoDescription.text =
                if (localData.isTaxiClicked)
                    PoKeys.tBookingPriceDescription.value.withSpan(ContextCompat.getColor(applicationContext, R.color.black))
                else
                    PoKeys.BookingPriceDescription.value.withSpan(ContextCompat.getColor(applicationContext, R.color.black))
            // The trip count cell depends on a config key whose value must be exactly "1".
            // onDriverCardExpandChanged repeats this check combined with the expanded state.
            KtxUtils.visibleIf(rideCountsCell, PoKeys.DRIVER_TOTAL_TRIP_COUNT.value == "1")
            KtxUtils.visibleIf(
                ivShareMyLocation,
                localData.passengerConfig?.isEnableLiveLocationButton == true
            )
            // The driver start point, end point and the line between them share one config switch.
            KtxUtils.visibleIf(
                driverStartPointCell,
                localData.passengerConfig?.isDriverOriginVisibleForDispatch == true
            )
            KtxUtils.visibleIf(
                driverEndPointCell,
                localData.passengerConfig?.isDriverOriginVisibleForDispatch == true
            )
            KtxUtils.visibleIf(
                driverEndPointLine,
                localData.passengerConfig?.isDriverOriginVisibleForDispatch == true
            )

        }

    }

    private fun getArgs() {
        bookingId = intent.getIntExtra("bookingId", 0)

    }

    /**
     * When launched with isSearchingAgain, the overlay is shown and only the open event is logged,
     * using the intent's bookingId. This path does not fetch the booking. Otherwise the view model
     * fetches it and bookingInfoObserver fills the screen.
     */
    private fun getBookingInfo() {
        if (intent.getBooleanExtra("isSearchingAgain", false)) {
            showRematchScreen()

            val params : MutableMap<String,String>
            params = HashMap()
            params["bookingId"] = bookingId.toString()

            if (localData.isTaxiClicked){
                Utils.logEvent(this, params, EventTypes.TAXI_DRIVER_RESEARCH_OPEN)
                KtxUtils.insiderLog(EventTypes.TAXI_DRIVER_RESEARCH_OPEN)
            } else {
                Utils.logEvent(this, params, EventTypes.TAG_DRIVER_RESEARCH_OPEN)
                KtxUtils.insiderLog(EventTypes.TAG_DRIVER_RESEARCH_OPEN)
            }

        } else {
            viewModel.getBookingInfo()
        }
    }

    /**
     * The tapped point is not used. A map tap is only logged.
     */
    private fun mapOnClickListener(latLng: LatLng) {
        val logEventType = if (localData.isTaxiClicked)
            EventTypes.TAXI_MAP_VIEW_MATCH_MAP
        else
            EventTypes.TAG_MAP_VIEW_MATCH_MAP
        Utils.logEvent(
            this,
            viewModel.params,
            logEventType
        )
    }

    /**
     * Reconciles the screen with the server's passenger state. The conditions are checked one
     * after another, so more than one may act on the same info. For example, hasBooking true with
     * bookingStatus 5 clears isLocationSending and shows the alert that restarts this screen.
     */
    private fun handlePassengerInfo(it: PassengerInfoModel?) {
        it?.let {
            if (localData.isTaxiClicked || localData.businessType == BusinessType.TAXI){
                KtxUtils.visibleIf(viewBinding.searchTaxiDriverAgainLayer.root, it.isSearchingAgain)
            } else {
                KtxUtils.visibleIf(viewBinding.searchDriverAgainLayer.root, it.isSearchingAgain)
            }
            // Compared with == false, so a null hasBooking or hasTrip does not trigger this alert.
            if (it.hasBooking == false && it.hasTrip == false && !it.isSearchingAgain) {
                bookingCancelledAlert(CancelDestinations.SELECT_LOCATION)
            }

            if (it.hasBooking == true && it.bookingStatus == 6){
                localData.isLocationSending = false
                bookingCancelledAlert(CancelDestinations.BOOKING_CONFIRM)
            } else if (it.hasBooking == true && it.bookingStatus == 5){
                localData.isLocationSending = false
                bookingCancelledAlert(CancelDestinations.BOOKING_CONFIRM)
            }


            // Status 3 shows the same restart alert but leaves isLocationSending unchanged.
            if (it.hasBooking == true && it.bookingStatus == 3){
                bookingCancelledAlert(CancelDestinations.BOOKING_CONFIRM)

            }
            if (it.hasTrip == true && it.tripStatus == 1) {
                navigateActiveTripInternal()
            }

        }
    }

    /**
     * isLocationSending is cleared on every call. The compareAndSet flips false to true only once,
     * so repeated start signals navigate a single time.
     */
    private fun navigateActiveTripInternal() {
        localData.isLocationSending = false
        if (viewModel.navigatedActiveTrip.compareAndSet(false, true)) {
            navigateToActiveTrip(bundleOf(Pair("bookingId", viewModel.bookingInfo.value?.id)))
        }
    }

    /**
     * The companion flags mark the sheet as opened from a booking and carry the taxi flag. The
     * dismiss callback resets the unread count only when it reports true.
     */
    private fun navigateToChattingFragment() {
        val fragment = ChattingBottomSheetFragment()
        ChattingBottomSheetFragment.Companion.apply {
            isBooking = true
            isTaxiSelected = fragment.localData.isTaxiClicked
        }
        fragment.addDismissListener {
            if (it) {
                viewModel.unreadCount.postValue(0)
            }
        }.show(supportFragmentManager, ChattingBottomSheetFragment.Companion.toString())
    }

    /**
     * Skipped while finishing. The open event is logged on every call, but the alert keeps
     * appearing until the user confirms it, because isDriverIsReadyAlertShown is set inside the
     * alert callback. Every caller passes true. Both variants show the trip start code and differ
     * in message key and OK event.
     */
    private fun driverIsReadyAlert(isPopUpShown: Boolean) {
        if (isFinishing) return
        if (localData.isTaxiClicked) {
            logEvent(EventTypes.TAXI_MAP_VIEW_DRIVER_REACHED_POP_UP_OPEN, true)
        } else {
            logEvent(EventTypes.TAG_MAP_VIEW_DRIVER_REACHED_POP_UP_OPEN, true)
        }
        if (localData.isTaxiClicked && !viewModel.isDriverIsReadyAlertShown) {
            KtxUtils.showAlert(
                this,
                PoKeys.TripStartCode.withArgs(viewModel.bookingInfo.value?.code),
                PoKeys.tPassengerDriverArrived.value
            ) {
                viewModel.isDriverIsReadyAlertShown = isPopUpShown
                logEvent(EventTypes.TAXI_MAP_VIEW_DRIVER_REACHED_POP_UP_OK, true)
            }
        } else if (!localData.isTaxiClicked && !viewModel.isDriverIsReadyAlertShown) {
            KtxUtils.showAlert(
                this,
                PoKeys.TripStartCode.withArgs(viewModel.bookingInfo.value?.code),
                PoKeys.TheDriverComeToYou.value
            ) {
                viewModel.isDriverIsReadyAlertShown = isPopUpShown
                logEvent(EventTypes.TAG_MAP_VIEW_DRIVER_REACHED_POP_UP_OK, true)
            }
        }
    }

    /**
     * Sends the position only after it moves farther than liveLocationDistance: first measured
     * from the booking start point, then from the last sent point. With a 50 m limit, a fix 80 m
     * from the start is sent and stored, and a next fix 30 m from it is skipped. The !! reads
     * require these coordinates and the config value. Only the later sends are logged.
     */
    private fun checkForLocationUpdate(location: Location?) {
        viewModel.apply {
            if (location != null && bookingInfo.value != null) {
                if (latestLocationSended.value == null) {
                    val distance = getDistance(
                        bookingInfo.value?.startPoint?.lat!!,
                        bookingInfo.value?.startPoint?.lon!!,
                        location.latitude,
                        location.longitude
                    )
                    if (distance > localData.passengerConfig?.liveLocationDistance!!) {
                        latestLocationSended.postValue(LatLonModel(location.latitude, location.longitude))
                        updateLocation(location.latitude, location.longitude)
                    }
                } else {
                    val distance = getDistance(
                        latestLocationSended.value?.lat!!,
                        latestLocationSended.value?.lon!!,
                        location.latitude,
                        location.longitude
                    )
                    if (distance > localData.passengerConfig?.liveLocationDistance!!) {
                        updateLocation(location.latitude, location.longitude)
                        val params : MutableMap<String,String>
                        params = HashMap()
                        params["bookingId"] = bookingInfo.value?.id.toString()
                        params["latitude"] = location.latitude.toString()
                        params["longitude"] = location.longitude.toString()
                        params["distance"] = distance.toString()
                        Utils.logEvent(this@WaitingDriverActivity, params, EventTypes.PASSENGER_INSTANT_LOCATIONS)
                        latestLocationSended.postValue(LatLonModel(location.latitude, location.longitude))
                    }
                }
            }
        }
    }

    /**
     * Straight-line distance in metres through Location.distanceTo.
     */
    private fun getDistance(startLat: Double, startLon: Double, endLat: Double, endLon: Double): Float {
        val start = Location("").apply {
            latitude = startLat
            longitude = startLon
        }
        val end = Location("").apply {
            latitude = endLat
            longitude = endLon
        }
        return start.distanceTo(end)
    }

    /**
     * Acts only once a driver marker exists. The animation runs on the UI thread and leaves the
     * marker's final rotation in bearing, which is applied to the marker on the next update.
     */
    private fun animateMarker(data: DriverLocationUpdateModel) {
        driverMarker?.let { marker ->
            runOnUiThread {
                data.latitude?.let { lat ->
                    data.longitude?.let { lon -> LatLng(lat, lon) }?.let { target ->
                        googleMap?.animateMarker(marker, target) {
                            bearing = it.rotation
                        }
                    }
                }
            }
            previousDriverLocation = marker.position
            bearing?.let {
                marker.rotation = it
            }
        }
    }

    /**
     * Needs both the map and a location, and requires non-null lat and lon. The icon is chosen
     * only when the marker is first added; later calls just move it.
     */
    private fun putDriverMarker(driverLocation: LatLonModel?, vehicleType: TripVehicleTypes?) {
        val map = googleMap
        if (map != null && driverLocation != null) {
            val markerIcon = getVehicleMarkerIcon(vehicleType)
            val latLng = LatLng(driverLocation.lat!!, driverLocation.lon!!)
            driverMarker?.let {
                it.position = latLng
            } ?: run {
                driverMarker = map.addMarker(MarkerOptions().apply {
                    icon(BitmapDescriptorFactory.fromResource(markerIcon))
                    rotation(0F)
                    position(latLng)
                })
            }
        }
    }

    /**
     * If googleMap is still null, addMarker is skipped and originMarker stays null, so a later
     * call adds the marker.
     */
    private fun putOriginMarker(startPoint: LatLonModel?) {
        if (startPoint != null) {
            originMarker?.let {
                it.position = LatLng(startPoint.lat!!, startPoint.lon!!)
            } ?: run {
                originMarker = googleMap?.addMarker(MarkerOptions().apply {
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.origin_marker))
                    position(LatLng(startPoint.lat!!, startPoint.lon!!))
                })
            }
        }
    }

    /**
     * A location update only changes the driver ETA and distance. The rest of the card waits for
     * the next booking snapshot.
     */
    private fun updateMatchingData(data: DriverLocationUpdateModel) {
        viewBinding.apply {
            estimatedDriverComingDuration.text = PoKeys.DestinationDuration.withArgs(data.matchDuration)
            estimatedMilleage.text = getString(R.string.mileage, data.matchDistance)
        }
    }

    /**
     * Fills every card field from the booking, then places the markers, fills the stops and fits
     * the camera. Markers need googleMap. The camera step is skipped when either the driver
     * location or the start point is null.
     */
    private fun updateUi(booking: BookingModel) {
        viewBinding.apply {
            driverName.text = getString(R.string.driverNameFormat, booking.driver?.name)
            driverScore.text = getString(R.string.driverStar, booking.driver?.score)
            driverCar.text =
                if (localData.passengerConfig?.dispatchDriverVehicleInfoForPassenger == true) {
                    getString(
                        R.string.driver_model_and_brand,
                        booking.vehicle?.brand,
                        booking.vehicle?.model,
                        booking.vehicle?.color
                    )
                } else {
                    getDriverCarName(booking.vehicle?.type)
                }
            countOfTagTrip.text = booking.driver?.tripCount.toString()
            driverStartPoint.text = booking.driverOrigin?.title
            originPoint.text = booking.origin?.title
            destinationPoint.text = booking.destination?.title
            driverEndPoint.text = booking.driverDestination?.title
            estimatedArrivalTime.text = PoKeys.DestinationDuration.withArgs(booking.duration)
            estimatedDriverComingDuration.text = PoKeys.DestinationDuration.withArgs(booking.matchDuration)
            estimatedMilleage.text = getString(R.string.mileage, booking.matchDistance)
            // A non-null reward fee marks a discount. Both price labels get strike-through by
            // OR-ing the flag in, and the discounted price is shown. Otherwise the flag is cleared
            // with AND NOT, which leaves the other paint bits unchanged.
            if (booking.maxPayableRewardFee != null) {
                poFirstCampaignDesc.text =
                    PoKeys.passengerFirstTagTripRewardInformation.withArgs(booking.maxPayableRewardFee)
                discountedPrice.text = getString(R.string.currency_icon_int, booking.discountedPrice)
                estimatedPrice.paintFlags = estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                poFirstCampaignDesc.visible()
                discountedPrice.visible()
                originEstimatedPrice.paintFlags = originEstimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                originDiscountedPrice.text = getString(R.string.currency_icon_int, booking.discountedPrice)
            } else {
                poFirstCampaignDesc.gone()
                discountedPrice.gone()
                estimatedPrice.paintFlags = estimatedPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                originEstimatedPrice.paintFlags = originEstimatedPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            // Regular bookings show one offer price. Taxi bookings show a minimum to maximum
            // range.
            if (!localData.isTaxiClicked && localData.businessType != BusinessType.TAXI) {
                estimatedPrice.text = getString(R.string.currency_icon_int, booking.passengerOfferPrice)
                originEstimatedPrice.text = getString(R.string.currency_icon_int, booking.passengerOfferPrice)
            } else {
                estimatedPrice.text = getString(
                    R.string.currency_icon_int_taxi,
                    booking.priceRange?.minOfferPrice,
                    booking.priceRange?.maxOfferPrice
                )
                originEstimatedPrice.text = getString(
                    R.string.currency_icon_int_taxi,
                    booking.priceRange?.minOfferPrice,
                    booking.priceRange?.maxOfferPrice
                )
            }
            // Until the drawer state is known, the card is treated as expanded.
            setStopViews(
                booking.stopsInfo?.size ?: 0,
                viewModel.isDriverCardExpanded.value ?: true
            )
            extraStopView1.ivStopNumber.setImageResource(R.drawable.ic_stop_marker_1)
            extraStopView2.ivStopNumber.setImageResource(R.drawable.ic_stop_marker_2)
            extraStopView3.ivStopNumber.setImageResource(R.drawable.ic_stop_marker_3)
            // The title color is read from the color resource as a "#AARRGGBB" string
            appBar.appTitle.text =
                if (!localData.isTaxiClicked && localData.businessType != BusinessType.TAXI) {
                    // Text between the color tags in the confirmation string is colored green. The
                    // taxi and regular variants differ only in the key.
                    Utils.makeSpannable(
                        resources.getString(R.color.color_green),
                        PoKeys.DriverConfirmationCode.withArgs(booking.driver?.name.toString(), booking.code),
                        "<color>(.+?)</color>",
                        "<color>",
                        "</color>"
                    )
                } else {
                    Utils.makeSpannable(
                        resources.getString(R.color.color_green),
                        PoKeys.tDriverConfirmationCode.withArgs(booking.driver?.name.toString(), booking.code),
                        "<color>(.+?)</color>",
                        "<color>",
                        "</color>"
                    )
                }
            putDriverMarker(booking.driver?.location, booking.vehicle?.type)
            putOriginMarker(booking.startPoint)
            fillExtraStopData(booking.stopsInfo)
            booking.driver?.location?.let { driverLocation ->
                booking.startPoint?.let {
                    moveCameraToMyLocation(
                        LatLng(it.lat!!, it.lon!!),
                        LatLng(driverLocation.lat!!, driverLocation.lon!!)
                    )
                }
            }
        }
    }

    /**
     * Fills one, two or three stop views according to the list size. A null, empty or longer list
     * leaves the views untouched. Durations are truncated to Int.
     */
    private fun fillExtraStopData(stopsInfo: List<ExtraStopInfo>?) {
        viewBinding.apply {
            if (!stopsInfo.isNullOrEmpty()) {
                when (stopsInfo.size) {
                    1 -> {
                        extraStopView1.tvStopTitle.text = stopsInfo[0].address?.title2
                        extraStopView1.tvEstimatedDistance.text =
                            getString(R.string.mileage, stopsInfo[0].distance)
                        extraStopView1.tvEstimatedTime.text =
                            PoKeys.DestinationDuration.withArgs(stopsInfo[0].duration?.toInt())
                    }
                    2 -> {
                        stopsInfo.dropLast(1)
                        extraStopView1.tvStopTitle.text = stopsInfo[0].address?.title2
                        extraStopView2.tvStopTitle.text = stopsInfo[1].address?.title2
                        extraStopView1.tvEstimatedDistance.text =
                            getString(R.string.mileage, stopsInfo[0].distance)
                        extraStopView2.tvEstimatedDistance.text =
                            getString(R.string.mileage, stopsInfo[1].distance)
                        extraStopView1.tvEstimatedTime.text =
                            PoKeys.DestinationDuration.withArgs(stopsInfo[0].duration?.toInt())
                        extraStopView2.tvEstimatedTime.text =
                            PoKeys.DestinationDuration.withArgs(stopsInfo[1].duration?.toInt())
                    }
                    3 -> {
                        stopsInfo.dropLast(1)
                        extraStopView1.tvStopTitle.text = stopsInfo[0].address?.title2
                        extraStopView2.tvStopTitle.text = stopsInfo[1].address?.title2
                        extraStopView3.tvStopTitle.text = stopsInfo[2].address?.title2
                        extraStopView1.tvEstimatedDistance.text =
                            getString(R.string.mileage, stopsInfo[0].distance)
                        extraStopView2.tvEstimatedDistance.text =
                            getString(R.string.mileage, stopsInfo[1].distance)
                        extraStopView3.tvEstimatedDistance.text =
                            getString(R.string.mileage, stopsInfo[2].distance)
                        extraStopView1.tvEstimatedTime.text =
                            PoKeys.DestinationDuration.withArgs(stopsInfo[0].duration?.toInt())
                        extraStopView2.tvEstimatedTime.text =
                            PoKeys.DestinationDuration.withArgs(stopsInfo[1].duration?.toInt())
                        extraStopView3.tvEstimatedTime.text =
                            PoKeys.DestinationDuration.withArgs(stopsInfo[2].duration?.toInt())
                    }
                }
            }
        }
    }

    /**
     * Refetches the booking once per outage. networkUnavailable sets requireBookingInfo and the
     * compareAndSet here clears it, so repeated availability callbacks do not fetch again.
     */
    override fun networkAvailable() {
        super.networkAvailable()
        if (viewModel.requireBookingInfo.compareAndSet(true, false)) {
            viewModel.getBookingInfo()
        }
    }

    override fun networkUnavailable() {
        super.networkUnavailable()
        viewModel.requireBookingInfo.set(true)
    }

    /**
     * getArgs runs before getBookingInfo reads bookingId. initUi sets static texts, and updateUi
     * later replaces part of them, such as the app bar title.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkLocationPermission()
        initSocketObserver()
        getArgs()
        initMap()
        initLocation()
        initUi()
        initObservers()
        getBookingInfo()
        dragLayout()
        initListener()
        if (viewModel.bookingInfo.value?.id == null) {
            getBookingInfo()
        }
        // The initial icon comes from the stored flag, before the isLocationUpdateSending observer
        // has run.
        if (localData.isLocationSending) {
            viewBinding.ivShareMyLocation.setImageResource(
                R.drawable.ic_share_location_active
            )
        } else {
            viewBinding.ivShareMyLocation.setImageResource(
                R.drawable.ic_share_location_passive
            )
        }
        // Registered here and unregistered in onDestroy, so the receiver stays active for the
        // whole activity, including while it is stopped.
        registerReceiver(
            socketReceiver,
            IntentFilter("com.bridatix.marti.SOCKET_NOTIFICATION")
        )
        // Asks for the unread count when chat is enabled. The Chat.Info reply updates the badge.
        if (localData.passengerConfig?.isChatAvailable == true) {
            lifecycleScope.launch {
                viewModel.socketRepo.send(SocketCommand.Outgoing.GetChatInfo())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(socketReceiver)
    }


    /**
     * Logs the drawer change, then lays out the card. Expanded shows the full card. Collapsed
     * shows a compact card with only the next stop and the recenter button. The camera is refitted
     * once the bottom container has been laid out.
     */
    private fun onDriverCardExpandChanged(isExpanded: Boolean) {
        viewBinding.apply {

            val params = HashMap<String, String>()
            val id = viewModel.bookingInfo.value?.id
            if (id != null) {
                params["bookingId"] = id.toInt().toString()
                Utils.logEvent(
                    this@WaitingDriverActivity,
                    params,
                    if (isExpanded) {
                        if (localData.isTaxiClicked) EventTypes.TAXI_MAP_VIEW_MATCH_EXPAND_DRAWER
                        else EventTypes.TAG_MAP_VIEW_MATCH_EXPAND_DRAWER
                    } else {
                        if (localData.isTaxiClicked) EventTypes.TAXI_MAP_VIEW_MATCH_MINIMIZE_DRAWER
                        else EventTypes.TAG_MAP_VIEW_MATCH_MINIMIZE_DRAWER
                    }
                )
            } else {
                // The booking may not be loaded yet, so log once it had time to arrive
                Handler(Looper.getMainLooper()).postDelayed({
                    // If the booking is still missing at this point, the id is logged as the text
                    // "null".
                    params["bookingId"] = viewModel.bookingInfo.value?.id.toString()
                    Utils.logEvent(
                        this@WaitingDriverActivity,
                        params,
                        if (isExpanded) {
                            if (localData.isTaxiClicked) EventTypes.TAXI_MAP_VIEW_MATCH_EXPAND_DRAWER
                            else EventTypes.TAG_MAP_VIEW_MATCH_EXPAND_DRAWER
                        } else {
                            if (localData.isTaxiClicked) EventTypes.TAXI_MAP_VIEW_MATCH_MINIMIZE_DRAWER
                            else EventTypes.TAG_MAP_VIEW_MATCH_MINIMIZE_DRAWER
                        }
                    )
                }, 2000L)
            }

            // Stop rows follow the same size rule as in updateUi. When collapsed, only the next
            // unarrived stop is shown.
            setStopViews(viewModel.bookingInfo.value?.stopsInfo?.size ?: 0, isExpanded)


            // The driver point cells are toggled only when the config allows them; otherwise they
            // stay as initUi left them.
            if (localData.passengerConfig?.isDriverOriginVisibleForDispatch == true) {
                KtxUtils.visibleIf(driverEndPointCell, isExpanded)
                KtxUtils.visibleIf(driverStartPointCell, isExpanded)
            }
            KtxUtils.visibleIf(estimatedArrivalCell, isExpanded)
            KtxUtils.visibleIf(rideCountsCell, PoKeys.DRIVER_TOTAL_TRIP_COUNT.value == "1" && isExpanded)
            // The stop container is toggled only for bookings with stops, so the zero-stop
            // decision made by setStopViews is kept.
            if (viewModel.bookingInfo.value?.stopsInfo.isNullOrEmpty().not()) {
                KtxUtils.visibleIf(extraStopsContainer, isExpanded)
            }
            KtxUtils.visibleIf(descriptionCell, isExpanded)
            KtxUtils.visibleIf(ivFocusMyLocation, !isExpanded)
            // doOnLayout waits for a measured layout, so the bottom padding reflects the new card
            // height before the camera is refitted. It runs once per call.
            bottomContainer.doOnLayout { endMap ->
                bottomMapPadding = endMap.measuredHeight
                moveCameraToMyLocation()
            }


            // These lines run for both states, so after the first drawer change the origin price
            // labels stay hidden.
            originEstimatedPrice.gone()
            originDiscountedPrice.gone()
            estimatedMilleage.visible()

        }
    }

    /**
     * size is the booking's stop count, and sizes outside 0 to 3 change nothing. Expanded shows
     * the first size stop views. Collapsed takes the uiOrder of the first stop whose isArrived is
     * false and passes it to showNextStop. For example, two stops with the first one arrived
     * collapse to the second stop's uiOrder.
     */
    private fun setStopViews(
        size: Int,
        isExpanded: Boolean
    ) {
        viewBinding.apply {
            when (size) {
                0 -> {
                    extraStopsContainer.gone()
                    estimatedArrivalCell.visible()
                }
                1 -> {
                    if (isExpanded) {
                        extraStopsContainer.visible()
                        extraStopView1.root.visible()
                        extraStopView2.root.gone()
                        extraStopView3.root.gone()
                        estimatedArrivalCell.visible()
                    } else {
                        val stopInfo = viewModel.bookingInfo.value?.stopsInfo?.filter {
                            !it.isArrived
                        }?.map {
                            it.uiOrder
                        }
                        showNextStop(
                            1, stopInfo?.firstOrNull()
                        )
                    }
                }
                2 -> {
                    if (isExpanded) {
                        extraStopsContainer.visible()
                        extraStopView1.root.visible()
                        extraStopView2.root.visible()
                        extraStopView3.root.gone()
                        estimatedArrivalCell.visible()
                    } else {
                        val stopInfo = viewModel.bookingInfo.value?.stopsInfo?.filter {
                            !it.isArrived
                        }?.map {
                            it.uiOrder
                        }
                        showNextStop(
                            2, stopInfo?.firstOrNull()
                        )
                    }
                }
                3 -> {
                    if (isExpanded) {
                        extraStopsContainer.visible()
                        extraStopView1.root.visible()
                        extraStopView2.root.visible()
                        extraStopView3.root.visible()
                        estimatedArrivalCell.visible()
                    } else {
                        val stopInfo = viewModel.bookingInfo.value?.stopsInfo?.filter {
                            !it.isArrived
                        }?.map {
                            it.uiOrder
                        }
                        showNextStop(
                            3, stopInfo?.firstOrNull()
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows a single stop row with its price in place of the arrival cell. stopCount picks the
     * case and uiOrder picks the row. A null uiOrder means no stop is left unarrived; the
     * container is hidden and the arrival cell restored. When a reward fee exists, estimatedPrice
     * gets strike-through. Only the three-stop first-row case shows its price item subject to
     * tripAndSummaryPrice.
     */
    private fun showNextStop(stopCount: Int, uiOrder: Int?) {
        viewBinding.apply {
            // Made visible first, and each null branch hides it again.
            extraStopsContainer.visible()
            when (stopCount) {
                1 -> {
                    // With one stop, any non-null uiOrder shows row 1.
                    if (uiOrder == null) {
                        extraStopsContainer.gone()
                        estimatedArrivalCell.visible()
                    } else {
                        extraStopView1.root.visible()
                        estimatedArrivalCell.gone()
                        val bookingModel = viewModel.bookingInfo.value
                        if (bookingModel?.maxPayableRewardFee != null) {
                            extraStopView1.discountedPriceItem.text =
                                getString(R.string.currency_icon_int, bookingModel.discountedPrice)
                            estimatedPrice.paintFlags = estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            extraStopView1.discountedPriceItem.gone()
                        }
                        extraStopView1.tvEstimatedPriceItem.visible()
                        extraStopView1.tvEstimatedPriceItem.text = getString(
                            R.string.currency_icon_int,
                            viewModel.bookingInfo.value?.passengerOfferPrice
                        )
                        extraStopView3.tvEstimatedPriceItem.gone()
                        extraStopView2.tvEstimatedPriceItem.gone()
                    }
                }
                2 -> {
                    // For two stops only uiOrder null, 1 and 2 have branches; any other value
                    // leaves the rows as they are.
                    when (uiOrder) {
                        null -> {
                            extraStopsContainer.gone()
                            estimatedArrivalCell.visible()
                        }
                        1 -> {
                            extraStopView1.root.visible()
                            extraStopView2.root.gone()
                            estimatedArrivalCell.gone()
                            val bookingModel = viewModel.bookingInfo.value
                            if (bookingModel?.maxPayableRewardFee != null) {
                                extraStopView1.discountedPriceItem.text =
                                    getString(R.string.currency_icon_int, bookingModel.discountedPrice)
                                estimatedPrice.paintFlags = estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            } else {
                                extraStopView1.discountedPriceItem.gone()
                            }
                            extraStopView1.tvEstimatedPriceItem.visible()
                            extraStopView1.tvEstimatedPriceItem.text = getString(
                                R.string.currency_icon_int,
                                viewModel.bookingInfo.value?.passengerOfferPrice
                            )
                            extraStopView3.tvEstimatedPriceItem.gone()
                            extraStopView2.tvEstimatedPriceItem.gone()
                        }
                        2 -> {
                            extraStopView1.root.gone()
                            extraStopView2.root.visible()
                            estimatedArrivalCell.gone()
                            val bookingModel = viewModel.bookingInfo.value
                            if (bookingModel?.maxPayableRewardFee != null) {
                                extraStopView2.discountedPriceItem.text =
                                    getString(R.string.currency_icon_int, bookingModel.discountedPrice)
                                estimatedPrice.paintFlags = estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            } else {
                                extraStopView2.discountedPriceItem.gone()
                            }
                            extraStopView2.tvEstimatedPriceItem.visible()
                            extraStopView2.tvEstimatedPriceItem.text = getString(
                                R.string.currency_icon_int,
                                viewModel.bookingInfo.value?.passengerOfferPrice
                            )
                            extraStopView1.tvEstimatedPriceItem.gone()
                            extraStopView3.tvEstimatedPriceItem.gone()
                        }
                    }
                }
                3 -> {
                    when (uiOrder) {
                        null -> {
                            extraStopsContainer.gone()
                            estimatedArrivalCell.visible()
                        }
                        1 -> {
                            extraStopView1.root.visible()
                            extraStopView2.root.gone()
                            extraStopView3.root.gone()
                            estimatedArrivalCell.gone()
                            val bookingModel = viewModel.bookingInfo.value
                            if (bookingModel?.maxPayableRewardFee != null) {
                                extraStopView1.discountedPriceItem.text =
                                    getString(R.string.currency_icon_int, bookingModel.discountedPrice)
                                estimatedPrice.paintFlags = estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            } else {
                                extraStopView1.discountedPriceItem.gone()
                            }
                            KtxUtils.visibleIf(
                                extraStopView1.tvEstimatedPriceItem,
                                localData.passengerConfig?.tripAndSummaryPrice == true
                            )
                            extraStopView1.tvEstimatedPriceItem.text = getString(
                                R.string.currency_icon_int,
                                viewModel.bookingInfo.value?.passengerOfferPrice
                            )
                            extraStopView3.tvEstimatedPriceItem.gone()
                            extraStopView2.tvEstimatedPriceItem.gone()
                        }
                        2 -> {
                            extraStopView1.root.gone()
                            extraStopView2.root.visible()
                            extraStopView3.root.gone()
                            estimatedArrivalCell.gone()
                            val bookingModel = viewModel.bookingInfo.value
                            if (bookingModel?.maxPayableRewardFee != null) {
                                extraStopView2.discountedPriceItem.text =
                                    getString(R.string.currency_icon_int, bookingModel.discountedPrice)
                                estimatedPrice.paintFlags = estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            } else {
                                extraStopView2.discountedPriceItem.gone()
                            }
                            extraStopView2.tvEstimatedPriceItem.visible()
                            extraStopView2.tvEstimatedPriceItem.text = getString(
                                R.string.currency_icon_int,
                                viewModel.bookingInfo.value?.passengerOfferPrice
                            )
                            extraStopView3.tvEstimatedPriceItem.gone()
                            extraStopView1.tvEstimatedPriceItem.gone()
                        }
                        3 -> {
                            extraStopView1.root.gone()
                            extraStopView2.root.gone()
                            extraStopView3.root.visible()
                            estimatedArrivalCell.gone()
                            val bookingModel = viewModel.bookingInfo.value
                            if (bookingModel?.maxPayableRewardFee != null) {
                                extraStopView3.discountedPriceItem.text =
                                    getString(R.string.currency_icon_int, bookingModel.discountedPrice)
                                estimatedPrice.paintFlags = estimatedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            } else {
                                extraStopView3.discountedPriceItem.gone()
                            }
                            extraStopView3.tvEstimatedPriceItem.visible()
                            extraStopView3.tvEstimatedPriceItem.text = getString(
                                R.string.currency_icon_int,
                                viewModel.bookingInfo.value?.passengerOfferPrice
                            )
                            extraStopView1.tvEstimatedPriceItem.gone()
                            extraStopView2.tvEstimatedPriceItem.gone()
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs the booking, the driver location and the start point. If any of them is missing, the
     * camera stays where it is.
     */
    internal fun moveCameraToMyLocation() {
        viewModel.bookingInfo.value?.let { bookingModel ->
            bookingModel.driver?.location?.let { driverLocation ->
                bookingModel.startPoint?.let {
                    moveCameraToMyLocation(
                        LatLng(it.lat!!, it.lon!!),
                        LatLng(driverLocation.lat!!, driverLocation.lon!!)
                    )
                }
            }
        }
    }

    /**
     * Fits both points with padding derived from the screen width, and does nothing before
     * onMapReady. At 1080 px wide the padding is 216, so left and right map padding are 108 each.
     * Top is 216 unless topMapPadding is set. Bottom is bottomMapPadding minus 108 (600 gives
     * 492), or 0 before measurement. The bounds update then adds its own 216 padding.
     */
    internal fun moveCameraToMyLocation(latLng: LatLng, destinationLatLng: LatLng) {
        googleMap?.let { map ->
            val builder = LatLngBounds.Builder()
            builder.include(destinationLatLng)
            builder.include(latLng)
            val padding = (resources.displayMetrics.widthPixels * 0.2).toInt()
            map.setPadding(
                padding / 2,
                topMapPadding ?: padding,
                padding / 2,
                (bottomMapPadding?.minus(padding / 2) ?: 0)
            )
            map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels,
                    padding
                )
            )
        }
    }

    /**
     * Shows one of two overlays according to the taxi rule. hideRematchScreen mirrors it.
     */
    private fun showRematchScreen() {
        if (localData.isTaxiClicked || localData.businessType == BusinessType.TAXI){
            viewBinding.searchTaxiDriverAgainLayer.root.visible()

        } else {
            viewBinding.searchDriverAgainLayer.root.visible()

        }
    }

    private fun hideRematchScreen() {
        if (localData.isTaxiClicked || localData.businessType == BusinessType.TAXI){
            viewBinding.searchTaxiDriverAgainLayer.root.gone()

        } else {
            viewBinding.searchDriverAgainLayer.root.gone()

        }
    }

    /**
     * Opens only when the booking id is known. Approve calls cancelSearch, whose response sends
     * the user to the active booking screen through cancelSearchObserver. The taxi variant also
     * marks the alert as taxi.
     */
    private fun openSearchAgainCancelDialog() {
        if (localData.isTaxiClicked){
            logEvent(EventTypes.TAXI_DRIVER_RESEARCH_CANCEL_DRAWER_OPEN)
        } else {
            logEvent(EventTypes.TAG_DRIVER_RESEARCH_CANCEL_DRAWER_OPEN)
        }
        viewModel.bookingInfo.value?.id?.toInt()?.run {
            if (localData.isTaxiClicked){
                BookingCancelAlert.newInstance(this)
                    .isFromTaxi(true)
                    .texts(
                        BookingCancelTextModel(
                            PoKeys.TAGDriverReSearchCancelDrawerTitle.value,
                            "",
                            PoKeys.TAGDriverReSearchCancelDrawerApprove.value,
                            PoKeys.TAGDriverReSearchCancelDrawerCancel.value
                        )
                    ).addListener {
                        if (it == BookingCancelAlert.ResponseType.TYPE_APPROVE) {
                            viewModel.cancelSearch()
                        }
                    }.show(supportFragmentManager)
            } else {
                BookingCancelAlert.newInstance(this)
                    .texts(
                        BookingCancelTextModel(
                            PoKeys.TAGDriverReSearchCancelDrawerTitle.value,
                            "",
                            PoKeys.TAGDriverReSearchCancelDrawerApprove.value,
                            PoKeys.TAGDriverReSearchCancelDrawerCancel.value
                        )
                    ).addListener {
                        if (it == BookingCancelAlert.ResponseType.TYPE_APPROVE) {
                            viewModel.cancelSearch()
                        }
                    }.show(supportFragmentManager)
            }

        }
    }

    /**
     * Both the cancel button and the back press end here. Without a loaded booking id nothing
     * opens. Approval sends the cancel request with the given reason, which may be null, and
     * bookingCancelObserver handles the result.
     */
    private fun openCancelTripConfirm(reason: Int?) {
        viewModel.bookingInfo.value?.id?.toInt()?.run {
            BookingCancelAlert.newInstance(this)
                .isFromTaxi(localData.isTaxiClicked)
                .addListener {
                    if (it == BookingCancelAlert.ResponseType.TYPE_APPROVE) {
                        sendCancelRequest(reason)
                    }
                }
                .show(supportFragmentManager)
        }
    }


    /**
     * list maps PoKeys names to texts. The reason selected in the dialog, which may be null, is
     * carried into the confirmation.
     */
    private fun openCancelReasonsDialog(list: Map<String, String>) {
        BookingCancelReasonsDialog.newInstance(list)
            .isFromTaxi(localData.isTaxiClicked)
            .addListener { selectedReason: Int? ->
                openCancelTripConfirm(selectedReason)
            }.show(supportFragmentManager)
    }

    /**
     * Picks cancel reasons from PoKeys.map by key pattern. Matching keys contain the reason word,
     * then at least one character, and end in a digit, such as "CancelReason1" or "TaxiReason2".
     * The taxi list is used only in the taxi flow when both lists are non-empty. Otherwise the
     * general list is used, even if it is empty.
     */
    private fun prepareReasonList(){
        val regex = Regex("^.*CancelReason*.+?\\d$")
        val searchList = PoKeys.map.filter { (s, _) -> regex.matches(s) }
        val regexTaxiReason = Regex("^.*TaxiReason*.+?\\d$")
        val searchListTaxi = PoKeys.map.filter { (s, _) -> regexTaxiReason.matches(s) }
        if (searchList.isNotEmpty() && searchListTaxi.isNotEmpty() && localData.isTaxiClicked){
            openCancelReasonsDialog(searchListTaxi)
        } else {
            openCancelReasonsDialog(searchList)

        }
    }

    private fun sendCancelRequest(cancelReason: Int?) {
        viewModel.cancelBooking(CancelBookingRequest(cancelReason))
    }

    /**
     * Both variants show a cancelled alert. On OK, BOOKING_CONFIRM restarts this activity with
     * isCancelled and CLEAR_TOP and finishes the current instance. Any other case goes to search.
     * Only the taxi branch passes isTaxiClicked along.
     */
    private fun bookingCancelledAlert(cancelCase: CancelDestinations) {
        if (localData.isTaxiClicked || localData.businessType == BusinessType.TAXI){
            MartiAlertDialog.newInstance(PoKeys.tBookingHasBeenCancelled.value)
                .addListener {
                    if (cancelCase == CancelDestinations.BOOKING_CONFIRM) {
                        startActivity(
                            Intent(
                                this,
                                WaitingDriverActivity::class.java
                            ).apply {
                                putExtras(bundleOf(Pair("isCancelled", true),
                                    Pair("isTaxiClicked", localData.isTaxiClicked)))
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            })
                        finish()
                    } else {
                        navigateToSearchActivity(isTaxiClicked = localData.isTaxiClicked)
                    }
                }.show(supportFragmentManager)
        } else {
            MartiAlertDialog.newInstance(PoKeys.BookingHasBeenCancelled.value)
                .addListener {
                    if (cancelCase == CancelDestinations.BOOKING_CONFIRM) {
                        startActivity(
                            Intent(
                                this,
                                WaitingDriverActivity::class.java
                            ).apply {
                                putExtras(bundleOf(Pair("isCancelled", true)))
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            })
                        finish()
                    } else {
                        navigateToSearchActivity()
                    }
                }.show(supportFragmentManager)
        }

    }

    /**
     * super is not called, so back never closes the screen directly. It opens the cancel
     * confirmation, which needs a loaded booking id.
     */
    override fun onBackPressed() {
        openCancelTripConfirm(null)
    }

    override fun onStart() {
        super.onStart()
        // Signals Started to the Scarlet lifecycle registry injected through Koin.
        lifecycleRegistry.onNext(LifecycleState.Started)
    }

    override fun onStop() {
        super.onStop()
        // Clears the chat-open flag so the unread badge can appear again when the screen returns.
        localData.isChatOpen = false
    }


    /**
     * Caps zoom at 18. The my-location layer is enabled only when both location permissions are
     * granted; otherwise they are requested. The built-in location, toolbar and compass controls
     * are turned off, and map taps are only logged. The map is stored last, after it has been
     * configured.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.setMaxZoomPreference(18F)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                100
            )
        }
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.setOnMapClickListener {
            mapOnClickListener(it)
        }
        googleMap.isIndoorEnabled = true
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
        this.googleMap = googleMap
    }

    /**
     * A grant registers location updates. A denial shows an alert whose callback closes the
     * screen.
     */
    fun permissionListener(isGranted: Boolean) {
        if (isGranted) initLocation() else {
            KtxUtils.showAlert(
                this,
                message = getString(R.string.permission_denied_message)
            ) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while finishing. The repo checks for passenger info using the
        // requirePassengerInfo flag that onPause sets.
        if (!isFinishing) {
            viewModel.socketRepo.getPassengerInfoIfNecessary()
        }
    }

    override fun onPause() {
        super.onPause()

        // Marks passenger info as needed, so the next onResume can refresh it after time spent in
        // the background.
        viewModel.socketRepo.requirePassengerInfo.set(true)
    }
}
