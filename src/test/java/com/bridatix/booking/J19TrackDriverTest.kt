package com.bridatix.booking

import android.view.View
import android.widget.TextView
import com.bridatix.backend.Booking
import com.bridatix.backend.FavoriteDriver
import com.bridatix.backend.User
import com.bridatix.backend.acceptBooking
import com.bridatix.backend.activeBooking
import com.bridatix.backend.moveDriver
import com.bridatix.backend.startTrip
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.start.onScreen
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.shownMap
import com.bridatix.start.texts
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J19, tracking the driver: the search names the pickup; the dispatch shows the accepted driver, score, car, plate and
 * arrival time, and one tap on Safety opens the safety sheet; the rider's shared place reaches the stand-in; the
 * driver's moves reach the map; the driver's profile shows the badges, and all of them by name. A driver still on
 * another rider's trip shows the driver-has-a-trip banner, its picture and its title above its description.
 */
@RunWith(RobolectricTestRunner::class)
class J19TrackDriverTest {

    private lateinit var rider: Rider

    @Before
    fun signIn() {
        rider = Rider()
        // The city's settings show the driver's name, car and plate.
        rider.backend.state.passengerConfig.putAll(
            mapOf("showDriverName" to true, "showDriverVehicleModel" to true, "showDriverPlateNumber" to true),
        )
        // The driver riders gave 4.73 stars on average.
        rider.backend.state.driver = rider.backend.state.driver.copy(score = 4.73)
    }

    @After
    fun stopBackend() {
        rider.backend.close()
    }

    @Test
    fun `the driver on the way shows with the badges, gets the rider's shared place and moves on the map`() {
        // Ada favourited the driver on an earlier trip.
        rider.backend.state.favoriteDrivers[rider.token] = CopyOnWriteArrayList(
            listOf(FavoriteDriver(1, "Mehmet Yılmaz", 4.73, "2026-12-01T10:00:00.000Z", driverId = rider.backend.state.driver.uuid)),
        )
        val app = rider.searchDriver()
        // The search's pickup line: the district and street of the pickup the booking was made for.
        val pickup = rider.backend.state.activeBooking(rider.token)!!.origin
        assertEquals("Beşiktaş, ${pickup.title}", app.requireViewById<TextView>(R.id.tvAddress).text.toString())
        val booking = rider.backend.acceptBooking(rider.token)
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("DispatchFR"))
        val shownTexts = texts(app.window.decorView)
        val driver = booking.driver!!
        assertTrue(shownTexts.toString(), "Mehmet Y." in shownTexts && "34 ABC 123" in shownTexts && "4.73" in shownTexts)
        assertTrue(shownTexts.toString(), "${driver.brand} ${driver.model} ${driver.color}" in shownTexts)
        assertTrue(shownTexts.toString(), shownTexts.any { it.startsWith("Booking time left to match header") })
        assertTrue(shownTexts.toString(), "Dispatch fav driver label" in shownTexts) // the favourite's badge
        // The driver drives no one else: no driver-has-a-trip banner, and the safety row.
        assertFalse(app.requireViewById<View>(R.id.driverHasTripBanner).isShown)
        assertTrue(app.requireViewById<View>(R.id.tvSafety).isShown)
        // One tap on Safety opens the safety sheet; its close button shuts it.
        tap(app.window.decorView, R.id.tvSafety)
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("SecurityCenterBottomSheetDialog"))
        tap(dialogWindow(), R.id.ivClose)
        settle(app)

        // Sharing the rider's place: the next fix reaches the driver.
        tap(app.window.decorView, R.id.ivShareLocation)
        settle(app)
        placePhone(app, LatLng(booking.origin.lat + 0.002, booking.origin.lon))
        settle(app)
        assertTrue(booking.sharedLocations.isNotEmpty())

        // The driver comes closer: the car's marker moves there.
        val closer = LatLng(booking.origin.lat + 0.004, booking.origin.lon)
        rider.backend.moveDriver(rider.token, closer.latitude, closer.longitude)
        settle(app)
        assertTrue(shownMap(app).markers.any { near(it.position, closer) })

        // The driver's profile, with the name and count of the badge riders gave most; all the badges, each by its name.
        swipeAndTap(app, R.id.nameContainer)
        settle(app)
        val profile = texts(dialogWindow())
        assertTrue(profile.toString(), "Mehmet Y." in profile && "Clean car" in profile && "${driver.badges.values.first()}" in profile)
        tap(dialogWindow(), R.id.tvShowAllBadges)
        settle(app)
        val badges = texts(app.window.decorView)
        assertTrue(badges.toString(), listOf("Clean car", "Safe driving", "Friendly driver", "${driver.badges.values.last()}").all { it in badges })
    }

    @Test
    fun `a driver still on another rider's trip shows the driver-has-a-trip banner`() {
        val state = rider.backend.state
        val (from, to) = state.ridePlaces[0] to state.ridePlaces[1]
        // Can's trip with the driver has not ended when the driver takes Ada's ride.
        val can = state.signIn(User("5557654321", name = "Can", idState = 1))
        state.bookings[1] = Booking(1, can, from, to, 1, 7, 1, driver = state.driver)
        rider.backend.startTrip(can)
        state.bookings[2] = Booking(2, rider.token, from, to, 1, 7, 1, driver = state.driver)
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        tap(app.window.decorView, R.id.llTag)
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("DispatchFR"))
        assertTrue(texts(app.window.decorView).toString(), "Driver on the way title" in texts(app.window.decorView))
        assertTrue(app.requireViewById<View>(R.id.driverHasTripBanner).isShown)
        assertFalse(app.requireViewById<View>(R.id.tvSafety).isShown)
        // The banner's picture shows, its title above its description.
        val banner = app.requireViewById<View>(R.id.driverHasTripBanner)
        assertTrue(banner.requireViewById<View>(R.id.imgRidingDriver).let { it.width > 0 && it.height > 0 })
        assertTrue(onScreen(banner.requireViewById(R.id.tvRiderOnTheWayText)).bottom <= onScreen(banner.requireViewById(R.id.tvRiderOnTheWayDesc)).top)
    }

    private fun near(a: LatLng, b: LatLng) = Math.abs(a.latitude - b.latitude) < 1e-4 && Math.abs(a.longitude - b.longitude) < 1e-4
}
