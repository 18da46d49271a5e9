package com.bridatix.common.dotsindicator

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.bridatix.common.utils.InkPageIndicator

/**
 * The landing screens' page dots: the dots of [InkPageIndicator], attached to a pager through
 * [attachTo].
 */
class WormDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : InkPageIndicator(context, attrs) {

    fun attachTo(pager: ViewPager2) = setViewPager(pager)
}
