package com.bridatix.menu.activities

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Place
import com.bridatix.backend.Transfer
import com.bridatix.backend.User
import com.bridatix.backend.assignTransfer
import com.bridatix.backend.endTrip
import com.bridatix.backend.startTransfer
import com.bridatix.base.utils.ErrorConstants
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.settle
import com.bridatix.start.shownDialog
import com.bridatix.start.swipeAndTap
import com.bridatix.start.tapInDialog
import com.bridatix.start.texts
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J29, manage transfers: Menu > transfers lists the rider's booked transfers, a transfer's note is edited from its
 * detail's pickup screen (with a driver assigned too, then not its time; the detail shows that driver), and one is
 * cancelled from its detail; the activities' transfer tab lists the past ones, whose detail shows the driver and takes
 * the review.
 */
@RunWith(RobolectricTestRunner::class)
class J29ManageTransfersTest {

    private val backend = BackendStandIn().start()

    @After
    fun stopBackend() {
        FirebaseRemoteConfig.PUBLISHED.clear()
        backend.close()
    }

    @Test
    fun `the transfers are listed and one's note is edited`() {
        backend.state.passengerConfig["showTransferDomain"] = true
        backend.state.passengerConfig["showPassengerReservationsMenu"] = true
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", idState = 1))
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        val (taksim, galata, _, airport) = backend.state.ridePlaces
        backend.state.transfers[1] = Transfer(1, rider.token, taksim, airport, now.plusDays(1), status = 1)
        backend.state.transfers[2] = Transfer(2, rider.token, galata, airport, now.plusMinutes(20), status = 1, note = "Two suitcases")
        backend.assignTransfer(2)

        rider.tap(R.id.ivMenu)
        rider.tap(R.id.llTransfer)
        assertTrue(rider.shown(), rider.shown().endsWith("TransferListFR"))
        val rows = rider.activity.requireViewById<RecyclerView>(R.id.rvActivities)
        assertEquals(2, rows.adapter!!.itemCount)

        // The one starting soon has its driver on the way: its note can still be edited, its time no longer.
        rider.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(rider.shown(), rider.shown().endsWith("TransferDetailFR"))
        assertTrue(shownTexts(rider).toString(), "Two suitcases" in shownTexts(rider))
        // It shows the driver who took it, with no "no driver yet" banner.
        assertTrue(shownTexts(rider).toString(), shownTexts(rider).containsAll(listOf("Mehmet Y.", "4.9", "34 ABC 123")))
        assertFalse(rider.activity.requireViewById<View>(R.id.bannerTransferInfo).isShown)
        rider.tap(R.id.llTransferInformation)
        assertTrue(rider.shown(), rider.shown().endsWith("TransferPickUpTimeFR"))
        assertFalse(rider.view(R.id.tvTimePill).isEnabled)

        rider.type(R.id.etPassengerInfo, "Two suitcases and a pram")
        rider.tap(R.id.llBtn)
        assertTrue(rider.shown(), rider.shown().endsWith("TransferDetailFR"))
        assertEquals("Two suitcases and a pram", backend.state.transfers.getValue(2).note)
        assertTrue(shownTexts(rider).toString(), "Two suitcases and a pram" in shownTexts(rider))
        // The next launch's home transfer button (the remote config's home layout with it) opens its dispatch screen,
        // whose note row reads the new note.
        FirebaseRemoteConfig.PUBLISHED["transfer_landing_page_layout"] = "1"
        val home = SignedInRider(backend, rider.user, rider.token)
        home.tap(R.id.activeTransferLayout)
        swipeAndTap(home.activity, home.view(R.id.transferNotesContainer))
        settle(home.activity)
        assertEquals("Two suitcases and a pram", shownDialog(R.id.etNote)!!.requireViewById<EditText>(R.id.etNote).text.toString())

        // It is driven to the airport: the menu's transfer row lists only the other, the activities'
        // transfer tab lists it as past, and back home no reminder tells of it.
        backend.startTransfer(2)
        backend.endTrip(rider.token)
        rider.tap(R.id.ivBack)
        rider.tap(R.id.ivBack)
        rider.tap(R.id.llTransfer)
        assertEquals(1, rider.activity.requireViewById<RecyclerView>(R.id.rvActivities).adapter!!.itemCount)
        rider.tap(R.id.ivBack)
        rider.tap(R.id.btnActivities)
        rider.tap(R.id.btnTransfer)
        assertEquals(1, rider.activity.requireViewById<RecyclerView>(R.id.rvActivities).adapter!!.itemCount)
        // Its detail shows the driver; its review area opens the review sheet, whose stars reach the stand-in and the
        // detail, opened again, reads.
        rider.tap(rider.row(airport.title))
        assertTrue(rider.shown(), rider.shown().endsWith("TransferDetailFR"))
        assertTrue(shownTexts(rider).toString(), shownTexts(rider).containsAll(listOf("Mehmet Y.", "34 ABC 123")))
        rider.tap(R.id.ivReviewArrow)
        shownDialog(R.id.ratingBar)!!.requireViewById<RatingBar>(R.id.ratingBar).rating = 5f
        settle(rider.activity)
        tapInDialog(rider.activity, backend, R.id.btnApprove)
        assertEquals(5, backend.state.trips.single { it.transfer?.id == 2 }.reviews.single().get("stars").asInt)
        rider.tap(R.id.ivBack)
        rider.tap(rider.row(airport.title))
        assertEquals(5f, (rider.view(R.id.review) as RatingBar).rating)
        rider.tap(R.id.ivBack)
        rider.tap(R.id.ivBack)
        rider.tap(R.id.ivBack)
        assertFalse(rider.activity.requireViewById<View>(R.id.layoutTransferReminder).isShown)
    }

