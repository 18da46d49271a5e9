package com.bridatix.passenger.components

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bridatix.start.tapShown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The offer stepper: its minus and plus keep the price within the vehicle's bounds. */
@RunWith(RobolectricTestRunner::class)
class PriceSelectorTest {

    @Test
    fun `minus stops at the minimum and plus at the maximum when the step does not fit the range`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val selector = PriceSelector(activity)
        activity.setContentView(selector)
        selector.defaultValue = 103
        selector.minVal = 100
        selector.maxVal = 107
        selector.incrementValue = 2
        shadowOf(Looper.getMainLooper()).idle()
        val minus = selector.getChildAt(0)
        val plus = selector.getChildAt(2)

        repeat(3) { tapShown(minus) }
        assertEquals(100, selector.currentValue)
        repeat(5) { tapShown(plus) }
        assertEquals(107, selector.currentValue)
    }
}
