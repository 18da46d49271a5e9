package com.bridatix.menu.activities

import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Transfer
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.texts
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J29, manage transfers: Menu > transfers lists the rider's booked transfers, and a transfer's note is edited from its
 * detail's pickup screen.
 */
@RunWith(RobolectricTestRunner::class)
class J29ManageTransfersTest {

    private val backend = BackendStandIn().start()

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the transfers are listed and one's note is edited`() {
        backend.state.passengerConfig["showTransferDomain"] = true
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", idState = 1))
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        val (taksim, galata, _, airport) = backend.state.ridePlaces
        backend.state.transfers[1] = Transfer(1, rider.token, taksim, airport, now.plusDays(1), status = 1, note = "Two suitcases")
        backend.state.transfers[2] = Transfer(2, rider.token, galata, airport, now.plusMinutes(20), status = 1)

        rider.tap(R.id.ivMenu)
        rider.tap(R.id.btnTransfer)
        assertTrue(rider.shown(), rider.shown().endsWith("TransferListFR"))
        val rows = rider.activity.requireViewById<RecyclerView>(R.id.rvActivities)
        assertEquals(2, rows.adapter!!.itemCount)

        rider.tap(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(rider.shown(), rider.shown().endsWith("TransferDetailFR"))
        assertTrue(shownTexts(rider).toString(), "Two suitcases" in shownTexts(rider))
        rider.tap(R.id.llTransferInformation)
        assertTrue(rider.shown(), rider.shown().endsWith("TransferPickUpTimeFR"))

        rider.type(R.id.etPassengerInfo, "Two suitcases and a pram")
        rider.tap(R.id.llBtn)
        assertTrue(rider.shown(), rider.shown().endsWith("TransferDetailFR"))
        assertEquals("Two suitcases and a pram", backend.state.transfers.getValue(1).note)
        assertTrue(shownTexts(rider).toString(), "Two suitcases and a pram" in shownTexts(rider))
    }

    private fun shownTexts(rider: SignedInRider) = texts(rider.activity.window.decorView)
}
