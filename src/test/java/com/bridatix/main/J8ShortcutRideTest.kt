package com.bridatix.main

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Fine
import com.bridatix.backend.PastTrip
import com.bridatix.backend.User
import com.bridatix.backend.wallet
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PATIENCE
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import java.time.Duration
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

/**
 * J8, a ride in one tap: the home's shortcut chips (the rider's saved places and past trips' ends) and a past trip's
 * "repeat" both lead, past the rules check, to the trip confirmation with that destination.
 */
@RunWith(RobolectricTestRunner::class)
class J8ShortcutRideTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var activity: Activity

    @Before
    fun signIn() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        placePhone(app)
        val rider = User("5551234567", name = "Ada", idState = 1)
        backend.state.agreements.forEach { rider.signedAgreements[it.id] = it.latestVersionId }
        token = backend.state.signIn(rider)
        runBlocking { app.preferencesManager.saveToken(token) }
        val pier = backend.state.ridePlaces.first { it.title == "Kadıköy İskelesi" }
        backend.state.savedAddresses[token] = mutableListOf(
            mapOf("placeId" to null, "mainText" to pier.title, "location" to mapOf("lat" to pier.lat, "lon" to pier.lon),
                "addressId" to 1, "title" to "Ev", "addressType" to "1")
        )
        val tower = backend.state.ridePlaces.first { it.title == "Galata Kulesi" }
        backend.state.pastTrips[token] = mutableListOf(
            PastTrip(7001, "2026-12-01T09:30:00", "Beşiktaş", tower.title, 142.5f, "Mehmet", endPoint = tower.lat to tower.lon)
        )
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a shortcut chip is refused while the rider owes, then opens the trip confirmation for that place`() {
        backend.state.wallet(token)!!.fines += Fine(7002, 45, "Beşiktaş")
        launch()
        val home = PoKeys.get(PoKeyProperties.addressShortcutHome)
        val chips = texts(activity.requireViewById(R.id.rvShortcut))
        assertEquals(listOf(home, "Galata Kulesi"), chips)

        tapShown(chip(home))
        val refused = PoKeys.get("PASSENGER_HAS_DEBT")
        until { refused in texts(activity.window.decorView) }
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
        assertTrue(backend.state.bookings.isEmpty())

        backend.state.wallet(token)!!.fines.clear()
        settle(activity)
        tapShown(chip(home))
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("TripConfirmFR"))
        assertEquals("Kadıköy İskelesi", backend.state.bookings.values.single().destination.title)
        assertTrue(texts(activity.window.decorView).toString(), "Vehicle type car" in texts(activity.window.decorView))
    }

    @Test
    fun `repeating a past trip from the activities opens the trip confirmation with its points`() {
        launch()
        tapShown(activity.requireViewById(R.id.ivMenu))
        settle(activity)
        tapShown(activity.requireViewById(R.id.btnActivities))
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("ActivityFR"))
        tapShown(activity.requireViewById(R.id.repeatContainer))
        settle(activity)

        assertTrue(shown(activity), shown(activity).endsWith("TripConfirmFR"))
        val booking = backend.state.bookings.values.single()
        assertEquals("Galata Kulesi", booking.destination.title)
        assertEquals(41.0422, booking.origin.lat, 0.001)
    }

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
    }

    /** The home's chip that shows [title]. */
    private fun chip(title: String): View {
        val chips = activity.requireViewById<RecyclerView>(R.id.rvShortcut)
        return (0 until chips.childCount).map { chips.getChildAt(it) }.first { title in texts(it) }
    }

    /** Runs the main looper, its clock in step, until [done] holds (a toast shows for a few seconds only). */
    private fun until(done: () -> Boolean) {
        val end = System.nanoTime() + PATIENCE.toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        assertTrue(texts(activity.window.decorView).toString(), done())
    }
}
