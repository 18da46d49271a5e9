/*
 * Captures a photo, lets the user crop it to an on-screen frame, and returns it to the caller as a
 * Base64 string. onCreate configures the camera view from intent extras, wires the listeners and
 * asks for the camera permission. A snapshot arrives in onPictureTaken and is shown in the preview
 * with its crop rectangle preset to the framing area. Confirming crops the image asynchronously
 * and finishes with RESULT_OK, while closing finishes with RESULT_CANCELED. The click handlers are
 * static companion functions that receive the activity.
 */
package com.bridatix.common.customviews.cropablecamera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bridatix.common.R
import com.bridatix.common.databinding.ActivityBaseCameraBinding
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.helpers.cameraview.CamView
import com.bridatix.common.utils.CameraPermission
import com.bridatix.common.utils.Utils
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import org.koin.android.ext.android.inject

class CameraActivity : AppCompatActivity() {

    internal val viewBinding by inject<ActivityBaseCameraBinding>()

    private val requiredPermission = arrayOf(Manifest.permission.CAMERA)
    /**
     * Lazy, so the camera is read from the bound view only on first use, which happens in
     * initListeners after the content view is set.
     */
    private val camera by lazy { viewBinding.camView.camera() }
    private var imageString: String = ""


    private fun checkCameraPermission() {
        if (!KtxUtils.hasPermissions(this, requiredPermission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 1001 is matched in onRequestPermissionsResult; below API 23 no
                // request is made.
                requestPermissions(requiredPermission, 1001)
            }
        }
    }

    private fun initListeners() {

        viewBinding.apply {
            btnClose.setOnClickListener { cancelAndClose(this@CameraActivity, it) }
            btnFlash.setOnClickListener { onFlashClicked(this@CameraActivity, it) }
            btnTakePhoto.setOnClickListener { takeSnapshot(this@CameraActivity, it) }
            imagePreview.apply {
                useThisButton.setOnClickListener { cropPreviewImage(this@CameraActivity, it) }
                reTakePhoto.setOnClickListener { hidePreview(this@CameraActivity, it) }
            }
        }

        camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // The bitmap arrives later in this callback and may be null, which
                // showPictureBitmap ignores.
                result.toBitmap { showPictureBitmap(this@CameraActivity, it) }
            }
        })
    }

    private fun toggleFlash() {
        // Only OFF switches to TORCH; any other mode switches to OFF, and the icon shows the mode
        // just chosen.
        when (camera.flash) {
            Flash.OFF -> {
                viewBinding.btnFlash.setImageResource(R.drawable.ic_flash_on)
                camera.flash = Flash.TORCH
            }

            else -> {
                viewBinding.btnFlash.setImageResource(R.drawable.ic_flash_off)
                camera.flash = Flash.OFF
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        viewBinding.camView.apply {
            setLifeCycleOwner(this@CameraActivity)
            setCameraFacing(LENS_POSITION)
        }

        // A facing of 1 selects the front lens, and any other value, including a missing extra,
        // selects the back lens. This overrides the LENS_POSITION set just above.
        val facing = intent.getIntExtra("facing", 0)

        viewBinding.camView.setCameraFacing(if (facing == 1) Facing.FRONT else Facing.BACK)

        val frameHeight = intent.getIntExtra("frameHeight", 0)

        // Zero, the default for a missing extra, keeps the camera view's own frame size; the same
        // holds for width and corner radius below.
        if (frameHeight != 0)
            viewBinding.camView.setFrameHeight(frameHeight)

        val frameWidth = intent.getIntExtra("frameWidth", 0)

        if (frameWidth != 0)
            viewBinding.camView.setFrameWidth(frameWidth)


        val cornerRadius = intent.getIntExtra("cornerRadius", 0)

        if (cornerRadius != 0)
            viewBinding.camView.setCornerRadius(cornerRadius)

        initListeners()
        checkCameraPermission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            // An empty result, as when the request is interrupted, counts as denied.
            val isGranted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
            if (!isGranted) {
                CameraPermission.cameraPermissionDenied(this)
            }
        }
    }


    companion object {
        val LENS_POSITION = Facing.BACK

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun takeSnapshot(activity: CameraActivity, view: View) {
            activity.camera.takePictureSnapshot()
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun cropPreviewImage(activity: CameraActivity, view: View) {
            // The listener is set before the crop starts so its result is not missed. A null
            // cropped bitmap leaves the activity open on the preview.
            activity.viewBinding.imagePreview.picture.setOnCropImageCompleteListener { _, result ->
                val bitmap = result.bitmap
                if (bitmap != null) {
                    activity.imageString = Utils.encodeImage(bitmap)
                    // The caller reads the Base64 image under "imageString".
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra("imageString", activity.imageString))
                    activity.finish()
                }
            }
            activity.viewBinding.imagePreview.picture.croppedImageAsync()
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun hidePreview(activity: CameraActivity, view: View) {
            // Only hides the preview; the next shutter press goes through onPictureTaken again and
            // shows it once more.
            activity.viewBinding.imagePreview.root.gone()
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun cancelAndClose(activity: CameraActivity, view: View) {
            // The extra is an empty string, so a caller reading imageString gets no image instead
            // of a missing key.
            activity.setResult(Activity.RESULT_CANCELED, Intent().putExtra("imageString", ""))
            activity.finish()
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun onFlashClicked(activity: CameraActivity, view: View) {
            activity.toggleFlash()
        }

        @JvmStatic
        private fun showPictureBitmap(activity: CameraActivity,bitmap: Bitmap?) {
            if (bitmap != null) {
                // Without a framing rectangle the picture is not shown and the preview stays
                // hidden.
                val framingRect = activity.viewBinding.camView.getFramingRect()
                if (framingRect != null) {
                    activity.viewBinding.imagePreview.apply {
                        picture.setImageBitmap(bitmap)

                        // Map the on-screen framing rectangle onto the bitmap's pixel space
                        val rect = Rect()
                        // with(CamView) brings the companion's convertToImageDimens into scope.
                        // roundOut then floors left and top and ceils right and bottom, so (10.2,
                        // 20.7, 100.4, 200.1) becomes (10, 20, 101, 201) and the crop never cuts
                        // inside the mapped frame.
                        with(CamView) {
                            framingRect.convertToImageDimens(
                                bitmap.width.toFloat(),
                                bitmap.height.toFloat(),
                                activity.viewBinding.camView.width.toFloat(),
                                activity.viewBinding.camView.height.toFloat()
                            )
                        }.roundOut(rect)
                        picture.cropRect = rect

                        root.visible()
                    }
                }
            }

        }
    }
}
