package com.bridatix.rider

import android.Manifest
import android.content.Context
import android.widget.TextView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Card
import com.bridatix.backend.Rental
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
import com.bridatix.start.goOnline
import com.bridatix.start.placePhone
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.shownDialog
import com.bridatix.start.tapInDialog
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import com.google.android.material.materialswitch.MaterialSwitch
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
 * J13, riding: the started ride shows its running time from the ride's status and its running price (each whole minute
 * at the starting price, plus the unit price); a rider who never chose is asked once whether refunds go to the wallet,
 * one riding in a low-speed zone is told so, and "open" unlocks the vehicle's lock.
 */
@RunWith(RobolectricTestRunner::class)
class J13RidingTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var token: String

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(context)
        val rider = User("5551234567", name = "Ada", idState = 1, tcknValid = true)
        token = backend.state.signIn(rider)
        runBlocking { (context as MartiApp).preferencesManager.saveToken(token) }
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        placePhone(context)
        backend.state.wallets.getOrPut(rider.uuid) { Wallet() }.card = Card(1, 1, "Ada's card", "1234")
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the running ride tells of its low-speed zone, shows its time and price, saves the refund choice, and open unlocks the lock`() {
        val scooter = Vehicle("S001", 1, PHONE_PLACE, startingPrice = 3f, unitPrice = 5f)
        backend.state.fleet += scooter
        backend.state.rides[token] = Rental(5, scooter, Rental.time(System.currentTimeMillis() - 125_000))
        backend.state.zones["lowSpeedZones"] = mutableListOf(listOf(0.0, 90.0, 180.0, 270.0).map { SphericalUtil.computeOffset(PHONE_PLACE, 200.0, it) })
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(app)
        tapShown(app.requireViewById(R.id.llMartiDomainLayoutCourierOff)) // with no courier domain, the home's one scooter button
        settle(app)
        // The ride stands in a low-speed zone: the app's sheet says so, and back closes it.
        val lowSpeed = PoKeys.get(PoKeyProperties.lowSpeedRidingAreaDescription)
        ShadowDialog.getShownDialogs().single { lowSpeed in texts(it.window!!.decorView) }.onBackPressed()
        settle(app)
        // A rider who never chose is asked whether refunds go to the wallet: switched on and saved.
        val sheet = shownDialog(R.id.prefSwitch)!!.window!!.decorView
        assertTrue(texts(sheet).toString(), PoKeys.get(PoKeyProperties.refundWalletTitle) in texts(sheet))
        // Neither the riding sheet (its title, its coupon rows, its banner) nor the question show their views' names.
        val shownTexts = texts(app.window.decorView) + texts(sheet)
        assertTrue(shownTexts.toString(), listOf("Ride started", "Coupon", "Bottom sheet top view text view", "Terms").none { it in shownTexts })
        // The switch takes a finger's tap and draws its track (the theme's Material 3 switch style).
        val switch = sheet.requireViewById<MaterialSwitch>(R.id.prefSwitch)
        assertTrue("$switch", switch.isClickable && switch.trackDrawable != null)
        listOf(R.id.prefSwitch, R.id.checkBoxTerms).forEach { tapShown(sheet.requireViewById(it)) }
        tapInDialog(app, backend, R.id.btnApprove)
        assertEquals(true, backend.state.wallet(token)?.refundToWallet)
        assertTrue(shown(app), shown(app).endsWith("RideStartedFR"))

        app.requireViewById<TextView>(R.id.tvTime).text.let { assertTrue(it.toString(), it.startsWith("02:")) }
        assertTrue(texts(app.window.decorView).toString(), "₺11,00" in texts(app.window.decorView))

        tapShown(app.requireViewById(R.id.btnOpenBag))
        settle(app)
        assertEquals(listOf("S001 lock"), backend.state.unlocks)
    }
}
