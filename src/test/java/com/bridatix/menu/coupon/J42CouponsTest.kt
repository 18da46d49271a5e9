package com.bridatix.menu.coupon

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.CrmCoupon
import com.bridatix.backend.User
import com.bridatix.local.pokey.PoEditText
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J42, coupons: the rider adds a code from the campaigns' coupons and sees it listed. */
@RunWith(RobolectricTestRunner::class)
class J42CouponsTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var activity: MainActivity

    @Before
    fun openHome() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        backend.state.crmCoupons["SPRING20"] = CrmCoupon("SPRING20", "crm-20", "20% off your next ride", percent = 20)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a code the backend knows is listed among the coupons, an unknown one is refused in the field`() {
        tap(R.id.ivMenu)
        tap(R.id.itemOffer)
        tap(R.id.itemAddCoupon)
        assertTrue(shown(activity), shown(activity).endsWith("CouponFR"))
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

    /** Types [code] into the add-coupon field and taps its button. */
    private fun enter(code: String) {
        activity.findViewById<PoEditText>(R.id.etCode)!!.editText.setText(code)
        activity.findViewById<View>(R.id.btnApprove)!!.findViewById<View>(R.id.btnApply)!!.performClick()
        settle(activity)
    }

    private fun tap(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        settle(activity)
    }
}
