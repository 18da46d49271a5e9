package com.bridatix.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Fine
import com.bridatix.backend.User
import com.bridatix.backend.wallet
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.settleUntil
import com.bridatix.start.shown
import com.bridatix.start.shownMap
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J7, the home map: its camera comes to the phone's place, the service buttons the passenger config gives, and a
 * tap that opens a service.
 */
@RunWith(RobolectricTestRunner::class)
class J7HomeTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var token: String

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(context)
        token = backend.state.signIn(User("5551234567", name = "Ada", idState = 1))
        runBlocking { (context as MartiApp).preferencesManager.saveToken(token) }
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        placePhone(context)
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the home map comes to the phone's place, and tapping courier opens the courier's address screen`() {
        backend.state.passengerConfig["isCourierActive"] = true
        val home = launch()
        assertTrue(shown(home), shown(home).endsWith("MainFR"))
        assertEquals(PHONE_PLACE, shownMap(home).camera.target)
        assertEquals(View.VISIBLE, home.requireViewById<View>(R.id.llMartiCourierDomainLayout).visibility)
        // Once loaded, the home's loading placeholders are gone with their shimmers.
        listOf(R.id.searchShimmer, R.id.stateMessageShimmer, R.id.tagScooterShimmer)
            .forEach { assertFalse(home.requireViewById<View>(it).isShown) }
        // No placeholder text stays: the top banner invites friends, and no debt card shows for a rider who owes nothing.
        val shownTexts = texts(home.window.decorView)
        assertTrue(shownTexts.toString(), PoKeys.get("tagInviteFriendCampaignBanner") in shownTexts)
        assertEquals(shownTexts.toString(), emptyList<String>(), shownTexts.filter { it in PLACEHOLDERS })
        assertFalse(home.requireViewById<View>(R.id.llStateMessageView).isShown)

        tapShown(home.requireViewById(R.id.clCourier))
        settle(home)

        assertTrue(shown(home), shown(home).endsWith("NavHostFragment > SelectAddressFR"))
    }

    @Test
    fun `a config that turns courier off shows the ride button without courier`() {
        backend.state.passengerConfig["isCourierActive"] = false
        val home = launch()
        assertEquals(View.GONE, home.requireViewById<View>(R.id.llMartiCourierDomainLayout).visibility)
        assertEquals(View.VISIBLE, home.requireViewById<View>(R.id.llMartiDomainLayoutCourierOff).visibility)
    }

    @Test
    fun `a rider who owes sees the debt card, is refused a service with its reason, and the card opens the debt's payment`() {
        backend.state.passengerConfig["isCourierActive"] = true
        backend.state.wallet(token)!!.fines += Fine(7001, 45, "Beşiktaş")
        val home = launch()
        assertTrue(shown(home), shown(home).endsWith("MainFR"))
        assertTrue(texts(home.window.decorView).toString(), PoKeys.get(PoKeyProperties.dashboardPayDebtDescription) in texts(home.window.decorView))

        // The debt card pushes the services below the sheet's fold: the rider pulls the sheet up to reach them.
        pullSheetUp(home, home.requireViewById(R.id.llStateMessageView))
        tapShown(home.requireViewById(R.id.clCourier))
        settleUntil(home) { PoKeys.get("PASSENGER_HAS_DEBT") in texts(home.window.decorView) }
        assertTrue(shown(home), shown(home).endsWith("MainFR"))

        tapShown(home.requireViewById(R.id.llStateMessageView))
        settle(home)
        assertTrue(shown(home), shown(home).endsWith("PayDebtFR"))
    }

    /** Launches the app signed in and lets it reach the home. */
    private fun launch(): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        return activity
    }

    private companion object {
        /** The texts the home's layouts hold until the code fills them. */
        val PLACEHOLDERS = setOf(
            "Campaign banner", "Campaign banner subtitle", "Top title", "Title", "Desc", "Button", "Share green line",
            "Bottom sheet top view button", "Bottom sheet top view text view", "Campaign banner action",
        )
    }
}

/** A finger pulls the home's sheet up from [from] (a shown view on it) to the top of the window, as a rider does to see more of it. */
internal fun pullSheetUp(activity: Activity, from: View) {
    val at = IntArray(2).also { from.getLocationInWindow(it) }
    val x = at[0] + from.width / 2f
    val y = at[1] + from.height / 2f
    val start = SystemClock.uptimeMillis()
    fun touch(action: Int, step: Int, toY: Float) {
        val event = MotionEvent.obtain(start, start + step * 16L, action, x, toY, 0)
        activity.window.decorView.dispatchTouchEvent(event)
        event.recycle()
        shadowOf(Looper.getMainLooper()).idle()
    }
    touch(MotionEvent.ACTION_DOWN, 0, y)
    (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it, y - y * it / 20) }
    touch(MotionEvent.ACTION_UP, 21, 0f)
    settle(activity)
}
