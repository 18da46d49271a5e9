package com.bridatix.menu.commpref

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.menu.screenView
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J51, communication preferences: the marketing permissions read from the backend, switched and saved. */
@RunWith(RobolectricTestRunner::class)
class J51CommPrefsTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var activity: MainActivity

    @Before
    fun openHomeMap() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // A rider with no e-mail on the profile.
        token = backend.state.signIn(User("5321234567", name = "Ada", surname = "Kaya", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        backend.state.communicationPermissions[token] =
            mutableMapOf("callPermission" to true, "emailPermission" to false, "smsPermission" to false)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `switching SMS on and closing saves it, and the screen reads it back`() {
        tap(R.id.ivMenu)
        tap(R.id.itemSettings)
        assertTrue(shown(activity), shown(activity).endsWith("SettingsFR"))
        // The settings title names no view (no key of its own names it).
        assertTrue(texts(activity.window.decorView).toString(), "Title" !in texts(activity.window.decorView))
        tap(R.id.itemCommPrefs)
        assertTrue(shown(activity), shown(activity).endsWith("CommPrefsFR"))
        assertEquals("Communication preferences info text", activity.screenView<TextView>(R.id.tvDescription).text.toString())
        assertEquals(listOf(false, false, true), switches().map { it.isChecked })
        // Without an e-mail on the profile the e-mail switch takes no input.
        assertFalse(switch(R.id.itemCommEmail).isEnabled)

        tapShown(switch(R.id.itemCommSms))
        tap(R.id.btnClose)
        assertTrue(shown(activity), shown(activity).endsWith("SettingsFR"))
        assertEquals(
            mapOf("callPermission" to true, "emailPermission" to false, "smsPermission" to true),
            backend.state.communicationPermissions[token],
        )

        tap(R.id.itemCommPrefs)
        assertEquals(listOf(false, true, true), switches().map { it.isChecked })
    }

    private fun switch(item: Int): CompoundButton =
        activity.screenView<View>(item).requireViewById(R.id.prefSwitch)

    /** E-mail, SMS and call, as the screen lists them. */
    private fun switches() = listOf(R.id.itemCommEmail, R.id.itemCommSms, R.id.itemCommPhone).map { switch(it) }

    private fun tap(id: Int) {
        tapShown(activity.screenView<View>(id))
        settle(activity)
    }
}
