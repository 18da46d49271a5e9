package com.bridatix.trip

import android.view.View
import com.bridatix.backend.askPayment
import com.bridatix.backend.changeFare
import com.bridatix.login.R
import com.bridatix.menu.payment.RiderSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J24, paying for the ride: the driver's changed fare (socket `FareApprovalRequired`) opens the payment confirmation,
 * whose approval reaches `/fare-approval/approve`; the payment of a card with no saved instruction (socket
 * `NonInstructionBasedPaymentRequired`) goes through Masterpass, which declines it here: the app reports it
 * (`notifyPaymentFailed`) and shows its payment-failed message.
 */
@RunWith(RobolectricTestRunner::class)
class J24PayTest {

    private val session = RiderSession()

    @After
    fun close() = session.close()

    @Test
    fun `a changed fare is approved, and a declined card payment is reported with the app's message`() {
        val trip = session.onTrip(card = "Kartım" to "4242")
        session.backend.changeFare(session.token, 180f)
        session.settle()
        session.assertShown("PaymentConfirmBottomSheetDialog")
        assertTrue(session.dialogTexts().toString(), "₺180" in session.dialogTexts() && "Kartım" in session.dialogTexts())
        session.dialogView<View>(R.id.btnApply).performClick()
        session.settle()
        assertEquals(listOf("approve"), trip.fareDecisions)
        assertEquals(8, trip.status)
        session.assertShown("TripFragment")

        // Masterpass declines, as no test approved it: the app reports the failure and shows its message.
        session.backend.askPayment(session.token)
        session.settle()
        assertEquals(1, trip.failedPayments)
        assertTrue(trip.purchases.isEmpty())
        session.assertShown("DynamicDialogFR")
        assertTrue(session.dialogTexts().toString(), "Payment failed title" in session.dialogTexts())
    }
}
