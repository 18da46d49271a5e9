package com.bridatix.common.customviews.cropablecamera

import android.view.View

/** Shows the view when [visible] holds, else takes it out of the layout. */
fun View.visibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
