package com.bridatix.network.socket

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PATIENCE
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import com.google.gson.JsonParser
import java.time.Duration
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

/**
 * J63, the live connection: the app coming to the foreground opens the passenger websocket and asks for the
 * passenger; the backend's events reach the home; signing out closes it.
 */
@RunWith(RobolectricTestRunner::class)
class J63LiveConnectionTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var home: Activity

    @Before
    fun openHome() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(home)
        assertTrue(shown(home), shown(home).endsWith("MainFR"))
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `in the foreground the app asks for the passenger, reconnects when dropped, and a fraud check shows its notice`() {
        assertTrue(backend.state.sockets.isNotEmpty())
        val commands = backend.state.socketMessages.map { JsonParser.parseString(it).asJsonObject["command"].asInt }
        assertTrue(commands.toString(), 11 in commands)

        val dropped = backend.state.sockets.toList()
        dropped.forEach { it.close(1001, "going away") }
        val end = System.currentTimeMillis() + PATIENCE.toMillis()
        while (backend.state.sockets.none { it !in dropped } && System.currentTimeMillis() < end) settle(home, Duration.ofMillis(200))
        assertEquals(1, backend.state.sockets.count { it !in dropped })

        backend.state.sockets.forEach { it.send("""{"command":14}""") }
        settle(home)

        assertTrue(shown(home), shown(home).endsWith("DynamicDialogFR"))
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.toString(), "Fraud disclaimer text" in dialog)
    }

    @Test
    fun `a session the backend ends signs the rider out and closes the connection`() {
        assertEquals(1, backend.state.sockets.size)
        backend.state.users.remove(token)

        tapShown(home.requireViewById(R.id.ivMenu))
        settle(home)

        assertEquals("MainActivity > NavHostFragment > LoginFR", shown(home))
        assertEquals(0, backend.state.sockets.size)
    }
}
