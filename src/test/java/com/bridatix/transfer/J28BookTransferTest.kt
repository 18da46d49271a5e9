package com.bridatix.transfer

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Place
import com.bridatix.backend.User
import com.bridatix.backend.arriveDriver
import com.bridatix.backend.assignTransfer
import com.bridatix.backend.startTransfer
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shownDialog
import com.bridatix.start.swipeAndTap
import com.bridatix.start.tapInDialog
import com.bridatix.start.texts
import com.google.android.material.R as MaterialR
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * J28, book a transfer: the home's transfer button, its rules, the airport picked as destination, another day through
 * the date picker's select button and a note (one too long shows the app's error); the transfer made is confirmed with
 * "let's go" and its summary shows both ends of the route; once a driver takes it, the home's transfer button tells
 * the driver's stage and opens its dispatch screen, then its trip, whose note reads as typed, with no Save. A
 * destination outside the served area is refused with the app's pop-up.
 */
@RunWith(RobolectricTestRunner::class)
class J28BookTransferTest {

    private val backend = BackendStandIn().start()

    @Before
    fun configs() {
        backend.state.passengerConfig.putAll(mapOf("showTransferDomain" to true, "tag_transfers_min_minutes" to 120, "tag_transfers_max_days" to 30))
        // The remote config's home layout with the transfer button.
        FirebaseRemoteConfig.PUBLISHED["transfer_landing_page_layout"] = "1"
        placePhone(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        FirebaseRemoteConfig.PUBLISHED.clear()
        backend.close()
    }

    @Test
    fun `an airport transfer is made, confirmed and summarised`() {
        val rider = toAddresses()
        pick(rider, 0, "Taksim", "Taksim Meydanı")
        pick(rider, 1, "Sabiha", "Sabiha Gökçen Havalimanı")
        assertTrue(rider.shown(), rider.shown().endsWith("TransferPickUpTimeFR"))
        // The day after tomorrow, typed in the date picker's keyboard entry and taken with its select button.
        val day = LocalDate.now().plusDays(2)
        rider.press(R.id.tvDatePill)
        tapInDialog(rider.activity, backend, MaterialR.id.mtrl_picker_header_toggle)
        val picker = shownDialog(MaterialR.id.mtrl_picker_text_input_date)!!
        picker.requireViewById<TextInputLayout>(MaterialR.id.mtrl_picker_text_input_date).editText!!
            .setText(day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
        // The select button reads a button's word (a sentence-long label left it no room on a phone).
        assertEquals("Select", picker.requireViewById<TextView>(MaterialR.id.confirm_button).text.toString())
        tapInDialog(rider.activity, backend, MaterialR.id.confirm_button)
        assertEquals(day.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)), (rider.view(R.id.tvDatePill) as TextView).text.toString())
        // 23:58 on the pickup clock rounds up to midnight, the start of the next day.
        rider.press(R.id.tvTimePill)
        tapInDialog(rider.activity, backend, MaterialR.id.material_timepicker_mode_button)
        val clock = shownDialog(MaterialR.id.material_hour_text_input)!!
        val field = { id: Int -> clock.requireViewById<ViewGroup>(id).children.filterIsInstance<TextInputLayout>().single().editText!! }
        field(MaterialR.id.material_hour_text_input).setText("23")
        field(MaterialR.id.material_minute_text_input).setText("58")
        tapInDialog(rider.activity, backend, MaterialR.id.material_timepicker_ok_button)
        // A note as long as the field takes shows the app's error under it; what is typed past it stays out.
        val note = "Flight TK 2024 ".padEnd(600, 'x')
        rider.type(R.id.etPassengerInfo, note)
        assertTrue(texts(rider.activity.window.decorView).toString(), "Transfer pickup time passenger info max length error" in texts(rider.activity.window.decorView))
        rider.press(R.id.llBtn)
        assertTrue(rider.shown(), rider.shown().endsWith("TransferConfirmFR"))
        val transfer = backend.state.transfers.values.single()
        assertEquals("Taksim Meydanı" to "Sabiha Gökçen Havalimanı", transfer.origin.title to transfer.destination.title)
        assertEquals(day.plusDays(1).atStartOfDay(), transfer.start)
        assertTrue(texts(rider.activity.window.decorView).toString(), "Sabiha Gökçen Havalimanı" in texts(rider.activity.window.decorView))

        rider.press(R.id.btnApply)
        assertTrue(rider.shown(), rider.shown().endsWith("TransferSummaryFR"))
        assertEquals(1, transfer.status)
        assertEquals(note.take(500), transfer.note)
        val summary = texts(rider.activity.window.decorView)
        val expected = listOf("Transfer confirmation success title", "Taksim Meydanı", "Sabiha Gökçen Havalimanı", note.take(500), "₺${transfer.price}")
        assertTrue(summary.toString(), expected.all { it in summary })
        // The summary's time row opens the time and note again.
        rider.press(R.id.itemTripInfoDetail)
        assertTrue(rider.shown(), rider.shown().endsWith("TransferPickUpTimeFR"))

        // A driver takes it: at the next launch the home's transfer button says the driver is on the way and opens the
        // dispatch screen, with the transfer's price and its note to read only; at the pickup the button says the driver
        // waits. The driver starts the trip: the button opens it, and the trip's note reads the same.
        backend.assignTransfer(transfer.id)
        val assigned = SignedInRider(backend, rider.user, rider.token)
        assertEquals("Dashboard active booking transfer driver on the way description", transferStatus(assigned))
        assigned.press(R.id.activeTransferLayout)
        assertTrue(assigned.shown(), assigned.shown().endsWith("DispatchFR"))
        assertTrue(texts(assigned.activity.window.decorView).toString(), "₺${transfer.price}" in texts(assigned.activity.window.decorView))
        // The transfer's driver drives no one else: no driver-has-a-trip banner, and the safety row.
        assertTrue(!assigned.activity.requireViewById<View>(R.id.driverHasTripBanner).isShown && assigned.view(R.id.tvSafety).isShown)
        assertNoteReadOnly(assigned, note.take(500))
        backend.arriveDriver(rider.token)
        assertEquals("Dashboard active booking transfer driver waiting", transferStatus(SignedInRider(backend, rider.user, rider.token)))
        backend.startTransfer(transfer.id)
        val onTrip = SignedInRider(backend, rider.user, rider.token)
        onTrip.press(R.id.activeTransferLayout)
        assertTrue(onTrip.shown(), onTrip.shown().endsWith("TripFragment"))
        assertNoteReadOnly(onTrip, note.take(500))
    }

