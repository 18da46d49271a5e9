package com.bridatix.tag_reservation

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.ScheduledRide
import com.bridatix.backend.User
import com.bridatix.base.utils.ErrorConstants
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.texts
import com.google.android.material.R as MaterialR
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J27, scheduled rides: the home's reminder opens the ride starting soon, whose cancel the backend refuses while a
 * driver is being found; the menu lists the rider's rides, one's pickup time is changed from its detail's time row
 * (`…/{id}/edit`), and one cancelled from its detail leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
class J27ScheduledRidesTest {

    private val backend = BackendStandIn().start()

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the reminder and the menu lead to the scheduled rides, and a cancelled one leaves the list`() {
        backend.state.passengerConfig["showPassengerReservationsMenu"] = true
        backend.state.passengerConfig["showReserveLaterButton"] = true
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", idState = 1))
        val toasts = toasts(rider)
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        val (taksim, galata, kadikoy) = backend.state.ridePlaces.take(3)
        backend.state.scheduledRides[1] = ScheduledRide(1, rider.token, taksim, galata, now.plusMinutes(20), vehicleType = 1, offerPrice = 120)
        backend.state.scheduledRides[2] = ScheduledRide(2, rider.token, taksim, kadikoy, now.plusDays(1), vehicleType = 1, offerPrice = 180)

        rider.tap(R.id.ivMenu)
        rider.tap(R.id.btnReservation)
        assertTrue(rider.shown(), rider.shown().endsWith("ReservationActivityFR"))
        assertTrue(shownTexts(rider).toString(), shownTexts(rider).containsAll(listOf(galata.title, kadikoy.title)))

        rider.tap(rider.row(kadikoy.title))
        assertTrue(rider.shown(), rider.shown().endsWith("ReservationActivityDetailFR"))
        assertTrue(shownTexts(rider).toString(), shownTexts(rider).containsAll(listOf(taksim.title, hour(now.plusDays(1)))))
        // The vehicle type is the detail's own, the title reads the detail page's key, and no text only names its view.
        val names = listOf("Title", "Description", "Payment info", "Route", "Terms", "Trip info")
        assertTrue(shownTexts(rider).toString(), listOf("Vehicle type car", "Menu reservation detail page title").all { it in shownTexts(rider) } && names.none { it in shownTexts(rider) })
        // The loaded detail is no longer under the blocking loader.
        assertFalse(rider.activity.requireViewById<View>(R.id.globalLoaderContainer).isShown)

        // The time row: two hours later on the same day, typed on the pickup clock, is sent and shown.
        val later = now.plusDays(1).toLocalDate().atTime(now.toLocalTime().plusHours(2))
        rider.tap(R.id.itemTripInfoDetail)
        assertTrue(rider.shown(), rider.shown().endsWith("PickUpTimeFR"))
        rider.tap(rider.view(R.id.btnPickTime).requireViewById<View>(R.id.btnAction))
        val clock = ShadowDialog.getLatestDialog()
        rider.tap(clock.requireViewById<View>(MaterialR.id.material_timepicker_mode_button))
        editText(clock.requireViewById<View>(MaterialR.id.material_hour_text_input)).setText("%02d".format(later.hour))
        rider.tap(clock.requireViewById<View>(MaterialR.id.material_timepicker_ok_button))
        rider.tap(R.id.llBtn)
        assertTrue(rider.shown(), rider.shown().endsWith("ReservationActivityDetailFR"))
        assertEquals(later, backend.state.scheduledRides.getValue(2).start)
        assertTrue(shownTexts(rider).toString(), hour(later) in shownTexts(rider))
        cancelFromDetail(rider)
        assertEquals(3, backend.state.scheduledRides.getValue(2).status)
        assertTrue("${rider.shown()} ${shownTexts(rider)}", rider.shown().endsWith("ReservationActivityFR"))
        assertTrue(shownTexts(rider).toString(), galata.title in shownTexts(rider))
        assertFalse(shownTexts(rider).toString(), kadikoy.title in shownTexts(rider))

        // Back home, the reminder of the ride starting soon; its cancel is refused while a driver is found.
        rider.tap(R.id.ivBack)
        rider.tap(R.id.ivBack)
        assertTrue(rider.shown(), rider.shown().endsWith("MainFR"))
        assertTrue(shownTexts(rider).toString(), "Reservation approved toast message" in shownTexts(rider))
        assertTrue(shownTexts(rider).toString(), "Reservation pick up time toast message: ${hour(now.plusMinutes(20))}" in shownTexts(rider))
        rider.tap(R.id.layoutReservationReminder)
        assertTrue(rider.shown(), rider.shown().endsWith("ReservationActivityDetailFR"))
        assertTrue(shownTexts(rider).toString(), hour(now.plusMinutes(20)) in shownTexts(rider))
        cancelFromDetail(rider)
        // The refusal's own code reaches the detail, which says why; the ride stays.
        assertEquals(PoKeys.get(ErrorConstants.RESERVATION_CANNOT_BE_CANCELLED_DURING_DISPATCH), toasts.last())
        assertTrue(rider.shown(), rider.shown().endsWith("ReservationActivityDetailFR"))
        assertEquals(1, backend.state.scheduledRides.getValue(1).status)
    }

    /** The detail's cancel, then the sheet's own cancel button (its other button keeps the ride). */
    private fun cancelFromDetail(rider: SignedInRider) {
        rider.tap(R.id.btnAction)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(texts(sheet.window!!.decorView).toString(), "Reservation cancel bottomsheet continue button" in texts(sheet.window!!.decorView))
        rider.tap(sheet.findViewById<View>(R.id.btnCancel)!!)
    }

    /** The text field in [view]. */
    private fun editText(view: View): EditText =
        view as? EditText ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { editText(view.getChildAt(it)) }.getOrNull() }

    /** The texts of the app's toasts, as they appear. */
    private fun toasts(rider: SignedInRider): List<String> = mutableListOf<String>().also { seen ->
        (rider.activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child.tag == "custom_toast") seen += child.requireViewById<TextView>(R.id.toast_text).text.toString()
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
    }

    private fun hour(time: LocalDateTime) = time.format(DateTimeFormatter.ofPattern("HH:mm"))

    private fun shownTexts(rider: SignedInRider) = texts(rider.activity.window.decorView)
}
