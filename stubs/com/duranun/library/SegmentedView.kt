// Stand-in for the duranun view library (not served by any registry): a row of segment buttons.
package com.duranun.library

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A horizontal row that holds segment buttons. */
class SegmentedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
    }
}
