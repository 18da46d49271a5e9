package com.bridatix.invitefragment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.view.View
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.local.pokey.PoEditText
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J43, inviting friends: the menu's banner opens the invitation, which reaches the backend and is shared. */
@RunWith(RobolectricTestRunner::class)
class J43InviteFriendsTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var activity: MainActivity

    @Before
    fun openHome() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        backend.state.signIn(User("5550001122", name = "Can"))
        runBlocking { app.preferencesManager.saveToken(token) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a friend's number is invited and the invitation shared, a rider's number is refused`() {
        tap(R.id.ivMenu)
        tap(R.id.bannerPromo)
        assertTrue(shown(activity), shown(activity).endsWith("InviteFriendsFR"))

        invite("5550001122")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("Not eligible for ride invite"))
        tapShown(dialog.findViewById<View>(R.id.btnApply)!!)
        settle(activity)

        invite("5329876543")
        assertEquals(listOf("90" to "5329876543"), backend.state.invitations[token])
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.isNotBlank())
    }

    /** Types the friend's [number] and taps the invite button. */
    private fun invite(number: String) {
        activity.findViewById<PoEditText>(R.id.phoneNumber)!!.editText.setText(number)
        tapShown(activity.findViewById<View>(R.id.btnApprove)!!.findViewById<View>(R.id.btnApply)!!)
        settle(activity)
    }

    private fun tap(id: Int) {
        tapShown(activity.findViewById<View>(id)!!)
        settle(activity)
    }
}
