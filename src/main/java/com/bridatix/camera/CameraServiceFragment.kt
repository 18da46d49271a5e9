/*
 * Runs a CameraX screen that captures one photo in one of four modes read from the fragment
 * arguments and hands it back to the previous screen as a fragment result under "camera_result".
 * onCreate reads the mode and vehicle type. onViewCreated sets up the overlays and camera
 * selector, then checks the camera permission. startCamera binds a preview and an ImageCapture
 * once the camera provider is ready. The capture button calls takePhoto: RIDE_END captures in
 * memory and returns rotated JPEG bytes, and every other mode saves a cache file and returns its
 * path. cameraSelector must be chosen before startCamera binds, and the lateinit imageCapture
 * stays unset until then, so capture and flash check it first.
 */
package com.bridatix.camera

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.type.CameraType
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentCameraBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File

@AndroidEntryPoint
class CameraServiceFragment :
    Hilt_CameraServiceFragment<FragmentCameraBinding, CameraVM>() {

    /**
     * Assigned only inside the provider-future listener in startCamera, so it is unset until the
     * camera has started.
     */
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Stays uninitialized if the permission is denied or the provider is not ready yet, which is
     * why takePhoto and toggleFlash test isInitialized before using it.
     */
    private lateinit var imageCapture: ImageCapture
    /**
     * configureUI overwrites this for every camera type. startCamera reads it to pick the lens,
     * and imageProxyToBitmap compares it with the front camera to decide on mirroring.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    private lateinit var cameraType: CameraType
    /**
     * Only RIDE_END reads this, for the plate reminder, the fine amount and the guide image.
     */
    private var vehicleType: MartiVehicleTypes? = null
    /**
     * One flag drives the capture flash mode, the flash icon and the flash button's selectable
     * accessibility state.
     */
    private var isFlashOn = false
    /**
     * Set when a capture starts and cleared only by onCaptureFailed. A successful capture leaves
     * the screen instead, so a second tap cannot start an overlapping capture.
     */
    private var isCapturing = false

    override fun initListeners() {}

    override fun initObservers() {}

    /**
     * Order: status-bar padding, then mode-specific UI, session-replay masking and the back-press
     * handler.
     */
    override fun initView() {
        setAppbar()
        configureUI()
        registerSessionReplayMasking()
        setupBackPress()
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope { binding -> with(binding) {
            appbarBackButton.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            captureButton.accessibility {
                describe(PoKeys.get(PoKeyProperties.accessibilityTakePhotoButtonText))
            }
            updateFlashAccessibility()
        } }
    }

    /**
     * Returns Unit when accessibility is off. toggleFlash calls it again so the announced selected
     * state follows isFlashOn.
     */
    private fun updateFlashAccessibility() = if (accessibilityEnabled()) {
        viewBindingScope { binding -> with(binding) {
            flashButton.accessibility {
                asSelectable(PoKeys.get(PoKeyProperties.accessibilityFlashText), isFlashOn)
            }
        } }
    } else Unit

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The plain as cast makes "camera_type" mandatory: a missing or wrongly typed argument
        // throws here. The vehicle type uses as?, so it falls back to null.
        cameraType = arguments?.getSerializable("camera_type") as CameraType
        vehicleType = arguments?.getSerializable("vehicle_type_key") as? MartiVehicleTypes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUI()
        // The permission check comes after configureUI so cameraSelector already holds the right
        // lens when startCamera binds it.
        checkPermissions()
    }
    //endregion Lifecycle

    //region UI & Config
    private fun configureUI() {
        binding.appbarTitle.text = PoKeys.get(PoKeyProperties.selfieVerificationCameraTitle)
        binding.appbarBackButton.setOnClickListener { navigateBack() }

        // Each mode picks a lens and which overlays show. Only SELFIE uses the front camera, which
        // is what later makes captured bitmaps mirrored.
        when (cameraType) {
            CameraType.IMAGE -> {
                cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                binding.placeholderMaskView.visibility = View.GONE
                binding.qrScannerOverlay.visibility = View.GONE
                binding.instructionText.visibility = View.GONE
            }

            CameraType.SELFIE -> {
                cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                binding.placeholderMaskView.setPlaceholder(
                    com.bridatix.resource.R.drawable.selfie_placeholder,
                    CameraType.SELFIE
                )
                binding.placeholderMaskView.visibility = View.VISIBLE
                binding.qrScannerOverlay.visibility = View.GONE
                binding.instructionText.text =
                    PoKeys.get(PoKeyProperties.selfieVerificationCameraDesc)
                binding.instructionText.visibility = View.VISIBLE
                binding.appbarTitle.text =
                    PoKeys.get(PoKeyProperties.selfieVerificationCameraTitle)
            }

            CameraType.CARD -> {
                cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                binding.placeholderMaskView.setPlaceholder(
                    com.bridatix.resource.R.drawable.card_photo_placeholder,
                    CameraType.CARD
                )
                binding.placeholderMaskView.visibility = View.VISIBLE
                binding.qrScannerOverlay.visibility = View.GONE
                binding.instructionText.text =
                    PoKeys.get(PoKeyProperties.cardVerificationCameraDesc)
                binding.instructionText.visibility = View.VISIBLE
                binding.appbarTitle.text =
                    PoKeys.get(PoKeyProperties.cardVerificationCameraTitle)
            }

            CameraType.RIDE_END -> {
                cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                // The RIDE_END branch writes through bindingOrNull, so each update is skipped
                // rather than throwing if no binding is present.
                bindingOrNull?.appbarTitle?.text =
                    PoKeys.get(PoKeyProperties.MopedRideStartWarningBottomSheetEndButton)

                // Plate reminder (only for moped & mobilet)
                val isPlateVisible =
                    vehicleType == MartiVehicleTypes.MOPED || vehicleType == MartiVehicleTypes.MOBILET
                bindingOrNull?.plateReminderText?.text =
                    PoKeys.get(PoKeyProperties.RideEndTakePhotoScreenPlateReminder)
                bindingOrNull?.plateReminderText?.isVisible = isPlateVisible

                // Fine amount description
                val fineAmount = viewModel.getFineAmount(vehicleType)?.toString()?.addTurkishLiraSymbol().orEmpty()
                bindingOrNull?.instructionText?.text = String.format(
                    PoKeys.get(PoKeyProperties.RideEndTakePhotoScreenDescription),
                    fineAmount
                )

                // QR scanner overlay config
                bindingOrNull?.qrScannerOverlay?.visibility = View.VISIBLE
                bindingOrNull?.qrScannerOverlay?.setFrameSizeRatio(0.9f, 0.93f)

                // Vehicle-specific guide image
                when (vehicleType) {
                    MartiVehicleTypes.MOPED -> {
                        bindingOrNull?.placeholderMaskView?.setPlaceholder(
                            com.bridatix.resource.R.drawable.ic_moped_ride_end_guide,
                            CameraType.RIDE_END
                        )
                        bindingOrNull?.placeholderMaskView?.visibility = View.VISIBLE
                    }

                    MartiVehicleTypes.MOBILET -> {
                        bindingOrNull?.placeholderMaskView?.setPlaceholder(
                            com.bridatix.resource.R.drawable.ic_mobilet_ride_end_guide,
                            CameraType.RIDE_END
                        )
                        bindingOrNull?.placeholderMaskView?.visibility = View.VISIBLE
                    }

                    else -> {
                        bindingOrNull?.placeholderMaskView?.visibility = View.GONE
                    }
                }
            }
        }

        // Both listeners are attached after the branch, so every mode gets capture and flash
        // handling.
        binding.captureButton.setOnClickListener { takePhoto() }
        binding.flashButton.setOnClickListener { toggleFlash() }
    }
    //endregion UI & Config

    //region Permission & Camera Setup
    private fun checkPermissions() {
        val permissions = arrayOf(android.Manifest.permission.CAMERA)
        // With the permission already granted the camera starts at once. Otherwise the outcome
        // arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            requestPermissions(permissions, REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Counts as granted only for this fragment's request code, a non-empty result array and
        // every entry granted. An empty array, for example from an interrupted request, counts as
        // denied.
        val granted = requestCode == REQUEST_CODE && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        // Analytics for permission
        viewModel.trackEvent(
            EventTypesNew.CAMERA_ACCESS_ALLOWED,
            mapOf(PropertyName.RESPONSE.toString() to granted.toTF())
        )

        if (granted) {
            startCamera()
        } else {
            // A denied permission closes the screen, since there is nothing to preview.
            navigateBack()
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor after the provider future completes, so get()
        // returns without blocking and the view binding is touched on the UI thread.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            // Capture always starts with flash off. Target rotation comes from the current display
            // rotation, and the rotationDegrees later read from each frame are relative to it.
            imageCapture = ImageCapture.Builder()
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .setTargetRotation(requireActivity().windowManager.defaultDisplay.rotation)
                .build()

            // Unbinding first keeps a repeated start from stacking use cases. Binding to this
            // fragment lets CameraX open and close the camera with its lifecycle.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            updateFlashIcon()
        }, ContextCompat.getMainExecutor(requireContext()))
    }
    //endregion Permission & Camera Setup

    //region Photo Capture
    private fun imageProxyToBitmap(image: ImageProxy): Bitmap {
        // Read before conversion because the decoded bitmap carries no orientation.
        // rotateAndMirrorBitmap applies it afterwards.
        val rotationDegrees = image.imageInfo.rotationDegrees
        val mirror = cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA

        val bitmap = when (image.format) {
            ImageFormat.YUV_420_888 -> {
                val yBuffer = image.planes[0].buffer
                val uBuffer = image.planes[1].buffer
                val vBuffer = image.planes[2].buffer

                val ySize = yBuffer.remaining()
                val uSize = uBuffer.remaining()
                val vSize = vBuffer.remaining()

                // Pack the planes in NV21 order: Y, then V, then U
                val nv21 = ByteArray(ySize + uSize + vSize)
                // The copies fill the array back to back: Y at offset 0, V at ySize, and U at
                // ySize + vSize.
                yBuffer.get(nv21, 0, ySize)
                vBuffer.get(nv21, ySize, vSize)
                uBuffer.get(nv21, ySize + vSize, uSize)

                // The NV21 bytes are encoded to JPEG at quality 50 over the full frame and decoded
                // back, which is how the YUV frame becomes a Bitmap.
                val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
                val out = ByteArrayOutputStream()
                yuvImage.compressToJpeg(Rect(0, 0, image.width, image.height), 50, out)
                val imageBytes = out.toByteArray()
                BitmapFactoryInstrumentation.decodeByteArray(imageBytes, 0, imageBytes.size)
            }

            ImageFormat.JPEG -> {
                // For JPEG frames the single plane already holds the encoded file, so its bytes
                // are decoded directly.
                val buffer = image.planes[0].buffer
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.size)
            }

            else -> throw IllegalArgumentException("Unsupported image format: ${image.format}")
        }

        // decodeByteArray returns null for bytes it cannot decode, and the !! turns that into a
        // NullPointerException.
        return rotateAndMirrorBitmap(bitmap!!, rotationDegrees, mirror)
    }

    /**
     * The flip is about the bitmap centre and happens before the rotation. createBitmap places the
     * transformed bounds at the origin, so a 640x480 input rotated 90 degrees comes out 480x640.
     */
    private fun rotateAndMirrorBitmap(bitmap: Bitmap, rotationDegrees: Int, mirror: Boolean): Bitmap {
        val matrix = Matrix()
        if (mirror) matrix.postScale(-1f, 1f, bitmap.width / 2f, bitmap.height / 2f)
        if (rotationDegrees != 0) matrix.postRotate(rotationDegrees.toFloat())

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            .also { if (it != bitmap) bitmap.recycle() }
    }

    private fun takePhoto() {
        if (!::imageCapture.isInitialized || isCapturing) return
        isCapturing = true

        // RIDE_END returns bytes in memory. The other modes return a file path, so listeners must
        // read "photoBitmap" or "photo_path" depending on the mode they launched.
        if (cameraType == CameraType.RIDE_END) {
            imageCapture.takePicture(
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageCapturedCallback() {
                    override fun onCaptureSuccess(image: ImageProxy) {
                        // Conversion happens before close() because the plane buffers are not
                        // valid after the ImageProxy is closed.
                        val bitmap = imageProxyToBitmap(image)
                        image.close()

                        val stream = ByteArrayOutputStream()
                        // A second JPEG encode at quality 35 keeps the byte array placed in the
                        // result bundle small.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 35, stream)
                        val bitmapBytes = stream.toByteArray()

                        setFragmentResult(
                            requestKey = "camera_result",
                            result = bundleOf("photoBitmap" to bitmapBytes)
                        )
                        navigateBack()
                    }

                    override fun onError(exception: ImageCaptureException) = onCaptureFailed()
                }
            )
        } else {
            // The file name is the capture time in milliseconds inside the app cache directory.
            val photoFile = File(requireContext().cacheDir, "${System.currentTimeMillis()}.jpg")
            val options = ImageCapture.OutputFileOptions.Builder(photoFile).build()

            imageCapture.takePicture(
                options,
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    // Unit.apply runs the block and yields Unit, matching the callback's return
                    // type.
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) = Unit.apply {
                        setFragmentResult(
                            requestKey = "camera_result",
                            result = bundleOf("photo_path" to photoFile.absolutePath)
                        )
                        navigateBack()
                    }
                    override fun onError(exception: ImageCaptureException) {
                        // Removes any partial file before reporting the failure.
                        photoFile.delete()
                        onCaptureFailed()
                    }
                }
            )
        }
    }

    /**
     * Clears the in-progress flag so the user can retry, then shows a generic warning.
     */
    private fun onCaptureFailed() {
        isCapturing = false
        showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
    }
    //endregion Photo Capture

    //region Flash
    private fun toggleFlash() {
        if (!::imageCapture.isInitialized) return
        isFlashOn = !isFlashOn
        // Changing flashMode affects the next takePicture. The preview is not changed.
        imageCapture.flashMode = if (isFlashOn) {
            ImageCapture.FLASH_MODE_ON
        } else {
            ImageCapture.FLASH_MODE_OFF
        }
        updateFlashIcon()
        updateFlashAccessibility()
    }

    private fun updateFlashIcon() = binding.flashButton.setImageDrawable(
        ContextCompat.getDrawable(
            requireContext(),
            if (isFlashOn) com.bridatix.resource.R.drawable.ic_flash_on else com.bridatix.resource.R.drawable.ic_flash_off
        )
    )
    //endregion Flash

    //region Session Replay
    private fun registerSessionReplayMasking() = viewBindingScope { binding -> with(binding) {
        // Marks the live camera preview as sensitive so session replay masks it.
        registerSessionReplaySensitiveViews(arrayOf<View>(previewView), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
    } }
    //endregion Session Replay

    //region Back Press & Insets
    private fun setAppbar() {
        // Pads the app bar by the status-bar height. The insets are returned unconsumed so other
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar) { v, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.updatePadding(top = statusBarHeight)
            insets
        }
    }

    private fun setupBackPress() {
        // Tied to the view lifecycle, so the callback is removed with the view. The system back
        // gesture goes through the same navigateBack as the close button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = navigateBack()
            }
        )
    }
    //endregion Back Press & Insets

    companion object {
        /**
         * Checked in onRequestPermissionsResult to tell this fragment's request from others.
         */
        private const val REQUEST_CODE = 1001
    }
}
