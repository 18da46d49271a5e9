package com.bridatix.booking

import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.acceptBooking
import com.bridatix.backend.activeBooking
import com.bridatix.backend.noDriverFound
import com.bridatix.login.R
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J18, waiting for a driver: the search runs; when no driver takes the car, the app offers the next option and
 * searches again with it; when the stand-in's driver accepts, the app shows the driver on the way. A rider whose
 * driver is on the way may ask for another: the booking is searched again.
 */
@RunWith(RobolectricTestRunner::class)
class J18WaitForDriverTest {

    private lateinit var rider: Rider

    @Before
    fun signIn() {
        rider = Rider()
    }

    @After
    fun stopBackend() {
        rider.backend.close()
    }

    @Test
    fun `no driver offers another option, and an accepting driver opens the dispatch`() {
        val app = rider.searchDriver()
        val booking = rider.backend.state.activeBooking(rider.token)!!
        assertEquals(2, booking.status)
        assertEquals(1, booking.vehicleType)

        // No driver takes the car: the app offers the next option at its price, and searches again with it.
        rider.backend.noDriverFound(rider.token)
        settle(app)
        val xl = rider.backend.state.rideOptions[1]
        val xlPrice = (xl.base + xl.perKm * booking.km.toFloat()).roundToInt()
        val offer = texts(dialogWindow())
        assertTrue(offer.toString(), offer.any { "$xlPrice" in it })
        tap(dialogWindow(), R.id.btnApply)
        settle(app)
        assertEquals(2, booking.status)
        assertEquals(xl.vehicleType, booking.vehicleType)
        assertEquals(xlPrice, booking.offerPrice)

        // A driver accepts: the driver on the way.
        rider.backend.acceptBooking(rider.token)
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("DispatchFR"))
        assertEquals(7, booking.status)
    }

    @Test
    fun `a rider whose driver is coming asks for another and the search runs again`() {
        val app = rider.searchDriver()
        val booking = rider.backend.acceptBooking(rider.token)
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("DispatchFR"))

        // Cancel, yes, a reason; then, instead of cancelling, the sheet's other choice: another driver.
        swipeAndTap(app, R.id.cancelBookingContainer)
        settle(app)
        tap(dialogWindow(), R.id.btnCancel)
        settle(app)
        tapShown(dialogWindow().requireViewById<RecyclerView>(R.id.rvCancelReasons).getChildAt(1))
        settle(app)
        tap(dialogWindow(), R.id.btnApply)
        until { shown(app).endsWith("SearchDriverFR") && booking.driver == null }

        assertTrue(shown(app), shown(app).endsWith("SearchDriverFR"))
        assertEquals(2, booking.status)
        assertNull(booking.driver)
    }
}
