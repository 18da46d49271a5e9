package com.bridatix.map

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.net.Uri
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J31, a ride from a partner link: a transit app's go-link to "place order" with the pickup and destination opens
 * the trip confirmation for a booking between those points; a link without its destination leaves the home as it is.
 */
@RunWith(RobolectricTestRunner::class)
class J31PartnerLinkTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private val backend = BackendStandIn().start()

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a place-order link opens the trip confirmation between its points, one without a destination does not`() {
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        placePhone(app)
        val token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }

        val incomplete = open("https://links.ridehub.example/placeorder?fromLat=41.0369&fromLon=28.9850")
        assertTrue(shown(incomplete), shown(incomplete).endsWith("MainFR"))
        assertTrue(backend.state.bookings.isEmpty())

        val activity = open("https://links.ridehub.example/placeorder?fromLat=41.0369&fromLon=28.9850&toLat=40.9917&toLon=29.0230&source=moovit")
        assertTrue(shown(activity), shown(activity).endsWith("TripConfirmFR"))
        val booking = backend.state.bookings.values.single()
        assertEquals("Taksim Meydanı" to "Kadıköy İskelesi", booking.origin.title to booking.destination.title)
    }

    /** Starts the app signed in with [link], as the system does for a tapped link. */
    private fun open(link: String): MainActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { settle(it) }
    }
}
