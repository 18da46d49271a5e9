package com.bridatix.rider

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.data.MasterPassCard
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Card
import com.bridatix.backend.Debt
import com.bridatix.backend.User
import com.bridatix.backend.Vehicle
import com.bridatix.backend.Wallet
import com.bridatix.backend.wallet
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.PHONE_PLACE
import com.bridatix.start.PhoneCamera
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapInDialog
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
 * J12, unlocking: "start ride" opens the QR scanner (a rider with a debt is first told the amount in the app's debt
 * dialog); a typed code no vehicle has shows the app's not-found sheet, the scooter's scanned code leads to the
 * checklist, and its confirmed start begins the ride that the ride-flow host shows.
 * A moped's checklist sends its rental agreement and start checklist before its ride starts.
 */
@RunWith(RobolectricTestRunner::class)
class J12UnlockTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private val scooter = Vehicle("S001", 1, SphericalUtil.computeOffset(PHONE_PLACE, 80.0, 10.0))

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
        backend.state.fleet += scooter
        backend.state.wallets.getOrPut(rider.uuid) { Wallet() }.card = Card(1, 1, "Ada's card", "1234")
        backend.state.wallets.getValue(rider.uuid).refundToWallet = false // chosen on an earlier ride
        MasterPassServices.approved = true
        MasterPassServices.accounts["905551234567"] = MasterPassServices.Account().apply {
            linked = true
            cards += MasterPassCard("Ada's card", "555555******1234", true, "", "")
        }
    }

    @After
    fun stopBackend() {
        PhoneCamera.scanText = null
        MasterPassServices.approved = false
        MasterPassServices.accounts.clear()
        backend.close()
    }

    @Test
    fun `a scanned scooter code goes through the checklist to the started ride, and an unknown typed code is refused`() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        openScooters(app)

        // With a scooter debt, "start ride" shows the app's debt dialog with the amount, on its own background over the rider
        // sheet; its "Pay debt" leads to the debts, paid with the card, and the next "start ride" goes straight to the scanner.
        backend.state.wallet(token)!!.debts += Debt(25f, "Moda", "RIDE_DEBT")
        tapShown(app.requireViewById(R.id.llRideStart))
        settle(app)
        assertTrue(seen(app), "Micromobility pay your debt alert message: 25" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertEquals(PixelFormat.OPAQUE, ShadowDialog.getLatestDialog().requireViewById<View>(R.id.rootView).background?.opacity)
        tapInDialog(app, backend, R.id.btnApprove, R.id.btnApply)
        assertTrue(seen(app), shown(app).endsWith("PayDebtFR"))
        tapShown(app.requireViewById(R.id.ivMartiDebt))
        tapShown(app.requireViewById(R.id.paymentDebtEnableButton))
        settle(app)
        assertTrue(backend.state.wallet(token)!!.debts.isEmpty())
        tapShown(app.requireViewById(R.id.btnBack))
        settle(app)
        tapShown(app.requireViewById(R.id.llRideStart))
        settle(app)
        assertTrue(seen(app), shown(app).endsWith("RiderQRCodeFR"))
        // The scanner names the provision price of the rider config.
        assertTrue(seen(app), "Scan QR code description: ${backend.state.provisionPrice}" in texts(app.window.decorView))
        tapShown(app.requireViewById(R.id.btnCode))
        app.requireViewById<EditText>(R.id.etQrCode).setText("X404")
        tapShown(app.requireViewById(R.id.btnFlash))
        settle(app)
        val sheet = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(sheet.toString(), PoKeys.get(PoKeyProperties.InvalidQRCodeButtonSheetDescription) in sheet)
        ShadowDialog.getLatestDialog().dismiss()

        scanAndStart(app, "S001")

        assertEquals(scooter, backend.state.rides[token]?.vehicle)
        assertTrue(seen(app), shown(app).contains("RiderMainFR") && shown(app).endsWith("RideStartedFR"))
    }

    @Test
    fun `a moped's scanned code signs its rental agreement and checklist, and its ride starts`() {
        backend.state.users.getValue(token).licenceState = 1
        val moped = Vehicle("M001", 3, SphericalUtil.computeOffset(PHONE_PLACE, 60.0, 90.0))
        backend.state.fleet += moped
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        openScooters(app)
        scanAndStart(app, "M001")

        val checklist = backend.state.startChecklists.single()
        assertEquals(backend.state.rentalAgreements[token], "M001" to checklist.get("agreementUrl").asString)
        assertEquals(moped, backend.state.rides[token]?.vehicle)
        assertTrue(seen(app), shown(app).contains("RiderMainFR > ") && shown(app).contains("RideStartedFR"))
        // The moped's ride start warns with the moped's text.
        assertTrue(seen(app), PoKeys.get(PoKeyProperties.MopedRideStartWarningButtomSheetDescription) in seen(app))
    }

    /** Taps the home's scooter button: with no courier domain (the stand-in's config has none), the one it shows. */
    private fun openScooters(app: Activity) {
        tapShown(app.requireViewById(R.id.llMartiDomainLayoutCourierOff))
        settle(app)
    }

    /** "Start ride" opens the scanner; the vehicle's scanned [code] leads to the checklist, whose confirmed start is sent. */
    private fun scanAndStart(app: Activity, code: String) {
        tapShown(app.requireViewById(R.id.llRideStart))
        settle(app)
        PhoneCamera.scanText = "https://scan.example/r?c=$code"
        settle(app)
        assertTrue(seen(app), shown(app).endsWith("RiderChecklistFR"))
        tapShown(app.requireViewById<CheckBox>(R.id.cbConfirm))
        tapShown(app.requireViewById(R.id.btnStartRide))
        settle(app)
    }

    /** What is shown, with the texts of the latest dialog. */
    private fun seen(app: Activity) = shown(app) + " " + ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }
}
