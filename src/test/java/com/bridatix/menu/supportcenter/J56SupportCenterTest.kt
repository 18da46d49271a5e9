package com.bridatix.menu.supportcenter

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.PastTrip
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.texts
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

/** J56, the support centre: the rider's recent trip opens its detail, and a topic opens the help centre's page. */
@RunWith(RobolectricTestRunner::class)
class J56SupportCenterTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var activity: MainActivity

    @Before
    fun openHome() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        backend.state.pastTrips[token] =
            mutableListOf(PastTrip(41, "2026-12-01T09:30:00", "Kadikoy Pier", "Airport Terminal 2", 420f, "Mert"))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a recent trip opens its detail and a topic opens the help centre with the rider's session`() {
        tap(R.id.ivMenu)
        tap(R.id.btnSupport)
        assertTrue(shown(activity), shown(activity).endsWith("SupportCenterFR"))
        val trips = activity.findViewById<ViewGroup>(R.id.rvRecentTrips)!!
        assertEquals(1, trips.childCount)
        assertTrue(texts(trips).contains("Airport Terminal 2"))

        trips.getChildAt(0).performClick()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("ActivityDetailFR"))
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Kadikoy Pier", "₺420")))
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)

        activity.findViewById<View>(R.id.topicMartiTag)!!.performClick()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("SupportCenterWebViewFR"))
        val page = Uri.parse(shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
        assertEquals("/help-center", page.path)
        assertEquals("2", page.getQueryParameter("app"))
        assertEquals(token, page.getQueryParameter("accessToken"))
    }

    private fun tap(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        settle(activity)
    }
}
