package com.bridatix.widget

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.resource.R
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.widget.presentation.MartiShortcutWidgetProvider
import com.bridatix.widget.presentation.MartiShortcutWidgetProvider4x2
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * J61, the home-screen widget: placed on the launcher (the system's first update of it), it shows the state the
 * app's repository gives, and its rows open the app at the screen each names. A finger taps a row on the home
 * screen, where the widget has the size of its cells.
 */
@RunWith(RobolectricTestRunner::class)
class J61WidgetTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))
    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `signed out, the widget asks where to, and its row opens the app's sign-in link`() {
        val id = widgets.createWidget(MartiShortcutWidgetProvider::class.java, R.layout.widget_shortcut_2x2)
        val widget = shownWidget(id) { it.requireViewById<View>(R.id.ll_home_row).visibility == View.GONE }

        assertEquals(View.VISIBLE, widget.requireViewById<View>(R.id.ll_search_row).visibility)
        assertEquals("Dashboard where section placeholder", widget.requireViewById<TextView>(R.id.tv_search_row_title).text.toString())

        onHomeScreen(widget, 110, 110) { tapShown(widget.requireViewById(R.id.ll_search_row)) }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("martiapp://widget_not_logged_in?widgetSize=Small", opened.dataString)
    }

    @Test
    fun `signed in, the widget shows the saved home, and its empty work row opens the search for a work address`() {
        val token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        backend.state.savedAddresses[token] = CopyOnWriteArrayList(listOf(mapOf(
            "addressId" to 1, "title" to "Ev", "addressType" to "1", "placeId" to "p-moda", "mainText" to "Moda Sahil",
            "location" to mapOf("lat" to 40.98, "lon" to 29.02),
        )))

        val id = widgets.createWidget(MartiShortcutWidgetProvider::class.java, R.layout.widget_shortcut_2x2)
        val widget = shownWidget(id) { it.requireViewById<TextView>(R.id.tv_work_subtitle).text.toString() == "Widget add address" }
        assertEquals("Moda Sahil", widget.requireViewById<TextView>(R.id.tv_home_subtitle).text.toString())

        onHomeScreen(widget, 110, 110) {
            assertFalse(widget.requireViewById<View>(R.id.tv_search_row_title).isShown)
            tapShown(widget.requireViewById(R.id.ll_work_row))
        }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("martiapp://widget_add_work?widgetSize=Small", opened.dataString)
        goOnline(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("SearchPlaceFR"))
    }

    @Test
    fun `signed in, the saved home's row takes the rider in one tap to confirming a ride there`() {
        placePhone(app)
        val rider = User("5321234567", name = "Ada", idState = 1)
        backend.state.agreements.forEach { rider.signedAgreements[it.id] = it.latestVersionId }
        val token = backend.state.signIn(rider)
        runBlocking { app.preferencesManager.saveToken(token) }
        val pier = backend.state.ridePlaces.first { it.title == "Kadıköy İskelesi" }
        backend.state.savedAddresses[token] = CopyOnWriteArrayList(listOf(mapOf(
            "addressId" to 1, "title" to "Ev", "addressType" to "1", "placeId" to pier.placeId, "mainText" to pier.title,
            "location" to mapOf("lat" to pier.lat, "lon" to pier.lon),
        )))

        val id = widgets.createWidget(MartiShortcutWidgetProvider::class.java, R.layout.widget_shortcut_2x2)
        val widget = shownWidget(id) { it.requireViewById<TextView>(R.id.tv_home_subtitle).text.toString() == pier.title }
        onHomeScreen(widget, 110, 110) { tapShown(widget.requireViewById(R.id.ll_home_row)) }
        val opened = shadowOf(app).nextStartedActivity
        assertTrue(opened.dataString, opened.dataString!!.startsWith("martiapp://widget_trip?dest=${pier.placeId}&type=HOME"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        settle(activity)

        assertTrue(shown(activity), shown(activity).endsWith("TripConfirmFR"))
        assertEquals(pier.title, backend.state.bookings.values.single().destination.title)
    }

    @Test
    fun `the last small widget removed, the medium widget placed keeps its update job`() {
        widgets.createWidget(MartiShortcutWidgetProvider4x2::class.java, R.layout.widget_shortcut_4x2)
        // What the system tells the small provider once its last widget is gone.
        MartiShortcutWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED))
        val states = WorkManager.getInstance(app).getWorkInfosForUniqueWork("widget_shortcut_update").get().map { it.state }
        assertTrue(states.toString(), WorkInfo.State.ENQUEUED in states)
    }

    private fun shownWidget(id: Int, ready: (View) -> Boolean): View = shownWidget(widgets, id, ready)
}

/** The widget [id]'s view once the provider's background update has made [ready] true (at most 20 s). */
internal fun shownWidget(widgets: ShadowAppWidgetManager, id: Int, ready: (View) -> Boolean): View {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = widgets.getViewFor(id)
        if (view != null && ready(view)) return view
        Thread.sleep(100)
    }
    error("the widget never showed its state")
}

/**
 * Runs [seen] while [widget] stands on a home screen at its cells' size, [widthDp] x [heightDp] (its provider's
 * minimum), laid out as the launcher does; then takes it off again, so that the provider's later updates, which
 * Robolectric applies on the provider's own thread, don't touch a window's views.
 */
internal fun onHomeScreen(widget: View, widthDp: Int, heightDp: Int, seen: () -> Unit) {
    val home = Robolectric.buildActivity(Activity::class.java).setup().get()
    val density = home.resources.displayMetrics.density
    home.setContentView(widget, ViewGroup.LayoutParams((widthDp * density).toInt(), (heightDp * density).toInt()))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    try {
        seen()
    } finally {
        (widget.parent as ViewGroup).removeView(widget)
    }
}
