package com.bridatix.trip

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.TrustedContact
import com.bridatix.backend.startTrip
import com.bridatix.login.R
import com.bridatix.menu.payment.RiderSession
import com.bridatix.start.placePhone
import com.bridatix.start.swipeAndTap
import com.bridatix.start.tapShown
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J23, safety during the ride: the trip screen's safety button opens the safety centre; sharing the trip asks the
 * stand-in for a link (`/trip/shareMyLocationWithFriends`) and hands it to the share sheet; the emergency call
 * dials the number of the localisation key `securityCenterEmergencyCallNumber`, once the phone may call. The trip's
 * banner shares it with the trusted contacts the rider picks on its sheet (`passengers/trusted-contacts/share-trip`),
 * after which it no longer offers to share; and a phone that has
 * not moved for the check's time (`MotionlessTracker`) gets a pop-up whose call-centre button dials that number.
 */
@RunWith(RobolectricTestRunner::class)
class J23SafetyTest {

    private val session = RiderSession()

    @After
    fun close() = session.close()

    @Test
    fun `the safety centre shares the trip's link and calls the emergency number`() {
        session.backend.state.passengerConfig["isTripShareLocationEnable"] = true
        val trip = session.onTrip()
        val started = shadowOf(session.activity)

        session.tap(R.id.tvSafety)
        session.assertShown("SecurityCenterBottomSheetDialog")
        // Its two rows read their keys, not their views' names.
        val rows = listOf("Safety emergency call title", "Safety emergency call desc", "Safety share trip title", "Safety share trip desc")
        assertTrue(session.dialogTexts().toString(), session.dialogTexts().containsAll(rows))
        tapShown(session.dialogView(R.id.clShareLocation))
        session.settle()
        val chooser = started.nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("?t=${trip.shares.single()}"))

        // Without the permission to call, the emergency call asks for it and dials nothing; the safety centre stays.
        session.tap(R.id.tvSafety)
        tapShown(session.dialogView(R.id.clEmergency))
        session.settle()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.nextStartedActivity.action)
        assertNull(started.nextStartedActivity)
        session.assertShown("SecurityCenterBottomSheetDialog")

        shadowOf(session.app).grantPermissions(Manifest.permission.CALL_PHONE)
        tapShown(session.dialogView(R.id.clEmergency))
        session.settle()
        val call = started.nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:112", call.dataString)
    }

    @Test
    fun `a phone that stays put gets the call-centre pop-up, and the trip goes to the trusted contacts`() {
        val state = session.backend.state
        state.passengerConfig["trustedContactsEnable"] = true
        state.passengerConfig["passengerMotionlessPopupControlTime"] = 1
        state.trustedContacts[session.token] = CopyOnWriteArrayList(
            listOf("Ayşe", "Mehmet", "Zeynep").mapIndexed { i, name -> TrustedContact(i + 1, name, "90", "555111223$i", 1) }
        )
        session.bookedRide()
        val trip = session.backend.startTrip(session.token)
        session.launch()
        session.tap(R.id.llTag)

        // The phone reports the same place the check's time (1 s here) apart: the pop-up's call-centre button dials.
        shadowOf(session.app).grantPermissions(Manifest.permission.CALL_PHONE)
        repeat(2) {
            placePhone(session.app)
            session.settle()
        }
        session.assertShown("TripFragment > DynamicDialogFR")
        tapShown(session.dialogView<View>(R.id.btnApprove).requireViewById(R.id.btnApply))
        session.settle()
        val call = shadowOf(session.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:112", call.dataString)
        session.assertShown("TripFragment")

        // The home kept the rider's contacts; the trip screen's banner offers the trip to the three who always get it,
        // on the contacts' sheet, where the rider picks one. Once shared, the banner no longer offers it.
        swipeAndTap(session.activity, session.view(R.id.btnShare))
        session.settle()
        session.assertShown("ShareTripStatusBS")
        tapShown(session.dialogView<RecyclerView>(R.id.rvContacts).findViewHolderForAdapterPosition(1)!!.itemView)
        session.settle()
        tapShown(session.dialogView<View>(R.id.btnShare).requireViewById(R.id.btnApply))
        session.settle()
        session.assertShown("TripFragment")
        assertEquals(listOf(1), trip.contactShares)
        assertFalse(session.view<View>(R.id.shareTripContactsBanner).requireViewById<View>(R.id.btnShare).isShown)
        assertTrue(session.view<View>(R.id.tvSharedSuccess).isShown)
    }
}
