package com.bridatix.tag_reservation

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.data.MasterPassCard
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Card
import com.bridatix.backend.PaymentAccount
import com.bridatix.backend.wallet
import com.bridatix.backend.Place
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shownDialog
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * J26, schedule a ride: the home's reservation button, the rules, the pickup and destination picked from the search and
 * the pickup time; the ride is reserved and "let's go" with the rider's card shows its summary. A pickup outside the
 * area served is refused with the pickup screen's pop-up, and a pickup time the service refuses with its reason.
 */
@RunWith(RobolectricTestRunner::class)
class J26ScheduleRideTest {

    private val backend = BackendStandIn().start()

    @Before
    fun configs() {
        backend.state.passengerConfig.putAll(mapOf("showReserveLaterButton" to true, "tag_reservation_min_minutes" to 60, "tag_reservation_max_days" to 7))
        placePhone(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        MasterPassServices.accounts.clear()
        backend.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Texts take their widths as on a phone, so a badge too long for its row shows.
    fun `a ride from Taksim is reserved an hour ahead and summarised`() {
        MasterPassServices.accounts["905321234567"] = MasterPassServices.Account().apply {
            cards += MasterPassCard("Work", "545616******1234", true, "", "")
            linked = true
        }
        val rider = toAddresses()
        backend.state.payments[rider.token] = PaymentAccount().apply { cardIds["Work"] = 1; last4s["Work"] = "1234"; defaultMethod = 2 }
        backend.state.wallet(rider.token)!!.card = Card(1, 1001, "Work", "1234")
        pick(rider, 0, "Taksim", "Taksim Meydanı")
        pick(rider, 1, "Kadıköy", "Kadıköy İskelesi")
        assertTrue(rider.shown(), rider.shown().endsWith("PickUpTimeFR"))
        // The time screen's title reads its page's key, not its view's name.
        val timeScreen = texts(rider.activity.window.decorView)
        assertTrue(timeScreen.toString(), "Reservation pickup time page title" in timeScreen && "Title" !in timeScreen)

        // The screen's first offered time: an hour from now.
        val earliest = LocalDateTime.now().plusMinutes(60).truncatedTo(ChronoUnit.MINUTES)
        rider.tap(R.id.llBtn)
        assertTrue(rider.shown(), rider.shown().endsWith("TripConfirmFR"))
        val ride = backend.state.scheduledRides.values.single()
        assertEquals("Taksim Meydanı" to "Kadıköy İskelesi", ride.origin.title to ride.destination.title)
        assertTrue("${ride.start}", !ride.start.isBefore(earliest.minusMinutes(1)) && ride.start.isBefore(earliest.plusMinutes(2)))
        // The premium row's recommended badge reads whole, within its row.
        val premium = rider.activity.requireViewById<RecyclerView>(R.id.rvVehicleList).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .single { it.requireViewById<TextView>(R.id.tvVehicle).text.toString() == "Vehicle type premium" }
        val badge = premium.requireViewById<TextView>(R.id.tvVehicleProperty)
        val right = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[0] + v.width }
        assertTrue("${right(badge)} > ${right(premium)}", badge.isShown && badge.text.toString() == "Vehicle show recommended badge" && right(badge) <= right(premium))

        rider.tap(R.id.btnChoice)
        assertTrue(rider.shown(), rider.shown().endsWith("ReservationSummary"))
        assertEquals(1, ride.card?.get("cardId")?.asInt)
        val summary = texts(rider.activity.window.decorView)
        assertTrue(summary.toString(), ride.start.format(DateTimeFormatter.ofPattern("HH:mm")) in summary && "Reservation create another button" in summary)
        // No view's name is shown: not the labels, the banner, the payment's discount, nor the driver row that no driver fills.
        val names = listOf("Title", "Description", "Driver name", "Star", "Vehicle type", "Discounted price", "Payment info", "Route", "Terms", "Trip info")
        assertTrue(summary.toString(), names.none { it in summary })
        // The summary's time row opens the time again.
        rider.tap(R.id.itemTripInfoDetail)
        assertTrue(rider.shown(), rider.shown().endsWith("PickUpTimeFR"))
    }

    @Test
    fun `a pickup outside the area served is refused`() {
        val rider = toAddresses()
        backend.state.ridePlaces += Place("Esenboğa Havalimanı", 40.1281, 32.9951)
        pick(rider, 0, "Esenboğa", "Esenboğa Havalimanı")
        pick(rider, 1, "Kadıköy", "Kadıköy İskelesi")
        rider.tap(R.id.llBtn)
        val refusal = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(refusal.toString(), "Reservation address not supported message" in refusal)
        // Its button, given no text, reads the dialog's own OK.
        assertEquals("OK", ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btnApprove).requireViewById<TextView>(R.id.btnApply).text.toString())
        assertTrue(rider.shown(), rider.shown().endsWith("PickUpTimeFR > DynamicDialogFR"))
        assertTrue(backend.state.scheduledRides.isEmpty())
    }

    @Test
    fun `a pickup time the service no longer takes is refused with its reason, and OK returns to the time`() {
        val rider = toAddresses()
        pick(rider, 0, "Taksim", "Taksim Meydanı")
        pick(rider, 1, "Kadıköy", "Kadıköy İskelesi")
        assertTrue(rider.shown(), rider.shown().endsWith("PickUpTimeFR"))
        // Meanwhile the service has come to ask for two hours' notice: the hour ahead the screen offers is too soon.
        backend.state.passengerConfig["tag_reservation_min_minutes"] = 120
        rider.tap(R.id.llBtn)

        val refusal = shownDialog(R.id.btnApprove)!!
        assertTrue(texts(refusal.window!!.decorView).toString(), "This pickup time is too soon. Please pick a later time." in texts(refusal.window!!.decorView))
        // The reason reads on the pop-up: not in the white of text on a button.
        assertNotEquals(rider.activity.getColor(R.color.text_on_color), refusal.requireViewById<TextView>(R.id.tvDescription).currentTextColor)
        assertTrue(backend.state.scheduledRides.isEmpty())
        tapShown(refusal.requireViewById<View>(R.id.btnApprove).requireViewById(R.id.btnApply))
        settle(rider.activity)
        assertTrue(rider.shown(), rider.shown().endsWith("PickUpTimeFR"))
    }

    /** Signs the rider in and goes from the home's reservation button through the rules to the address screen. */
    private fun toAddresses(): SignedInRider {
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", idState = 1))
        rider.tap(R.id.btnTagReservation)
        assertTrue(rider.shown(), rider.shown().endsWith("PlannedTripsFR"))
        rider.tap(R.id.btnApply)
        assertTrue(rider.shown(), rider.shown().endsWith("SelectAddressFR"))
        return rider
    }

    /** Types [query] in the address [row] (0 the pickup, 1 the destination) and picks [place] from the search's results. */
    private fun pick(rider: SignedInRider, row: Int, query: String, place: String) {
        val field = rider.activity.requireViewById<RecyclerView>(R.id.rvAddress).findViewHolderForAdapterPosition(row)!!
            .itemView.requireViewById<EditText>(R.id.text)
        // A tap on the row's field selects the row, as a finger's does.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(0, 0, action, 1f, 1f, 0).also { field.dispatchTouchEvent(it) }.recycle()
        }
        field.requestFocus()
        field.setText(query)
        settle(rider.activity)
        val results = rider.activity.requireViewById<RecyclerView>(R.id.rvHistory)
        assertTrue(texts(results).toString(), texts(results).firstOrNull() == place)
        rider.tap(results.getChildAt(0))
    }
}
