package com.bridatix.menu.bookingpreferences

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.activeBooking
import com.bridatix.booking.Rider
import com.bridatix.booking.dialogWindow
import com.bridatix.booking.tap
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.menu.screenView
import com.bridatix.start.PATIENCE
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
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

/** J52, ride preferences: the menu's choices, kept on the phone, and the trip's, sent with the search for a driver. */
@RunWith(RobolectricTestRunner::class)
class J52BookingPreferencesTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var rider: Rider
    private lateinit var backend: BackendStandIn
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        // The remote config offers preferences 1 and 2 for cars.
        FirebaseRemoteConfig.PUBLISHED["bookingPreferences"] = """{"vehicleConfig":[{"vehicleType":1,"valueList":[1,2]}]}"""
        rider = Rider()
        backend = rider.backend
    }

    @After
    fun stopBackend() {
        FirebaseRemoteConfig.PUBLISHED.clear()
        backend.close()
    }

    @Test
    fun `a preference changed and saved in the menu is kept on the phone and shown again`() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
        tap(R.id.ivMenu)
        tap(R.id.itemBookingPreferences)
        assertTrue(shown(activity), shown(activity).endsWith("MenuBookingPreferencesFR"))
        // With nothing kept yet, each preference shows its last option and "ask every trip" is on.
        assertEquals(
            listOf("Booking preferences1: Booking preferences1 option3", "Booking preferences2: Booking preferences2 option3"),
            rows(),
        )
        assertTrue(activity.screenView<CompoundButton>(R.id.switchAskEveryTrip).isChecked)

        tap(activity.screenView<RecyclerView>(R.id.rvPreferences).getChildAt(0))
        tapShown(activity.screenView<CompoundButton>(R.id.switchAskEveryTrip))
        tap(activity.screenView<View>(R.id.btnApprove).requireViewById(R.id.btnApply))
        assertTrue(shown(activity), shown(activity).endsWith("MenuFR"))
        assertEquals(mapOf(1 to 0, 2 to 2), runBlocking { app.preferencesManager.getBookingPreferences() })
        assertFalse(runBlocking { app.preferencesManager.getBookingPreferencesAskEveryTrip() })

        tap(R.id.itemBookingPreferences)
        assertEquals("Booking preferences1: Booking preferences1 option1", rows().first())
        assertFalse(activity.screenView<CompoundButton>(R.id.switchAskEveryTrip).isChecked)
    }

    @Test
    fun `the preferences chosen in the sheet after the pickup confirm reach the search for a driver`() {
        // The phone keeps the second preference's first option from the menu.
        runBlocking { app.preferencesManager.saveBookingPreferences(mapOf(2 to 0)) }
        activity = rider.tripConfirm() as MainActivity
        tap(activity.window.decorView, R.id.btnChoice)
        settle(activity)
        tap(activity.window.decorView, R.id.btnApply)
        settle(activity)
        assertTrue(shown(activity), "DrivePreferencesBottomSheetFR" in shown(activity))
        val sheet = dialogWindow()
        assertTrue(texts(sheet).toString(), "Booking preferences2 option1" in texts(sheet))

        tap(sheet.requireViewById<RecyclerView>(R.id.rvPreferences).getChildAt(0))
        assertTrue(texts(sheet).toString(), "Booking preferences1 option1" in texts(sheet))
        tap(sheet, R.id.btnApply)
        val booking = backend.state.activeBooking(rider.token)!!
        // The search's screen keeps moving, so this waits for the search rather than for the screen to settle.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + PATIENCE.toNanos()
        while (booking.status != 2 && System.nanoTime() < end) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        assertTrue(shown(activity), shown(activity).endsWith("SearchDriverFR"))
        val search = booking.searches.last().getAsJsonObject("preferences")
        assertEquals("bookingPreferences1Option1", search.get("1").asString)
        assertEquals("bookingPreferences2Option1", search.get("2").asString)
    }

    private fun rows() = activity.screenView<RecyclerView>(R.id.rvPreferences).let { list ->
        (0 until list.childCount).map {
            val row = list.getChildAt(it)
            "${row.requireViewById<TextView>(R.id.tvTitle).text}: ${row.requireViewById<TextView>(R.id.tvOption).text}"
        }
    }

    private fun tap(id: Int) = tap(activity.screenView<View>(id))

    private fun tap(view: View) {
        tapShown(view)
        settle(activity)
    }
}
