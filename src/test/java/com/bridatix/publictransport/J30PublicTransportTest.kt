package com.bridatix.publictransport

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.swipeAndTap
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * J30, public transport: on the trip confirmation the public-transport option lists the city's journeys between
 * the booking's points (the ferry and the bus from Beşiktaş to Kadıköy), and one's detail shows its legs and stops;
 * with no line between them, the list's no-route sheet.
 */
@RunWith(RobolectricTestRunner::class)
class J30PublicTransportTest {

    private val backend = BackendStandIn().start()

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the public-transport option lists the journeys to the destination, and one shows its stops`() {
        val rider = toPublicTransport()
        assertTrue(rider.shown(), rider.shown().endsWith("PublicTransportListFR"))
        val routes = rider.activity.requireViewById<RecyclerView>(R.id.recyclerViewRoutes)
        assertEquals(2, routes.adapter!!.itemCount)
        assertTrue(texts(routes).toString(), texts(routes).containsAll(listOf("BŞ-KD", "110")))

        rider.tap(routes.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(rider.shown(), rider.shown().endsWith("PublicTransportDetailFR"))
        val detail = texts(rider.activity.window.decorView)
        assertTrue(detail.toString(), listOf("BŞ-KD", "Beşiktaş İskelesi", "Kadıköy İskelesi").all { it in detail })
    }

    @Test
    fun `with no line between the points, the no-route sheet leads back to the trip confirmation`() {
        backend.state.transitLines.clear()
        val rider = toPublicTransport()
        assertTrue(rider.shown(), rider.shown().endsWith("DynamicBottomSheetDialogFragmentFR"))
        val sheet = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(sheet.toString(), PoKeys.get(PoKeyProperties.searchPublicTransportRouteNotFoundTitle) in sheet)
        tapShown(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnApprove)!!.requireViewById(R.id.btnApply))
        settle(rider.activity)
        assertTrue(rider.shown(), rider.shown().endsWith("TripConfirmFR"))
    }

    /** The signed-in rider books Kadıköy from the home's ride button and goes on with the public-transport option. */
    private fun toPublicTransport(): SignedInRider {
        backend.state.rideConfigs["transportationProvider"] = "1"
        placePhone(RuntimeEnvironment.getApplication())
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", idState = 1))
        rider.tap(R.id.llTag)
        val destination = rider.activity.requireViewById<RecyclerView>(R.id.rvAddress).findViewHolderForAdapterPosition(1)!!
            .itemView.requireViewById<EditText>(R.id.text)
        destination.requestFocus()
        destination.setText("Kadıköy")
        settle(rider.activity)
        val results = rider.activity.requireViewById<RecyclerView>(R.id.rvHistory)
        assertTrue("${rider.shown()} ${texts(results)}", texts(results).firstOrNull() == "Kadıköy İskelesi")
        rider.tap(results.getChildAt(0))
        assertTrue(rider.shown(), rider.shown().endsWith("TripConfirmFR"))

        // The public-transport option is the list's last: scrolled to, then chosen.
        val options = rider.row("Vehicle type car").parent as RecyclerView
        rider.until {
            options.scrollToPosition(options.adapter!!.itemCount - 1)
            "Vehicle type public transport" in texts(options)
        }
        // The sheet opens half way with more than three options: the rider pulls it up to the option.
        swipeAndTap(rider.activity, rider.row("Vehicle type public transport"))
        settle(rider.activity)
        rider.tap(R.id.btnChoice)
        return rider
    }
}
