package com.bridatix.rider

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.data.MasterPassCard
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.backend.Vehicle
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
import com.bridatix.start.shownDialog
import com.bridatix.start.tapShown
import com.bridatix.start.shownMap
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
 * J16, a moped licence: the menu's licence row takes the licence and a selfie photo, and the licence then waits for
 * review; a rider without one who reserves a moped, or types its code at the scanner, is told to verify it, and the
 * sheet leads to the licence screen, which once the licence is sent returns to the map.
 */
@RunWith(RobolectricTestRunner::class)
class J16LicenceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private val rider = User("5551234567", name = "Ada", surname = "Kaya", idState = 1, tcknValid = true)
    private val moped = Vehicle("M001", 3, SphericalUtil.computeOffset(PHONE_PLACE, 120.0, 45.0))

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(context)
        backend.state.agreements.forEach { rider.signedAgreements[it.id] = it.latestVersionId }
        runBlocking { (context as MartiApp).preferencesManager.saveToken(backend.state.signIn(rider)) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA
        )
        placePhone(context)
        backend.state.fleet += moped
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
    fun `the licence and a selfie from the menu wait for review, and the menu shows so`() {
        val app = launch()
        listOf(R.id.ivMenu, R.id.llGoToMyAccount, R.id.itemVerifyAccount, R.id.itemLicenseVerification).forEach { tap(app, it) }
        assertTrue(shown(app), shown(app).endsWith("CardVerificationFR"))
        assertTrue(PoKeys.get(PoKeyProperties.licenceVerificationAppBarTitle) in texts(app.window.decorView))

        listOf(R.id.btnContinue, R.id.captureButton, R.id.btnUsePhoto).forEach { tap(app, it) }
        assertTrue(shown(app), shown(app).endsWith("SelfieVerificationFR"))
        listOf(R.id.btnContinue, R.id.captureButton, R.id.btnUsePhoto).forEach { tap(app, it) }

        assertEquals(3, rider.licenceState)
        assertEquals(2, backend.state.photos.size)
        assertTrue(shown(app), shown(app).endsWith("MenuVerificationFR"))
        val waiting = PoKeys.get(PoKeyProperties.menuVerificationVerificationWaitingStatus)
        assertTrue(texts(app.window.decorView).toString(), waiting in texts(app.window.decorView))
    }

    @Test
    fun `reserving a moped without a licence asks for it, and the sheet opens the licence screen`() {
        val app = launch()
        tap(app, R.id.llMartiDomainLayoutCourierOff)
        val map = shownMap(app)
        map.tap(map.markers.single { it.position == moped.place })
        settle(app)
        tap(app, R.id.chipReserve)

        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(sheet).toString(), PoKeys.get(PoKeyProperties.micromobilityVerifyYourLicenceAlertMessage) in texts(sheet))
        assertTrue(backend.state.reservations.isEmpty())
        tapShown(sheet.requireViewById<View>(R.id.btnApprove).requireViewById(R.id.btnApply))
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("CardVerificationFR"))
        assertTrue(texts(app.window.decorView).toString(), PoKeys.get(PoKeyProperties.licenceVerificationAppBarTitle) in texts(app.window.decorView))
    }

    @Test
    fun `a moped's code typed at the scanner asks for the licence, and the licence sent returns the rider to the map`() {
        val app = launch()
        tap(app, R.id.llMartiDomainLayoutCourierOff)
        tap(app, R.id.llRideStart)
        assertTrue(shown(app), shown(app).endsWith("RiderQRCodeFR"))
        tap(app, R.id.btnCode)
        app.requireViewById<EditText>(R.id.etQrCode).setText(moped.code)
        tap(app, R.id.btnFlash)

        val sheet = shownDialog(R.id.btnApprove)!!
        assertTrue(texts(sheet.window!!.decorView).toString(), PoKeys.get(PoKeyProperties.micromobilityVerifyYourLicenceAlertMessage) in texts(sheet.window!!.decorView))
        tapShown(sheet.requireViewById<View>(R.id.btnApprove).requireViewById(R.id.btnApply))
        settle(app)
        assertTrue(shown(app), shown(app).endsWith("CardVerificationFR"))
        listOf(R.id.btnContinue, R.id.captureButton, R.id.btnUsePhoto).forEach { tap(app, it) }
        assertTrue(shown(app), shown(app).endsWith("SelfieVerificationFR"))
        listOf(R.id.btnContinue, R.id.captureButton, R.id.btnUsePhoto).forEach { tap(app, it) }

        assertEquals(3, rider.licenceState)
        assertTrue(shown(app), shown(app).contains("RiderMainFR") && "Verification" !in shown(app))
    }

    @Test
    fun `a moped's scanned code asks for the licence again after the rider puts the sheet away`() {
        val app = launch()
        tap(app, R.id.llMartiDomainLayoutCourierOff)
        tap(app, R.id.llRideStart)
        repeat(2) {
            PhoneCamera.scanText = "https://scan.example/r?c=${moped.code}"
            settle(app)
            val sheet = shownDialog(R.id.btnApprove)
            assertTrue(shown(app), sheet != null && PoKeys.get(PoKeyProperties.micromobilityVerifyYourLicenceAlertMessage) in texts(sheet.window!!.decorView))
            sheet!!.cancel()
            settle(app)
        }
    }

    private fun launch(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(it) }

    /** Taps the view [id] as a finger can (shown, enabled, with a size) and lets the app settle. */
    private fun tap(app: Activity, id: Int) {
        tapShown(app.requireViewById(id))
        settle(app)
    }
}
