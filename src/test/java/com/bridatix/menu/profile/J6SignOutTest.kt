package com.bridatix.menu.profile

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.tapInDialog
import com.bridatix.start.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J6, signing out: a signed-in rider on the home map leaves through the menu's profile, or is sent out by the backend. */
@RunWith(RobolectricTestRunner::class)
class J6SignOutTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var activity: MainActivity

    @Before
    fun openHomeMap() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        token = backend.state.signIn(User("5321234567", name = "Ada", surname = "Kaya", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        val dialog = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }
        assertTrue("${shown(activity)} $dialog", shown(activity).endsWith("MainFR"))
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `exit from the profile, confirmed, ends on sign-in with the token gone`() {
        tap(R.id.ivMenu)
        assertTrue(shown(activity), shown(activity).endsWith("MenuFR"))
        tap(R.id.llGoToMyAccount)
        assertTrue(shown(activity), shown(activity).endsWith("ProfileFR"))
        tap(R.id.itemExit)
        assertTrue(shown(activity), shown(activity).endsWith("DynamicDialogFR"))

        tapInDialog(activity, backend, R.id.btnCancel)

        assertSignedOut()
    }

    @Test
    fun `a session the backend no longer knows signs the rider out when the menu asks for it`() {
        backend.state.users.remove(token)

        tap(R.id.ivMenu)

        assertSignedOut()
    }

    private fun tap(id: Int) {
        tapShown(activity.findViewById(id)!!)
        settle(activity)
    }

    private fun assertSignedOut() {
        assertEquals("MainActivity > NavHostFragment > LoginFR", shown(activity))
        assertNull(runBlocking { app.preferencesManager.getToken() })
        assertNull(app.preferencesManager.getTokenSync())
    }
}
