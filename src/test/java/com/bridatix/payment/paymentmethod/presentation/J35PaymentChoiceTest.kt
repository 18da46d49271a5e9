package com.bridatix.payment.paymentmethod.presentation

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.data.MasterPassCard
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Booking
import com.bridatix.backend.PaymentAccount
import com.bridatix.backend.Place
import com.bridatix.backend.User
import com.bridatix.backend.startTrip
import com.bridatix.backend.wallet
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.swipeAndTap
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

/**
 * J35 (and J34's "set default"): on the trip confirmation the payment footer opens the payment methods; a saved
 * card picked there becomes the default card and method, and the footer shows it; cash picked shows cash. For a taxi
 * on its way (DispatchFR) and on the running ride (TripFragment) the payment row changes the booking's payment the same
 * way, and the screen comes back.
 */
@RunWith(RobolectricTestRunner::class)
class J35PaymentChoiceTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var activity: MainActivity
    private val account = MasterPassServices.Account()

    @Before
    fun signIn() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        token = backend.state.signIn(User("5551234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        placePhone(app)
        account.cards += MasterPassCard("Work", "545616******1234", true, "", "")
        account.cards += MasterPassCard("Home", "979206******5678", false, "", "")
        account.linked = true
        MasterPassServices.accounts["905551234567"] = account
        MasterPassServices.approved = true
        // Prepaid, card and cash payment on for every vehicle option ("1" is on).
        listOf("tagPaymentPrepaidEnabled", "tagPaymentCreditCardEnabled", "tagPaymentCashEnabled").forEach {
            backend.state.rideConfigs[it] = "1"
        }
    }

    @After
    fun stop() {
        MasterPassServices.approved = false
        MasterPassServices.accounts.clear()
        backend.close()
    }

    @Test
    fun `a card picked from the footer becomes the default and shows there, and cash picked after it shows cash`() {
        openTripConfirm()
        assertEquals("Payment options only cash", footer())

        openMethods()
        assertTrue(rows().toString(), rows().containsAll(listOf("Work", "Home", "Payment options cash")))
        pick("Home")
        val payment: PaymentAccount = backend.state.payments[token]!!
        val home = payment.cardIds.getValue("Home")
        assertEquals(2, payment.defaultMethod)
        assertEquals(listOf(home, home + 1000), backend.state.wallet(token)!!.card!!.let { listOf(it.id, it.martiCardId) })
        close()
        assertEquals(texts(activity.requireViewById(R.id.includePaymentAndButton)).toString(), "**** 5678", footer())

        openMethods()
        pick("Payment options cash")
        assertEquals(1, payment.defaultMethod)
        close()
        assertEquals("Payment options only cash", footer())

        // With the card picked again, the search for a driver is paid by it.
        openMethods()
        pick("Home")
        close()
        tapShownAndSettle(R.id.btnChoice)
        tapShownAndSettle(R.id.btnApply)
        assertTrue(shown(activity), shown(activity).endsWith("SearchDriverFR"))
        assertEquals("Home" to "5678", backend.state.bookings.values.single().card)
    }

    private fun tapShownAndSettle(id: Int) {
        com.bridatix.booking.tap(activity.window.decorView, id)
        settle(activity)
    }

    @Test
    fun `a card picked for a taxi on its way, and again on the running ride, pays the ride and shows there`() {
        // The taxi was booked on the trip confirmation with card payment on, which the app keeps.
        runBlocking { app.preferencesManager.saveCardConfig(true) }
        val state = backend.state
        val origin = Place("Levent Çarşı", PHONE_PLACE.latitude, PHONE_PLACE.longitude)
        val driver = state.driver.apply { lat = origin.lat + 0.009; lon = origin.lon }
        val taksim = state.ridePlaces.first { it.title == "Taksim Meydanı" }
        val booking = Booking(1, token, origin, taksim, 1, 7, TripVehicleTypes.TAXI.id, driver = driver)
        state.bookings[1] = booking
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        com.bridatix.start.tapShown(activity.requireViewById(R.id.llTag))
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("DispatchFR"))
        assertEquals(listOf("Payment options cash"), tripPayment())

        // On the driver's way: the booking is paid by the card picked, and the dispatch screen comes back.
        tapCardRow()
        pick("Home")
        assertEquals("Home" to "5678", booking.card)
        assertTrue(shown(activity), shown(activity).endsWith("DispatchFR"))

        // The trip keeps the booking's card; on the running ride another card is picked.
        val trip = backend.startTrip(token)
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("TripFragment"))
        assertEquals(listOf("Home", "**** 5678"), tripPayment())
        tapCardRow()
        pick("Work")
        assertEquals("Work" to "1234", trip.card)
        assertTrue(shown(activity), shown(activity).endsWith("TripFragment"))
        assertEquals(listOf("Work", "**** 1234"), tripPayment())
    }

    private fun tapCardRow() {
        val row = activity.requireViewById<View>(R.id.layoutCard)
        swipeAndTap(activity, row)
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("PaymentMethodFR"))
    }

    private fun tripPayment(): List<String> = activity.requireViewById<View>(R.id.layoutCard).let { row ->
        listOf(R.id.tvCardName, R.id.tvCardNumber).map { row.requireViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() }
    }

    private fun openTripConfirm() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        com.bridatix.start.tapShown(activity.requireViewById(R.id.llTag))
        settle(activity)
        val destination = activity.requireViewById<RecyclerView>(R.id.rvAddress).findViewHolderForAdapterPosition(1)!!
            .itemView.requireViewById<EditText>(R.id.text)
        destination.requestFocus()
        destination.setText("Kadıköy")
        settle(activity)
        com.bridatix.start.tapShown(activity.requireViewById<RecyclerView>(R.id.rvHistory).getChildAt(0))
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("TripConfirmFR"))
    }

    private fun footer(): String =
        activity.requireViewById<View>(R.id.includeItemCardListRow).requireViewById<TextView>(R.id.tvCardNumber).text.toString()

    private fun openMethods() {
        com.bridatix.start.tapShown(activity.requireViewById<View>(R.id.includeItemCardListRow).requireViewById(R.id.clCardContainer))
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("PaymentMethodFR"))
    }

    private fun list() = activity.requireViewById<RecyclerView>(R.id.cardListRecyclerView)

    private fun rows(): List<String> = texts(list())

    private fun pick(name: String) {
        com.bridatix.start.tapShown((0 until list().childCount).map { list().getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvCardName)?.text == name })
        settle(activity)
    }

    private fun close() {
        tapShownAndSettle(R.id.ivClose)
        assertTrue(shown(activity), shown(activity).endsWith("TripConfirmFR"))
    }
}
