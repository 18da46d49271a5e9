package com.bridatix.booking

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.PastTrip
import com.bridatix.backend.Place
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.onScreen
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.shownDialog
import com.bridatix.start.shownMap
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J17, book a ride: the home's ride button opens the address screen, a typed destination is picked from the search,
 * and the booking made for it shows its vehicle options and the chosen one's price; confirming it and a pickup point
 * near the start starts the search for a driver with the option, the price and the payment, from that point. A
 * destination picked on the map is booked the same way; one outside the area served gets the app's no-vehicle sheet.
 */
@RunWith(RobolectricTestRunner::class)
class J17BookRideTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var token: String

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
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
    fun `a destination picked from the search is booked and its vehicle options show`() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        tapShown(app.requireViewById(R.id.llTag))
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("SelectAddressFR"))

        val destination = row(app, 1)
        destination.requestFocus()
        destination.setText("Kadıköy")
        settle(app)
        val results = app.requireViewById<RecyclerView>(R.id.rvHistory)
        assertTrue(texts(results).toString(), "Kadıköy İskelesi" in texts(results))
        tapShown(results.getChildAt(0))
        settle(app)

        assertTrue(shown(app), shown(app).endsWith("TripConfirmFR"))
        val booking = backend.state.bookings.values.single()
        assertEquals("Kadıköy İskelesi", booking.destination.title)
        val shownTexts = texts(app.window.decorView)
        assertTrue(shownTexts.toString(), "Vehicle type car" in shownTexts && "Vehicle type premium" in shownTexts)
        // No text names its view: the title, the closed vehicle detail, the rows' badge, the payment card's lines.
        val names = listOf("Top title", "Vehicle detail", "Overlay native back btn", "Vehicle detail desc", "Vehicle property",
            "Coupon applied", "Payment info", "Public transport payment", "Taxi final price")
        assertTrue(shownTexts.toString(), names.none { it in shownTexts })
        // In each vehicle row, the fastest one's with its badge and the others', no shown text or image lies over another.
        val rows = app.requireViewById<RecyclerView>(R.id.rvVehicleList).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        assertEquals(setOf(true, false), rows.map { it.requireViewById<View>(R.id.llFasterVehicle).isShown }.toSet())
        rows.map { row -> drawn(row).map { onScreen(it) } }.forEach { placed ->
            assertTrue(placed.toString(), placed.none { a -> placed.any { b -> a !== b && Rect.intersects(a, b) } })
        }
        // The time row's dot, between the clock and the minutes, shows with a size.
        assertTrue(rows.any { row -> row.requireViewById<View>(R.id.ivDot).let { it.isShown && it.width > 0 && it.height > 0 } })
        // The chosen (first) option's price, as the stand-in computes it from the route's length.
        val car = backend.state.rideOptions.first()
        val price = (car.base + car.perKm * booking.km.toFloat()).roundToInt()
        assertTrue(shownTexts.toString(), "₺$price" in texts(app.window.decorView))
        // The rider raises the offer twice and lowers it once: each tap moves it by the option's step (the stand-in's 5).
        listOf(R.id.ivIncreaseButton to 5, R.id.ivIncreaseButton to 10, R.id.ivDecreaseButton to 5).forEach { (button, by) ->
            tap(app.window.decorView, button)
            assertEquals("₺${price + by}", app.requireViewById<TextView>(R.id.finalPriceText).text.toString())
        }

        // Confirm, then confirm the pickup: the search for a driver starts with the option, price and payment.
        // Pickup points near the start: the pin dragged onto the nearest snaps to it, and the two nearest are listed.
        val pickups = listOf(Place("Akaretler", 41.0428, 29.0083), Place("Süleyman Seba Caddesi", 41.0422, 29.0093))
        backend.state.ridePlaces += pickups
        tap(app.window.decorView, R.id.btnChoice)
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("SelectFromMapFR"))
        shownMap(app).drag(LatLng(pickups[0].lat, pickups[0].lon))
        settle(app)
        // The rider takes the second one listed and confirms it with the button under the list, in the window.
        tapShown(app.requireViewById(R.id.stickyRow2))
        settle(app)
        tap(app.window.decorView, R.id.btnApply)
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("SearchDriverFR"))
        assertEquals(2, booking.status)
        assertEquals(car.vehicleType, booking.vehicleType)
        assertEquals(price + 5, booking.offerPrice)
        assertEquals(1, booking.searches.last().getAsJsonObject("bookingPaymentDetails").get("paymentType").asInt)
        // The search's details: with no campaign, no campaign line.
        swipeAndTap(app, R.id.btnMenu)
        until { dialogShows(R.id.clCancel) }
        assertTrue(texts(dialogWindow()).toString(), "Campaign" !in texts(dialogWindow()))

        // The app opened again during the search goes back to it from the home's ride button, and names the chosen
        // pickup point.
        val reopened = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(reopened)
        tapShown(reopened.requireViewById(R.id.llTag))
        settle(reopened)
        assertEquals("Beşiktaş, ${pickups[1].title}", reopened.requireViewById<TextView>(R.id.tvAddress).text.toString())
    }

    @Test
    fun `a touch on the pickup lists where the rider set off before`() {
        backend.state.pastTrips[token] = mutableListOf(PastTrip(1, "2026-12-01T10:00:00", "Galata Kulesi", "Kadıköy İskelesi", 120f, "Ali"))
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        tapShown(app.requireViewById(R.id.llTag))
        settle(app)
        val history = app.requireViewById<RecyclerView>(R.id.rvHistory)
        assertTrue(texts(history).toString(), "Galata Kulesi" !in texts(history))

        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row(app, 0).dispatchTouchEvent(MotionEvent.obtain(0L, 0L, it, 1f, 1f, 0)) }
        settle(app)
        assertTrue(texts(history).toString(), "Galata Kulesi" in texts(history))
    }

    @Test
    fun `a destination picked on the map is booked`() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        tapShown(app.requireViewById(R.id.llTag))
        settle(app)

        // A touch on the destination's row, "select on the map": the map is dragged to the pier and the pick confirmed.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row(app, 1).dispatchTouchEvent(MotionEvent.obtain(0L, 0L, it, 1f, 1f, 0)) }
        settle(app)
        tap(app.window.decorView, R.id.selectFromMapContainer)
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("SelectFromMapFR"))
        val pier = backend.state.ridePlaces.first { it.title == "Kadıköy İskelesi" }
        shownMap(app).drag(LatLng(pier.lat, pier.lon))
        settle(app)
        tap(app.window.decorView, R.id.btnApply)
        settle(app)

        assertTrue(shown(app), shown(app).endsWith("TripConfirmFR"))
        assertEquals(pier, backend.state.bookings.values.single().destination)
        assertTrue(texts(app.window.decorView).toString(), "Vehicle type car" in texts(app.window.decorView))
        // At the option's highest offer (the stand-in's 1.3 times the price) + is dimmed and takes no more taps.
        val plus = clickable(app.window.decorView, R.id.ivIncreaseButton)!!
        repeat(20) { if (plus.isEnabled) tapShown(plus) }
        val car = backend.state.rideOptions.first()
        val max = ((car.base + car.perKm * backend.state.bookings.values.single().km.toFloat()) * 1.3f).roundToInt()
        assertEquals("₺$max", app.requireViewById<TextView>(R.id.finalPriceText).text.toString())
        assertEquals(0.3f, plus.alpha, 0f)

        // The chosen row tapped again opens its detail in place of the rows; closed, the rows show again and the
        // premium one is picked, with its price.
        val list = app.requireViewById<RecyclerView>(R.id.rvVehicleList)
        tapShown(list.getChildAt(0))
        settle(app)
        assertTrue(app.requireViewById<View>(R.id.clVehicleDetailOverlay).isShown && (0 until list.childCount).none { list.getChildAt(it).isShown })
        tapShown(app.requireViewById(R.id.overlayNativeBackBtn))
        settle(app)
        tapShown(list.getChildAt(1))
        settle(app)
        val premium = backend.state.rideOptions[1]
        val premiumPrice = (premium.base + premium.perKm * backend.state.bookings.values.single().km.toFloat()).roundToInt()
        assertEquals("₺$premiumPrice", app.requireViewById<TextView>(R.id.finalPriceText).text.toString())
    }

    @Test
    fun `a destination outside the area served offers no vehicle`() {
        backend.state.ridePlaces += Place("Esenboğa Havalimanı", 40.1281, 32.9951)
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        tapShown(app.requireViewById(R.id.llTag))
        settle(app)
        val destination = row(app, 1)
        destination.requestFocus()
        destination.setText("Esenboğa")
        settle(app)
        tapShown(app.requireViewById<RecyclerView>(R.id.rvHistory).getChildAt(0))
        settle(app)

        // The service has no vehicle for the route: its sheet says so, in a colour that reads on the sheet (not the
        // white of text on a button), and nothing is booked.
        val description = shownDialog(R.id.tvDescription)!!.requireViewById<TextView>(R.id.tvDescription)
        assertEquals("No avalible vehicle bottom sheet description", description.text.toString())
        assertNotEquals(app.getColor(R.color.text_on_color), description.currentTextColor)
        assertTrue(backend.state.bookings.isEmpty())
    }

    /** The shown views of [view] that draw a text or an image. */
    private fun drawn(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { drawn(view.getChildAt(it)) }
        else -> listOf(view).filter { (it is TextView && it.text.isNotBlank()) || (it is ImageView && it.drawable != null) }
    }

    private fun row(activity: Activity, position: Int): EditText =
        activity.requireViewById<RecyclerView>(R.id.rvAddress).findViewHolderForAdapterPosition(position)!!
            .itemView.requireViewById<EditText>(R.id.text)
}
