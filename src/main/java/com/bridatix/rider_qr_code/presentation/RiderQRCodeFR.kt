/*
 * Lets a rider start a ride by scanning a vehicle QR code with the camera or by typing the code,
 * then sends the view model's answer on to the next screen or to an error sheet. Camera frames go
 * from CameraX image analysis, on a single-thread executor, into an ML Kit scanner that reads only
 * QR codes. The first decoded value, or the typed text, goes to the view model's processQrCode
 * with a flag that marks manual entry. The screenType field switches the screen between camera
 * mode and manual-entry mode, and the flash button's action and look both depend on it. The
 * isQrCodeProcessing flag stops scans from overlapping, and the view model's answers come back
 * through flows and string-keyed fragment results.
 */
package com.bridatix.rider_qr_code.presentation

import android.Manifest
import android.graphics.Color
import android.graphics.Rect
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.getDrawableCompat
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.invisible
import com.bridatix.base.utils.extensions.navigateAndClearSelf
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.visible
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentRiderQrCodeBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.reservation.ReservationFRDirections
import com.bridatix.resource.R
import com.bridatix.rider_checklist.start.domain.RiderChecklistArgsModel
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The generic parameters tie the screen to its view binding and to RiderQrCodeVM. The base class
 * supplies binding, viewModel and the scoped helpers used throughout.
 */
@AndroidEntryPoint
class RiderQRCodeFR : Hilt_RiderQRCodeFR<FragmentRiderQrCodeBinding, RiderQrCodeVM>() {
    /**
     * CAMERA shows the live preview and a torch toggle. QR_CODE hides the preview, shows the text
     * field and turns the flash button into a submit button.
     */
    private enum class ScreenType {
        CAMERA,
        QR_CODE
    }
    // Properties
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Set only inside startCamera's listener, so it stays null until the first provider lookup
     * finishes. stopCamera does nothing while it is null.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Created in initView and closed in onDestroyView, so frames must not reach processImageProxy
     * outside that span.
     */
    private lateinit var barcodeScanner: BarcodeScanner
    /**
     * Set to true when a frame is taken for decoding. It stays true after a value is handed to the
     * view model, so later frames are closed unread until the back stack entry resumes.
     */
    private var isQrCodeProcessing = false
    /**
     * Must be assigned before configureUI or onResume read it. initView does this first.
     */
    private lateinit var screenType: ScreenType
    /**
     * Holds the bound camera, and is null whenever use cases are unbound. While it is null,
     * toggleFlash does nothing.
     */
    private var camera: Camera? = null
    /**
     * Each read builds a new handler on the view lifecycle scope, so it may only be read while a
     * view exists.
     */
    private val permissionHandler
        get() = PermissionHandler(viewModel.permissionManager, viewLifecycleOwner.lifecycleScope)
    private val args by navArgs<RiderQRCodeFRArgs>()
    /**
     * Drives the flash icon and the selected state that accessibility reports. stopCamera resets
     * it because unbinding leaves the torch off.
     */
    private var isFlashOn = false
    /**
     * Replaced in startCamera by whichever camera the provider reports. The back camera is
     * preferred.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * Kept so that removeKeyboardLayoutListener can detach the same instance that was added.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * null means no mode is saved. The mode is saved only on the first switch to manual entry, so
     * later switches don't overwrite it with the forced ALWAYS_VISIBLE value.
     */
    private var originalSoftInputMode: Int? = null

