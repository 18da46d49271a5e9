// Stand-in for the duranun view library (not served by any registry): a text view (its colours come from its text's spans).
package com.duranun.multicolortextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view; coloured parts come from the spans of the text it is given. */
class MultiColorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
