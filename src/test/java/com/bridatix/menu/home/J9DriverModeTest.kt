package com.bridatix.menu.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.view.View
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.driver.DriverActivity
import com.bridatix.driver.DriverProcessState
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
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

/**
 * J9, driver mode: the menu's "share your vehicle" opens the driver app for an operator, else its store link. The
 * operator's start is checked against the manifest, as a phone does (an activity it lacks can't be started).
 */
@RunWith(RobolectricTestRunner::class)
class J9DriverModeTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private val rider = User("5321234567", name = "Ada", idState = 1)

    @Before
    fun signIn() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val token = backend.state.signIn(rider)
        runBlocking { app.preferencesManager.saveToken(token) }
    }

    @After
    fun stopBackend() {
        DriverProcessState.isDriverSessionActive = false
        backend.close()
    }

    @Test
    fun `an operator's tap on share your vehicle opens the driver app`() {
        rider.isOperator = true

        shareYourVehicle(checkStart = true)

        assertEquals(DriverActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun `a rider who is no operator is sent to the driver app's store link`() {
        backend.state.passengerConfig["driverAppLink"] = "https://store.service.example/driver"

        shareYourVehicle()

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://store.service.example/driver", view.dataString)
    }

    @Test
    fun `the splash goes straight to the driver app while a driver session runs`() {
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean("flutter.comesDriver", true).commit()
        DriverProcessState.isDriverSessionActive = true
        shadowOf(app).checkActivities(true)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)

        assertEquals(DriverActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** Launches the app onto the home, opens the menu and taps "share your vehicle"; with [checkStart], that tap's start must find its activity in the manifest. */
    private fun shareYourVehicle(checkStart: Boolean = false) {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        tap(activity, R.id.ivMenu)
        assertTrue(shown(activity), shown(activity).endsWith("MenuFR"))
        shadowOf(app).checkActivities(checkStart)
        tap(activity, R.id.itemRideShare)
    }

    /** Taps the view [id] as a finger does (see tapShown). */
    private fun tap(activity: MainActivity, id: Int) {
        tapShown(activity.requireViewById(id))
        settle(activity)
    }
}