    // One observer for the fragment, so a view built again does not add a second one.
    private val sheetClosedObserver =
        LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) isQrCodeProcessing = false }
    
    /**
     * Lazy, so the navigation arguments are read on first use rather than when the fragment is
     * built.
     */
    private val argsModel by lazy { args.argsModel }

    /**
     * Order matters here. The permission manager is bound before checkPermission uses it, and
     * screenType is set before configureUI reads it. startCamera does its work in a listener that
     * the main executor runs later, so the scanner and the executor can be created after
     * configureUI.
     */
    override fun initView() {
        // Paired with unbind in onDestroy.
        viewModel.permissionManager.bind(this)
        viewModel.updateLocation(argsModel.location)
        setAppbar()
        screenType = ScreenType.CAMERA
        checkPermission()
        configureUI()
        setupBarcodeScanner()
        // The sheets shown over the scanner are dialogs, which leave this fragment resumed. Its
        // back stack entry resumes once a sheet closes, and frames are then read again.
        findNavController().getBackStackEntry(com.bridatix.login.R.id.riderQRCodeFR).lifecycle.addObserver(sheetClosedObserver)
        // With one thread, frames are analysed one at a time in arrival order. It is shut down in
        // onDestroyView.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }
    
    override fun initListeners() {
        safeViewBindingScope { binding -> with(binding) {
            // The button does two jobs. In camera mode it toggles the torch, and in manual mode it
            // submits the typed code.
            btnFlash.setOnClickListener {
                when (screenType) {
                    ScreenType.CAMERA -> toggleFlash()
                    ScreenType.QR_CODE -> processManualQrCode()
                }
            }

            btnClose.setOnClickListener {
                navigateBack()
            }
            // This filter set is replaced by limitCodeCharacterLength when manual mode is entered.
            etQrCode.filters = arrayOf(InputFilter.AllCaps())

            getParentResultExt("rideLowBattery") { }

            getParentResultExt("rideNotSufficientFunds") { }

            getParentResultExt("rideNotSufficientFunds") { }

            getParentResultExt("rideScooterUnavailable") { }

            getParentResultExt("rideBadLocation") { }

            getParentResultExt("rideThisIsNotTheMartiYouAreLookingFor") { }

            // After a positive licence result the sheet, which sends it before leaving the back
            // stack, is popped, and card verification then replaces this screen. The pop goes
            // through the New Relic wrapper when the controller is a NavHostController.
            getParentResultExt("verifyLicence") { bundle ->
                if (bundle?.getBoolean("result") == true) {
                    val controller = findNavController()
                    if (controller is NavHostController) {
                        NavigationController.popBackStack(controller)
                    } else {
                        controller.popBackStack()
                    }
                    // This runs after the pop, so the currentDestination read inside is this
                    // screen and not the sheet.
                    navigateToLicenceVerificationFR()
                }
            }
        } }
    }

    // Navigate to licence verification

    private fun navigateToLicenceVerificationFR() {
        val direction = RiderQRCodeFRDirections.actionRiderQRCodeFRToCardVerificationFR()
        // Falls back to 0 when the controller has no current destination.
        val destinationId = findNavController().currentDestination?.id ?: 0
        navigateAndClearSelf(direction, destinationId)
    }

    /**
     * The sheet's key, "verifyLicence", matches the result listener in initListeners. It shows
     * only an approve button and can be dismissed.
     */
    private fun showLicenceNoUploadSheet() {
        val argsModel = DynamicDialogsArgsModel(
            titleText = PoKeys.get(PoKeyProperties.micromobilityVerifyYourLicenceAlertTitle),
            titleTextColor = R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.micromobilityVerifyYourLicenceAlertMessage),
            descriptionColor = R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.micromobilityVerifyAlertButtonTitle),
            isCancelClickVisibility = false,
            isApproveClickVisibility = true,
            isCancelable = true,
            key = "verifyLicence",
            icon = R.drawable.ic_id_verification_verified
        )
        // Uses the global bottom-sheet action from the reservation graph.
        safeNavigate(
            ReservationFRDirections.actionGlobalDynamicBottomSheetFR(
                argsModel
            )
        )
    }

    override fun initObservers() {
        viewModelScope { vm -> with(vm) {
            // Registered here, and detached in onDestroyView through removeKeyboardLayoutListener.
            observeKeyboardChanges()
            // A non-null vehicle opens the checklist and removes this screen from the stack. Null
            // entries in listAvailables are dropped, and a null list stays null.
            collectFlow(vm.vehicleStatus){model ->
                model?.let { vehicle ->
                    val checklistArgsModel = RiderChecklistArgsModel(vehicle, argsModel.listAvailables?.filterNotNull()?.toTypedArray())
                    val direction = RiderQRCodeFRDirections.actionRiderQRCodeFRToRiderChecklistFR(
                        checklistArgsModel
                    )
                    val destinationId = findNavController().currentDestination?.id ?: 0
                    navigateAndClearSelf(direction, destinationId)
                }
            }

            // Runs only when getContentIfNotHandled yields content. It clears the typed code,
            // returns to riderMainFR with the view model's nearestVehicle under
            // "keyActionNearestVehicle", and then asks for the not-found sheet.
            collectFlow(vm.vehicleStatusNotFoundError){
                it?.getContentIfNotHandled()?.let {
                    binding.etQrCode.text.clear()
                    navigateBackTo(id = com.bridatix.login.R.id.riderMainFR, key = "keyActionNearestVehicle", bundle = bundleOf("code" to viewModel.nearestVehicle))
                    val dynamicDialogsArgsModel = DynamicDialogsArgsModel(
                        icon = R.drawable.ic_mm_qr_not_found,
                        descriptionText = PoKeys.get(PoKeyProperties.InvalidQRCodeButtonSheetDescription),
                        approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                        isApproveClickVisibility = true,
                        key = "keyNearestVehicleGlobal",
                        approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                        isCancelable = true,
                        iconWidthDp = 120,
                        iconHeightDp = 120
                    )
                    safeNavigate(RiderQRCodeFRDirections.actionGlobalDynamicBottomSheetFR(dynamicDialogsArgsModel))
                }
            }
            // Same route as the not-found case but with the out-of-battery text. The typed code is
            // not cleared here.
            collectFlow(vm.vehicleStatusLowBattery){
                it?.getContentIfNotHandled()?.let {
                    navigateBackTo(id = com.bridatix.login.R.id.riderMainFR, key = "keyActionNearestVehicle", bundle = bundleOf("code" to viewModel.nearestVehicle))
                    val dynamicDialogsArgsModel = DynamicDialogsArgsModel(
                        icon = R.drawable.ic_mm_qr_not_found,
                        descriptionText = PoKeys.get(PoKeyProperties.OutOfBatteryBottomSheetDescription),
                        approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                        isApproveClickVisibility = true,
                        key = "keyNearestVehicleGlobal",
                        approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                        isCancelable = true,
                        iconWidthDp = 120,
                        iconHeightDp = 120
                    )
                    safeNavigate(RiderQRCodeFRDirections.actionGlobalDynamicBottomSheetFR(dynamicDialogsArgsModel))
                }
            }
            // Same route again, with the out-of-service text.
            collectFlow(vm.vehicleStatusScooterUnavailable){
                it?.getContentIfNotHandled()?.let {
                    navigateBackTo(id = com.bridatix.login.R.id.riderMainFR, key = "keyActionNearestVehicle", bundle = bundleOf("code" to viewModel.nearestVehicle))
                    val dynamicDialogsArgsModel = DynamicDialogsArgsModel(
                        icon = R.drawable.ic_mm_qr_not_found,
                        descriptionText = PoKeys.get(PoKeyProperties.OutOfServiceBottomSheetDescription),
                        approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                        isApproveClickVisibility = true,
                        key = "keyNearestVehicleGlobal",
                        approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                        isCancelable = true,
                        iconWidthDp = 120,
                        iconHeightDp = 120
                    )
                    safeNavigate(RiderQRCodeFRDirections.actionGlobalDynamicBottomSheetFR(dynamicDialogsArgsModel))
                }
            }

            // Same route again, with the incorrect-vehicle text.
            collectFlow(vm.vehicleStatusThisIsNotTheMartiYouAreLookingFor){
                it?.getContentIfNotHandled()?.let {
                    navigateBackTo(id = com.bridatix.login.R.id.riderMainFR, key = "keyActionNearestVehicle", bundle = bundleOf("code" to viewModel.nearestVehicle))
                    val dynamicDialogsArgsModel = DynamicDialogsArgsModel(
                        icon = R.drawable.ic_mm_qr_not_found,
                        descriptionText = PoKeys.get(PoKeyProperties.IncorrectVehicleReservationButtonSheetDescription),
                        approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                        isApproveClickVisibility = true,
                        key = "keyNearestVehicleGlobal",
                        approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                        isCancelable = true,
                        iconWidthDp = 120,
                        iconHeightDp = 120
                    )
                    safeNavigate(RiderQRCodeFRDirections.actionGlobalDynamicBottomSheetFR(dynamicDialogsArgsModel))
                }
            }

            // Opens the licence sheet. Its positive result is handled under "verifyLicence" in
            // initListeners.
            collectFlow(viewModel.licenceNoUploadFlow){event ->
                event?.getContentIfNotHandled()?.let {
                    showLicenceNoUploadSheet()
                }
            }
        } }
    }

    /**
     * Because the scanner is limited to QR format, processImageProxy only ever receives QR values.
     */
    private fun setupBarcodeScanner() {
        val options =
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()
        barcodeScanner = BarcodeScanning.getClient(options)
    }

    // Process manual QR code
    private fun processManualQrCode() {
        safeViewBindingScope { binding -> with(binding) {
            val qrValue = etQrCode.text.toString()
            if (qrValue.isNotEmpty()) {
                handleManualCodeResult(qrValue)
            }
        } }
    }

    /**
     * Runs on cameraExecutor. Every path closes the ImageProxy, because with KEEP_ONLY_LATEST
     * CameraX delivers no new frame until the current one is closed.
     */
    private fun processImageProxy(imageProxy: ImageProxy) {
        if (isQrCodeProcessing) {
            imageProxy.close()
            return
        }
        // Set before the asynchronous scan, so any frame delivered while this one is in flight, or
        // after a value is found, is closed at once.
        isQrCodeProcessing = true
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val image =
                InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            barcodeScanner.process(image)
                .addOnSuccessListener { barcodes ->
                    if (barcodes.isNotEmpty()) {
                        // Only the first barcode is used. If a frame has two QR codes, barcodes[1]
                        // is ignored. On success the flag stays true so that the same code is not
                        // sent twice.
                        barcodes[0].rawValue?.let { qrValue ->
                            handleQrCodeResult(qrValue)
                        } ?: run {
                            isQrCodeProcessing = false
                        }
                    } else {
                        isQrCodeProcessing = false
                    }
                    // Closed only after the result is handled. This lets the next frame in.
                    imageProxy.close()
                }
                .addOnFailureListener {
                    isQrCodeProcessing = false
                    imageProxy.close()
                }
        } else {
            isQrCodeProcessing = false
            imageProxy.close()
        }
    }

    private fun handleQrCodeResult(qrValue: String) {
        // false marks a camera scan.
        viewModel.processQrCode(qrValue, false)
    }

    private fun handleManualCodeResult(qrValue: String) {
        // true marks a typed code.
        viewModel.processQrCode(qrValue, true)
    }

    /**
     * Called from switchToQrCodeMode. It undoes nothing itself. switchToCameraMode and
     * onDestroyView restore the window mode.
     */
    private fun setupKeyboard() {
        safeViewBindingScope { binding -> with(binding) {
            // Focus on the edit text
            etQrCode.requestFocus()

            // Keep the soft keyboard visible while the window is shown
            if (originalSoftInputMode == null) {
                // Saves the activity's mode once, so restoreSoftInputMode can put it back.
                originalSoftInputMode = requireActivity().window.attributes.softInputMode
            }
            // This changes the activity window, which other screens share, so it must be undone
            // when manual mode ends.
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )

            // Show keyboard
            etQrCode.post {
                // Posted so that it runs after the field has been laid out and focused.
                val imm = requireContext().getSystemService(InputMethodManager::class.java)
                imm?.showSoftInput(etQrCode, InputMethodManager.SHOW_IMPLICIT)
            }
        } }
    }

    /**
     * Treats the keyboard as open when the window's visible frame loses more than 15% of the root
     * height. For example, with a height of 2400, a frame bottom of 1500 and a density of 2.75,
     * keypadHeight is 900, which is above 360. The margin is 8 × 2.75 = 22, so both buttons move
     * by −878 px. A 120 px navigation bar (5%) gives 0.
     */
    private fun observeKeyboardChanges() {
        // If the content view is missing, nothing is registered.
        val rootView = requireActivity().window.decorView.findViewById<View>(android.R.id.content) ?: return

        keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.rootView.height
            val keypadHeight = screenHeight - r.bottom

            val isKeyboardVisible = keypadHeight > screenHeight * 0.15

            // Calculate the translation amount
            val translationAmount = (KEYBOARD_MARGIN_DP * resources.displayMetrics.density).toInt()
            val translation = if (isKeyboardVisible)
                -(keypadHeight - translationAmount).toFloat()
            else
                0f

            // Move the QR code button and flash button only in QR_CODE mode
            val finalTranslation = if (screenType == ScreenType.QR_CODE) translation else 0f

            // In camera mode the translation is 0, so the next layout pass moves the buttons back
            // after a mode switch.
            binding.btnFlash.animate()
                .translationY(finalTranslation)
                .setDuration(ANIMATION_DURATION)
                .start()

            binding.btnCode.animate()
                .translationY(finalTranslation)
                .setDuration(ANIMATION_DURATION)
                .start()
        }

        rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    // Configure the UI
    private fun configureUI() {
        updateUIForScreenType()
        binding.btnCode.setOnClickListener {
            screenType = if (screenType == ScreenType.CAMERA) ScreenType.QR_CODE else ScreenType.CAMERA
            updateUIForScreenType()
        }

        // The description shows the view model's provision price through a keyed template.
        binding.tvRiderQrProvisionPriceDescriptionText.text = PoKeys.withArgs("scanQrCodeDescription", viewModel.provisionPrice())
    }

    /**
     * Accessibility is refreshed after the switch because the code button's label is its current
     * text and the flash button's role changes.
     */
    private fun updateUIForScreenType() {
        when (screenType) {
            ScreenType.CAMERA -> switchToCameraMode()
            ScreenType.QR_CODE -> switchToQrCodeMode()
        }
        updateFlashAccessibility()
        updateCodeButtonAccessibility()
    }

    private fun limitCodeCharacterLength(editText: EditText, maxLength: Int = 6) {
        // Assigning filters replaces the whole array, so the upper-case filter is set again
        // together with the length limit, 6 characters by default.
        editText.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(maxLength))
    }

    /**
     * The keyboard is hidden and the window mode restored before the camera starts. The typed text
     * is cleared, and the 12 dp flash padding and arrow icon from manual mode are replaced.
     */
    private fun switchToCameraMode() {
        safeViewBindingScope { binding -> with(binding) {
            hideKeyboard()
            restoreSoftInputMode()
            startCamera()
            btnCode.text = PoKeys.get(PoKeyProperties.scanQrCodeEnterCode)
            tvTitle.text = PoKeys.get(PoKeyProperties.scanQrCodeTitle)
            btnCode.background = getDrawableCompat(R.drawable.background_rectangle_radius_full_38_background_white)
            btnCode.setSafeColor(R.color.gray_11)
            previewView.visible()
            qrScannerOverlay.visible()
            etQrCode.gone()
            binding.etQrCode.text.clear()
            btnFlash.setPadding(0, 0, 0, 0)
            // Puts the torch icon back in place of the arrow, now that screenType is CAMERA.
            updateFlashIcon()
            btnFlash.setBackgroundColor(Color.TRANSPARENT)
        } }
    }

    /**
     * stopCamera runs first, so the torch is off and analysis stops before the text field takes
     * over.
     */
    private fun switchToQrCodeMode() {
        safeViewBindingScope { binding -> with(binding) {
            stopCamera()
            etQrCode.visible()
            limitCodeCharacterLength(etQrCode)
            qrScannerOverlay.invisible()
            setupKeyboard()
            tvTitle.text = PoKeys.get(PoKeyProperties.enterQRCodeTitle)
            btnCode.text = PoKeys.get(PoKeyProperties.enterQRCodeButtonTitle)
            btnCode.background = getDrawableCompat(R.drawable.background_gray_9_full_radius_38)
            btnCode.setSafeColor(R.color.white)
            previewView.gone()

            val paddingDp = 12
            val scale = requireContext().resources.displayMetrics.density
            // Converts dp to px with rounding. At a density of 2.625, 12 × 2.625 = 31.5 and adding
            // 0.5 gives 32, where truncation would give 31.
            val paddingPixels = (paddingDp * scale + 0.5f).toInt()
            btnFlash.setPadding(paddingPixels, paddingPixels, paddingPixels, paddingPixels)
            btnFlash.setImageDrawable(getDrawableCompat(R.drawable.ic_arrow_rightt))
            btnFlash.background = getDrawableCompat(R.drawable.background_rectangle_radius_full_38_background_white)
        } }
    }

    /**
     * Turns the torch off before unbinding and resets isFlashOn, so the icon shows off when camera
     * mode returns.
     */
    private fun stopCamera() {
        if (cameraProvider != null) {
            camera?.cameraControl?.enableTorch(false)
            isFlashOn = false
            cameraProvider?.unbindAll()
            camera = null
        }
    }

    /**
     * The flash and code buttons reuse the same updaters that run on each mode switch, so their
     * roles follow screenType.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        safeViewBindingScope { binding -> with(binding) {
            btnClose.setAccessibilityNavigationButton(type = NavigationButtonType.CLOSE)
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }

            previewView.accessibility {
                decorative()
            }

            qrScannerOverlay.accessibility {
                decorative()
            }

            updateFlashAccessibility()
            updateCodeButtonAccessibility()
        } }
    }

    /**
     * The old delegate is cleared first because the button switches between a selectable torch
     * toggle and a plain submit button.
     */
    private fun updateFlashAccessibility() {
        // Does nothing when accessibilityEnabled returns false.
        if (!accessibilityEnabled()) return
        safeViewBindingScope { binding -> with(binding) {
            ViewCompat.setAccessibilityDelegate(btnFlash, null)
            when (screenType) {
                ScreenType.CAMERA -> {
                    btnFlash.accessibility {
                        asSelectable(isSelected = isFlashOn, label = PoKeys.get(PoKeyProperties.accessibilityFlashText))
                    }
                }
                ScreenType.QR_CODE -> {
                    btnFlash.accessibility {
                        asButton(label = PoKeys.get(PoKeyProperties.reviewYourLastTripBottomsheetSubmit))
                    }

                }
            }
        } }
    }

    private fun updateCodeButtonAccessibility() {
        if (!accessibilityEnabled()) return
        safeViewBindingScope { binding -> with(binding) {
            btnCode.accessibility {
                asButton(btnCode.text.toString())
            }
        } }
    }

    /**
     * Rebinds the camera when the screen returns in camera mode with permission. startCamera
     * unbinds before it binds, so repeated calls don't stack use cases.
     */
    override fun onResume() {
        super.onResume()
        if (screenType == ScreenType.CAMERA &&
            viewModel.permissionManager.isPermissionGranted(Manifest.permission.CAMERA)) {
            startCamera()
        }
    }

    /**
     * Releases the camera, the scanner, the window mode, the layout listener and the executor, all
     * of which belong to the view's lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopCamera()
        barcodeScanner.close()
        restoreSoftInputMode()
        removeKeyboardLayoutListener()
        cameraExecutor.shutdown()
    }
    
    /**
     * Paired with bind in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.permissionManager.unbind()
    }


    // Permission management
    private fun checkPermission() {
        // Waits until the view lifecycle is started. On a grant, the callback records the event
        // and starts the camera.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            permissionHandler.requestCameraPermission(this@RiderQRCodeFR, {
                viewModel.trackEvent(EventTypesNew.CAMERA_ACCESS_ALLOWED)
                startCamera()
            })
        }
    }

    /**
     * Returns at once without camera permission. Otherwise it fetches the provider asynchronously
     * and, on the main thread, picks a camera, builds preview and analysis, and binds them. If no
     * camera exists or binding fails, it falls back to manual entry.
     */
    private fun startCamera() {
        if (!viewModel.permissionManager.isPermissionGranted(
                Manifest.permission.CAMERA
            )
        ) {
            return
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            // Check which camera is available
            val hasBackCamera = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
            val hasFrontCamera = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
            
            // Select camera to use
            cameraSelector = when {
                hasBackCamera -> CameraSelector.DEFAULT_BACK_CAMERA
                hasFrontCamera -> CameraSelector.DEFAULT_FRONT_CAMERA
                else -> {
                    // No camera available, switch to QR code mode
                    screenType = ScreenType.QR_CODE
                    switchToQrCodeMode()
                    return@addListener
                }
            }

            // The listener runs later, so the view may be gone by then. Binding must then be
            // skipped, because the preview needs binding.previewView.
            if (!isAdded || view == null) {
                return@addListener
            }

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            val imageAnalyzer =
                ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also {
                        it.setAnalyzer(cameraExecutor) { imageProxy ->
                            processImageProxy(imageProxy)
                        }
                    }

            val imageCaptureLocal = ImageCapture.Builder().build()

            // Clearing any earlier binding first lets this method run again, from onResume or a
            // mode switch, without conflicting use cases.
            cameraProvider?.unbindAll()
            try {
                // Bound to the fragment as lifecycle owner, so CameraX starts and stops frames as
                // the fragment does.
                camera =
                    cameraProvider?.bindToLifecycle(
                        this,
                        cameraSelector,
                        preview,
                        imageCaptureLocal,
                        imageAnalyzer
                    )
                updateFlashIcon()
            } catch (e: IllegalArgumentException) {
                // Binding failed, switch to QR code mode
                screenType = ScreenType.QR_CODE
                switchToQrCodeMode()
                return@addListener
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Does nothing until a camera is bound. The icon and accessibility state follow the new torch
     * value.
     */
    private fun toggleFlash() {
        camera?.let { camera ->
            isFlashOn = !isFlashOn
            camera.cameraControl.enableTorch(isFlashOn)
            updateFlashIcon()
            updateFlashAccessibility()
        }
    }

    private fun updateFlashIcon() {
        safeViewBindingScope { binding -> with(binding) {
            // In manual mode the button shows the submit arrow, so the torch icon is not applied.
            if (screenType != ScreenType.CAMERA) return@safeViewBindingScope

            val flashIcon = if (isFlashOn) R.drawable.ic_flash_on else R.drawable.ic_flash_off
            binding.btnFlash.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), flashIcon)
            )
        } }
    }

    private fun setAppbar() {
        // Pads the top bar by the status-bar inset and passes the insets on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.viewTopBar) { view, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.updatePadding(top = statusBarHeight)
            insets
        }
    }

    /**
     * Detaches the exact listener saved in observeKeyboardChanges and drops the reference. A
     * second call does nothing.
     */
    private fun removeKeyboardLayoutListener() {
        val rootView = requireActivity().window.decorView.findViewById<View>(android.R.id.content) ?: return
        keyboardLayoutListener?.let {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
    }

    private fun restoreSoftInputMode() {
        // Puts back the mode saved in setupKeyboard, then clears it so that the next switch to
        // manual mode saves it again.
        originalSoftInputMode?.let { requireActivity().window.setSoftInputMode(it) }
        originalSoftInputMode = null
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        // With a null view token, there is no window to hide the keyboard from.
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * ANIMATION_DURATION is in milliseconds. KEYBOARD_MARGIN_DP is turned into pixels using the
     * display density.
     */
    companion object {
        private const val ANIMATION_DURATION = 200L
        private const val KEYBOARD_MARGIN_DP = 8
    }
}
