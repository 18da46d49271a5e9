package com.bridatix.verification

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Activity
import android.view.View
import android.view.accessibility.AccessibilityManager
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.backend.approveIdentity
import com.bridatix.base.basepackage.domain.entitiy.type.Gender
import com.bridatix.local.pokey.PoEditText
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.shownDialog
import com.bridatix.start.tapInDialog
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J4, verifying identity: an unverified rider gives the TC ID details from the home, or from the menu a passport's
 * details with its photo and a selfie from the camera; the backend's reviewer approves them.
 */
@RunWith(RobolectricTestRunner::class)
class J4VerificationTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var activity: Activity
    private val rider = User("5321234567", name = "Ada", surname = "Kaya", idState = 0)

    @Before
    fun openHome() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA)
        backend.state.agreements.forEach { rider.signedAgreements[it.id] = it.latestVersionId }
        runBlocking { app.preferencesManager.saveToken(backend.state.signIn(rider)) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `from the home's verify-now sheet, a refused ID number keeps the form, a valid one reaches the backend`() {
        assertTrue(shown(activity), shown(activity).endsWith("MainFR > DynamicBottomSheetDialogFragmentFR"))
        tapShown(shownDialog(R.id.btnApprove)!!.requireViewById<View>(R.id.btnApprove).requireViewById(R.id.btnApply))
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("> VerificationFR"))
        tap(R.id.btnContinue)
        assertTrue(shown(activity), shown(activity).endsWith("VerificationTcFR"))

        // An ID number of ten digits keeps the continue button off: nothing can be sent.
        fillTcForm("1234567890")
        assertFalse(activity.requireViewById<View>(R.id.btnContinueTC).isEnabled)
        assertTrue(shown(activity), shown(activity).endsWith("VerificationTcFR"))
        assertNull(rider.tckn)

        activity.requireViewById<PoEditText>(R.id.etTCNoTC).text = "12345678901"
        settle(activity)
        tap(R.id.btnContinueTC)

        val seen = "${shown(activity)} ${texts(activity.window.decorView)} ${ShadowToast.getTextOfLatestToast()}"
        assertEquals(seen, listOf("Ada", "Kaya", "1990-02-01", "12345678901"), listOf(rider.name, rider.surname, rider.birthdate, rider.tckn))
        assertEquals(PoKeys.get(Gender.FEMALE.displayName), rider.gender)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
        assertEquals(3, rider.idState)
    }

    @Test
    fun `from the menu's profile, a passport photo and a selfie wait for review, then show verified`() {
        closeVerifyNowSheet()
        tap(R.id.ivMenu)
        tap(R.id.llGoToMyAccount)
        tap(R.id.itemVerifyAccount)
        assertTrue(shown(activity), shown(activity).endsWith("MenuVerificationFR"))
        // Neither the title nor the description names its view (no key of its own names them).
        assertTrue(texts(activity.window.decorView).toString(), listOf("Title", "Description").none { it in texts(activity.window.decorView) })
        tap(R.id.itemIdVerification)
        tap(R.id.btnForeignCitizen)
        assertTrue(shown(activity), shown(activity).endsWith("VerificationForeignFR"))
        // The form starts with the rider's stored first name.
        assertEquals("Ada", activity.requireViewById<PoEditText>(R.id.etNameForeign).text)
        fillForeignForm()
        tap(R.id.btnContinueForeign)

        assertTrue(shown(activity), shown(activity).endsWith("CardVerificationFR"))
        val cardPage = texts(activity.window.decorView)
        tap(R.id.btnContinue)
        tapInDialog(activity, backend, R.id.llPasaportPhoto)
        takePhoto()
        assertTrue(shown(activity), shown(activity).endsWith("CardVerificationFR"))
        tap(R.id.btnUsePhoto)

        assertTrue(shown(activity), shown(activity).endsWith("SelfieVerificationFR"))
        tap(R.id.btnContinue)
        takePhoto()
        assertTrue(shown(activity), shown(activity).endsWith("SelfieVerificationFR"))
        // Ada turns on her screen reader for the menu's rows.
        val reader = shadowOf(app.getSystemService(AccessibilityManager::class.java))
        reader.setEnabled(true)
        reader.setTouchExplorationEnabled(true)
        tap(R.id.btnUsePhoto)

        assertTrue(shown(activity), shown(activity).endsWith("MenuVerificationFR"))
        assertEquals(listOf("Ada", "Kaya", "1990-02-01", 3), listOf(rider.name, rider.surname, rider.birthdate, rider.idState))
        assertEquals(2, rider.idPhotos.size)
        assertTrue(rider.idPhotos.all { backend.state.photos.getValue(it).startsWith("data:image/jpeg;base64,") })
        val waiting = PoKeys.get(PoKeyProperties.menuVerificationVerificationWaitingStatus)
        assertTrue(texts(activity.window.decorView).toString(), waiting in texts(activity.window.decorView))
        // The reader says the ID row's title with its waiting status.
        val idTitle = PoKeys.get(PoKeyProperties.menuVerificationItemIdVerificationText)
        assertEquals("$idTitle, $waiting", activity.requireViewById<View>(R.id.itemIdVerification).contentDescription)
        reader.setTouchExplorationEnabled(false)
        assertFalse(activity.requireViewById<View>(R.id.itemIdVerification).requireViewById<View>(R.id.ivVerified).isShown)

        backend.state.approveIdentity(rider)
        tapShown((activity.requireViewById<View>(R.id.itemIdVerification).parent as View).requireViewById(R.id.ivBack))
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("ProfileFR"))
        tap(R.id.itemVerifyAccount)
        assertTrue(activity.requireViewById<View>(R.id.itemIdVerification).requireViewById<View>(R.id.ivVerified).isShown)
        // The ID card's page had no licence info, and the verified ID row has no status line.
        val idRow = texts(activity.requireViewById(R.id.itemIdVerification))
        assertTrue(cardPage.toString() + idRow, "Info" !in cardPage && "Info description" !in cardPage && "Description" !in idRow)
    }

    @Test
    fun `identity details the backend refuses keep the selfie screen and wait for no review`() {
        closeVerifyNowSheet()
        tap(R.id.ivMenu)
        tap(R.id.llGoToMyAccount)
        tap(R.id.itemVerifyAccount)
        tap(R.id.itemIdVerification)
        tap(R.id.btnForeignCitizen)
        fillForeignForm()
        tap(R.id.btnContinueForeign)
        tap(R.id.btnContinue)
        tapInDialog(activity, backend, R.id.llPasaportPhoto)
        takePhoto()
        tap(R.id.btnUsePhoto)
        tap(R.id.btnContinue)
        takePhoto()

        // The backend no longer holds the photos, so it refuses the details.
        backend.state.photos.clear()
        tap(R.id.btnUsePhoto)
        assertTrue(shown(activity), shown(activity).endsWith("SelfieVerificationFR"))
        assertEquals(0, rider.idState)
    }

    /** The camera screen opens; its shutter takes the stand-in camera's picture and returns with it. */
    private fun takePhoto() {
        assertTrue(shown(activity), shown(activity).endsWith("CameraServiceFragment"))
        tap(R.id.captureButton)
    }

    /** Types the TC citizen's details with [tckn] and picks a gender. */
    private fun fillTcForm(tckn: String) {
        activity.requireViewById<PoEditText>(R.id.etNameTC).text = "Ada"
        activity.requireViewById<PoEditText>(R.id.etSurnameTC).text = "Kaya"
        activity.requireViewById<PoEditText>(R.id.etBirthDateTC).text = "01021990"
        activity.requireViewById<PoEditText>(R.id.etTCNoTC).text = tckn
        tap(R.id.dropdownContainerTC)
        tap(R.id.optionWomanTC)
    }

    /** Types the foreign rider's details and picks a gender. */
    private fun fillForeignForm() {
        activity.requireViewById<PoEditText>(R.id.etNameForeign).text = "Ada"
        activity.requireViewById<PoEditText>(R.id.etSurnameForeign).text = "Kaya"
        activity.requireViewById<PoEditText>(R.id.etBirthDateForeign).text = "01021990"
        tap(R.id.dropdownContainerForeign)
        tap(R.id.optionWomanForeign)
    }

    /** The home asks an unverified rider to verify at once; the rider leaves that for now with back. */
    private fun closeVerifyNowSheet() {
        ShadowDialog.getLatestDialog().onBackPressed()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
    }

    private fun tap(id: Int) {
        tapShown(activity.findViewById(id)!!)
        settle(activity)
    }
}
