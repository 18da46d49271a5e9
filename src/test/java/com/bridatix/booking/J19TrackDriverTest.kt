package com.bridatix.booking

import com.bridatix.backend.acceptBooking
import com.bridatix.backend.moveDriver
import com.bridatix.login.R
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.shownMap
import com.bridatix.start.texts
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J19, tracking the driver: the dispatch shows the accepted driver, car, plate and arrival time; the driver's
 * moves reach the map; the driver's profile shows the badges; the rider's shared place reaches the stand-in.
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
    }

    @After
    fun stopBackend() {
        rider.backend.close()
    }

    @Test
    fun `the driver on the way shows with the badges, gets the rider's shared place and moves on the map`() {
        val app = rider.searchDriver()
        val booking = rider.backend.acceptBooking(rider.token)
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("DispatchFR"))
        val shownTexts = texts(app.window.decorView)
        val driver = booking.driver!!
        assertTrue(shownTexts.toString(), "Mehmet Y." in shownTexts && "34 ABC 123" in shownTexts)
        assertTrue(shownTexts.toString(), "${driver.brand} ${driver.model} ${driver.color}" in shownTexts)
        assertTrue(shownTexts.toString(), shownTexts.any { it.startsWith("Booking time left to match header") })

        // The driver's profile, with the name and count of the badge riders gave most.
        tap(app.window.decorView, R.id.nameContainer)
        settle(app)
        val profile = texts(dialogWindow())
        assertTrue(profile.toString(), "Mehmet Y." in profile && "Clean car" in profile && "${driver.badges.values.first()}" in profile)
        ShadowDialog.getLatestDialog().onBackPressed()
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
    }

    private fun near(a: LatLng, b: LatLng) = Math.abs(a.latitude - b.latitude) < 1e-4 && Math.abs(a.longitude - b.longitude) < 1e-4
}
