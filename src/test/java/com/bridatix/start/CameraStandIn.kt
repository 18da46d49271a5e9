// Stand-in for the phone's camera (a device, absent under Robolectric) where the app uses CameraX, and for the
// code scanner that Play services runs for ML Kit: a picture is a small plain grey image; a scan reads the text that
// a test puts in front of the camera (PhoneCamera.scanText).
package com.bridatix.start

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.net.Uri
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.util.ReflectionHelpers

/** The phone's camera as a test sets it. */
object PhoneCamera {
    /**
     * The text of the code in front of the camera (null: none). A scan that is running reads it at once; one that
     * starts later reads it when its camera opens.
     */
    var scanText: String? = null
        set(value) {
            field = value
            show()
        }

    internal val bound = mutableSetOf<UseCase>()
    internal val analyzers = mutableMapOf<ImageAnalysis, Pair<Executor, ImageAnalysis.Analyzer>>()

    /** Hands each bound analysis a frame while a code is in view. */
    internal fun show() {
        if (scanText == null) return
        bound.filterIsInstance<ImageAnalysis>().forEach { use ->
            analyzers[use]?.let { (executor, analyzer) -> executor.execute { analyzer.analyze(Frame(ImageFormat.YUV_420_888)) } }
        }
    }

    /** A small plain grey picture, as JPEG. */
    internal fun picture(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()
}

/** CameraX's provider: the phone has a back and a front camera, and binding opens one for the bound use cases. */
@Implements(ProcessCameraProvider::class)
class ShadowProcessCameraProvider {

    @Implementation
    fun hasCamera(selector: CameraSelector): Boolean = true

    @Implementation
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        PhoneCamera.bound += useCases
        PhoneCamera.show()
        return standIn(Camera::class.java, Held().apply {
            values["cameraControl"] = standIn(CameraControl::class.java, Held())
            values["cameraInfo"] = standIn(CameraInfo::class.java, Held())
        })
    }

    @Implementation
    fun unbind(vararg useCases: UseCase) {
        PhoneCamera.bound -= useCases.toSet()
    }

    @Implementation
    fun unbindAll() {
        PhoneCamera.bound.clear()
    }

    companion object {
        @JvmStatic
        @Resetter
        fun reset() {
            PhoneCamera.scanText = null
            PhoneCamera.bound.clear()
            PhoneCamera.analyzers.clear()
        }
    }
}

/** The provider is ready at once (CameraX's own initialisation needs the device). */
@Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion")
class ShadowProcessCameraProviderCompanion {
    @Implementation
    fun getInstance(context: android.content.Context): ListenableFuture<ProcessCameraProvider> =
        Futures.immediateFuture(ReflectionHelpers.getStaticField(ProcessCameraProvider::class.java, "sAppInstance"))
}

/** Taking a picture hands the app the plain picture, in memory or saved to the file it names. */
@Implements(ImageCapture::class)
class ShadowImageCapture {

    @Implementation
    fun takePicture(executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
        executor.execute { callback.onCaptureSuccess(Frame(ImageFormat.JPEG)) }
    }

    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        val file = options.file
        if (file != null) file.writeBytes(PhoneCamera.picture()) else options.outputStream?.write(PhoneCamera.picture())
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(file?.let(Uri::fromFile))) }
    }
}

/** An analysis keeps its analyzer for the frames the camera hands it. */
@Implements(ImageAnalysis::class)
class ShadowImageAnalysis {
    @RealObject
    private lateinit var analysis: ImageAnalysis

    @Implementation
    fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) {
        PhoneCamera.analyzers[analysis] = executor to analyzer
    }

    @Implementation
    fun clearAnalyzer() {
        PhoneCamera.analyzers.remove(analysis)
    }
}

/** The code scanner reads the code in view: [PhoneCamera.scanText] as a QR code, or nothing. */
@Implements(className = "com.google.mlkit.vision.barcode.BarcodeScanning")
class ShadowBarcodeScanning {
    companion object {
        @JvmStatic
        @Implementation
        fun getClient(options: BarcodeScannerOptions): BarcodeScanner = standIn(BarcodeScanner::class.java, object : Held() {
            override fun call(proxy: Any, method: Method, name: String, args: List<Any?>): Any? =
                if (name == "process") Tasks.forResult(listOfNotNull(PhoneCamera.scanText?.let(::qrCode))) else super.call(proxy, method, name, args)
        })

        private fun qrCode(text: String) = Barcode(standIn(BarcodeSource::class.java, Held().apply {
            values.putAll(mapOf("rawValue" to text, "displayValue" to text, "format" to Barcode.FORMAT_QR_CODE, "valueType" to Barcode.TYPE_TEXT))
        }))
    }
}

/**
 * ML Kit's usage logging, which needs ML Kit's start-up provider (a library manifest's, not the app's), logs nothing
 * (InputImage's private logger in vision-common 17.3.0).
 */
@Implements(InputImage::class)
class ShadowInputImage {
    companion object {
        @JvmStatic
        @Implementation
        @Suppress("UNUSED_PARAMETER")
        fun zzc(format: Int, source: Int, start: Long, height: Int, width: Int, size: Int, rotation: Int) = Unit
    }
}

/** One frame or picture of the camera: the plain picture as JPEG, or a grey YUV frame. */
private class Frame(private val imageFormat: Int) : ImageProxy {
    private val w = 64
    private val h = 48
    private var crop = Rect(0, 0, w, h)
    private val data: List<ByteBuffer> = if (imageFormat == ImageFormat.JPEG) listOf(ByteBuffer.wrap(PhoneCamera.picture()))
    else listOf(ByteBuffer.wrap(ByteArray(w * h) { 0x80.toByte() })) + List(2) { ByteBuffer.wrap(ByteArray(w * h / 4) { 0x80.toByte() }) }

    override fun close() = Unit
    override fun getCropRect() = crop
    override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, w, h) }
    override fun getFormat() = imageFormat
    override fun getWidth() = w
    override fun getHeight() = h
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = data.mapIndexed { i, buffer ->
        object : ImageProxy.PlaneProxy {
            override fun getRowStride() = if (imageFormat == ImageFormat.JPEG) 0 else if (i == 0) w else w / 2
            override fun getPixelStride() = if (imageFormat == ImageFormat.JPEG) 0 else 1
            override fun getBuffer(): ByteBuffer = buffer.duplicate()
        }
    }.toTypedArray()

    override fun getImageInfo(): ImageInfo = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = 0L
        override fun getRotationDegrees() = 0
        override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
    }

    override fun getImage(): Image = object : Image() {
        override fun getFormat() = imageFormat
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = this@Frame.getPlanes().map { proxy: ImageProxy.PlaneProxy ->
            object : Plane() {
                override fun getRowStride(): Int = proxy.getRowStride()
                override fun getPixelStride(): Int = proxy.getPixelStride()
                override fun getBuffer(): ByteBuffer = proxy.getBuffer()
            }
        }.toTypedArray()
        override fun close() = Unit
    }
}
