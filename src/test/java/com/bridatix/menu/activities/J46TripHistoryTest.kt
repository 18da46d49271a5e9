package com.bridatix.menu.activities

import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.EndedRide
import com.bridatix.backend.PastTrip
import com.bridatix.backend.Rental
import com.bridatix.backend.User
import com.bridatix.backend.Vehicle
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.placePhone
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.texts
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J46, the history: a past taxi trip listed (a delivery in its own tab), its detail and receipt, and "repeat" taking it
 * to a new booking; an ended scooter ride and the CO2 it saved in the scooters' tab.
 */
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
            PastTrip(7001, "2026-12-01T09:30:00", "Beşiktaş Meydan", "Kadıköy İskele", 142.5f, "Mehmet", vehicleType = 4, endPoint = 40.99 to 29.02),
            PastTrip(7000, "2026-11-30T09:30:00", "Beşiktaş Meydan", "Moda Sahili", 95f, "Ece", vehicleType = 999, domainType = 3),
        )
        rider.press(R.id.ivMenu)
        rider.press(R.id.btnActivities)
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityFR"))
        // The rides' tab: the taxi trip, not the delivery, which the couriers' tab lists.
        assertTrue(shownTexts(rider).toString(), shownTexts(rider).containsAll(listOf("Kadıköy İskele", "₺142.50")) && "Debt amount" !in shownTexts(rider))
        assertTrue(shownTexts(rider).toString(), "Moda Sahili" !in shownTexts(rider))
        rider.press(R.id.btnCourier)
        assertTrue(shownTexts(rider).toString(), shownTexts(rider).containsAll(listOf("Moda Sahili", "₺95.00")))
        rider.press(R.id.btnTagTaxi)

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

    @Test
    fun `the scooters' tab lists the rider's ended ride and shows the CO2 that it saved`() {
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", surname = "Kaya", idState = 1))
        val ride = Rental(12, Vehicle("MRT-12", 1, PHONE_PLACE), Rental.time(System.currentTimeMillis() - 14 * 60_000))
        backend.state.endedRides[rider.token] = mutableListOf(EndedRide(ride, PHONE_PLACE, LatLng(41.0369, 28.9850), 14, 66f))
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.btnActivities)
        rider.tap(R.id.btnMarti)
        // About 2 km that a car would have driven.
        assertTrue(shownTexts(rider).toString(), "Total CO2 prevented: 0.24" in shownTexts(rider))
        // The ride's row in the list, with the price the ride cost, though the rides' tab before it was empty.
        assertTrue(rider.row("₺66.00").isShown)
    }

    private fun shownTexts(rider: SignedInRider) = texts(rider.activity.window.decorView)
}
