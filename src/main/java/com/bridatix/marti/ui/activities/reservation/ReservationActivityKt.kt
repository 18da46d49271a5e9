/*
 * Runs the screen shown while a vehicle is reserved. It loads the reserved vehicle's details and
 * marks the vehicle on a map, tracks the phone's location and battery level, and shows a running
 * reservation timer. User actions call into the view model, and answers come back through LiveData
 * observers registered in onCreate; those observers open alerts, other screens or the QR scanner.
 * A ride starts in stages: a pre-ride check, then the scanner, then a match of the scanned code
 * against the reserved one, then a confirm dialog or a checklist screen, and finally the
 * start-ride request. Location updates, both receivers and the timer start in onCreate, stop in
 * onPause and restart in onResume only after a pause.
 */
package com.bridatix.marti.ui.activities.reservation

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.BatteryManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.vision.barcode.Barcode
import com.bridatix.barcodescanner.QrScannerActivity
import com.bridatix.barcodescanner.helpers.CameraOptions
import com.bridatix.base.BaseActivity
import com.bridatix.common.ext.getNoGps
import com.bridatix.common.helpers.KtxUtils.insiderLog
import com.bridatix.common.helpers.KtxUtils.insiderParameterOf
import com.bridatix.common.helpers.KtxUtils.observerNotNull
import com.bridatix.common.helpers.KtxUtils.showAlert
import com.bridatix.common.helpers.KtxUtils.showConfirmAlert
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.common.utils.getMarkerIcon
import com.bridatix.commonui.activity.contactus.ReportIssueActivity
import com.bridatix.commonui.activity.debt.PayDebtActivity
import com.bridatix.commonui.activity.payment.CreditCardListActivity
import com.bridatix.commonui.databinding.ActivityReservationScreenBinding
import com.bridatix.commonui.fragments.nolocation.NoLocation
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.selectDisplayMessageFromLanguage
import com.bridatix.marti.R
import com.bridatix.marti.ui.activities.activeride.ActiveRideActivity
import com.bridatix.marti.ui.activities.main.MainActivityKt
import com.bridatix.marti.ui.activities.reservation.reservationpreview.ReservationPaymentPreviewActivity
import com.bridatix.marti.ui.activities.signinuserinfo.SignInUserInfoActivity
import com.bridatix.marti.ui.fragments.startrideconfirm.RideConfirmDialog
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.mopedmodels.CheckBeforeRideModel
import com.bridatix.model.mopedmodels.StartRideModel
import com.bridatix.model.mopedmodels.VehicleDetailModel
import com.bridatix.model.mopedmodels.VehicleModel
import com.bridatix.model.request.mopedrequest.CheckBeforeRideRequest
import com.bridatix.model.request.mopedrequest.RingBellRequest
import com.bridatix.model.request.mopedrequest.StartRideRequest
import com.bridatix.model.scootermodels.ktxmodel.DisplayMessageModel
import com.bridatix.model.scootermodels.model.CustomerHasRide
import com.bridatix.moped.ui.ridestartchecklist.RideStartCheckListActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Mutable screen state such as locations, codes, flags, the timer and the map lives on viewModel
 * rather than in activity fields, so observers, receivers and callbacks all read and write the
 * same values.
 */
