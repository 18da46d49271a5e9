package com.bridatix.menu.agreement

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.util.AgreementType
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.shownDialog
import com.bridatix.start.tapShown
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
import org.robolectric.shadows.ShadowDialog

/** J5, agreements: a newer version accepted from the home, and the menu's list of agreements. */
@RunWith(RobolectricTestRunner::class)
class J5AgreementsTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var activity: Activity

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a newer user agreement is accepted from the home's sheet, and the menu lists the agreements and opens the wallet's`() {
        val rider = User("5321234567", name = "Ada", idState = 1)
        backend.state.agreements.forEach { rider.signedAgreements[it.id] = it.latestVersionId }
        val userAgreement = backend.state.agreements.first { it.id == 1 }.apply { latestVersionId = 2 }
        runBlocking { app.preferencesManager.saveToken(backend.state.signIn(rider)) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR > DynamicBottomSheetDialogFragmentFR"))
        assertTrue(PoKeys.get(PoKeyProperties.agreementBottomSheetTitle) in dialogTexts())

        tapShown(shownDialog(R.id.btnApprove)!!.requireViewById<View>(R.id.btnApprove).requireViewById(R.id.btnApply))
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("DynamicWebViewFR"))
        val page = activity.requireViewById<WebView>(R.id.webView)
        assertEquals(userAgreement.enUrl, shadowOf(page).lastLoadedUrl)
        tapShown((page.parent as View).requireViewById<View>(R.id.btnApprove).requireViewById(R.id.btnApply))
        settle(activity)

        assertEquals(2, rider.signedAgreements[1])
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))

        tap(R.id.ivMenu)
        tap(R.id.itemSettings)
        tap(R.id.itemAgreements)
        assertTrue(shown(activity), shown(activity).endsWith("AgreementFR"))
        val titles = texts(activity.window.decorView)
        assertTrue(titles.toString(), PoKeys.get(PoKeyProperties.agreementsItemPrivacyPolicy) in titles)
        // The screen's title names no view (no key of its own names it).
        assertTrue(titles.toString(), "Title" !in titles)
        tap(R.id.itemWalletAgreement)
        assertTrue(shown(activity), shown(activity).endsWith("DynamicWebViewFR"))
        assertTrue(PoKeys.get(PoKeyProperties.agreementsItemWalletAgreement) in texts(activity.window.decorView))
        val wallet = backend.state.agreements.first { it.id == AgreementType.WALLET_AGREEMENT.value }
        assertEquals(wallet.enUrl, shadowOf(activity.requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    private fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun tap(id: Int) {
        tapShown(activity.findViewById(id)!!)
        settle(activity)
    }
}
