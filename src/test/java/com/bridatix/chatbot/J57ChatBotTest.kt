package com.bridatix.chatbot

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.EndedRide
import com.bridatix.backend.PastTrip
import com.bridatix.backend.Rental
import com.bridatix.backend.User
import com.bridatix.backend.Vehicle
import com.bridatix.base.utils.BuildVariant
import com.bridatix.base.utils.getChatbotId
import com.bridatix.base.utils.getRiderChatbotId
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import com.google.android.gms.maps.model.LatLng
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J57, the help bot: the support entry of a past scooter ride and of a taxi trip opens, when the config switches the bot
 * on, its bot's page for the rider (the rider's bot for the ride), and a trip message on the socket becomes a
 * notification while it is open; with the bot off, the ride's entry opens the menu's help centre.
 */
@RunWith(RobolectricTestRunner::class)
class J57ChatBotTest {

    private val backend = BackendStandIn().start()

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `with the bot on, a scooter ride's and a trip's support entries open their bots' pages for the rider`() {
        val rider = openSupport(botOn = true)
        openTripSupport(rider, taxi = false)
        assertTrue(rider.shown(), rider.shown().endsWith("ChatBotWebViewFR"))
        // The rider's bot's page for the rider, which the stand-in's bot host serves.
        val rideBot = BuildVariant.RELEASE.getRiderChatbotId(false)
        assertTrue(page(rider, "id=$rideBot").contains("Help bot $rideBot: hello Ada"))

        repeat(2) { // back to the support centre
            rider.activity.onBackPressedDispatcher.onBackPressed()
            settle(rider.activity, QUICK)
        }
        openTripSupport(rider, taxi = true)
        assertTrue(rider.shown(), rider.shown().endsWith("ChatBotWebViewFR"))
        val taxiBot = BuildVariant.RELEASE.getChatbotId(false)
        assertTrue(page(rider, "id=$taxiBot").contains("Help bot $taxiBot: hello Ada"))

        // While the bot is open, the driver starts the trip: the socket's message becomes a notification.
        rider.until { backend.state.sockets.isNotEmpty() }
        backend.state.sockets.forEach { it.send("""{"command":4}""") }
        val notifications = shadowOf(rider.app.getSystemService(NotificationManager::class.java))
        val header = PoKeys.get(PoKeyProperties.chatbotTripStartedHeader)
        rider.until { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == header } }
    }

    @Test
    fun `with the bot off, the scooter ride's entry opens the menu's help centre, at the domain's root`() {
        val rider = openSupport(botOn = false)
        openTripSupport(rider, taxi = false)
        assertTrue(rider.shown(), rider.shown().endsWith("SupportCenterWebViewFR"))
        assertTrue(page(rider, ".com?").contains("Help centre: all"))
    }

    /** Signed in, with a past taxi trip and an ended scooter ride: the menu's support centre. */
    private fun openSupport(botOn: Boolean): SignedInRider {
        placePhone(RuntimeEnvironment.getApplication())
        backend.state.passengerConfig["isChatbotActiveTripHistory"] = botOn
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", idState = 1))
        backend.state.pastTrips[rider.token] =
            mutableListOf(PastTrip(41, "2026-12-01T09:30:00", "Kadikoy Pier", "Airport Terminal 2", 420f, "Mert"))
        val ride = Rental(12, Vehicle("MRT-12", 1, PHONE_PLACE), "2026-11-01T10:00:00.000Z")
        backend.state.endedRides[rider.token] = mutableListOf(EndedRide(ride, PHONE_PLACE, LatLng(41.0369, 28.9850), 14, 66f))
        press(rider, rider.view(R.id.ivMenu))
        assertTrue(rider.shown(), rider.shown().endsWith("MenuFR"))
        press(rider, rider.view(R.id.btnSupport))
        return rider
    }

    /** From the support centre, the recent taxi trip's (or the scooter ride's) detail, then its support entry. */
    private fun openTripSupport(rider: SignedInRider, taxi: Boolean) {
        // The list shows a row or two at a time: a finger swipes to the ride's, the second.
        val trips = rider.view(R.id.rvRecentTrips) as RecyclerView
        trips.scrollToPosition(if (taxi) 0 else 1)
        rider.until { (0 until trips.childCount).any { (if (taxi) "Airport Terminal 2" else "1 Nov") in texts(trips.getChildAt(it)) } }
        press(rider, rider.row(if (taxi) "Airport Terminal 2" else "1 Nov"))
        assertTrue(rider.shown(), rider.shown().endsWith("ActivityDetailFR"))
        press(rider, rider.view(R.id.llSupport))
    }

    /** Taps [view] as a finger does, then lets the app answer: these screens answer at once. */
    private fun press(rider: SignedInRider, view: View) {
        tapShown(view)
        settle(rider.activity, QUICK)
    }

    /** The page the shown web view loaded (its address holds [part]), as its host serves it. */
    private fun page(rider: SignedInRider, part: String): String {
        val address = shadowOf(rider.view(R.id.webView) as WebView).lastLoadedUrl ?: error("no page loaded")
        assertTrue(address, part in address)
        assertEquals(address, if ("chat-ai" in address) rider.user.uuid else null, Uri.parse(address).getQueryParameter("userId"))
        return URL(address).readText()
    }

    private companion object {
        val QUICK: Duration = Duration.ofSeconds(2)
    }
}
