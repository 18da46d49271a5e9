package com.bridatix.barcodescanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.bridatix.barcodescanner.helpers.CameraOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Scans a QR code with the back camera and returns its value as the "code" string extra with
 * RESULT_OK; Back returns RESULT_CANCELED. The "cameraOptions" extra ([CameraOptions]) colours the
 * viewfinder and sets the torch button's image.
 */
class QrScannerActivity : AppCompatActivity() {

    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
    )
    private lateinit var analysisExecutor: ExecutorService
    private lateinit var previewView: PreviewView
    private var camera: Camera? = null
    private var torchOn = false

    /**
     * Set once a code is found, so frames still in flight return no second result.
     */
    private var finished = false

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // Without the camera nothing can be scanned: the caller gets RESULT_CANCELED.
            if (granted) startCamera() else finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analysisExecutor = Executors.newSingleThreadExecutor()
        @Suppress("DEPRECATION")
        val options = intent.getSerializableExtra("cameraOptions") as? CameraOptions ?: CameraOptions()
        setContentView(buildContent(options))
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
        scanner.close()
    }

    /**
     * The camera preview under a square viewfinder with a laser line across it, and the torch
     * button at the bottom.
     */
    private fun buildContent(options: CameraOptions): View {
        val root = FrameLayout(this)
        previewView = PreviewView(this)
        root.addView(previewView, FrameLayout.LayoutParams(MATCH, MATCH))

        val frameSide = dp(240)
        val viewfinder = View(this).apply {
            background = GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                setStroke(dp(3), colorOf(options.lineStrokeColor, Color.WHITE))
            }
        }
        root.addView(viewfinder, FrameLayout.LayoutParams(frameSide, frameSide, Gravity.CENTER))

        val laserWidth = if (options.lineWidth > 0) dp(options.lineWidth) else frameSide - dp(24)
        val laser = View(this).apply { setBackgroundColor(colorOf(options.laserColor, Color.RED)) }
        root.addView(laser, FrameLayout.LayoutParams(laserWidth, dp(2), Gravity.CENTER))

        if (options.customLightView != 0) {
            val light = ImageView(this).apply {
                setImageResource(options.customLightView)
                contentDescription = "torch"
                setOnClickListener { toggleTorch() }
            }
            root.addView(
                light,
                FrameLayout.LayoutParams(dp(56), dp(56), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                    .apply { bottomMargin = dp(48) }
            )
        }
        return root
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(analysisExecutor) { image -> scan(image) } }
            provider.unbindAll()
            camera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Reads one frame; the frame is closed only once ML Kit is done with it, so the analyzer gets
     * the next one.
     */
    @androidx.annotation.OptIn(androidx.camera.core.ExperimentalGetImage::class)
    private fun scan(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (finished || mediaImage == null) {
            imageProxy.close()
            return
        }
        scanner.process(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
            .addOnSuccessListener { barcodes ->
                barcodes.firstOrNull { it.rawValue != null }?.rawValue?.let { onCode(it) }
            }
            .addOnCompleteListener { imageProxy.close() }
    }

    private fun onCode(code: String) {
        if (finished) return
        finished = true
        setResult(RESULT_OK, Intent().putExtra("code", code))
        finish()
    }

    private fun toggleTorch() {
        torchOn = !torchOn
        camera?.cameraControl?.enableTorch(torchOn)
    }

    private fun colorOf(resource: Int, fallback: Int) =
        if (resource != 0) ContextCompat.getColor(this, resource) else fallback

    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private companion object {
        const val MATCH = FrameLayout.LayoutParams.MATCH_PARENT
    }
}
