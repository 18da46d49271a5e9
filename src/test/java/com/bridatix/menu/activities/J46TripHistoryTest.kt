package com.bridatix.menu.activities

import android.widget.RatingBar
import android.widget.TextView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Booking
import com.bridatix.backend.EndedRide
import com.bridatix.backend.FavoriteDriver
import com.bridatix.backend.PastTrip
import com.bridatix.backend.Place
import com.bridatix.backend.Rental
import com.bridatix.backend.Trip
import com.bridatix.backend.User
import com.bridatix.backend.Vehicle
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.placePhone
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.settle
import com.bridatix.start.shownDialog
import com.bridatix.start.tapInDialog
import com.bridatix.start.texts
import com.google.android.gms.maps.model.LatLng
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J46, the history: a past taxi trip listed (a delivery in its own tab), its detail and receipt, and "repeat" taking it
 * to a new booking; an ended scooter ride and the CO2 it saved in the scooters' tab, its detail and its invoice.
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
            PastTrip(
                7001, "2026-11-30T23:40:00", "Beşiktaş Meydan", "Kadıköy İskele", 142.5f, "Mehmet", vehicleType = 4, endPoint = 40.99 to 29.02,
                endDate = "2026-12-01T00:15:00",
            ),
            PastTrip(7000, "2026-11-30T09:30:00", "Beşiktaş Meydan", "Moda Sahili", 95f, "Ece", vehicleType = 999, domainType = 3),
        )
        // The stand-in holds the taxi trip as ended, not yet reviewed.
        val booking = Booking(7001, rider.token, Place("Beşiktaş Meydan", 41.04, 29.0), Place("Kadıköy İskele", 40.99, 29.02), 1, vehicleType = 4)
        val trip = Trip(7001, booking, status = 2, fare = 142.5f).also { backend.state.trips += it }
        backend.state.favoriteDrivers[rider.token] = CopyOnWriteArrayList(listOf(FavoriteDriver(7001, "Mehmet Y.", 4.9, "2026-12-01T10:00:00.000Z")))
        rider.press(R.id.ivMenu)
        rider.press(R.id.btnActivities)
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityFR"))
        // The rides' tab: the taxi trip, not the delivery, which the couriers' tab lists.
        assertTrue(shownTexts(rider).toString(), shownTexts(rider).containsAll(listOf("Kadıköy İskele", "₺142.50")) && "Debt amount" !in shownTexts(rider))
        assertTrue(shownTexts(rider).toString(), "Moda Sahili" !in shownTexts(rider))
        // The rider favourited the taxi trip's driver: its row shows the favourite driver's badge.
        assertTrue(texts(rider.row("Kadıköy İskele")).toString(), "Menu activities fav driver label" in texts(rider.row("Kadıköy İskele")))
        // The scooters' carbon footprint stays on their tab.
        assertTrue(shownTexts(rider).toString(), listOf("Carbon", "Carbon desc").none { it in shownTexts(rider) })
        rider.press(R.id.btnCourier)
        assertTrue(shownTexts(rider).toString(), shownTexts(rider).containsAll(listOf("Moda Sahili", "₺95.00")))
        rider.press(R.id.btnTagTaxi)

        rider.tap(rider.row("Kadıköy İskele"))
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityDetailFR"))
        assertTrue(shownTexts(rider).toString(), "₺142.50" in shownTexts(rider))
        // Its review opens on the day it ended; the stars sent show on the detail, and reopened, the review shows them.
        rider.press(R.id.ivReviewArrow)
        val sheet = texts(shownDialog(R.id.ratingBar)!!.window!!.decorView)
        assertTrue(sheet.toString(), "Review your last trip bottomsheet text: 01.12.2026" in sheet)
        shownDialog(R.id.ratingBar)!!.requireViewById<RatingBar>(R.id.ratingBar).rating = 5f
        settle(rider.activity)
        tapInDialog(rider.activity, backend, R.id.btnApprove)
        assertEquals(5 to 5f, trip.reviews.single().get("stars").asInt to (rider.view(R.id.review) as RatingBar).rating)
        rider.press(R.id.ivReviewArrow)
        assertEquals(5f, shownDialog(R.id.ratingBar)!!.requireViewById<RatingBar>(R.id.ratingBar).rating)
        tapInDialog(rider.activity, backend, R.id.btnApprove)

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
    fun `the scooters' tab lists the rider's ended ride with the CO2 that it saved, its detail and its invoice`() {
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", surname = "Kaya", idState = 1))
        val ride = Rental(12, Vehicle("MRT-12", 1, PHONE_PLACE), Rental.time(System.currentTimeMillis() - 14 * 60_000))
        backend.state.endedRides[rider.token] = mutableListOf(EndedRide(ride, PHONE_PLACE, LatLng(41.0369, 28.9850), 14, 66f))
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.btnActivities)
        rider.tap(R.id.btnMarti)
        // About 2 km that a car would have driven.
        assertTrue(shownTexts(rider).toString(), "Total CO2 prevented: 0.24" in shownTexts(rider))
        assertTrue(rider.view(R.id.ivCarbonFootprint).let { it.width > 0 && it.height > 0 })
        // The ride's row in the list, with the price the ride cost, though the rides' tab before it was empty.
        assertTrue(rider.row("₺66.00").isShown)

        // Its detail: where it started (no known place there) and ended, and what it saved, no placeholder left.
        rider.tap(rider.row("₺66.00"))
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityDetailFR"))
        assertTrue(shownTexts(rider).toString(), shownTexts(rider).containsAll(listOf("41.0422, 29.0083", "Taksim Meydanı", "₺66")))
        assertTrue(shownTexts(rider).toString(), shownTexts(rider).none { it in listOf("Carbon kg", "Card name", "Debt info", "Activity detail has fav driver label") })
        // Its CO2 savings: the label, its image and the amount right below it, no blank line between.
        assertEquals("CO2 savings label", (rider.view(R.id.tvCarbonTitle) as TextView).text.toString())
        val carbon = rider.view(R.id.ivCarbonFootprint)
        assertTrue(carbon.width > 0 && carbon.height > 0 && rider.view(R.id.tvCarbonKg).top == carbon.bottom)
        // Its invoice opens as the PDF of the ride, and back leads to the detail.
        rider.tap(R.id.llReceipt)
        assertTrue(rider.shown(), rider.shown().endsWith("PdfViewerFR"))
        assertEquals(rider.activity.window.decorView.height, rider.view(R.id.pdfView).height)
        val invoice = File(rider.app.cacheDir, "pdf_viewer_RIDE-12.pdf").readText(Charsets.ISO_8859_1)
        assertTrue(invoice, invoice.startsWith("%PDF") && listOf("MRT-12", "41.0422, 29.0083", "Taksim Meydan?", "Total: 66.00 TRY").all { it in invoice })
        rider.tap(R.id.btnBack)
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityDetailFR"))
    }

    private fun shownTexts(rider: SignedInRider) = texts(rider.activity.window.decorView)
}
