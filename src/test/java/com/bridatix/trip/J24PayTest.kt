package com.bridatix.trip

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.askPayment
import com.bridatix.backend.changeFare
import com.bridatix.backend.startTrip
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.login.R
import com.bridatix.menu.payment.RiderSession
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J24, paying for the ride: the driver's changed fare (socket `FareApprovalRequired`) opens the payment confirmation,
 * whose approval reaches `/fare-approval/approve`; the payment of a card with no saved instruction (socket
 * `NonInstructionBasedPaymentRequired`) goes through Masterpass, which declines a card it doesn't hold: the app reports
 * it (`notifyPaymentFailed`) and offers another payment method; the card picked there pays the ride
 * (`updateBookingPaymentMethod`), and its payment (`commitPurchase`) ends the trip, which the activities then list with
 * its review, whose block screen (`/passenger/blacklist`) and comment screen come back to it with what was chosen there.
 */
@RunWith(RobolectricTestRunner::class)
class J24PayTest {

    private val session = RiderSession()

    @After
    fun close() = session.close()

    @Test
    fun `a changed fare is approved, a declined card payment is recovered with another card, which pays the trip`() {
        session.masterpass("Ada's card" to "545616******4242")
        session.bookedRide().vehicleType = TripVehicleTypes.TAXI.id
        val trip = session.backend.startTrip(session.token).also { it.card = "Kartım" to "1111" }
        session.launch()
        session.tap(R.id.llTag)
        session.assertShown("TripFragment")

        session.backend.changeFare(session.token, 180f)
        session.settle()
        session.assertShown("PaymentConfirmBottomSheetDialog")
        assertTrue(session.dialogTexts().toString(), "₺180" in session.dialogTexts() && "Kartım" in session.dialogTexts())
        // The approve label, in the colour for text on a coloured button, stands on its button's background.
        val approve = session.dialogView<TextView>(R.id.btnApply)
        assertEquals(session.app.getColor(com.bridatix.resource.R.color.text_on_color), approve.currentTextColor)
        assertNotNull((approve.parent as View).background)
        tapShown(session.dialogView(R.id.btnApply))
        session.settle()
        assertEquals(listOf("approve"), trip.fareDecisions)
        assertEquals(8, trip.status)
        session.assertShown("TripFragment")

        // Masterpass declines the card it doesn't hold: the app reports the failure and offers another payment method.
        session.backend.askPayment(session.token)
        session.settle()
        assertEquals(1, trip.failedPayments)
        assertTrue(trip.purchases.isEmpty())
        session.assertShown("DynamicDialogFR")
        assertTrue(session.dialogTexts().toString(), "Payment failed title" in session.dialogTexts())
        // The approve button reads the caller's text over the dialog's OK; the cancel, given none, the dialog's own word.
        assertEquals(listOf("Bottom sheet select another payment method button title", "Cancel button"), session.dialogTexts().takeLast(2))
        tapShown(session.dialogView<View>(R.id.btnApprove).requireViewById(R.id.btnApply))
        session.settle()

        // The card picked pays the ride, and the trip screen comes back.
        session.pickCard("Ada's card")
        assertEquals("Ada's card" to "4242", trip.card)
        session.assertShown("TripFragment")

        // The driver asks again: the card pays, and the paid trip ends with its review.
        session.backend.askPayment(session.token)
        session.settle()
        assertEquals(1, trip.purchases.size)
        assertEquals(2, trip.status)
        session.assertShown("TripEndReviewFR")

        // Closed unreviewed, the paid trip is in the activities, and its review area opens the sheet on the day it ended.
        session.tap(R.id.ivClose)
        session.tap(R.id.ivMenu)
        session.tap(R.id.btnActivities)
        val row = session.view<RecyclerView>(R.id.rvActivities).getChildAt(0)
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf(trip.destination.title, "₺180.00")))
        tapShown(row)
        session.settle()
        // Its detail reads the card that paid it.
        assertEquals("Ada's card **** 4242", session.text(R.id.tvCardName))
        session.tap(R.id.ivReviewArrow)
        val ended = LocalDate.parse(trip.endDate!!.take(10)).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertTrue(session.dialogTexts().toString(), "Review your last trip bottomsheet text: $ended" in session.dialogTexts())

        // At 2 stars the sheet's block row and comment line open their screens, which come back to it; both reach the stand-in.
        session.dialogView<RatingBar>(R.id.ratingBar).rating = 2f
        session.settle()
        tapShown(session.dialogView(R.id.blacklistLayout))
        session.settle()
        // The block screen warns of a favourite driver only for one; this driver isn't.
        assertTrue(texts(session.activity.window.decorView).toString(), "Block driver page warning text" !in texts(session.activity.window.decorView))
        session.tap(R.id.btnApprove)
        tapShown(session.dialogView(R.id.tvComment))
        session.settle()
        session.view<EditText>(R.id.etComment).setText("Çok hızlı sürdü")
        session.tap(R.id.btnSubmit)
        session.assertShown("ActivityDetailFR > ReviewBottomSheetDialogFragment")
        tapShown(session.dialogView(R.id.btnApprove))
        session.settle()
        assertEquals(2 to "Çok hızlı sürdü", trip.reviews.single().let { it.get("stars").asInt to it.get("description").asString })
        assertTrue(trip.blacklisted)
    }
}
