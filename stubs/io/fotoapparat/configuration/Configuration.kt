// Stand-in for the Fotoapparat camera library (not served by any registry): camera settings, whole or as an update.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.highestSensorSensitivity
import io.fotoapparat.selector.off

/** Settings given as selectors over what the camera offers; null leaves a setting as it is. */
interface Configuration {
    val flashMode: ((Iterable<Flash>) -> Flash?)?
    val focusMode: ((Iterable<FocusMode>) -> FocusMode?)?
    val previewFpsRange: ((Iterable<FpsRange>) -> FpsRange?)?
    val sensorSensitivity: ((Iterable<Int>) -> Int?)?
    val photoResolution: ((Iterable<Resolution>) -> Resolution?)?
}

/** A whole camera configuration. */
class CameraConfiguration(
    override val flashMode: (Iterable<Flash>) -> Flash? = off(),
    override val focusMode: (Iterable<FocusMode>) -> FocusMode? = continuousFocusPicture(),
    override val previewFpsRange: (Iterable<FpsRange>) -> FpsRange? = highestFps(),
    override val sensorSensitivity: (Iterable<Int>) -> Int? = highestSensorSensitivity(),
    override val photoResolution: (Iterable<Resolution>) -> Resolution? = highestResolution()
) : Configuration {

    class Builder internal constructor() {
        private var config = CameraConfiguration()

        fun flash(selector: (Iterable<Flash>) -> Flash?) = apply { config = config.copy(flashMode = selector) }
        fun focusMode(selector: (Iterable<FocusMode>) -> FocusMode?) = apply { config = config.copy(focusMode = selector) }
        fun previewFpsRange(selector: (Iterable<FpsRange>) -> FpsRange?) = apply { config = config.copy(previewFpsRange = selector) }
        fun sensorSensitivity(selector: (Iterable<Int>) -> Int?) = apply { config = config.copy(sensorSensitivity = selector) }
        fun photoResolution(selector: (Iterable<Resolution>) -> Resolution?) = apply { config = config.copy(photoResolution = selector) }
        fun build(): CameraConfiguration = config
    }

    private fun copy(
        flashMode: (Iterable<Flash>) -> Flash? = this.flashMode,
        focusMode: (Iterable<FocusMode>) -> FocusMode? = this.focusMode,
        previewFpsRange: (Iterable<FpsRange>) -> FpsRange? = this.previewFpsRange,
        sensorSensitivity: (Iterable<Int>) -> Int? = this.sensorSensitivity,
        photoResolution: (Iterable<Resolution>) -> Resolution? = this.photoResolution
    ) = CameraConfiguration(flashMode, focusMode, previewFpsRange, sensorSensitivity, photoResolution)

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/** A change of some settings of a running camera. */
class UpdateConfiguration(
    override val flashMode: ((Iterable<Flash>) -> Flash?)? = null,
    override val focusMode: ((Iterable<FocusMode>) -> FocusMode?)? = null,
    override val previewFpsRange: ((Iterable<FpsRange>) -> FpsRange?)? = null,
    override val sensorSensitivity: ((Iterable<Int>) -> Int?)? = null,
    override val photoResolution: ((Iterable<Resolution>) -> Resolution?)? = null
) : Configuration {

    class Builder internal constructor() {
        private var flashMode: ((Iterable<Flash>) -> Flash?)? = null

        fun flash(selector: (Iterable<Flash>) -> Flash?) = apply { flashMode = selector }
        fun build() = UpdateConfiguration(flashMode = flashMode)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
