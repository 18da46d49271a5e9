package com.bridatix.update

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.view.View
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.ShadowAppUpdateManagerFactory
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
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

/** J64, updating the app: the menu's update banner shows while the store offers a newer version and leads to the store. */
@RunWith(RobolectricTestRunner::class)
class J64UpdateTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn

    @Before
    fun signIn() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        backend.state.passengerConfig["showUpdateBanner"] = true
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the menu's update banner leads to the store while a newer version is out`() {
        ShadowAppUpdateManagerFactory.availableVersionCode = Int.MAX_VALUE
        val activity = openMenu()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.bannerWarning).visibility)

        tap(activity.requireViewById(R.id.bannerWarning))

        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }

    @Test
    fun `with the newest version installed the menu shows no update banner`() {
        val activity = openMenu()
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.bannerWarning).visibility)
    }

    private fun openMenu(): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        tap(activity.requireViewById(R.id.ivMenu))
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MenuFR"))
        return activity
    }

    /** Taps [view] as a finger does: only while it is shown, enabled and has a size. */
    private fun tap(view: View) {
        assertTrue(view.resources.getResourceEntryName(view.id), view.isShown && view.isEnabled && view.width > 0 && view.height > 0)
        view.performClick()
    }
}
