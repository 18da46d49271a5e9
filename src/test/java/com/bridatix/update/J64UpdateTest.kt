package com.bridatix.update

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Card
import com.bridatix.backend.Rental
import com.bridatix.backend.User
import com.bridatix.backend.Vehicle
import com.bridatix.backend.Wallet
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.ShadowAppUpdateManagerFactory
import com.bridatix.start.ShadowReviewManagerFactory
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.shownDialog
import com.bridatix.start.tapInDialog
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J64, rating or updating the app: the menu's update banner shows while the store offers a newer version and leads to
 * the store; a ride whose end answer asks for a rating opens the store's review sheet once the rider is back on the
 * home, and each of its options does its part.
 */
@RunWith(RobolectricTestRunner::class)
class J64UpdateTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private val rider = User("5321234567", name = "Ada", idState = 1)
    private lateinit var backend: BackendStandIn
    private lateinit var token: String

    @Before
    fun signIn() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA)
        token = backend.state.signIn(rider)
        runBlocking { app.preferencesManager.saveToken(token) }
        backend.state.passengerConfig["showUpdateBanner"] = true
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the menu's update banner leads to the store while a newer version is out`() {
        ShadowAppUpdateManagerFactory.availableVersionCode = Int.MAX_VALUE
        val activity = openMenu()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.bannerWarning).visibility)

        tapShown(activity.requireViewById(R.id.bannerWarning))

        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }

    @Test
    fun `with the newest version installed the menu shows no update banner`() {
        val activity = openMenu()
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.bannerWarning).visibility)
    }

    @Test
    fun `after a ride whose end asks for a rating the home opens the review sheet, and rate, later and comment do their part`() {
        placePhone(app)
        backend.state.wallets.getOrPut(rider.uuid) { Wallet() }.apply { card = Card(1, 1, "Ada's card", "1234"); refundToWallet = false }
        backend.state.rateUsAfterRides = 1
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)

        rideAndEnd(activity, 1)
        assertTrue("Title" !in texts(shownDialog(R.id.option1)!!.window!!.decorView))
        tapInDialog(activity, backend, R.id.option2) // later: the sheet goes and the skip time is saved
        assertNull(shownDialog(R.id.option1))
        assertTrue(runBlocking { dataStore().getLastReviewSkipTime() }!! > System.currentTimeMillis() - 600_000)

        rideAndEnd(activity, 2)
        tapInDialog(activity, backend, R.id.option1) // rate: the store's review sheet, then this one goes
        assertEquals(1, ShadowReviewManagerFactory.reviewsShown)
        assertNull(shownDialog(R.id.option1))

        rideAndEnd(activity, 3)
        tapInDialog(activity, backend, R.id.option3) // comment: the comment screen
        assertTrue(shown(activity), shown(activity).endsWith("CommentFR"))
        // The comment screen's title reads no view's name.
        assertTrue(texts(activity.window.decorView).toString(), "Title" !in texts(activity.window.decorView))
    }

    /** A scooter ride [id] running: the home's scooter button opens it, and the rider ends it and closes its review. */
    private fun rideAndEnd(activity: Activity, id: Int) {
        backend.state.rides[token] = Rental(id, Vehicle("S00$id", 1, PHONE_PLACE), Rental.time(System.currentTimeMillis() - 125_000))
        dragSheetUp(activity)
        tapShown(activity.requireViewById(R.id.llMartiDomainLayoutCourierOff)) // with no courier domain, the home's one scooter button
        settle(activity, STEP)
        assertTrue(shown(activity), shown(activity).endsWith("RideStartedFR"))
        tapShown(activity.requireViewById(R.id.btnRideEndLayout))
        settle(activity, STEP)
        tapShown(activity.requireViewById(R.id.captureButton))
        settle(activity, STEP)
        assertTrue(shown(activity), shown(activity).endsWith("TripEndReviewFR"))
        tapShown(activity.requireViewById(R.id.ivClose))
        settle(activity, STEP)
        assertTrue(shown(activity), shown(activity).contains("MainFR"))
    }

    /**
     * Drags the home's sheet up by its top edge, as a finger does on a small screen, so that the buttons below its fold
     * come into the window.
     */
    private fun dragSheetUp(activity: Activity) {
        val sheet = activity.requireViewById<View>(R.id.bottomSheetContainer)
        val top = IntArray(2).also { sheet.getLocationInWindow(it) }[1] + 4f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, at: Long) = MotionEvent.obtain(down, down + at, action, sheet.width / 2f, y, 0)
            .also { activity.window.decorView.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, top, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, top * (10 - it) / 10, it * 16L) }
        touch(MotionEvent.ACTION_UP, 0f, 176)
        settle(activity, STEP)
    }

    private companion object {
        /** How long each of the ride's screens must stand still: the ride's steps answer at once. */
        val STEP: Duration = Duration.ofSeconds(2)
    }

    /** The app's saved data, where the sheet keeps the skip time. */
    private fun dataStore() = PreferencesManager::class.java.getDeclaredField("dataStoreManager")
        .apply { isAccessible = true }.get(app.preferencesManager) as DataStoreManager

    private fun openMenu(): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        tapShown(activity.requireViewById(R.id.ivMenu))
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MenuFR"))
        return activity
    }
}
