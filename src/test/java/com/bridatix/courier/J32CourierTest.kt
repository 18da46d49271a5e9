package com.bridatix.courier

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Booking
import com.bridatix.backend.Place
import com.bridatix.backend.RideOption
import com.bridatix.backend.acceptBooking
import com.bridatix.backend.arriveDriver
import com.bridatix.backend.endTrip
import com.bridatix.backend.startTrip
import com.bridatix.backend.User
import com.bridatix.local.pokey.PoEditText
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.shownDialog
import com.bridatix.start.tapInDialog
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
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

/**
 * J32, send a package with a courier: the home's courier button opens the address screen, the package booking made for
 * the picked destination offers the courier vehicles at their prices, the recipient and contents go through the form,
 * its summary and the courier's instructions to the stand-in, a courier is searched and, once one accepts, the
 * delivery is followed on the dispatch screen until the courier waits at the pickup; the courier takes the package
 * (socket `StartTrip`), the trip screen shows the code it is handed over with (`GET /packages/passengers/packages`),
 * and once delivered (socket `CompleteTrip`) the courier's review reaches `/packages/passengers/trips/reviews`.
 * A delivery ended unreviewed opens, at the next launch, the home's review sheet with the courier's reasons.
 * A ride's vehicle list shows its courier vehicles at the courier prices of the booking's session.
 */
