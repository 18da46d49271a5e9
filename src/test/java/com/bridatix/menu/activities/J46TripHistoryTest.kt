package com.bridatix.menu.activities

import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.PastTrip
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J46, the history: a past taxi trip listed, its detail and receipt, and "repeat" taking it to a new booking. */
@RunWith(RobolectricTestRunner::class)
class J46TripHistoryTest {

    private val backend = BackendStandIn().start()

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a past taxi trip shows in the activities with its detail and receipt, and repeat leaves for a new booking`() {
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", surname = "Kaya", idState = 1))
        backend.state.pastTrips[rider.token] = mutableListOf(
            PastTrip(7001, "2026-12-01T09:30:00", "Beşiktaş Meydan", "Kadıköy İskele", 142.5f, "Mehmet", vehicleType = 4, endPoint = 40.99 to 29.02)
        )
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.btnActivities)
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityFR"))
        assertTrue(shownTexts(rider).toString(), shownTexts(rider).containsAll(listOf("Kadıköy İskele", "₺142.50")))

        rider.tap(rider.row("Kadıköy İskele"))
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityDetailFR"))
        assertTrue(shownTexts(rider).toString(), "₺142.50" in shownTexts(rider))

        rider.tap(R.id.llReceipt)
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityReceiptFR"))
        assertTrue(shownTexts(rider).toString(), "₺142.50" in shownTexts(rider))

        rider.tap(R.id.ivBack)
        rider.tap(R.id.ivBack)
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityFR"))
        rider.tap(R.id.repeatContainer)
        assertTrue(rider.shown(), rider.shown().endsWith("MainFR") || rider.shown().contains("TripConfirm"))
    }

    private fun shownTexts(rider: SignedInRider) = texts(rider.activity.window.decorView)
}
