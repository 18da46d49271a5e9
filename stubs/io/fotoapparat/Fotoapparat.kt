// Stand-in for the Fotoapparat camera library (not served by any registry): a camera with no device behind it; a taken picture is a plain placeholder bitmap.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.Configuration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView

/**
 * A camera on [view]. There is no camera device: it offers a back lens, applies the flash
 * selectors of each configuration, and each picture is a plain grey placeholder.
 */
class Fotoapparat @JvmOverloads constructor(
    context: Context,
    private val view: CameraView,
    private val scaleType: ScaleType = ScaleType.CenterCrop,
    private val lensPosition: (Iterable<LensPosition>) -> LensPosition? = back(),
    cameraConfiguration: CameraConfiguration = CameraConfiguration(),
    private val cameraErrorCallback: (CameraException) -> Unit = {},
    private val logger: Logger = Logger { }
) {
    private var flash: Flash = Flash.Off
    private var started = false

    init {
        updateConfiguration(cameraConfiguration)
    }

    fun start() {
        val lens = lensPosition(listOf(LensPosition.Back))
        if (lens == null) {
            cameraErrorCallback(CameraException("No camera matches the lens selector"))
            return
        }
        started = true
        logger.log("start: $lens, $scaleType")
    }

    fun stop() {
        started = false
        logger.log("stop")
    }

    fun updateConfiguration(configuration: Configuration) {
        configuration.flashMode?.invoke(FLASH_MODES)?.let { flash = it }
        logger.log("configuration: flash $flash")
    }

    /** A plain placeholder picture of the preview's size (or 640x480), upright. */
    fun takePicture(): PhotoResult {
        if (!started) {
            cameraErrorCallback(CameraException("Camera is not started"))
            return PhotoResult(null)
        }
        val width = view.width.takeIf { it > 0 } ?: 640
        val height = view.height.takeIf { it > 0 } ?: 480
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        logger.log("picture: ${width}x$height")
        return PhotoResult(BitmapPhoto(bitmap, 0))
    }

    /** Builds a [Fotoapparat] step by step (for Java callers). */
    class Builder internal constructor(private val context: Context) {
        private var view: CameraView? = null
        private var scaleType = ScaleType.CenterCrop
        private var lensPosition: (Iterable<LensPosition>) -> LensPosition? = back()
        private var logger = Logger { }
        private var cameraErrorCallback: CameraErrorListener = CameraErrorListener { }

        fun into(view: CameraView) = apply { this.view = view }
        fun previewScaleType(scaleType: ScaleType) = apply { this.scaleType = scaleType }
        fun lensPosition(selector: (Iterable<LensPosition>) -> LensPosition?) = apply { lensPosition = selector }
        fun logger(logger: Logger) = apply { this.logger = logger }
        fun cameraErrorCallback(callback: CameraErrorListener) = apply { cameraErrorCallback = callback }

        fun build() = Fotoapparat(
            context = context,
            view = checkNotNull(view) { "into(view) is required" },
            scaleType = scaleType,
            lensPosition = lensPosition,
            cameraErrorCallback = cameraErrorCallback::onError,
            logger = logger
        )
    }

    /** Told of camera failures. */
    fun interface CameraErrorListener {
        fun onError(e: CameraException)
    }

    companion object {
        private val FLASH_MODES = listOf(Flash.Off, Flash.Auto, Flash.Torch)

        @JvmStatic
        fun with(context: Context) = Builder(context)
    }
}
