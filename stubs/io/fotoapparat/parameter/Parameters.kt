// Stand-in for the Fotoapparat camera library (not served by any registry): the camera parameters.
package io.fotoapparat.parameter

/** How the preview fills its view. */
enum class ScaleType { CenterCrop, CenterInside }

/** A flash mode. */
enum class Flash { Off, Auto, Torch }

/** A focus mode. */
enum class FocusMode { Fixed, Auto, ContinuousFocusPicture }

/** Where a camera faces. */
enum class LensPosition { Back, Front, External }

/** A picture or preview size in pixels. */
data class Resolution(val width: Int, val height: Int) {
    val area: Int get() = width * height
}

/** A preview frame-rate range, in frames per second times 1000. */
data class FpsRange(val min: Int, val max: Int)
