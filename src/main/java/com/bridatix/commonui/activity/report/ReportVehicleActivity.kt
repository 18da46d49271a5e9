/*
 * Runs the screen where a user reports a problem with a vehicle: a serial number that is typed or
 * scanned, an address filled from the device location, ticked issue checkboxes, a free-text
 * comment and an optional photo, all sent as one request through the view model. onCreate copies
 * the intent extras into the view model, sets which fields show and starts fused location updates.
 * onResume and onPause handle the permission prompt, the location-settings check and a GNSS status
 * callback. The camera and the scanner report back through onActivityResult by request code. The
 * photo is uploaded first, and the file name that comes back is stored in the view model so that
 * saveIssue can put it in the report.
 */
package com.bridatix.commonui.activity.report

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.location.GnssStatus
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.InputFilter
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.vision.barcode.Barcode
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission
import com.bridatix.barcodescanner.QrScannerActivity
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.barcodescanner.helpers.CameraOptions
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.LocationFinder
import com.bridatix.common.utils.Screenshot
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.camera.CameraView
import com.bridatix.commonui.databinding.ActivityDamagedScooterReportBinding
import com.bridatix.commonui.fragments.callcustomerservice.CallCustomerServiceDialog
import com.bridatix.commonui.fragments.nolocation.NoLocation
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.request.scooterrequest.ReportIssueRequest
import com.bridatix.model.request.scooterrequest.request.UploadPhotoRequest
import java.io.IOException

/**
 * The view model holds the state that the callbacks share: the issue list, the last location, the
 * decoded photo, the uploaded file name and the issue and vehicle types.
 */
