package com.bridatix.widget

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Rental
import com.bridatix.backend.User
import com.bridatix.backend.Vehicle
import com.bridatix.marti.MartiApp
import com.bridatix.resource.R
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.goOnline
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

/**
 * J61, the widget's own update: WorkManager runs WidgetUpdateWorker (made through Hilt's worker factory) once the
 * phone is online, and the 4x2 widget then shows the rider's saved home and, with a ride going, opens the app.
 * Its own class: WorkManager is one per process, started by the first test that places a widget.
 */
@RunWith(RobolectricTestRunner::class)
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
    fun `placed offline, the 4x2 widget is refreshed by its update job once online, with the rider's home and ride`() {
        val token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        backend.state.savedAddresses[token] = CopyOnWriteArrayList(listOf(mapOf(
            "addressId" to 1, "title" to "Ev", "addressType" to "1", "placeId" to "p-moda", "mainText" to "Moda Sahil",
            "location" to mapOf("lat" to 40.98, "lon" to 29.02),
        )))
        backend.state.rides[token] = Rental(5, Vehicle("S001", 1, PHONE_PLACE))

        val id = widgets.createWidget(MartiShortcutWidgetProvider4x2::class.java, R.layout.widget_shortcut_4x2)
        val offline = shownWidget(id) { it.requireViewById<TextView>(R.id.tv_home_subtitle).text.toString() != "Home subtitle" }
        assertEquals(View.VISIBLE, offline.requireViewById<View>(R.id.tv_message).visibility)

        goOnline(app)
        val widget = shownWidget(id) { it.requireViewById<TextView>(R.id.tv_home_subtitle).text.toString() == "Moda Sahil" }
        widget.requireViewById<View>(R.id.ll_home_row).performClick()
        // The refresh's broadcast reaches both providers here (Robolectric also hands an explicit broadcast to every
        // receiver whose filter matches), so either size may draw it last.
        val opened = shadowOf(app).nextStartedActivity.dataString
        assertTrue(opened, opened!!.startsWith("martiapp://widget_open_app?widgetSize="))
    }

    /** The widget's view once [ready] is true for it (at most 20 s). */
    private fun shownWidget(id: Int, ready: (View) -> Boolean): View {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val view = widgets.getViewFor(id)
            if (view != null && ready(view)) return view
            Thread.sleep(100)
        }
        error("the widget never showed its state")
    }
}
