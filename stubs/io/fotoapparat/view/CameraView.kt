// Stand-in for the Fotoapparat camera library (not served by any registry): the preview view; no camera frames are drawn.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

/** Where the preview would show; a plain dark area, since no camera frames are drawn. */
class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        setBackgroundColor(Color.DKGRAY)
    }
}