    @Test
    fun `the transfers that ended or were cancelled are listed in the activities' transfer history`() {
        backend.state.passengerConfig["showTransferDomain"] = true
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", idState = 1))
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        val (taksim, galata, kadikoy, airport) = backend.state.ridePlaces
        backend.state.transfers[1] = Transfer(1, rider.token, taksim, airport, now.minusDays(3), status = 4)
        backend.state.transfers[2] = Transfer(2, rider.token, galata, kadikoy, now.minusDays(1), status = 3)
        backend.state.transfers[3] = Transfer(3, rider.token, kadikoy, taksim, now.plusDays(1), status = 1)

        rider.tap(R.id.ivMenu)
        rider.tap(R.id.btnActivities)
        rider.tap(R.id.btnTransfer)
        assertEquals(2, rider.activity.requireViewById<RecyclerView>(R.id.rvActivities).adapter!!.itemCount)
        assertTrue(shownTexts(rider).toString(), shownTexts(rider).containsAll(listOf(kadikoy.title, airport.title)))
        assertTrue(shownTexts(rider).toString(), taksim.title !in shownTexts(rider))

        // Repeating a past transfer checks its route again from the phone's place, which the home hasn't located yet here:
        // the check refuses a pickup with no place, and the refusal gets the home's sheet, not the pickup time.
        backend.state.transfers[4] = Transfer(4, rider.token, galata, Place("Esenboğa Havalimanı", 40.1281, 32.9951), now.minusDays(2), status = 4)
        rider.tap(R.id.ivBack)
        rider.tap(R.id.btnActivities)
        rider.tap(R.id.btnTransfer)
        rider.tap(rider.row("Esenboğa Havalimanı").requireViewById<View>(R.id.repeatContainer))
        assertTrue(rider.shown(), rider.shown().endsWith("DynamicBottomSheetDialogFragmentFR"))
        val sheetTexts = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(sheetTexts.toString(), PoKeys.get("NO_SERVICE_AVAILABLE") in sheetTexts)
    }

    @Test
    fun `a transfer is cancelled with a reason and the fine's confirmation, one being dispatched is refused`() {
        backend.state.passengerConfig["showTransferDomain"] = true
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", idState = 1))
        val toasts = toasts(rider)
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        val (taksim, galata, _, airport) = backend.state.ridePlaces
        backend.state.transfers[1] = Transfer(1, rider.token, taksim, airport, now.plusDays(1), status = 1)
        backend.state.transfers[2] = Transfer(2, rider.token, galata, airport, now.plusMinutes(20), status = 1)

        rider.tap(R.id.ivMenu)
        rider.tap(R.id.btnTransfer)
        val rows = rider.activity.requireViewById<RecyclerView>(R.id.rvActivities)
        rider.tap(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(rider.shown(), rider.shown().endsWith("TransferDetailFR"))
        cancelFromDetail(rider)
        assertEquals(3, backend.state.transfers.getValue(1).status)
        assertEquals("Transfer cancel success toast", toasts.last())
        assertTrue(rider.shown(), rider.shown().endsWith("TransferListFR"))
        assertEquals(1, rider.activity.requireViewById<RecyclerView>(R.id.rvActivities).adapter!!.itemCount)

        // The one starting in 20 minutes is being dispatched: the backend refuses, the app says why and it stays.
        rider.tap(rider.activity.requireViewById<RecyclerView>(R.id.rvActivities).findViewHolderForAdapterPosition(0)!!.itemView)
        cancelFromDetail(rider)
        assertEquals(PoKeys.get(ErrorConstants.TRANSFER_CANNOT_BE_CANCELLED_DURING_DISPATCH), toasts.last())
        assertTrue(rider.shown(), rider.shown().endsWith("TransferDetailFR"))
        assertEquals(1, backend.state.transfers.getValue(2).status)
    }

    /** The detail's cancel, the first reason on the reasons' sheet, then the confirmation sheet's cancel button. */
    private fun cancelFromDetail(rider: SignedInRider) {
        rider.tap(rider.view(R.id.btnCancel).requireViewById<View>(R.id.btnApply))
        val reasons = ShadowDialog.getLatestDialog()
        rider.tap(reasons.findViewById<RecyclerView>(R.id.rvCancelReasons)!!.getChildAt(0))
        val confirmation = ShadowDialog.getLatestDialog()
        assertTrue(texts(confirmation.window!!.decorView).toString(), "Transfer cancel confirmation title" in texts(confirmation.window!!.decorView))
        rider.tap(confirmation.findViewById<View>(R.id.btnCancel)!!)
    }

    /** The texts of the app's toasts, as they appear. */
    private fun toasts(rider: SignedInRider): List<String> = mutableListOf<String>().also { seen ->
        (rider.activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child.tag == "custom_toast") seen += child.requireViewById<TextView>(R.id.toast_text).text.toString()
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
    }

    private fun shownTexts(rider: SignedInRider) = texts(rider.activity.window.decorView)
}