@RunWith(RobolectricTestRunner::class)
class J32CourierTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var token: String

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        backend.state.passengerConfig["isCourierActive"] = true
        goOnline(context)
        token = backend.state.signIn(User("5551234567", name = "Ada", idState = 1))
        runBlocking { (context as MartiApp).preferencesManager.saveToken(token) }
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        placePhone(context)
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a package from the courier button is priced for each courier vehicle, sent with its recipient, and a courier takes it`() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settleOn(app, "MainFR")
        settle(app)
        tapShown(app.requireViewById(R.id.clCourier))
        pickDestination(app)

        assertTrue(shown(app), shown(app).endsWith("TripConfirmFR"))
        val booking = backend.state.bookings.values.single()
        assertEquals(listOf(booking.id), backend.state.courierBookings)
        assertEquals("Kadıköy İskelesi", booking.destination.title)
        val options = texts(app.window.decorView)
        assertTrue(options.toString(), "Courier vehicle type car" in options && "Courier vehicle type motor" in options)
        val carPrice = price(backend.state.courierOptions[0], booking.km)
        assertEquals(carPrice, app.requireViewById<TextView>(R.id.finalPriceText).text.toString())
        // The first row's time row: a gap stands on both sides of the dot, between the clock and the minutes.
        val row = app.requireViewById<RecyclerView>(R.id.rvVehicleList).getChildAt(0)
        val (clock, dot, minutes) = listOf(R.id.tvClock, R.id.ivDot, R.id.tvArrivalTimeMinutes).map { row.requireViewById<View>(it) }
        assertTrue("${clock.right} ${dot.left}..${dot.right} ${minutes.left}", dot.isShown && clock.right < dot.left && dot.right < minutes.left)

        tapShown(app.requireViewById(R.id.btnChoice))
        settleOn(app, "CourierFormFR")
        val form = screen(app, "CourierFormFR")
        // The form's title reads its key, not its view's name.
        assertTrue(texts(form).toString(), "Form create title" in texts(form) && "Title" !in texts(form))
        // No recipient name: the form's own check keeps its button off.
        form.requireViewById<PoEditText>(R.id.phoneNumber).text = "5321112233"
        form.requireViewById<PoEditText>(R.id.etPackageInfo).text = "Kitap"
        settle(app, BRIEF)
        assertFalse(form.requireViewById<View>(R.id.btnApply).isEnabled)
        // A note at the form's limit: its own message shows.
        form.requireViewById<PoEditText>(R.id.etCourierNote).text = "Kapıcıya bırakın. ".repeat(10)
        settleUntil(app) { "Form courier exceeded limit" in texts(form) }
        form.requireViewById<PoEditText>(R.id.etContact).text = "Ayşe Demir"
        form.requireViewById<PoEditText>(R.id.etCourierNote).text = "Kapıcıya bırakın"
        settleUntil(app) { form.requireViewById<View>(R.id.btnApply).isEnabled }
        tapShown(form.requireViewById(R.id.btnApply))
        settleOn(app, "CourierPackageDetailFR")
        val detail = screen(app, "CourierPackageDetailFR")
        val summary = texts(detail)
        assertTrue(summary.toString(), listOf("Ayşe Demir", "+905321112233", "Kitap", "Kapıcıya bırakın", carPrice).all { it in summary })
        tapShown(detail.requireViewById(R.id.btnCallCourier))
        settleOn(app, "CourierAgreementsFR")
        tapShown(screen(app, "CourierAgreementsFR").requireViewById(R.id.btnApply))
        settleOn(app, "SearchDriverFR")

        val sent = backend.state.courierPackages.getValue(booking.id)
        assertEquals("Ayşe Demir", sent.get("receiverName").asString)
        assertEquals("+905321112233", sent.get("mobilePhone").asString)
        assertEquals("Kitap", sent.get("description").asString)
        assertEquals(999, booking.vehicleType)
        assertEquals(2, booking.status)

        // The courier accepts: the app hears it and follows the delivery on the dispatch screen, at the price quoted.
        backend.acceptBooking(token)
        settleOn(app, "DispatchFR")
        settleUntil(app) { carPrice in texts(screen(app, "DispatchFR")) }
        assertFalse(texts(screen(app, "DispatchFR")).toString(), "Plate" in texts(screen(app, "DispatchFR")))
        backend.arriveDriver(token)
        settleUntil(app) { "Courier is waiting title" in texts(screen(app, "DispatchFR")) }

        // The courier takes the package: the trip screen shows the code the recipient hands it over with.
        val startedAt = LocalTime.now()
        val trip = backend.startTrip(token)
        settleOn(app, "TripFragment")
        val code = backend.state.courierCodes.getValue(booking.id)
        val shownCode = code.map { it.toString() } + "Courier delivery code"
        settleUntil(app) { texts(screen(app, "TripFragment").requireViewById(R.id.matchCodeContainer)) == shownCode }
        // The delivery hour is on the phone's clock: the trip's start plus its minutes.
        val delivery = startedAt.plusMinutes((booking.km * 2).roundToInt().coerceAtLeast(1).toLong()).format(DateTimeFormatter.ofPattern("HH:mm"))
        assertTrue(texts(screen(app, "TripFragment")).toString(), "Courier delivery time title: $delivery" in texts(screen(app, "TripFragment")))

        // Delivered: the courier's review with the price quoted, whose stars reach the stand-in as a delivery's, and the home is back.
        backend.endTrip(token)
        settleOn(app, "TripEndReviewFR")
        assertEquals(carPrice, "₺${trip.fare.roundToInt()}")
        settleUntil(app) { "₺${trip.fare}" in texts(screen(app, "TripEndReviewFR")) }
        val review = screen(app, "TripEndReviewFR")
        assertTrue(texts(review).toString(), "Courier summary rate title" in texts(review))
        review.requireViewById<RatingBar>(R.id.ratingBar).rating = 5f
        settleUntil(app) { review.requireViewById<View>(R.id.btnNext).isEnabled }
        tapShown(review.requireViewById(R.id.btnNext))
        settleOn(app, "MainFR")
        assertEquals(listOf(trip.id), backend.state.courierReviews)
        assertEquals(5, trip.reviews.single().get("stars").asInt)
    }

    @Test
    fun `a delivery ended unreviewed opens the home's courier review sheet, whose stars reach the courier review`() {
        val origin = Place("Levent Çarşı", PHONE_PLACE.latitude, PHONE_PLACE.longitude)
        val booking = Booking(1, token, origin, backend.state.ridePlaces.first { it.title == "Taksim Meydanı" }, 1, 7, 1, driver = backend.state.driver)
        backend.state.bookings[booking.id] = booking
        backend.state.courierBookings += booking.id
        val trip = backend.startTrip(token)
        backend.endTrip(token)

        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settleUntil(app) { shownDialog(R.id.ratingBar) != null }
        val sheet = shownDialog(R.id.ratingBar)!!
        sheet.requireViewById<RatingBar>(R.id.ratingBar).rating = 5f
        settleUntil(app) { "Courier summary preferences1" in texts(sheet.window!!.decorView) }
        assertTrue(texts(sheet.window!!.decorView).toString(), "Review your last delivery bottomsheet title" in texts(sheet.window!!.decorView))
        tapShown(sheet.requireViewById<RecyclerView>(R.id.recyclerViewTags).getChildAt(0))
        tapInDialog(app, backend, R.id.btnApprove)
        settleUntil(app) { backend.state.courierReviews.isNotEmpty() }
        assertEquals(listOf(trip.id), backend.state.courierReviews)
        assertEquals(5, trip.reviews.single().get("stars").asInt)
    }

    @Test
    fun `the courier vehicles of a ride's vehicle list take the courier prices`() {
        val rideCourierCar = RideOption(999, 40f, 20f)
        backend.state.rideOptions.add(0, rideCourierCar)
        backend.state.rideConfigs["showCourierVehiclesOnVehicleSelection"] = "1"
        backend.state.passengerConfig["showCourierVehiclePrices"] = true
        backend.state.passengerConfig["courierVehicleTypeMap"] = mapOf("COURIER_CAR" to 2)
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settleOn(app, "MainFR")
        settle(app)
        tapShown(app.requireViewById(R.id.llTag))
        pickDestination(app)

        assertTrue(shown(app), shown(app).endsWith("TripConfirmFR"))
        val booking = backend.state.bookings.values.single()
        settleUntil(app) { backend.state.courierPriceSessions.isNotEmpty() }
        assertEquals(listOf("S${booking.id}"), backend.state.courierPriceSessions)
        // The list shows only some rows at a time: each row is scrolled to before it is read.
        val list = app.requireViewById<RecyclerView>(R.id.rvVehicleList)
        val options = (0 until list.adapter!!.itemCount).flatMap {
            list.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            texts(list)
        }
        assertTrue(options.toString(), "Ride courier vehicle type car" in options)
        // The selected courier car's price is the session's courier price, not the ride booking's.
        assertEquals(price(backend.state.courierOptions[0], booking.km), app.requireViewById<TextView>(R.id.finalPriceText).text.toString())
    }

    /** Runs the app until it shows [name]. */
    private fun settleOn(app: Activity, name: String) = settleUntil(app) { shown(app).endsWith(name) }

    /** Runs the app until [done] (however long a loaded machine takes), then lets it settle briefly. */
    private fun settleUntil(app: Activity, done: () -> Boolean) {
        com.bridatix.start.settleUntil(app, done)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The view of the shown fragment named [name]. */
    private fun screen(app: Activity, name: String): View {
        fun find(fragments: List<Fragment>): Fragment? = fragments.filter { it.isVisible }
            .firstNotNullOfOrNull { if (it.javaClass.simpleName == name) it else find(it.childFragmentManager.fragments) }
        return find((app as FragmentActivity).supportFragmentManager.fragments)!!.requireView()
    }

    /** Once the address screen shows, types a destination and picks the search's first result. */
    private fun pickDestination(app: Activity) {
        settle(app)
        settleUntil(app) { app.findViewById<RecyclerView>(R.id.rvAddress)?.findViewHolderForAdapterPosition(1) != null }
        assertTrue(shown(app), shown(app).endsWith("SelectAddressFR"))
        val destination = app.requireViewById<RecyclerView>(R.id.rvAddress).findViewHolderForAdapterPosition(1)!!
            .itemView.requireViewById<EditText>(R.id.text)
        destination.requestFocus()
        destination.setText("Kadıköy")
        settle(app)
        settleUntil(app) { app.findViewById<RecyclerView>(R.id.rvHistory)?.getChildAt(0)?.let { row -> texts(row).any { "Kadıköy" in it } } == true }
        tapShown(app.requireViewById<RecyclerView>(R.id.rvHistory).getChildAt(0))
        settleOn(app, "TripConfirmFR")
        settle(app)
    }

    private companion object {
        val BRIEF: Duration = Duration.ofMillis(500)
    }

    /** The price the app shows for [option] on a route of [km]. */
    private fun price(option: RideOption, km: Double) = "₺${(option.base + option.perKm * km.toFloat()).roundToInt()}"
}