    @Test
    fun `a destination outside the area served is refused`() {
        val rider = toAddresses()
        backend.state.ridePlaces += Place("Esenboğa Havalimanı", 40.1281, 32.9951)
        pick(rider, 0, "Taksim", "Taksim Meydanı")
        pick(rider, 1, "Esenboğa", "Esenboğa Havalimanı")
        assertTrue(rider.shown(), rider.shown().endsWith("SelectAddressFR > DynamicBottomSheetDialogFragmentFR"))
        val refusal = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(refusal.toString(), "Transfer not available bottom sheet title" in refusal)
        assertTrue(backend.state.transfers.isEmpty())
    }

    /** Signs the rider in and goes from the home's transfer button through the rules to the address screen. */
    private fun toAddresses(): SignedInRider {
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", idState = 1))
        rider.press(R.id.clTransfer)
        assertTrue(rider.shown(), rider.shown().endsWith("TransferPlannedTripsFR"))
        rider.press(R.id.btnApply)
        assertTrue(rider.shown(), rider.shown().endsWith("SelectAddressFR"))
        return rider
    }

    /** The home's transfer button's status line. */
    private fun transferStatus(rider: SignedInRider) =
        rider.view(R.id.activeTransferLayout).requireViewById<TextView>(R.id.tvStatusTitle).text.toString()

    /** Opens the screen's transfer note row: the sheet shows [note], to read only (no Save). */
    private fun assertNoteReadOnly(rider: SignedInRider, note: String) {
        swipeAndTap(rider.activity, rider.view(R.id.transferNotesContainer))
        settle(rider.activity)
        val notes = shownDialog(R.id.etNote)!!
        assertEquals(note, notes.requireViewById<EditText>(R.id.etNote).text.toString())
        assertFalse(notes.requireViewById<View>(R.id.btnSave).isShown)
    }

    /** Taps the shown view [id] once it is enabled and has a size, as a finger does. */
    private fun SignedInRider.press(id: Int) {
        val view = view(id)
        assertTrue("${activity.resources.getResourceEntryName(id)} ${view.width}x${view.height}", view.isEnabled && view.width > 0 && view.height > 0)
        tap(view)
    }

    /** Types [query] in the address [row] (0 the pickup, 1 the destination) and picks [place] from the search's results. */
    private fun pick(rider: SignedInRider, row: Int, query: String, place: String) {
        val destination = rider.activity.requireViewById<RecyclerView>(R.id.rvAddress).findViewHolderForAdapterPosition(row)!!
            .itemView.requireViewById<EditText>(R.id.text)
        // A tap on the row's field selects the row, as a finger's does.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(0, 0, action, 1f, 1f, 0).also { destination.dispatchTouchEvent(it) }.recycle()
        }
        destination.requestFocus()
        destination.setText(query)
        settle(rider.activity)
        val results = rider.activity.requireViewById<RecyclerView>(R.id.rvHistory)
        assertTrue("${rider.shown()} ${texts(results)}", texts(results).firstOrNull() == place)
        rider.tap(results.getChildAt(0))
    }
}
