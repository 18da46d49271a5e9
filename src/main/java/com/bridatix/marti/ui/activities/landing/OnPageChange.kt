/*
 * Forwards ViewPager2 page selections to a callback, except the first selection event, which is
 * swallowed.
 */
package com.bridatix.marti.ui.activities.landing

import androidx.viewpager2.widget.ViewPager2

class OnPageChange ( private val onPageChanged: (position: Int) -> Unit) : ViewPager2.OnPageChangeCallback(){
    private var first : Boolean =true
    override fun onPageSelected(position: Int) {
        // The flag drops only the first call. For example, selections 0, 1, 2 forward only 1 and
        // 2.
        if(first) first=false
        else
            onPageChanged(position)
    }
}
