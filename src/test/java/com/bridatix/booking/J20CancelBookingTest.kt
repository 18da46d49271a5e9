package com.bridatix.booking

import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.acceptBooking
import com.bridatix.login.R
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J20, cancelling: from the dispatch, the cancel sheet asks for a reason; confirming with none cancels nothing,
 * a chosen reason reaches the stand-in with the cancel, the booking ends there and the home comes back.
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
        tap(app.window.decorView, R.id.cancelBookingContainer)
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
        tap(app.window.decorView, R.id.cancelBookingContainer)
        settle(app)
        tap(dialogWindow(), R.id.btnCancel)
        settle(app)
        dialogWindow().requireViewById<RecyclerView>(R.id.rvCancelReasons).getChildAt(1).performClick()
        settle(app)
        tap(dialogWindow(), R.id.btnCancel)
        settle(app)
        assertEquals(5, booking.status)
        assertEquals(5, booking.cancelReason)
        assertEquals("Dispatch cancel reason5", booking.cancelKey)
        assertTrue(shown(app), shown(app).endsWith("MainFR"))
    }
}
