package com.bridatix.trip

import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bridatix.backend.Booking
import com.bridatix.backend.Place
import com.bridatix.backend.Trip
import com.bridatix.backend.startTrip
import com.bridatix.login.R
import com.bridatix.menu.payment.RiderSession
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.placePhone
import com.bridatix.start.texts

/**
 * The ride jobs' common start: a booking the stand-in holds for the rider, from the phone's place to
 * Taksim, that the stand-in's driver has accepted and is driving to (BookingStatus 7).
 */
fun RiderSession.bookedRide(): Booking {
    val state = backend.state
    val origin = Place("Levent Çarşı", PHONE_PLACE.latitude, PHONE_PLACE.longitude)
    val driver = state.driver.apply { lat = origin.lat + 0.009; lon = origin.lon }
    val booking = Booking(state.bookings.size + 1, token, origin, state.ridePlaces.first { it.title == "Taksim Meydanı" }, 1, 7, 1, driver = driver)
    state.bookings[booking.id] = booking
    placePhone(app)
    return booking
}

/**
 * The booked ride's driver has started the trip, paid by [card] (label and last four digits, with no saved payment
 * instruction) or in cash, and the app is launched onto it from the home's active-trip card.
 */
fun RiderSession.onTrip(card: Pair<String, String>? = null): Trip {
    bookedRide()
    val trip = backend.startTrip(token).also { it.card = card }
    launch()
    tap(R.id.llTag)
    assertShown("TripFragment")
    return trip
}

/** The view [id] of the dialog shown on top. */
fun <T : View> RiderSession.dialogView(id: Int): T = dialog().findViewById<T>(id)!!

/** The texts of the dialog shown on top. */
fun RiderSession.dialogTexts(): List<String> = texts(dialog().window!!.decorView)

private fun RiderSession.dialog(): Dialog {
    fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
    return all(activity.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }.requireDialog()
}
