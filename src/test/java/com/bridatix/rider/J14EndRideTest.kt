package com.bridatix.rider

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.CheckBox
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Card
import com.bridatix.backend.Rental
import com.bridatix.backend.Subscription
import com.bridatix.backend.SubscriptionPackage
import com.bridatix.backend.User
import com.bridatix.backend.Vehicle
import com.bridatix.backend.Wallet
import com.bridatix.booking.until
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.shownDialog
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import com.google.maps.android.SphericalUtil
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.shadows.ShadowDialog

/**
 * J14, ending a ride: a scooter's end takes the parking photo, ends the ride and shows the price summary, and inside a
 * no-parking zone is refused in the app's words; a moped's goes through the end checklist first, which the backend
 * refuses inside a no-parking zone.
 */
@RunWith(RobolectricTestRunner::class)
class J14EndRideTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var token: String

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(context)
        val rider = User("5551234567", name = "Ada", idState = 1)
        token = backend.state.signIn(rider)
        runBlocking { (context as MartiApp).preferencesManager.saveToken(token) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA
        )
        placePhone(context)
        backend.state.wallets.getOrPut(rider.uuid) { Wallet() }.card = Card(1, 1, "Ada's card", "1234")
        backend.state.wallets.getValue(rider.uuid).refundToWallet = false // chosen on an earlier ride
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a scooter's end sends the parking photo, ends the ride and charges the running price`() {
        val scooter = Vehicle("S001", 1, PHONE_PLACE, startingPrice = 10f, unitPrice = 4f)
        backend.state.fleet += scooter
        backend.state.rides[token] = Rental(7, scooter, Rental.time(System.currentTimeMillis() - 125_000))
        val app = rideScreen()
        // Two whole minutes at 10 plus 4, as the ride screen shows it (₺24,00).
        val running = texts(app.window.decorView).firstNotNullOf { Regex("₺(\\d+),(\\d\\d)").matchEntire(it) }
            .groupValues.let { "${it[1]}.${it[2]}".toFloat() }
        assertEquals(24f, running)

        endWithPhoto(app)
        settle(app)

        assertEquals(listOf(token), backend.state.parkingPhotos)
        assertTrue(backend.state.rides.isEmpty())
        assertTrue(seen(app), shown(app).endsWith("TripEndReviewFR"))
        assertTrue(texts(app.window.decorView).toString(), "₺$running" in texts(app.window.decorView))
        // Not a Marti Pass ride: the summary shows no pass title or remaining rides.
        assertTrue(texts(app.window.decorView).toString(), listOf("Super member", "Remaining ride").none { it in texts(app.window.decorView) })
    }

    @Test
    fun `a scooter parked in a no-parking zone is refused with the app's text for it and rides on`() {
        val scooter = Vehicle("S001", 1, PHONE_PLACE)
        backend.state.fleet += scooter
        backend.state.rides[token] = Rental(9, scooter)
        backend.state.zones["noParkZones"] = mutableListOf(listOf(0.0, 90.0, 180.0, 270.0).map { SphericalUtil.computeOffset(PHONE_PLACE, 100.0, it) })
        val app = rideScreen()
        endWithPhoto(app)
        // The backend's NOT_IN_FENCE, in the app's words (not its generic warning).
        val refusal = PoKeys.get("NOT_IN_FENCE")
        until { refusal.isNotBlank() && refusal in texts(app.window.decorView) }
        assertTrue(seen(app) + texts(app.window.decorView), refusal.isNotBlank() && refusal in texts(app.window.decorView))
        assertEquals(scooter, backend.state.rides[token]?.vehicle)
    }

    @Test
    fun `a moped's end goes through its checklist, is refused in a no-parking zone and taken outside it`() {
        val moped = Vehicle("M001", 3, PHONE_PLACE)
        backend.state.rides[token] = Rental(8, moped)
        // Ada holds a pass with 30 rides, 3 of them used.
        backend.state.subscriptions[backend.state.users.getValue(token).uuid] = CopyOnWriteArrayList(
            listOf(Subscription(SubscriptionPackage(7, "Monthly 30", 200f, 30), 200f, "2026-01-01T10:00:00", "2099-01-01T10:00:00", false, usedRides = 3)),
        )
        backend.state.zones["noParkZones"] = mutableListOf(listOf(0.0, 90.0, 180.0, 270.0).map { SphericalUtil.computeOffset(PHONE_PLACE, 100.0, it) })
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        tapShown(app.requireViewById(R.id.llMartiDomainLayoutCourierOff)) // with no courier domain, the home's one scooter button
        settle(app)
        approveSheet(app) // the moped's start warning

        endChecklist(app)
        val sheet = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(sheet.toString(), PoKeys.get(PoKeyProperties.micromobilityBadLocationError) in sheet)
        assertEquals(moped, backend.state.rides[token]?.vehicle)
        approveSheet(app)

        placePhone(context, SphericalUtil.computeOffset(PHONE_PLACE, 300.0, 0.0))
        endChecklist(app)
        assertTrue(seen(app), shown(app).endsWith("CameraServiceFragment"))
        tapShown(app.requireViewById(R.id.captureButton))
        settle(app)

        assertEquals(listOf(token), backend.state.parkingPhotos)
        assertTrue(backend.state.rides.isEmpty())
        assertTrue(seen(app), shown(app).endsWith("TripEndReviewFR"))
        // A pass ride: the summary names the pass and the rides it has left.
        assertTrue(seen(app), listOf("Monthly 30", "Micromobility ride summary remaining ride count: 26").all { it in texts(app.window.decorView) })
    }

    /** From the ride screen, "end ride" opens the camera, whose capture sends the parking photo and the end (not yet answered). */
    private fun endWithPhoto(app: Activity) {
        tapShown(app.requireViewById(R.id.btnRideEndLayout))
        settle(app)
        assertTrue(seen(app), shown(app).endsWith("CameraServiceFragment"))
        tapShown(app.requireViewById(R.id.captureButton))
    }

    /** From the ride screen, "end ride" opens the end checklist; both boxes ticked, "next" sends it. */
    private fun endChecklist(app: Activity) {
        assertTrue(seen(app), shown(app).endsWith("RideStartedFR"))
        tapShown(app.requireViewById(R.id.btnRideEndLayout))
        settle(app)
        assertTrue(seen(app), shown(app).endsWith("RideEndChecklistFR"))
        assertEquals("Moped ride ending checklist approval2: 500", app.requireViewById<CheckBox>(R.id.cbCeza).text.toString()) // the moped's fine
        tapShown(app.requireViewById<CheckBox>(R.id.cbPark))
        tapShown(app.requireViewById<CheckBox>(R.id.cbCeza))
        tapShown(app.requireViewById(R.id.btnNext))
        settle(app)
    }

    /** Taps the shown sheet's approve button. */
    private fun approveSheet(app: Activity) {
        tapShown(shownDialog(R.id.btnApprove)!!.requireViewById<View>(R.id.btnApprove).requireViewById(R.id.btnApply))
        settle(app)
    }

    /** Launches the app signed in with the ride running and opens it from the home's scooter button. */
    private fun rideScreen(): Activity {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        tapShown(app.requireViewById(R.id.llMartiDomainLayoutCourierOff)) // with no courier domain, the home's one scooter button
        settle(app)
        assertTrue(seen(app), shown(app).endsWith("RideStartedFR"))
        return app
    }

    /** What is shown, with the texts of the latest dialog. */
    private fun seen(app: Activity) = shown(app) + " " + ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }
}
