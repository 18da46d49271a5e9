package com.bridatix.rider

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.data.MasterPassCard
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Card
import com.bridatix.backend.Debt
import com.bridatix.backend.Rental
import com.bridatix.backend.User
import com.bridatix.backend.Vehicle
import com.bridatix.backend.Wallet
import com.bridatix.backend.wallet
import com.bridatix.base.utils.extensions.formatForDisplay
import com.bridatix.booking.swipeAndTap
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
import com.bridatix.start.shownMap
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import com.google.maps.android.SphericalUtil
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
 * J11, reserving: a vehicle's card reserves it and shows the running reservation; cancelling ends it and shows its
 * price, whose OK leaves for the vehicles' map. A card picked from the vehicle card's payment row shows there and on the
 * running reservation, and pays it; its price shows that card, a wallet reservation's the wallet. From a reservation, also
 * with the app opened again, the reserved vehicle's typed code leads through the checklist to its ride, and one another
 * rider holds is neither on the map nor ridden.
 * A rider with an unpaid debt is told so by the app's message and nothing is reserved.
 */
@RunWith(RobolectricTestRunner::class)
class J11ReserveTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private val scooter = Vehicle("S001", 1, SphericalUtil.computeOffset(PHONE_PLACE, 120.0, 45.0), reservationPrice = 1.5f)

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(context)
        val rider = User("5551234567", name = "Ada", idState = 1, tcknValid = true)
        token = backend.state.signIn(rider)
        runBlocking {
            (context as MartiApp).preferencesManager.saveToken(token)
            context.preferencesManager.setIsFirstRide(false)
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA
        )
        placePhone(context)
        backend.state.passengerConfig["isCourierActive"] = true
        backend.state.fleet += scooter
        backend.state.wallets.getOrPut(rider.uuid) { Wallet() }.card = Card(1, 1, "Ada's card", "1234")
        MasterPassServices.approved = true
        MasterPassServices.accounts["905551234567"] = MasterPassServices.Account().apply {
            linked = true
            cards += MasterPassCard("Ada's card", "555555******1234", true, "", "")
        }
    }

    @After
    fun stopBackend() {
        MasterPassServices.approved = false
        MasterPassServices.accounts.clear()
        backend.close()
    }

    @Test
    fun `a reserved scooter shows the running reservation, cancelling it shows its price, and OK leaves it`() {
        val app = reserve()
        assertTrue(seen(app), shown(app).endsWith("ReservationStartFR"))
        assertEquals(scooter, backend.state.reservations[token]?.vehicle)
        assertEquals(-2, backend.state.reservations[token]?.cardId)
        app.requireViewById<TextView>(R.id.tvTime).text.let { assertTrue(it.toString(), it.startsWith("00:")) }

        tap(app, R.id.btnReserve)
        assertTrue(backend.state.reservations.isEmpty())
        assertTrue(seen(app), shown(app).endsWith("ReservationPaymentFR"))
        assertTrue(texts(app.window.decorView).toString(), texts(app.window.decorView).any { "1.5" in it })
        // Reserved with the wallet (card id -2, no card picked), its price shows the wallet.
        assertEquals(PoKeys.get(PoKeyProperties.paymentOptionsWallet), shownPayment(app).requireViewById<TextView>(R.id.tvCardName).text.toString())

        tap(app, R.id.icClose, press = false)
        tap(app, R.id.llBtnApply)
        assertTrue(seen(app), "RiderMainFR" in shown(app) && "ReservationPaymentFR" !in shown(app))
        assertTrue(seen(app), app.findViewById<View>(R.id.btnReserve)?.isShown != true)
    }

    @Test
    fun `a Visa card picked from the vehicle card's payment row shows there and on the reservation, and pays it`() {
        MasterPassServices.accounts.getValue("905551234567").cards += MasterPassCard("Visa", "411111******1111", false, "", "")
        val app = reserve(pickVisa = true)
        assertTrue(seen(app), shown(app).endsWith("ReservationStartFR"))
        assertVisa(app)
        val visa = backend.state.wallet(token)!!.card!!
        assertEquals("1111", visa.last4)
        assertEquals(visa.id, backend.state.reservations[token]?.cardId)
        // Cancelled, its price shows the card it was reserved with.
        tap(app, R.id.btnReserve)
        assertTrue(seen(app), shown(app).endsWith("ReservationPaymentFR"))
        assertVisa(app)
    }

    @Test
    fun `opened again, the reserved scooter's typed code rides it and ends the reservation, and a scooter another rider holds is refused`() {
        val held = Vehicle("S002", 1, SphericalUtil.computeOffset(PHONE_PLACE, 90.0, 200.0))
        backend.state.fleet += held
        backend.state.reservations[backend.state.signIn(User("5559876543"))] = Rental(backend.state.rentalIds.incrementAndGet(), held)
        reserve()
        // Opened again, the home's active-ride card shows the running reservation; its map has the reserved scooter, not the one
        // another rider holds.
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        tap(app, R.id.activeRideMartiLayout)
        assertTrue(seen(app), shown(app).endsWith("ReservationStartFR"))
        val places = shownMap(app).markers.map { it.position }
        assertTrue(places.toString(), scooter.place in places && held.place !in places)
        typeCode(app, "S002")
        val sheet = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(sheet.toString(), PoKeys.get(PoKeyProperties.InvalidQRCodeButtonSheetDescription) in sheet)
        ShadowDialog.getLatestDialog().dismiss()

        typeCode(app, "S001")
        assertTrue(seen(app), shown(app).endsWith("RiderChecklistFR"))
        tapShown(app.requireViewById<CheckBox>(R.id.cbConfirm))
        tapShown(app.requireViewById(R.id.btnStartRide))
        settle(app)
        assertEquals(scooter, backend.state.rides[token]?.vehicle)
        assertEquals(null, backend.state.reservations[token])
        assertTrue(seen(app), "RiderMainFR > NavHostFragment > RideStartedFR" in shown(app))
    }

    @Test
    fun `a rider with an unpaid debt gets the app's debt message and no reservation`() {
        backend.state.wallet(token)!!.debts += Debt(25f, "Moda", "RIDE_DEBT")
        val app = reserve()
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        val message = String.format(PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertMessage), "25.0".formatForDisplay())
        assertTrue(dialog.toString(), message in dialog)
        assertTrue(backend.state.reservations.isEmpty())
    }

    /** Opens the scooter's card from the home's scooter button, with [pickVisa] picks the Visa card from its payment row, and taps "reserve". */
    private fun reserve(pickVisa: Boolean = false): Activity {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        tap(app, R.id.clScooter)
        val map = shownMap(app)
        map.tap(map.markers.single { it.position == scooter.place })
        settle(app)
        // The card's price line shows the stand-in's starting and per-minute prices; the payment row below it shows none.
        val price = "Micromobility price title1: ₺${scooter.startingPrice} + ₺${scooter.unitPrice}"
        assertTrue(seen(app), price in texts(app.window.decorView) && price !in texts(app.requireViewById(R.id.paymentLayout)))
        // No view's name is shown on the card (its pricing title, the discounted prices of a plain-priced one), nor a coupon row with no coupon.
        val names = listOf("Pricing", "Crossed price", "Discounted price")
        assertTrue(seen(app), names.none { it in texts(app.window.decorView) } && !app.requireViewById<View>(R.id.appliedCoupon).isShown)
        if (pickVisa) {
            tap(app, R.id.paymentLayout)
            assertTrue(seen(app), shown(app).endsWith("PaymentMethodFR"))
            val list = app.requireViewById<RecyclerView>(R.id.cardListRecyclerView)
            tapShown((0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvCardName)?.text == "Visa" })
            settle(app)
            assertTrue(seen(app), shown(app).endsWith("ReservationFR"))
            assertVisa(app)
        }
        tap(app, R.id.chipReserve)
        return app
    }

    /** "Start ride" opens the scanner; [code] is typed in its code box and sent. */
    private fun typeCode(app: Activity, code: String) {
        tap(app, R.id.llRideStart)
        assertTrue(seen(app), shown(app).endsWith("RiderQRCodeFR"))
        tapShown(app.requireViewById(R.id.btnCode))
        app.requireViewById<EditText>(R.id.etQrCode).setText(code)
        tapShown(app.requireViewById(R.id.btnFlash))
        settle(app)
    }

    /** Taps the view [id] that is shown, enabled and has a size, as a finger does (tapShown), and lets the app settle; with [press] false, only checks that it could. */
    private fun tap(app: Activity, id: Int, press: Boolean = true) {
        val view = shownView(app, id) ?: throw AssertionError("no ${app.resources.getResourceEntryName(id)} shown: ${seen(app)}")
        assertTrue("${app.resources.getResourceEntryName(id)} ${view.width}x${view.height}", view.isEnabled && view.width > 0 && view.height > 0)
        if (press) {
            // What stands below the window is reached by pulling the rider's sheet up.
            swipeAndTap(app, id)
            settle(app)
        }
    }

    /** The payment row shown shows the Visa card ("**** 1111") with the Visa icon. */
    private fun assertVisa(app: Activity) {
        val row = shownPayment(app)
        assertEquals(texts(row).toString(), "**** 1111", row.requireViewById<TextView>(R.id.tvCardNumber).text.toString())
        assertEquals(com.bridatix.resource.R.drawable.ic_visa, shadowOf(row.requireViewById<ImageView>(R.id.ivCardIcon).drawable).createdFromResId)
    }

    /** The first shown view [id] in the window. */
    private fun shownView(app: Activity, id: Int, view: View = app.window.decorView): View? = if (view.id == id && view.isShown) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { shownView(app, id, group.getChildAt(it)) } }

    /** The payment row that is shown. */
    private fun shownPayment(app: Activity): View = shownView(app, R.id.paymentLayout) ?: throw AssertionError("no payment row shown: ${seen(app)}")

    /** What is shown, with the texts of the latest dialog. */
    private fun seen(app: Activity) = shown(app) + " " + ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }
}
