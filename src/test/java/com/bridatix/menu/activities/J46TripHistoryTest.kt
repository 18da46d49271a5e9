package com.bridatix.menu.activities

import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.PastTrip
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.placePhone
import com.bridatix.start.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J46, the history: a past taxi trip listed, its detail and receipt, and "repeat" opening the trip confirmation for the same destination. */
@RunWith(RobolectricTestRunner::class)
class J46TripHistoryTest {

    private val backend = BackendStandIn().start()

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a past taxi trip shows in the activities with its detail and receipt, and repeat opens its confirmation`() {
        placePhone(RuntimeEnvironment.getApplication())
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", surname = "Kaya", idState = 1))
        backend.state.pastTrips[rider.token] = mutableListOf(
            PastTrip(7001, "2026-12-01T09:30:00", "Beşiktaş Meydan", "Kadıköy İskele", 142.5f, "Mehmet", vehicleType = 4, endPoint = 40.99 to 29.02)
        )
        rider.press(R.id.ivMenu)
        rider.press(R.id.btnActivities)
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityFR"))
        assertTrue(shownTexts(rider).toString(), shownTexts(rider).containsAll(listOf("Kadıköy İskele", "₺142.50")) && "Debt amount" !in shownTexts(rider))

        rider.tap(rider.row("Kadıköy İskele"))
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityDetailFR"))
        assertTrue(shownTexts(rider).toString(), "₺142.50" in shownTexts(rider))

        rider.press(R.id.llReceipt)
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityReceiptFR"))
        assertTrue(shownTexts(rider).toString(), "₺142.50" in shownTexts(rider))

        rider.press(R.id.ivBack)
        rider.press(R.id.ivBack)
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityFR"))
        rider.press(R.id.repeatContainer)
        assertTrue(rider.shown(), rider.shown().endsWith("TripConfirmFR"))
        // The trip's confirmation: its priced options and its "Let's go" (the remote config default, shown as it reads).
        assertTrue(shownTexts(rider).toString(), "Let's go" in shownTexts(rider) && shownTexts(rider).any { it.startsWith("₺") })
    }

    /** Taps the shown view [id] once it is enabled and has a size, as a finger does. */
    private fun SignedInRider.press(id: Int) {
        val view = view(id)
        assertTrue("${activity.resources.getResourceEntryName(id)} ${view.width}x${view.height}", view.isEnabled && view.width > 0 && view.height > 0)
        tap(view)
    }

    private fun shownTexts(rider: SignedInRider) = texts(rider.activity.window.decorView)
}