class ReportVehicleActivity : BaseActivity<ActivityDamagedScooterReportBinding, ReportViewModel>(
    ActivityDamagedScooterReportBinding::class,
    ReportViewModel::class
) {

    // A tap on the left drawable of the serial field opens the QR scanner
    @SuppressLint("ClickableViewAccessibility")
    private val serialTouchListener =
        View.OnTouchListener { _, event ->
            val drawableLeft = viewBinding.seriNo.compoundDrawables[0]
            // With no left drawable the listener does nothing and lets the event pass.
            if (drawableLeft != null) {
                // x is the release position within the field, compared against its left padding
                // plus drawable, so only a release over the left drawable opens the scanner.
                if (event!!.action == MotionEvent.ACTION_UP && event.x <= viewBinding.seriNo.totalPaddingLeft) {
                    // Request code 2000 is matched in onActivityResult, which writes the scanned
                    // value into this same field.
                    startActivityForResult(
                        Intent(this, QrScannerActivity::class.java)
                            .putExtra("isRideStart", false)
                            .putExtra(
                                "cameraOptions",
                                CameraOptions().apply {
                                    customLightView = R.drawable.light
                                    lineStrokeColor = R.color.color_green
                                    lineWidth = 120
                                    laserColor = R.color.color_green
                                }
                            ), 2000
                    )
                    logEvent(EventTypes.MAIN_REPORT_DAMAGE_QRCLICK)
                } else {
                    // This runs for every other touch event, ACTION_DOWN and moves included, so
                    // one tap on the drawable also logs this event before the release logs the QR
                    // click.
                    logEvent(EventTypes.MAIN_REPORT_DAMAGE_QRTYPE)
                }
                // Returning false leaves the event unconsumed, so the EditText still takes focus
                // and places the cursor as usual.
                false
            } else
                false

        }

    // A tap on the left drawable of the location field fills in the current address
    @SuppressLint("ClickableViewAccessibility")
    private val locationTouchListener =
        View.OnTouchListener { _, event ->
            val drawableLeft = viewBinding.seriNo.compoundDrawables[0]
            if (drawableLeft != null) {
                // This is logged for every event that reaches the listener, before the position is
                // tested.
                logEvent(EventTypes.MAIN_REPORTDETAILS_LOCATION)

                if (event!!.action == MotionEvent.ACTION_UP &&
                    event.x <= viewBinding.location.totalPaddingLeft
                ) {
                    logEvent(EventTypes.MAIN_REPORT_DAMAGE_LOCATION)

                    // The address getter geocodes on the calling thread, here the UI thread. It
                    // can give an empty text when no fix exists yet. When permission is granted
                    // later, createLocationRequest starts the updates, and the location callback
                    // can then fill the field.
                    if (isGrantAccess)
                        viewBinding.location.setText(address)
                    else
                        checkPermission()
                } else {
                    logEvent(EventTypes.MAIN_REPORT_DAMAGE_LOCATIONTYPE)

                }
                false
            } else
                false
        }


    /**
     * Each fix is stored for the report's latitude and longitude. The field is filled only while
     * it is empty, so text the user typed is never overwritten. The text comes from the address
     * getter's own location lookup, not from this result.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            viewModel.mLastLocation = locationResult.lastLocation

            if (viewBinding.location.text.toString().isEmpty()) {
                // Updates are delivered on the main looper, so runOnUiThread runs this block at
                // once.
                runOnUiThread {
                    viewBinding.location.setText(address)
                }
            }
        }
    }

    /**
     * Intervals are in milliseconds, so 10 asks for fixes as often as the provider can deliver.
     * The same request object drives both settings checks and the updates.
     */
    private var mLocationRequest: LocationRequest = LocationRequest.create().apply {
        priority = PRIORITY_HIGH_ACCURACY
        fastestInterval = 10
        interval = 10
    }

    /**
     * Set by initLocationManager on API 24 and above and cleared in onPause, so each resume
     * registers a new one.
     */
    private var gnssStatusCallback: GnssStatus.Callback? = null

    /**
     * On grant the location updates start. On denial nothing happens, and the user can still type
     * an address.
     */
    private val permissionListener = object : PermissionListener {
        override fun onPermissionGranted() {
            createLocationRequest()
        }

        override fun onPermissionDenied(deniedPermissions: List<String>) {

        }

    }

    /**
     * On grant the camera screen opens at once.
     */
    private val camPermissionListener = object : PermissionListener {
        override fun onPermissionGranted() {
            getTakePhoto()
        }

        override fun onPermissionDenied(deniedPermissions: List<String>) {

        }

    }

    val address: String?
        get() {
            var strAdd: String? = ""

            val location = LocationFinder(this).location

            if (location != null) {
                val geocoder = Geocoder(this)
                try {
                    val addresses: List<Address>? =
                        geocoder.getFromLocation(location.latitude, location.longitude, 1)

                    if (!addresses.isNullOrEmpty()) {
                        strAdd = addresses[0].getAddressLine(0)
                    }
                } catch (e: IOException) {
                    // The address stays empty when the lookup fails
                }
            }
            return strAdd
        }

    private fun setBarcode(value: String) {
        viewBinding.seriNo.setText(value)

    }


    /**
     * True only when both location permissions are held.
     */
    val isGrantAccess: Boolean
        get() = (TedPermissionUtil.isGranted(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ))

    /**
     * The answer arrives through permissionListener. onResume, initLocationManager,
     * createLocationRequest and the settings-check success all call this, so a single resume
     * without permission can ask more than once.
     */
    private fun checkPermission() {
        TedPermission.create().setPermissionListener(permissionListener)
            .setDeniedMessage(R.string.permission_denied_message).setPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).check()


    }


    @SuppressLint("MissingPermission")
    private fun createLocationRequest() {
        val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener(
            this,
            OnSuccessListener<LocationSettingsResponse> {
                mLocationRequest.priority = PRIORITY_HIGH_ACCURACY
            }
        )

        if (isGrantAccess) {
            try {
                // Updates run on the main looper with locationCallback until onDestroy removes
                // them.
                mFusedLocationClient.requestLocationUpdates(
                    mLocationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            } catch (ex: SecurityException) {
                Log.e("ex", "" + ex.message, ex)
            }
        } else {
            checkPermission()
        }
    }

    /**
     * Joins the issues with commas and drops the trailing one. Example: ["Brake","Seat"] builds
     * "Brake,Seat," and gives "Brake,Seat". One item "A" builds "A," (length 2) and gives "A". An
     * empty list gives "".
     */
    private fun getStringIssueList(): String {
        val issueTypesString = StringBuilder()
        viewModel.issueList.forEach { i ->
            issueTypesString.append(i).append(",")
        }

        return if (issueTypesString.length > 1)
            issueTypesString.substring(0, issueTypesString.length - 1)
        else ""
    }


    private fun getTakePhoto() {
        val intent = Intent(this, CameraView::class.java)
        intent.putExtra("title", false)
        // Request code 1001 is handled in onActivityResult, which reads the base64 image from the
        // "imgString" extra.
        startActivityForResult(intent, 1001)
    }

    private fun requestPermission() {
        TedPermission.create().setPermissionListener(camPermissionListener)
            .setDeniedMessage(R.string.permission_denied_message).setPermissions(
                Manifest.permission.CAMERA
            ).check()
    }


    /**
     * The checkbox label is the stored value, so the list holds the displayed text. Checking never
     * adds a duplicate. Unchecking removes every entry that contains the label, not only an exact
     * match. The iterator allows removal during the loop.
     */
    fun checkBoxCheckedChange(cb: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (!viewModel.issueList.contains(cb.text.toString()))
                viewModel.issueList.add(cb.text.toString())
        } else {
            val iterator = viewModel.issueList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().contains(cb.text.toString())) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * The comment is the issue list, then a comma, then the typed text. Example: issues
     * "Brake,Seat" with text "noisy" give "Brake,Seat,noisy". An empty list gives only the text,
     * and empty text gives only the list. The location check comes first and returns early.
     */
    private fun saveIssue() {
        var comment =
            if (viewModel.issueList.isEmpty())
                viewBinding.comment.text.toString()
            else
                if (viewBinding.comment.text.toString() != "") "${getStringIssueList()},${viewBinding.comment.text}"
                else getStringIssueList()
        if (viewBinding.location.text.toString() == ""){
            val massage = getString(R.string.check_empty_fields)
            showAlert(message = massage)
            return
        }
        // An empty comment means no issue was ticked and nothing was typed.
        if (comment == "") {
            val massage = getString(R.string.check_empty_fields)
            showAlert(message = massage)
        } else {
            logEvent(EventTypes.MAIN_REPORT_DAMAGE_SEND)

            // Latitude and longitude are null until the first fused fix arrives. fileName is set
            // only after a photo upload succeeds.
            val request = ReportIssueRequest(
                viewModel.issueTypeId,
                viewModel.issuePriority,
                viewBinding.seriNo.text.toString(),
                viewBinding.location.text.toString(),
                comment,
                latitude = viewModel.mLastLocation?.latitude,
                longitude = viewModel.mLastLocation?.longitude,
                viewModel.fileName,
                isInboundEnabled = localData.config?.isInboundEnabled,
                vehicleType = viewModel.vehicleType
            )
            // The reply comes back through issueReportLiveData in setObservers.
            viewModel.sendReportIssue(request)

        }
    }

    /**
     * Filters also apply to setText, so a scanned serial longer than 8 characters is cut to its
     * first 8.
     */
    private fun setFilters() {
        viewBinding.location.filters = arrayOf(InputFilter.LengthFilter(200))
        viewBinding.comment.filters = arrayOf(InputFilter.LengthFilter(500))
        viewBinding.seriNo.filters = arrayOf(InputFilter.LengthFilter(8))
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        viewBinding.apply {
            // Only the serial and location fields react to touches on their left drawables. The
            // comment field only logs.
            seriNo.setOnTouchListener(serialTouchListener)
            comment.setOnTouchListener { _, _ ->
                logEvent(EventTypes.MAIN_REPORT_DAMAGE_DETAILS)
                false
            }
            location.setOnTouchListener(locationTouchListener)
            include2.btnBack.setOnClickListener {
                logEvent(EventTypes.MAIN_REPORT_DAMAGE_BACK)
                finish()
            }
            photoCell.setOnClickListener {
                logEvent(EventTypes.MAIN_REPORT_DAMAGE_TAKEPHOTO)
                // With camera permission held the camera opens directly. Without it, the prompt
                // opens it on grant.
                if (TedPermissionUtil.isGranted(Manifest.permission.CAMERA))
                    getTakePhoto()
                else
                    requestPermission()
            }
            btnSave.setOnClickListener {
                saveIssue()
            }
            // Every checkbox below shares this handler, and each passes itself, so its own text
            // becomes the stored label.
            cbLock.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
            cbCharge.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
            cbLight.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
            cbTopCase.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
            cbBell.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
            cbBrake.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
            cbGas.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
            cbHandleBar.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
            cbHorn.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
            cbMirror.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
            cbQr.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
            cbSeat.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
            cbStand.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
            cbWheel.setOnCheckedChangeListener { compoundButton, value ->
                checkBoxCheckedChange(
                    compoundButton,
                    value
                )
            }
        }
    }

    private fun setObservers() {
        // With inbound enabled, the dialog offers a call. Yes opens the call dialog, but if no
        // phone number came back the lambda returns and the screen stays open. No closes the
        // screen. Otherwise a plain alert closes the screen when dismissed.
        viewModel.issueReportLiveData.observe(this) {
            if (it != null)
                if (viewModel.localData.config?.isInboundEnabled == true)
                    KtxUtils.showConfirmAlert(
                        this,
                        getString(R.string.we_will_call_you),
                        getString(R.string.call_now),
                        getString(R.string.cancel),
                        getString(R.string.inbound_your_other_issue_report_added)
                    ) { key ->
                        if (key)
                            openCallDialog(it.phoneNumber ?: return@showConfirmAlert)
                        else
                            finish()
                    }
                else
                    showAlert(message = getString(R.string.your_issue_report_added)) { finish() }
        }
        // The uploaded file's name is saved for the report, and only then is the preview set. It
        // shows the bitmap that onActivityResult decoded before it started the upload.
        viewModel.uploadLiveData.observe(
            this
        ) {
            if (it != null) {
                viewModel.fileName = it
                viewBinding.parkImage.setImageBitmap(viewModel.selectedImage)
                viewBinding.parkImage.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }

    }


    /**
     * Closing the call dialog also closes this screen.
     */
    private fun openCallDialog(phoneNumber: String) {
        CallCustomerServiceDialog.newInstance(phoneNumber)
            .addDismissListener {
                finish()
            }.show(
                supportFragmentManager
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val issueName = intent.getStringExtra("issueTypeName")
        // A missing issueTypeId gives 0, which hides the checkboxes, location, serial and photo
        // views.
        viewModel.issueTypeId = updateUiVisibility(intent.getIntExtra("issueTypeId", 0))
        viewModel.issuePriority = intent.getIntExtra("issuePriority", 0)
        // A missing vehicleType gives 1. It has to be set before the hint and description lines
        // below, since getVehicleName reads it.
        viewModel.vehicleType = updateCheckBoxVisibility(intent.getIntExtra("vehicleType", 1))
        // Starts updates at once if permission is held, and otherwise prompts.
        createLocationRequest()
        viewBinding.apply {
            include2.tvPackageName.text = issueName
            seriNo.hint = getString(R.string.scooter_no, getVehicleName())
            photoDesc.text = getString(R.string.issue_take_photo_text, getVehicleName())
        }

        setFilters()
        setListeners()
        setObservers()
        initInboundOutBoundButtonType()
        setCenterVehicleIcon()
    }

    /**
     * 1, 3 and 4 each have an image. Any other type falls back to the moped image, while
     * getVehicleName falls back to the e-bike name.
     */
    private fun setCenterVehicleIcon() {
        viewBinding.vehicleImage.setImageResource(
            when (viewModel.vehicleType) {
                1 -> R.drawable.ic_report_issue_center_image_scooter
                3 -> R.drawable.ic_report_issue_center_image_motor
                4 -> R.drawable.ic_report_issue_center_image_moped
                else -> R.drawable.ic_report_issue_center_image_moped
            }
        )
    }

    private fun getVehicleName() = when (viewModel.vehicleType) {
        1 -> getString(R.string.scooter)
        3 -> getString(R.string.motor)
        4 -> getString(R.string.moped)
        else -> getString(R.string.ebike)
    }

    /**
     * Type 1 shows everything. Type 2 shows every field but the checkboxes. Any other type hides
     * all of these. It returns its input so that the caller can set and store the type in one
     * expression.
     */
    private fun updateUiVisibility(issueType: Int): Int {
        viewBinding.apply {
            checkBoxLayout.visibleIf(issueType == 1)
            location.visibleIf(issueType == 1 || issueType == 2)
            seriNo.visibleIf(issueType == 1 || issueType == 2)
            photoCell.visibleIf(issueType == 1 || issueType == 2)
            photoDesc.visibleIf(issueType == 1 || issueType == 2)
        }
        return issueType
    }

    /**
     * Example: type 3 shows top case, seat, horn, mirror, stand, light and charge, and hides bell
     * and lock. Type 1 shows bell, charge and lock. Brake, gas, handlebar, QR and wheel are not
     * touched here.
     */
    private fun updateCheckBoxVisibility(vehicleType: Int): Int {
        viewBinding.apply {
            cbTopCase.visibleIf(vehicleType == 3)
            cbSeat.visibleIf(vehicleType == 3)
            cbBell.visibleIf(vehicleType != 3)
            cbStand.visibleIf(vehicleType != 1)
            cbLight.visibleIf(vehicleType != 1)
            cbCharge.visibleIf(vehicleType != 4)
            cbHorn.visibleIf(vehicleType == 3)
            cbMirror.visibleIf(vehicleType == 3)
            cbLock.visibleIf(vehicleType == 1)
        }
        return vehicleType
    }

    override fun onResume() {
        super.onResume()
        // Skipped while the activity is closing, so no prompt or dialog appears over a finishing
        // screen.
        if (!isFinishing) {
            if (!isGrantAccess)
                checkPermission()
            // The settings check runs on every resume, so turning location off while away brings
            // up the no-location window on return.
            initLocationSettings()
            initLocationManager()
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters only on API 24 and above. The field is cleared in both cases so that the
        // next resume registers again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            gnssStatusCallback?.let {
                (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                    .unregisterGnssStatusCallback(it)
            }
        }
        gnssStatusCallback = null
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the callback stops touching the binding of a destroyed
        // activity.
        LocationServices.getFusedLocationProviderClient(this)
            .removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    private fun initLocationManager() {
        if (isGrantAccess) {
            val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // When GNSS stops, the settings check runs again, which can show the
                    // no-location window.
                    val callback = object : GnssStatus.Callback() {
                        override fun onStopped() {
                            super.onStopped()
                            initLocationSettings()
                        }
                    }
                    gnssStatusCallback = callback
                    lm.registerGnssStatusCallback(callback)
                } else {
                    // Before API 24, each GPS status event checks whether the GPS provider is off
                    // and, if so, runs the settings check.
                    lm.addGpsStatusListener {
                        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            initLocationSettings()
                        }
                    }
                }
            } catch (e: SecurityException) {
                Log.e(ReportVehicleActivity::class.java.name, "" + e.message, e)
            }
        } else {
            checkPermission()
        }
    }

    private fun initLocationSettings() {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())

        // On success only the permission is checked again.
        task.addOnSuccessListener(
            this,
            OnSuccessListener<LocationSettingsResponse> {
                if (isGrantAccess.not()) {
                    checkPermission()
                }
            }
        )
        // Only resolvable failures show the window, with a screenshot of the current root view.
        // Other failures are ignored.
        task.addOnFailureListener(this) { e ->
            if (e is ResolvableApiException) {
                showNoLocationWindow(Screenshot.takescreenshotOfRootView(null, viewBinding.root))
            }
        }
    }

    fun showNoLocationWindow(
        img: Bitmap?
    ) {
        val tag = "NoLocation"
        val supportFragmentManager = supportFragmentManager
        // The tag lookup keeps repeated checks, on each resume and each GNSS stop, from stacking
        // more than one window.
        if (supportFragmentManager
                .findFragmentByTag(tag) == null
        ) {
            NoLocation.newInstance()
                .setBitmap(img)
                .show(supportFragmentManager, tag)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are handled here. Every other result goes to super.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // The bitmap is decoded first so the upload observer has a preview to show. Any
                // exception, such as a missing extra or bad base64, is swallowed, and then nothing
                // is uploaded.
                1001 -> if (data != null)
                    try {
                        val base64ImageString = data.getStringExtra("imgString")
                        val decodedString = Base64.decode(base64ImageString, Base64.DEFAULT)
                        viewModel.selectedImage =
                            BitmapFactory.decodeByteArray(
                                decodedString,
                                0,
                                decodedString.size
                            )
                        uploadPhoto(base64ImageString)

                    } catch (ignored: Exception) {}

                2000 -> {
                    if (data != null) {
                        // A plain "code" extra wins. If there is none, the display value of a
                        // Barcode parcel is used if one is present.
                        if (data.getStringExtra("code") != null) {
                            val code = data.getStringExtra("code")
                            setBarcode(code!!)
                        } else {
                            val barcode: Barcode? = data.getParcelableExtra("barcode")
                            if (barcode?.displayValue != null)
                                setBarcode(barcode.displayValue)
                        }
                    }
                }
            }
        }
        else
            super.onActivityResult(requestCode, resultCode, data)
    }


    private fun uploadPhoto(data: String?) {
        if (data != null) {
            // The raw base64 is wrapped as a JPEG data URI before it is sent.
            val base64ImageString = "data:image/jpeg;base64,$data"
            val request = UploadPhotoRequest(base64ImageString)
            viewModel.uploadPhoto(request)
        }
    }

    private fun initInboundOutBoundButtonType() {
        // This is the same config flag that setObservers uses to choose between the call dialog
        // and the plain alert.
        if (localData.config?.isInboundEnabled == true) {
            viewBinding.btnSave.setText(R.string.save_and_call)
        } else {
            viewBinding.btnSave.setText(R.string.save)
        }
    }

    companion object
}