class ReservationActivityKt : BaseActivity<ActivityReservationScreenBinding, ReservationViewModel>(
    ActivityReservationScreenBinding::class,
    ReservationViewModel::class,
), OnMapReadyCallback {

    /**
     * Shows the banner only when there is at least one message, and fills it with the message
     * whose priority sorts first (lowest value). For example, priorities 3, 1 and 2 show the
     * priority-1 message. An empty list hides the container and leaves the previous text in place.
     */
    private fun updateMessageUI(messages: List<DisplayMessageModel>) {
        viewBinding.displayMessageContainer.visibleIf(messages.isNotEmpty())
        val sortedMessages = messages.sortedBy { message -> message.priority }

        if (messages.isNotEmpty()) {
            viewBinding.displayMessage.text = sortedMessages[0].selectDisplayMessageFromLanguage()
        }
    }

    private val displayMessageObserver = observerNotNull<List<DisplayMessageModel>>(::updateMessageUI)
    /**
     * On a started ride, stores the ride id in localData as a whole-number string, then opens
     * ActiveRideActivity with the ride details. The flags clear the current task, so Back cannot
     * return to this reservation screen.
     */
    private val rideStartedObserver = observerNotNull<StartRideModel> {
        it.rideId?.let { rId ->
            localData.activeRideId = rId.toInt().toString()
        }
        try {
            val intent = Intent(this, ActiveRideActivity::class.java)
            intent.putExtra("startRide", 1)
            intent.putExtra("vehicleType", viewModel.vehicleType)
            intent.putExtra("subscriptionRideDuration", it.subscriptionRideDuration)
            intent.putExtra("isFreeStart", it.isFreeStart)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } catch (e: ClassNotFoundException) {
            Log.e("Exception", "${e.message}", e)
        }
        // scanWindow reads this flag to ask whether the customer still has a ride instead of
        // running the pre-ride check again.
        viewModel.rideStarted = true
    }

    /**
     * An invalid reservation sends the user back to the home screen. Every other error type is
     * forwarded to viewModel.errMsg.
     */
    private val errorMessageObserver = observerNotNull<ErrorType> {
        when (it) {
            ErrorType.INVALID_RESERVATION -> gotoHomePage()
            else -> viewModel.errMsg.postValue(it)
        }
    }

    /**
     * isContinue 0 or 1 lets the rider either pay the debt or carry on; carrying on goes straight
     * to the scanner through startRideAction. A value of 2 only offers paying or cancelling. Any
     * other value shows nothing, so the start flow stops there.
     */
    private val customerHasDebtObserver = observerNotNull<CheckBeforeRideModel> {
        when (it.isContinue) {
            0, 1 -> {
                val msg = getString(R.string.customer_has_debt_with_continue, it.debtAmount)
                showConfirmAlert(
                    context = this,
                    message = msg,
                    negativeButtonText = getString(R.string.continue_text),
                    positiveButtonText = getString(R.string.btn_pay_debt)
                ) { positives ->
                    if (positives) {
                        logEvent(this, EventTypes.MAIN_DEBT_PAYMENT)
                        startActivity(Intent(this, PayDebtActivity::class.java))
                    } else {
                        startRideAction()
                    }
                }
            }
            2 -> {
                val msg = getString(R.string.customer_has_debt_without_continue, it.debtAmount)
                showConfirmAlert(
                    context = this,
                    message = msg,
                    negativeButtonText = getString(R.string.cancel),
                    positiveButtonText = getString(R.string.btn_pay_debt)
                ) { positives ->
                    if (positives) {
                        startActivity(Intent(this, PayDebtActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * The Boolean value itself is ignored: any emission shows the unverified-ID alert, and its
     * callback opens the user-info screen.
     */
    private val idNotFoundObserver = observerNotNull<Boolean> {
        val msg = getString(R.string.alert_id_not_verified)
        showAlert(this, message = msg) {
            startActivity(Intent(this, SignInUserInfoActivity::class.java))
        }
    }

    /**
     * A passed pre-ride check opens the QR scanner. The model's contents are not used here.
     */
    private val checkBeforeRideObserver = observerNotNull<CheckBeforeRideModel> {
        startRideAction()
    }

    /**
     * Leaves for the main screen, clearing the task, only when the customer has neither a ride nor
     * a reservation. In any other case nothing happens.
     */
    private val customerHasRideObserver = observerNotNull<CustomerHasRide> {
        if (!it.isHasRide && !it.isHasReservation) {
            try {
                val intent = Intent(this, MainActivityKt::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } catch (e: ClassNotFoundException) {
                Log.e("ClassNotFound", "${e.message}", e)
            }
        }
    }

    /**
     * Only a true value shows the alert. The message is the PoKeys value used directly as text,
     * and the alert's callback opens the card list.
     */
    private val mustSelectMasterpassObserver = observerNotNull<Boolean> {
        if (it) {
            showAlert(this, message = PoKeys.MUST_SELECT_MASTERPASS.value) {
                startActivity(Intent(this, CreditCardListActivity::class.java))
            }

        }
    }

    /**
     * Handles the scanner result. It prefers the "code" string extra and falls back to the
     * displayValue of a parcelable Barcode stored under "barcode". A result with no data intent
     * does nothing at all.
     */
    private val barcodeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            result.data?.let { data ->
                val barcodeValue = when {
                    data.getStringExtra("code") != null -> data.getStringExtra("code")
                    else -> {
                        @Suppress("DEPRECATION")
                        val barcode = data.getParcelableExtra("barcode") as Barcode?
                        barcode?.displayValue
                    }
                }
                // The flag is set before the lookup so that vehicleDetailObserver treats the next
                // vehicle details as a ride attempt rather than a map refresh.
                viewModel.scanForRide.set(true)
                getScooterInfo(barcodeValue)
            }
        }

    /**
     * The checklist screen hands back the vehicle code on RESULT_OK. Any other result code, or a
     * missing or empty code, leaves the ride unstarted.
     */
    private val rideCheckListResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val code = result.data?.getStringExtra("code")

            if (!code.isNullOrEmpty()) {
                startRide(barcode = code)
            }
        }
    }

    /**
     * A grant registers location updates. A denial shows an alert whose callback only re-checks
     * the permission; checkLocationPermission never asks the user again. The request itself is
     * repeated from onResume.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted == true) {
                registerLocationUpdate()
            } else {
                val msg = getString(R.string.permission_denied_message)
                showAlert(this, message = msg) {
                    checkLocationPermission()
                }
            }
        }

    /**
     * The same LiveData serves two purposes. compareAndSet consumes the scan flag exactly once, so
     * only the first details after a scan count as a ride attempt, while all later emissions
     * refresh the info card and the marker.
     */
    private val vehicleDetailObserver = observerNotNull<VehicleDetailModel> {
        if (viewModel.scanForRide.compareAndSet(true, false)) {

            // The scanned vehicle must be the reserved one. A mismatch shows an alert whose string
            // takes the vehicle name twice, and stops the flow before any confirm screen opens.
            if (it.code != viewModel.scooterCode) {
                val msg = getString(
                    R.string.alert_this_is_not_your_marti,
                    getVehicleName(),
                    getVehicleName()
                )
                showAlert(this, message = msg)
                return@observerNotNull
            }
            openRideConfirmScreens(code = it.code)

        } else {
            fillScooterInfoPopup(it)
            putMarker(it)
        }
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current level at
     * once. EXTRA_LEVEL is the raw level, with -1 when it is absent, and it is sent as
     * phoneBatteryPercentage in the ride requests.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.batStatus = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        }
    }

    /**
     * Called from onCreate and again from onResume after a pause. onPause unregisters the
     * receiver, which keeps registrations paired.
     */
    private fun setBatteryReceiver() {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(batteryReceiver, intentFilter)
    }

    /**
     * Every fix replaces viewModel.location. The camera recentres on each fix until findMyLocation
     * sets initialZoom, and that only happens once the map exists, so early fixes keep retrying
     * the zoom. The distance text updates only after the vehicle's location is known and when the
     * result carries a last location.
     */
    private val mLocationCallBack: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            viewModel.location = result.lastLocation
            if (!viewModel.initialZoom.get()) {
                findMyLocation()
            }

            viewModel.scooterLocation?.let { scooterLocation ->
                viewBinding.distanceText.text = Utils.getDistanceText(
                    scooterLocation,
                    result.lastLocation ?: return@let,
                )
            }
        }
    }

    /**
     * When location providers change, the no-location dialog opens if getNoGps reports GPS off;
     * otherwise the camera recentres on the user.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "android.location.PROVIDERS_CHANGED" -> {
                    if (this@ReservationActivityKt.getNoGps()) {
                        openLocationWindow()
                    } else {
                        findMyLocation()
                    }

                }
            }
        }
    }

    /**
     * Observers are attached before any request is sent, so no answer is missed. The vehicle type
     * must be set before setVehicleImage runs, and the scooter code must be set before
     * getScooterInfo runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A start time of 0 means no extra was given; calculateDuration then leaves the timer text
        // empty.
        viewModel.startTime = intent.getLongExtra("startTime", 0)
        initObservers()
        initListeners()
        logEvent(event = EventTypes.RESERVATION_OPEN)
        viewModel.scooterCode = intent.getStringExtra("code")
        viewModel.reservationId = intent.getStringExtra("reservationId")
        // A missing extra defaults to 1. getVehicleName and setVehicleImage treat 1 as a scooter,
        // and openRideConfirmScreens sends it to the confirm popup.
        val vehicleType = intent.getIntExtra("vehicleType", 1)
        insiderLog(
            EventTypes.RESERVATION_OPEN,
            insiderParameterOf("vehicleType" to vehicleType.toString())
        )
        viewModel.vehicleType = vehicleType
        startDurationTimer()

        setVehicleImage()
        setBatteryReceiver()
        initialize()
        registerReceivers()
        getScooterInfo()
        getCustomerDisplayMessage()
    }

    private fun onRingBellClick(view: View) {
        postRingBellRequest()
    }

    /**
     * This only records the analytics event and does not create a reservation.
     */
    private fun onReserveClick(view: View) {
        logEvent(event = EventTypes.MAIN_SCOOTER_RESERVE)
    }

    private fun onScanClick(view: View) {
        logEvent(event = EventTypes.RESERVATION_START)
        insiderLog(
            EventTypes.RESERVATION_START,
            insiderParameterOf("vehicleType" to viewModel.vehicleType.toString())
        )
        scanWindow()
    }

    private fun onMyLocationClick(view: View) {
        findMyLocation()
        logEvent(event = EventTypes.RESERVATION_LOCATION)
    }

    private fun onContactUsClick(view: View) {
        logEvent(event = EventTypes.RESERVATION_MOTOR_CONTACTUS)
        val vehicleType = bundleOf("vehicleType" to viewModel.vehicleType)
        val intent = Intent(this, ReportIssueActivity::class.java)
        intent.putExtras(vehicleType)
        startActivity(intent)
    }

    /**
     * Cancelling does not call the server from this screen. It opens the payment preview with the
     * reservation id and the vehicle type, and that screen handles the rest.
     */
    private fun onCancelReserveClick(view: View) {
        logEvent(event = EventTypes.RESERVATION_CANCEL)
        insiderLog(
            EventTypes.RESERVATION_CANCEL,
            insiderParameterOf("vehicleType" to viewModel.vehicleType)
        )
        val bundle = bundleOf(
            "reservationId" to viewModel.reservationId,
            "vehicleType" to viewModel.vehicleType,
        )
        val intent = Intent(this, ReservationPaymentPreviewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun initListeners() {
        viewBinding.apply {
            btnScan.setOnClickListener {
                onScanClick(it)
            }

            btnMyLocation.setOnClickListener {
                onMyLocationClick(it)
            }

            textRingBell2.setOnClickListener {
                onRingBellClick(it)
            }

            infoCell.setOnClickListener {
                onReserveClick(it)
            }

            contactUs.setOnClickListener {
                onContactUsClick(it)
            }

            btnCancelReserve.setOnClickListener {
                onCancelReserveClick(it)
            }
        }
    }

    /**
     * The fused client must be stored on viewModel before registerLocationUpdate runs, because
     * that method calls the client through a safe call and silently does nothing while the client
     * is null.
     */
    private fun initLocations() {
        viewModel.mFusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        val builder =
            LocationSettingsRequest.Builder().addLocationRequest(viewModel.mLocationRequest)

        registerLocationUpdate()
    }

    /**
     * The map arrives asynchronously in onMapReady. Until then viewModel.googleMap is null, which
     * putMarker and findMyLocation both allow for.
     */
    private fun initMap() {
        val mapFragment = SupportMapFragment.newInstance()
        mapFragment.getMapAsync(this)
        supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commit()
    }

    private fun initObservers() {
        viewModel.apply {
            vehicleDetailLiveData.observe(this@ReservationActivityKt, vehicleDetailObserver)
            customerHasRideLiveData.observe(this@ReservationActivityKt, customerHasRideObserver)
            checkBeforeRideLiveData.observe(this@ReservationActivityKt, checkBeforeRideObserver)
            idNotFoundLiveData.observe(this@ReservationActivityKt, idNotFoundObserver)
            customerHasDebtLiveData.observe(this@ReservationActivityKt, customerHasDebtObserver)
            localError.observe(this@ReservationActivityKt, errorMessageObserver)
            rideStartLiveData.observe(this@ReservationActivityKt, rideStartedObserver)
            customerDisplayMessageLiveData.observe(
                this@ReservationActivityKt,
                displayMessageObserver
            )
            mustSelectMasterpass.observe(this@ReservationActivityKt, mustSelectMasterpassObserver)
        }
    }

    private fun initialize() {
        initMap()
        initLocations()
    }

    /**
     * Before a ride has started, the press runs the pre-ride check, whose observers lead to the
     * scanner. Once rideStarted is set, the press instead asks whether the customer still has a
     * ride.
     */
    private fun scanWindow() {
        logEvent(event = EventTypes.MAIN_BUTTON_START)
        Utils.insiderLog(EventTypes.MAIN_BUTTON_START)
        if (!viewModel.rideStarted) {
            checkBeforeRide()
        } else {
            checkCustomerHasRide()
        }
    }

    /**
     * Styles the scanner overlay and launches QrScannerActivity. The scanned value comes back
     * through barcodeLauncher. This is called from the pre-ride check observer and from the
     * continue choice of the debt dialog.
     */
    fun startRideAction() {
        val options = CameraOptions()
        options.setCustomLightView(R.drawable.light)
        options.setLineStrokeColor(R.color.color_green)
        options.setLineWidth(120)
        options.setLaserColor(R.color.color_green)

        barcodeLauncher.launch(
            Intent(
                this@ReservationActivityKt,
                QrScannerActivity::class.java
            ).putExtra("cameraOptions", options)
        )

    }

    private fun getCustomerDisplayMessage() {
        viewModel.getCustomerDisplayMessage()
    }

    private fun checkCustomerHasRide() {
        viewModel.customerHasRide()
    }

    /**
     * Clearing the task and finishing ensures this reservation screen does not remain behind the
     * main screen. The "endReservation" extra is passed as false.
     */
    private fun gotoHomePage() {
        try {
            val intent = Intent(this, MainActivityKt::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("endReservation", false)
            startActivity(intent)
            finish()
        } catch (e: ClassNotFoundException) {
            Log.e("Exception", "${e.message}", e)
        }
    }

    /**
     * Rings only when a location is known and more than 15 whole seconds have passed since the
     * last ring. For example, with the last ring at 10:00:00, a press at 10:00:15 gives timeDiff
     * 15 and is ignored, while a press at 10:00:16 rings. lastRingTime moves only when a request
     * is actually sent. The scooter code must be set, or the !! throws.
     */
    private fun postRingBellRequest() {
        Utils.logEvent(this, EventTypes.RESERVATION_RING)

        val current = System.currentTimeMillis()
        // seconds elapsed since the last ring
        val timeDiff: Long = (current - viewModel.lastRingTime) / 1000
        viewModel.location?.let { loc ->
            if (timeDiff > 15) {
                val request = RingBellRequest(
                    code = viewModel.scooterCode!!,
                    latitude = loc.latitude,
                    longitude = loc.longitude,
                )
                viewModel.ringBell(request)
                viewModel.lastRingTime = current
            }
        }
    }

    /**
     * Called after the checklist result or a confirmed dialog. It needs a known location; without
     * one it shows an alert and sends nothing. The battery value is whatever batteryReceiver last
     * stored.
     */
    fun startRide(barcode: String) {
        viewModel.location?.let { loc ->
            val request = StartRideRequest(
                code = barcode,
                latitude = loc.latitude,
                longitude = loc.longitude,
                phoneBatteryPercentage = viewModel.batStatus,
            )

            viewModel.startRideRequest(request = request)

        } ?: run {
            showAlert(this, message = getString(R.string.unable_get_location))
        }
    }

    /**
     * Cancelling any existing timer first stops onResume from stacking a second ticker. Timer
     * tasks run on a background thread, so each tick moves to the UI thread before touching views.
     * The first tick fires immediately and the rest follow every 1000 ms.
     */
    private fun startDurationTimer() {
        viewModel.durationTimer?.cancel()
        viewModel.durationTimer = Timer()
        viewModel.durationTimer?.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    runOnUiThread(::calculateDuration)
                }
            }, 0, 1000
        )
    }

    /**
     * Reads the device's UTC offset with the "Z" pattern, for example "+0200", and parses its
     * first three characters as signed hours, so "+02" becomes 2 and "-05" becomes -5.
     */
    private fun calculateDuration() {
        if (viewModel.startTime != (0).toLong()) {
            try {
                val sdf = SimpleDateFormat("Z", Locale.getDefault())
                val gmtTime: String = sdf.format(Calendar.getInstance().time)
                val offsetHours: Int = gmtTime.substring(0, 3).toInt()
                // shift the current time to UTC+3 before comparing with the start time
                val gmtTime2 = Date().time + (1000 * 60 * 60) * (3 - offsetHours)

                // For example, on a +0100 device offsetHours is 1 and two hours are added. On a
                // +0300 device nothing is added.
                val duration = gmtTime2 - viewModel.startTime
                // For example, a duration of 965,000 ms gives 965 seconds; 965 % 60 leaves 5
                // seconds and the minutes come to 16, so the timer reads "16:05". Minutes are not
                // folded into hours, so 65 minutes shows as "65:xx".
                val seconds: Long = duration / 1000 % 60
                val minutes: Long = duration / (60 * 1000)
                // Past 15 whole minutes the timer text turns red. Nothing in this screen sets it
                // back to another colour.
                if (minutes > 15) {
                    val textViewTimer: TextView? = findViewById(R.id.reservationTimer)
                    textViewTimer?.setTextColor(Color.RED)
                }

                val res = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                viewBinding.reservationTimer.text = res

            } catch (iae: IllegalArgumentException) {
                Log.e("iae", iae.message, iae)
            }
        }
    }

    /**
     * Keeps the map on viewModel for the other methods. The camera starts at the user's location
     * when it is known and otherwise at a fixed fallback coordinate, using the saved zoom level.
     * The my-location layer is enabled only with fine-location permission; checking the permission
     * also re-registers location updates.
     */
    override fun onMapReady(map: GoogleMap) {
        viewModel.googleMap = map
        map.uiSettings.apply {
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
        }
        val defaultLoc =
            if (viewModel.location == null) LatLng(41.01384, 28.94966) else LatLng(
                viewModel.location?.latitude!!,
                viewModel.location?.longitude!!
            )
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLoc, viewModel.currentZoomLevel))

        if (checkLocationPermission()) {
            map.isMyLocationEnabled = true
        }

        // Together these two fields keep currentZoomLevel at the last zoom the user moved to,
        // which onMapReady reuses if it runs again.
        map.setOnCameraMoveListener {
            if (viewModel.previousZoomLevel != map.cameraPosition.zoom) {
                viewModel.currentZoomLevel = map.cameraPosition.zoom
            }
            viewModel.previousZoomLevel = map.cameraPosition.zoom
        }

        // Checks GPS once when the map is ready; later changes arrive through locationReceiver.
        if (this.getNoGps()) {
            openLocationWindow()
        }
    }

    /**
     * Needs both a location and the map and does nothing without either. In that case initialZoom
     * stays false, so the next location fix tries again. A successful call zooms to level 16.
     */
    fun findMyLocation() {
        viewModel.location?.let { myLoc ->
            viewModel.googleMap?.let {
                it.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(myLoc.latitude, myLoc.longitude),
                        16f
                    )
                )
                viewModel.initialZoom.set(true)
            }
        }
    }

    /**
     * A null code means the reserved vehicle. The answer arrives through vehicleDetailObserver,
     * which uses scanForRide to decide whether this was a scan lookup.
     */
    private fun getScooterInfo(code: String? = null) {
        (code ?: viewModel.scooterCode)?.let {
            viewModel.getVehicleDetails(vehicleCode = it)
        }
    }

    /**
     * Type 4 reads as moped and 3 as motor; every other type, including 1 and 2, reads as scooter.
     */
    private fun getVehicleName(): String {
        return when {
            viewModel.vehicleType == 4 -> {
                this@ReservationActivityKt.getString(R.string.moped)
            }

            viewModel.vehicleType == 3 -> {
                this@ReservationActivityKt.getString(R.string.motor)
            }

            else -> {
                this@ReservationActivityKt.getString(R.string.scooter)
            }

        }
    }

    /**
     * Missing coordinates become 0.0. With a known user location, the camera fits both points
     * using 12% of the screen width as padding, for example 129 px on a 1080 px wide screen.
     * Without a user location, it centres on the vehicle at zoom 16.
     */
    private fun putMarker(model: VehicleDetailModel) {
        val markerDrawable = getMarkerIcon(viewModel.vehicleType ?: 1, false, false)
        viewModel.googleMap?.let {
            val scooterLoc = LatLng(model.latitude?.toDouble() ?: 0.0, model.longitude?.toDouble() ?: 0.0)
            it.addMarker(
                MarkerOptions()
                    .position(scooterLoc)
                    .anchor(0.4f, 1.0f)
                    .icon(BitmapDescriptorFactory.fromResource(markerDrawable))
            )

            viewModel.location?.let { myLoc ->
                val bounds = LatLngBounds.builder()
                    .include(LatLng(myLoc.latitude, myLoc.longitude))
                    .include(scooterLoc)
                    .build()

                val width = resources.displayMetrics.widthPixels
                val height = resources.displayMetrics.heightPixels
                val widthMapPadding = (width * 0.12).toInt()

                it.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(bounds, width, height, widthMapPadding)
                )
            } ?: kotlin.run {
                it.moveCamera(CameraUpdateFactory.newLatLngZoom(scooterLoc, 16f))
            }

        } ?: run {
            // map not ready yet, try again shortly
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    putMarker(model)
                },
                200,
            )
        }
    }

    /**
     * The request throws SecurityException when permission is missing. The catch only re-checks
     * the permission, which returns false and asks the user nothing, so updates stay off until a
     * later grant.
     */
    private fun registerLocationUpdate() {
        try {
            viewModel.mFusedLocationProviderClient?.requestLocationUpdates(
                viewModel.mLocationRequest,
                mLocationCallBack,
                Looper.getMainLooper(),
            )
        } catch (e: SecurityException) {
            checkLocationPermission()
        }
    }

    /**
     * The permission is requested on every resume while it is missing. compareAndSet runs the
     * restart work only after a real pause, because onCreate already started the receivers and the
     * timer and registering them twice would mismatch onPause. The location updates removed in
     * onPause come back through checkLocationPermission, which re-registers them whenever
     * permission is granted.
     */
    override fun onResume() {
        super.onResume()
        if (!checkLocationPermission()) {
            requestLocationPermission()
        }
        if (viewModel.isActivityPaused.compareAndSet(true, false) && !isFinishing) {
            findMyLocation()
            registerReceivers()
            startDurationTimer()
            setBatteryReceiver()
        }
    }

    private fun registerReceivers() {
        this.registerReceiver(locationReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
    }

    /**
     * Undoes what onCreate and onResume set up. unregisterReceiver throws IllegalArgumentException
     * for a receiver that is not registered, so both receivers must have been registered before
     * this runs.
     */
    override fun onPause() {
        super.onPause()
        viewModel.isActivityPaused.set(true)
        viewModel.durationTimer?.cancel()
        viewModel.mFusedLocationProviderClient?.removeLocationUpdates(mLocationCallBack)
        unregisterReceiver(locationReceiver)
        unregisterReceiver(batteryReceiver)
    }

    private fun requestLocationPermission() {
        locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Type 3 shows a motor image, 2 an e-bike, 4 a moped, and any other value a scooter.
     */
    private fun setVehicleImage() {
        when (viewModel.vehicleType) {
            3 -> {
                viewBinding.vehicleImage.setImageResource(R.drawable.ic_info_card_motor)
            }

            2 -> {
                viewBinding.vehicleImage.setImageResource(R.drawable.ic_e_bike_midi)
            }

            4 -> {
                viewBinding.vehicleImage.setImageResource(R.drawable.ic_info_card_moped)
            }

            else -> {
                viewBinding.vehicleImage.setImageResource(R.drawable.ic_info_card_scooter)
            }
        }
    }

    /**
     * A null model leaves the card unchanged. scooterLocation is built from the model's
     * coordinates, with 0.0 for missing values, and the location callback then uses it to keep the
     * distance text current.
     */
    private fun fillScooterInfoPopup(model: VehicleDetailModel?) {
        viewBinding.apply {
            model?.let {
                scooterSerial.text = model.code
                batteryPercent.text = getString(
                    R.string.battery_level,
                    model.batteryPercentage,
                )
                pricePerMin.text = getString(
                    R.string.krs_dk, model.startingPrice,
                    model.unitPrice
                )
                viewModel.scooterLocation = Location("Scooter").apply {
                    latitude = model.latitude?.toDouble() ?: 0.0
                    longitude = model.longitude?.toDouble() ?: 0.0
                }
                viewModel.location?.let { myLocation ->
                    viewModel.scooterLocation?.let { scootLoc ->
                        distanceText.text = Utils.getDistanceText(scootLoc, myLocation)
                    }
                }
            }
        }
    }

    /**
     * Sends the current location and battery level for the server's pre-ride check. Without a
     * location it only shows an alert. Its outcomes come back through the observers registered in
     * initObservers.
     */
    private fun checkBeforeRide() {
        viewModel.location?.let { loc ->
            val checkBeforeRideRequest = CheckBeforeRideRequest(
                latitude = loc.latitude,
                longitude = loc.longitude,
                phoneBatteryPercentage = viewModel.batStatus,
            )
            viewModel.checkBeforeRide(checkBeforeRideRequest)
        } ?: run {
            showAlert(this, message = getString(R.string.unable_get_location))
        }
    }

    /**
     * Returns whether fine location is granted and never prompts the user. When permission is
     * granted it also registers location updates, so onMapReady and onResume re-register them
     * every time they call this.
     */
    fun checkLocationPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                this@ReservationActivityKt,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            false
        } else {
            registerLocationUpdate()
            true
        }
    }

    /**
     * Skips the dialog while the activity is finishing, since showing a fragment on a closing
     * activity can fail. The dialog gets the vehicle details currently held in the LiveData,
     * converted to VehicleModel, with no fence names.
     */
    private fun openConfirmPopup(code: String) {
        if (!this.isFinishing) {
            val dialogFragment = RideConfirmDialog.newInstance(
                scooterId = code,
                fenceNames = "",
                scooterModel = viewModel.vehicleDetailLiveData.value?.toVehicleModel()
            )

            // The listener receives the vehicle the user confirmed; a null value means no ride.
            dialogFragment.setListener {
                onVehicleConfirmed(code, it)
            }
            dialogFragment.show(this.supportFragmentManager, RideConfirmDialog::class.java.name)

        }
    }

    /**
     * The confirmed model's vehicle type replaces the stored one before the ride starts. A model
     * without a type makes the !! throw.
     */
    private fun onVehicleConfirmed(code: String, vehicleModel: VehicleDetailModel?) {
        vehicleModel?.let {
            viewModel.vehicleType = it.vehicleType!!
            startRide(code)
        }
    }

    /**
     * Copies only the code, battery percentage and vehicle type; the dialog gets no other details.
     */
    private fun VehicleDetailModel.toVehicleModel(): VehicleModel {
        return VehicleModel(
            code = this.code,
            batteryPercentage = this.batteryPercentage,
            vehicleType = this.vehicleType
        )
    }

    /**
     * Shows the no-location dialog under the tag "NoLocation", with no bitmap.
     */
    private fun openLocationWindow() {
        NoLocation.newInstance().setBitmap(null)
            .show(this@ReservationActivityKt.supportFragmentManager, "NoLocation")
    }

    /**
     * Types 1 and 2 confirm in a popup, and types 3 and 4 go through the checklist screen. Any
     * other type opens neither, so the ride does not start.
     */
    private fun openRideConfirmScreens(code: String) {
        when (viewModel.vehicleType) {
            1, 2 -> {
                openConfirmPopup(code = code)
            }

            3, 4 -> {
                openRideStartCheckList(code = code)
            }
        }
    }

    /**
     * The checklist screen returns the code through rideCheckListResult, which then starts the
     * ride.
     */
    private fun openRideStartCheckList(code: String) {
        val intent = Intent(this, RideStartCheckListActivity::class.java)
        intent.putExtra("code", code)
        intent.putExtra("vehicleType", viewModel.vehicleType)
        rideCheckListResult.launch(intent)
    }

    companion object
}
