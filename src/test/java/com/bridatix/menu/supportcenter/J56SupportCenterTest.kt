package com.bridatix.menu.supportcenter

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.EndedRide
import com.bridatix.backend.PastTrip
import com.bridatix.backend.Rental
import com.bridatix.backend.Transfer
import com.bridatix.backend.User
import com.bridatix.backend.Vehicle
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDateTime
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

/** J56, the support centre: the rider's recent trips, deliveries, transfers and rides are listed, a trip opens its detail, and a topic opens the help centre's page. */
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
        backend.state.pastTrips[token] = mutableListOf(
            PastTrip(41, "2026-12-01T09:30:00", "Kadikoy Pier", "Airport Terminal 2", 420f, "Mert"),
            PastTrip(40, "2026-11-20T10:00:00", "Kadikoy Pier", "Moda Coast", 95f, "Ece", vehicleType = 999, domainType = 3),
        )
        val (taksim, _, _, airport) = backend.state.ridePlaces
        backend.state.transfers[1] = Transfer(1, token, taksim, airport, LocalDateTime.of(2026, 11, 10, 8, 0), status = 4)
        val ride = Rental(12, Vehicle("MRT-12", 1, PHONE_PLACE), "2026-11-01T10:00:00.000Z")
        backend.state.endedRides[token] = mutableListOf(EndedRide(ride, PHONE_PLACE, LatLng(taksim.lat, taksim.lon), 14, 66f))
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
        val airport = backend.state.ridePlaces[3]
        val trips = activity.findViewById<RecyclerView>(R.id.rvRecentTrips)!!
        // The trip, the delivery, the transfer and the scooter ride, each of its own domain; the list shows some at a time,
        // so each is scrolled to.
        assertEquals(4, trips.adapter!!.itemCount)
        val rows = (0 until 4).flatMap {
            trips.scrollToPosition(it)
            settle(activity)
            texts(trips)
        }
        assertTrue(rows.toString(), rows.containsAll(listOf("Airport Terminal 2", "Moda Coast", airport.title)) && "1 Nov" in rows)
        // None of them was with a favourite driver: no row shows the favourite badge's label.
        assertTrue(rows.toString(), rows.none { it.contains("fav", ignoreCase = true) })
        trips.scrollToPosition(0)
        settle(activity)

        tap(trips.getChildAt(0))
        assertTrue(shown(activity), shown(activity).endsWith("ActivityDetailFR"))
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Kadikoy Pier", "₺420")))
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)

        // "See all" opens the whole activity list.
        tap(R.id.btnSeeAll)
        assertTrue(shown(activity), shown(activity).endsWith("ActivityFR"))
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)

        tap(R.id.topicMartiTag)
        assertTrue(shown(activity), shown(activity).endsWith("SupportCenterWebViewFR"))
        val page = Uri.parse(shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
        assertEquals("/help-center", page.path)
        assertEquals("2", page.getQueryParameter("app"))
        assertEquals(token, page.getQueryParameter("accessToken"))
    }

    private fun tap(id: Int) = tap(activity.findViewById<View>(id)!!)

    private fun tap(view: View) {
        tapShown(view)
        settle(activity)
    }
}
