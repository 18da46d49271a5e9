package com.bridatix.marti

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.ShortcutManager
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Booking
import com.bridatix.backend.Place
import com.bridatix.backend.User
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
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

/** J60, launcher shortcuts: the app publishes its three shortcuts, and one of them opens its service. */
@RunWith(RobolectricTestRunner::class)
class J60LauncherShortcutsTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String

    @Before
    fun signIn() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        placePhone(app)
        token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        backend.state.passengerConfig["isCourierActive"] = true
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the courier shortcut the app published opens the courier's address screen`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, courierShortcut()).setup().get()
        settle(activity)

        assertTrue(shown(activity), shown(activity).endsWith("NavHostFragment > SelectAddressFR"))
    }

    @Test
    fun `with a created booking open, the courier shortcut cancels it first`() {
        val shortcut = courierShortcut()
        val state = backend.state
        state.bookings[1] = Booking(1, token, Place("Ev", PHONE_PLACE.latitude, PHONE_PLACE.longitude), state.ridePlaces[2], 1)

        val activity = Robolectric.buildActivity(MainActivity::class.java, shortcut).setup().get()
        settle(activity)

        assertEquals(5, state.bookings[1]!!.status)
        assertTrue(shown(activity), shown(activity).endsWith("NavHostFragment > SelectAddressFR"))
    }

    /** Launches the app, which publishes its shortcuts, and gives the courier one's intent. */
    private fun courierShortcut(): Intent {
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(it) }
        // The app's own shortcuts open MainActivity; others (the HTTP inspector's) stay beside them, in no set order.
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
            .filter { it.activity?.className == MainActivity::class.java.name }
        assertEquals(
            setOf("booking_shortcut_tag", "booking_shortcut_home", "booking_shortcut_courier"),
            shortcuts.map { it.intent!!.data!!.host }.toSet(),
        )
        return shortcuts.single { it.intent!!.data!!.host == "booking_shortcut_courier" }.intent!!
    }
}
