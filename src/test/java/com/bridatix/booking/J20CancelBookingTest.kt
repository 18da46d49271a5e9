package com.bridatix.booking

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.Booking
import com.bridatix.backend.Place
import com.bridatix.backend.acceptBooking
import com.bridatix.backend.activeBooking
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.shownDialog
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J20, cancelling: from the dispatch, the cancel sheet asks for a reason; confirming with none cancels nothing,
 * a chosen reason reaches the stand-in with the cancel, the booking ends there and the home comes back. The search
 * for a driver is cancelled from its details with a reason too (a confirmation put away stays away when the app
 * comes back to the front), and a booking the home shows on its card is
 * cancelled from the dispatch the card opens.
 */
@RunWith(RobolectricTestRunner::class)
class J20CancelBookingTest {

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
    fun `a booking is cancelled with the reason the rider picks`() {
        val app = rider.searchDriver()
        val booking = rider.backend.acceptBooking(rider.token)
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("DispatchFR"))

        // Cancel, and yes to cancelling: the reasons.
        swipeAndTap(app, R.id.cancelBookingContainer)
        settle(app)
        tap(dialogWindow(), R.id.btnCancel)
        settle(app)
        assertTrue(texts(dialogWindow()).toString(), "Dispatch cancel reason5" in texts(dialogWindow()))

        // Confirming with no reason chosen cancels nothing: the driver is still coming.
        tap(dialogWindow(), R.id.btnApprove)
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("DispatchFR"))
        assertEquals(7, booking.status)
        assertNull(booking.cancelReason)

        // Again, with "Dispatch cancel reason5": the last confirmation cancels the booking with it.
        cancelWithSecondReason(app)
        assertEquals(5, booking.status)
        assertEquals(5, booking.cancelReason)
        assertEquals("Dispatch cancel reason5", booking.cancelKey)
        assertTrue(shown(app), shown(app).endsWith("MainFR"))
    }

    @Test
    fun `the search for a driver is cancelled from its details with a reason`() {
        val app = rider.searchDriver()
        val booking = rider.backend.state.activeBooking(rider.token)!!

        // The search's details, cancel: the reasons; a reason, then yes to cancelling.
        swipeAndTap(app, R.id.btnMenu)
        until { dialogShows(R.id.clCancel) }
        tap(dialogWindow(), R.id.clCancel)
        until { dialogShows(R.id.rvCancelReasons) }
        val reason = dialogWindow().requireViewById<RecyclerView>(R.id.rvCancelReasons).getChildAt(1)
        val reasonText = texts(reason).first()
        tapShown(reason)
        until { dialogShows(R.id.btnCancel) && !dialogShows(R.id.rvCancelReasons) }
        tap(dialogWindow(), R.id.btnCancel)
        until { shown(app).endsWith("TripConfirmFR") }
        settle(app)

        // The search ended in the stand-in with the reason; the booking's options show again.
        assertEquals(9, booking.status)
        assertEquals(reasonText, booking.cancelKey)
        assertEquals(reasonText.last().digitToInt(), booking.cancelReason)
        assertTrue(shown(app), shown(app).endsWith("TripConfirmFR"))
        assertTrue(texts(app.window.decorView).toString(), "Vehicle type car" in texts(app.window.decorView))
    }

    @Test
    fun `a cancel put away stays away when the app comes back to the front`() {
        val app = rider.searchDriver()
        val booking = rider.backend.state.activeBooking(rider.token)!!
        swipeAndTap(app, R.id.btnMenu)
        until { dialogShows(R.id.clCancel) }
        tap(dialogWindow(), R.id.clCancel)
        until { dialogShows(R.id.rvCancelReasons) }
        tapShown(dialogWindow().requireViewById<RecyclerView>(R.id.rvCancelReasons).getChildAt(1))
        until { dialogShows(R.id.btnCancel) && !dialogShows(R.id.rvCancelReasons) }

        // Back puts the last confirmation away; something covers the app a moment, then it shows again.
        ShadowDialog.getLatestDialog().onBackPressed()
        settle(app)
        rider.host.pause().resume()
        settle(app)

        // Neither the reasons nor the confirmation open by themselves: the search goes on.
        assertNull(shownDialog(R.id.rvCancelReasons))
        assertNull(shownDialog(R.id.btnCancel))
        assertTrue(shown(app), shown(app).endsWith("SearchDriverFR"))
        assertNull(booking.cancelReason)
    }

    @Test
    fun `a booking on the home's card is cancelled from the dispatch it opens`() {
        val state = rider.backend.state
        state.bookings[1] = Booking(1, rider.token, Place("Ev", PHONE_PLACE.latitude, PHONE_PLACE.longitude), state.ridePlaces[2], 1, status = 2, vehicleType = 1, offerPrice = 150)
        val booking = rider.backend.acceptBooking(rider.token)
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)

        // The home's ride button is the trip's card: it opens the driver on the way.
        tapShown(app.requireViewById(R.id.llTag))
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("DispatchFR"))
        cancelWithSecondReason(app)
        assertEquals(5, booking.status)
        assertEquals(5, booking.cancelReason)
        assertTrue(shown(app), shown(app).endsWith("MainFR"))
    }

    /** DispatchFR's cancel, yes, the second reason ("Dispatch cancel reason5"), then the last confirmation. */
    private fun cancelWithSecondReason(app: Activity) {
        swipeAndTap(app, R.id.cancelBookingContainer)
        settle(app)
        tap(dialogWindow(), R.id.btnCancel)
        settle(app)
        tapShown(dialogWindow().requireViewById<RecyclerView>(R.id.rvCancelReasons).getChildAt(1))
        settle(app)
        tap(dialogWindow(), R.id.btnCancel)
        settle(app)
    }
}
