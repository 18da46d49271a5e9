package com.bridatix.widget

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Booking
import com.bridatix.backend.Place
import com.bridatix.backend.User
import com.bridatix.marti.MartiApp
import com.bridatix.resource.R
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.goOnline
import com.bridatix.start.tapShown
import com.bridatix.widget.presentation.MartiShortcutWidgetProvider4x2
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl

/**
 * J61, the widget's own update: WorkManager runs WidgetUpdateWorker (made through Hilt's worker factory) once the
 * phone is online, and the 4x2 widget then shows the rider's saved home and, with a booking open, leads back to it.
 * Its own class: WorkManager is one per process, started by the first test that places a widget.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowExplicitBroadcast::class])
class J61WidgetRefreshTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))
    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        // Android names the app's main process after its package; Robolectric leaves the name out, and WorkManager
        // runs work in this process only when it is the main one.
        app.applicationInfo.processName = app.packageName
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `placed offline, the 4x2 widget is refreshed by its update job once online, and its home row keeps to the open booking`() {
        val token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        backend.state.savedAddresses[token] = CopyOnWriteArrayList(listOf(mapOf(
            "addressId" to 1, "title" to "Ev", "addressType" to "1", "placeId" to "p-moda", "mainText" to "Moda Sahil",
            "location" to mapOf("lat" to 40.98, "lon" to 29.02),
        )))
        backend.state.bookings[1] = Booking(1, token, Place("Konum", PHONE_PLACE.latitude, PHONE_PLACE.longitude), backend.state.ridePlaces[2], 1)

        val id = widgets.createWidget(MartiShortcutWidgetProvider4x2::class.java, R.layout.widget_shortcut_4x2)
        val offline = shownWidget(widgets, id) { it.requireViewById<View>(R.id.tv_message).visibility == View.VISIBLE }
        assertEquals(View.GONE, offline.requireViewById<View>(R.id.ll_addresses_container).visibility)

        goOnline(app)
        val widget = shownWidget(widgets, id) { it.requireViewById<TextView>(R.id.tv_home_subtitle).text.toString() == "Moda Sahil" }
        onHomeScreen(widget, 250, 110) { tapShown(widget.requireViewById(R.id.ll_home_row)) }
        val opened = shadowOf(app).nextStartedActivity.dataString
        assertTrue(opened, opened!!.startsWith("martiapp://widget_open_trip_confirm?widgetSize=Medium&hasBooking=true&businessType=TAG&addressType=HOME&dest=p-moda"))
    }
}

/**
 * The host's delivery of an explicit broadcast: Android hands it to the receiver it names alone, where Robolectric
 * also hands it to every receiver whose filter matches (both widget sizes' providers here).
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
class ShadowExplicitBroadcast : ShadowContextImpl() {

    @Implementation
    override fun sendBroadcast(intent: Intent) {
        val named = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .firstOrNull { it.broadcastReceiver.javaClass.name == intent.component?.className }
            ?: return super.sendBroadcast(intent)
        Handler(Looper.getMainLooper()).post { named.broadcastReceiver.onReceive(named.context, intent) }
    }
}
