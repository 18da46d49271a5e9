package com.bridatix.trip

import android.Manifest
import android.content.Intent
import android.view.View
import com.bridatix.login.R
import com.bridatix.menu.payment.RiderSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J23, safety during the ride: the trip screen's safety button opens the safety centre; sharing the trip asks the
 * stand-in for a link (`/trip/shareMyLocationWithFriends`) and hands it to the share sheet; the emergency call
 * dials the number of the localisation key `securityCenterEmergencyCallNumber`, once the phone may call.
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
        session.dialogView<View>(R.id.clShareLocation).performClick()
        session.settle()
        val chooser = started.nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("?t=${trip.shares.single()}"))

        // Without the permission to call, the emergency call asks for it and dials nothing; the safety centre stays.
        session.tap(R.id.tvSafety)
        session.dialogView<View>(R.id.clEmergency).performClick()
        session.settle()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.nextStartedActivity.action)
        assertNull(started.nextStartedActivity)
        session.assertShown("SecurityCenterBottomSheetDialog")

        shadowOf(session.app).grantPermissions(Manifest.permission.CALL_PHONE)
        session.dialogView<View>(R.id.clEmergency).performClick()
        session.settle()
        val call = started.nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:112", call.dataString)
    }
}
