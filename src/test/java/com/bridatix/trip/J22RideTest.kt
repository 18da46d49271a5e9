package com.bridatix.trip

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.driveTrip
import com.bridatix.backend.startTrip
import com.bridatix.login.R
import com.bridatix.menu.payment.RiderSession
import com.bridatix.start.shownMap
import com.bridatix.start.swipeAndTap
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J22, the ride in progress: from the home's active-trip card the rider follows the driver on the dispatch screen;
 * the driver starts the trip (socket `StartTrip`), the app moves on to the trip screen, which shows the trip from
 * `/trip/getTripInfo` and redraws the route left as the driver drives (socket `TripLocationUpdate`); a new destination
 * picked on the address screen is priced (`booking/changeBookingRouteDemand`) and, approved, becomes the trip's
 * (`/booking/changeBookingRouteDemandApprove`) and the trip screen shows it; stops added on the stops screen are drawn
 * there (`/passenger/route/calculate-route-for-stops`) and, approved, become the trip's.
 */
@RunWith(RobolectricTestRunner::class)
class J22RideTest {

    private val session = RiderSession()

    @After
    fun close() = session.close()

    @Test
    fun `the started trip replaces the dispatch screen, follows the driver and takes a new destination`() {
        session.bookedRide()
        session.backend.state.passengerConfig["maxNumberOfStops"] = 4
        session.launch()
        session.tap(R.id.llTag)
        session.assertShown("DispatchFR")

        val trip = session.backend.startTrip(session.token)
        session.settle()
        session.assertShown("TripFragment")
        assertTrue(trip.infoRequests > 0)
        val shown = texts(session.activity.window.decorView)
        assertTrue(shown.toString(), "Levent Çarşı" in shown && "Taksim Meydanı" in shown)
        // The pickup and destination rows carry no stop number, nor its view's name; the cancel row no "Title".
        assertTrue(shown.toString(), "Start" !in shown && "Title" !in shown)
        // The trip start's set-up (TripVM.trackTripStartedEvent) has saved the cross-match.
        assertTrue(runBlocking { session.app.preferencesManager.getIsCrossMatch() })

        session.backend.driveTrip(session.token, 41.0400, 29.0000)
        session.settle()
        val route = shownMap(session.activity).polylines.last().points
        assertEquals(41.0400, route.first().latitude, 1e-5)
        assertEquals(trip.destination.lat, route.last().latitude, 1e-5)

        // The rider changes the destination: the new route's price is asked for, and once approved the trip takes it.
        fun editDestination() {
            val edit = session.view<RecyclerView>(R.id.rvAddress).let { it.getChildAt(it.childCount - 1) }.requireViewById<View>(R.id.ivEnd)
            swipeAndTap(session.activity, edit)
            session.settle()
            session.assertShown("SelectAddressFR")
        }
        fun destinationRow() = session.view<RecyclerView>(R.id.rvAddress).findViewHolderForAdapterPosition(1)!!.itemView

        // Applying with the destination cleared: the screen's own message, and nothing reaches the stand-in.
        // The edited destination starts empty; a letter typed shows its clear icon.
        editDestination()
        destinationRow().requireViewById<EditText>(R.id.text).let { it.requestFocus(); it.setText("K") }
        session.settle()
        tapShown(destinationRow().requireViewById<View>(R.id.ivClearText))
        session.settle()
        session.tap(R.id.btnApplyContainer)
        assertTrue(session.toasts.toString(), "Select address invalid address text" in session.toasts)
        assertNull(trip.routeDemand)

        val destination = destinationRow().requireViewById<EditText>(R.id.text)
        destination.requestFocus()
        destination.setText("Kadıköy")
        session.settle()
        tapShown(session.view<RecyclerView>(R.id.rvHistory).getChildAt(0))
        session.settle()
        session.tap(R.id.btnApplyContainer)
        assertEquals("Kadıköy İskelesi", trip.routeDemand!!.last().title)
        assertEquals("Taksim Meydanı", trip.destination.title)
        tapShown(session.dialogView<View>(R.id.btnApprove).requireViewById(R.id.btnApply))
        session.settle()
        // The approval reaches the stand-in: the trip it holds goes on to the new destination.
        assertEquals("Kadıköy İskelesi", trip.destination.title)
        session.assertShown("TripFragment")
        assertTrue("Kadıköy İskelesi" in texts(session.activity.window.decorView))

        // The rider adds a stop: picked on the stop screen, the stops screen shows the route through it, and the
        // approved new price sends the trip on through the stop.
        val addStop = session.view<RecyclerView>(R.id.rvAddress).findViewHolderForAdapterPosition(1)!!.itemView
        swipeAndTap(session.activity, addStop)
        session.settle()
        session.assertShown("AddressPointPickerFR")
        session.view<EditText>(R.id.etSearch).setText("Galata")
        session.settle()
        tapShown(session.view<RecyclerView>(R.id.rvHistory).getChildAt(0))
        session.settle()
        session.assertShown("MultiStopFR")
        assertEquals(listOf("Levent Çarşı", "Galata Kulesi", "Kadıköy İskelesi", "Search address add stop button title"), texts(session.view(R.id.rvAddresses)).filter { it.length > 2 })
        val galata = session.backend.state.ridePlaces.first { it.title == "Galata Kulesi" }
        assertTrue(shownMap(session.activity).polylines.any { line -> line.points.any { abs(it.latitude - galata.lat) < 1e-5 } })
        // The city allows four: the row that adds another takes Taksim Meydanı at the route's end, and the stops
        // screen, grown by its row, keeps the button that applies them in the window.
        tapShown(session.view<RecyclerView>(R.id.rvAddresses).let { it.getChildAt(it.childCount - 1) }.requireViewById(R.id.llContainer))
        session.settle()
        session.assertShown("AddressPointPickerFR")
        session.view<EditText>(R.id.etSearch).setText("Taksim")
        session.settle()
        tapShown(session.view<RecyclerView>(R.id.rvHistory).getChildAt(0))
        session.settle()
        session.assertShown("MultiStopFR")
        // Each stop between the pickup and the destination shows its number, Kadıköy İskelesi too now that it is one.
        assertEquals(listOf("Levent Çarşı", "Galata Kulesi", "1", "Kadıköy İskelesi", "2", "Taksim Meydanı", "Search address add stop button title"),
            texts(session.view(R.id.rvAddresses)))
        session.tap(R.id.btnApply)
        tapShown(session.dialogView<View>(R.id.btnApprove).requireViewById(R.id.btnApply))
        session.settle()
        session.assertShown("TripFragment")
        assertEquals(listOf("Galata Kulesi", "Kadıköy İskelesi"), trip.stops.map { it.title })
        assertTrue("Galata Kulesi" in texts(session.activity.window.decorView))
    }
}
