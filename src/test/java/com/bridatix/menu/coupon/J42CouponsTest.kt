package com.bridatix.menu.coupon

import android.view.View
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.CrmCoupon
import com.bridatix.backend.activeBooking
import com.bridatix.booking.Rider
import com.bridatix.booking.tap
import com.bridatix.local.pokey.PoEditText
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.texts
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J42, coupons: the rider adds a code from the campaigns' coupons and sees it listed, and applies it to a ride. */
@RunWith(RobolectricTestRunner::class)
class J42CouponsTest {

    private lateinit var rider: Rider
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        rider = Rider()
        backend = rider.backend
        token = rider.token
        backend.state.crmCoupons["SPRING20"] = CrmCoupon("SPRING20", "crm-20", "20% off your next ride", percent = 20)
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a code the backend knows is listed among the coupons, an unknown one is refused in the field`() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
        tap(R.id.ivMenu)
        tap(R.id.itemOffer)
        tap(R.id.itemAddCoupon)
        assertTrue(shown(activity), shown(activity).endsWith("CouponFR"))
        // The coupons' title names no view (no key of its own names it).
        assertTrue(texts(activity.window.decorView).toString(), "Title" !in texts(activity.window.decorView))
        tap(R.id.itemAddCoupon)
        assertTrue(shown(activity), shown(activity).endsWith("AddCouponFR"))

        enter("nosuchcode")
        assertTrue(shown(activity), shown(activity).endsWith("AddCouponFR"))
        assertTrue(texts(activity.window.decorView).contains("Add coupon invalid code"))

        enter("spring20")
        assertTrue(shown(activity), shown(activity).endsWith("CouponFR"))
        assertTrue(texts(activity.window.decorView).contains("20% off your next ride"))
        assertEquals(listOf("SPRING20"), backend.state.userCoupons[token])
    }

    @Test
    fun `a coupon applied in the trip confirm shows the ride's price less its discount`() {
        backend.state.userCoupons[token] = mutableListOf("SPRING20")
        activity = rider.tripConfirm() as MainActivity
        val car = backend.state.rideOptions.first()
        val price = (car.base + car.perKm * backend.state.activeBooking(token)!!.km.toFloat()).roundToInt()
        val discounted = price - (price * 20 / 100f).roundToInt()
        assertTrue(texts(activity.window.decorView).contains("₺$price"))

        tap(activity.window.decorView, R.id.includeItemCardMyCoupons)
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("CouponFR"))
        tap(activity.window.decorView, R.id.tvApply)
        settle(activity)
        assertEquals("SPRING20", backend.state.appliedCoupons[token])
        tap(activity.window.decorView, R.id.ivBack)
        settle(activity)

        assertTrue(shown(activity), shown(activity).endsWith("TripConfirmFR"))
        val shownTexts = texts(activity.window.decorView)
        assertTrue(shownTexts.toString(), "₺$discounted" in shownTexts && "₺$price" in shownTexts)
    }

    /** Types [code] into the add-coupon field and taps its button. */
    private fun enter(code: String) {
        activity.findViewById<PoEditText>(R.id.etCode)!!.editText.setText(code)
        com.bridatix.start.tapShown(activity.findViewById<View>(R.id.btnApprove)!!.findViewById(R.id.btnApply)!!)
        settle(activity)
    }

    private fun tap(id: Int) {
        tap(activity.window.decorView, id)
        settle(activity)
    }
}
