package com.bridatix.chatbot

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.PastTrip
import com.bridatix.backend.User
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PATIENCE
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.texts
import java.net.URL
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

/**
 * J57, the help bot: a past trip's support entry opens the bot's web view when the config switches the bot on, and a
 * trip message on the socket becomes a notification while it is open.
 */
@RunWith(RobolectricTestRunner::class)
class J57ChatBotTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var activity: MainActivity
    private lateinit var token: String

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        placePhone(app)
        val user = User("5321234567", name = "Ada", idState = 1)
        backend.state.agreements.forEach { user.signedAgreements[it.id] = it.latestVersionId }
        token = backend.state.signIn(user)
        runBlocking { app.preferencesManager.saveToken(token) }
        backend.state.pastTrips[token] =
            mutableListOf(PastTrip(41, "2026-12-01T09:30:00", "Kadikoy Pier", "Airport Terminal 2", 420f, "Mert"))
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `with the bot on, a trip's support entry opens the bot's web view`() {
        backend.state.passengerConfig["isChatbotActiveTripHistory"] = true
        openTripSupport()
        assertTrue(shown(activity), shown(activity).endsWith("ChatBotWebViewFR"))
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        assertTrue(webView.isShown)
        // The web view loads the help centre's page in its bot mode, for the rider, and the stand-in serves the bot there.
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl ?: error("the bot's web view loaded no page"))
        assertEquals("true", page.getQueryParameter("isChatBot"))
        assertEquals(token, page.getQueryParameter("accessToken"))
        assertTrue(URL(page.toString()).readText().contains("Help bot: taxi, hello Ada"))

        // While the bot is open, the driver starts the trip: the socket's message becomes a notification.
        waitFor { backend.state.sockets.isNotEmpty() }
        backend.state.sockets.forEach { it.send("""{"command":4}""") }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val header = PoKeys.get(PoKeyProperties.chatbotTripStartedHeader)
        waitFor { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == header } }
    }

    @Test
    fun `with the bot off, the same entry opens the help centre instead`() {
        backend.state.passengerConfig["isChatbotActiveTripHistory"] = false
        openTripSupport()
        assertTrue(shown(activity), shown(activity).endsWith("SupportCenterWebViewFR"))
        // Its page lies under the index's domain, where the stand-in serves it.
        val page = shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl
        assertTrue(page, URL(page).readText().contains("Help centre: taxi"))
    }

    /** Signed in: menu, support, the recent trip, then the detail's support entry. */
    private fun openTripSupport() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity) + texts(activity.window.decorView), shown(activity).endsWith("MainFR"))
        tap(R.id.ivMenu)
        assertTrue(shown(activity), shown(activity).endsWith("MenuFR"))
        tap(R.id.btnSupport)
        activity.findViewById<ViewGroup>(R.id.rvRecentTrips)!!.getChildAt(0).performClick()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("ActivityDetailFR"))
        tap(R.id.llSupport)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.nanoTime() + PATIENCE.toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        assertTrue(done())
    }

    private fun tap(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        settle(activity)
    }
}
