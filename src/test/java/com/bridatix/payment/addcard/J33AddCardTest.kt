package com.bridatix.payment.addcard

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cardtek.masterpass.MasterPassServices
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import java.time.LocalDate
import java.time.format.DateTimeFormatter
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

/** J33, adding a card: Menu > payment > add card, the card's details, and the card is then listed. */
@RunWith(RobolectricTestRunner::class)
class J33AddCardTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var activity: MainActivity
    private val toasts = mutableListOf<String>()

    @Before
    fun openAddCard() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child.tag == "custom_toast") toasts += child.findViewById<TextView>(R.id.toast_text)!!.text.toString()
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
        tap(R.id.ivMenu)
        tap(R.id.btnPayment)
        assertTrue(shown(activity), shown(activity).endsWith("PaymentFR"))
        tap(R.id.tvAddCard)
        assertTrue(shown(activity), shown(activity).endsWith("AddCardFR"))
    }

    @After
    fun stop() {
        MasterPassServices.approved = false
        MasterPassServices.accounts.clear()
        MasterPassServices.sentCodes.clear()
        backend.close()
    }

    @Test
    fun `a card the service approves asks for the code sent to the phone, a wrong code is refused, the right one lists it masked`() {
        MasterPassServices.approved = true
        // The add-card screen's title reads its key, not its view's name.
        val screen = texts(activity.window.decorView)
        assertTrue(screen.toString(), "Add card nav bar title" in screen && "Title" !in screen)
        fillCard("5456160000001234")
        tap(R.id.llBtnApprove)
        assertTrue(shown(activity), shown(activity).endsWith("PaymentOtpFR"))

        enterCode("000000")
        assertEquals("Invalid SMS code", toasts.last())
        assertTrue(shown(activity), shown(activity).endsWith("PaymentOtpFR"))
        assertNull(MasterPassServices.accounts["905321234567"])

        enterCode(MasterPassServices.sentCodes.getValue("905321234567"))
        assertTrue(shown(activity), shown(activity).endsWith("PaymentFR"))
        val cards = texts(activity.findViewById(R.id.cardListRecyclerView)!!)
        assertTrue(cards.toString(), cards.containsAll(listOf("Work", "**** 1234")))
        assertEquals(listOf("545616"), backend.state.payments[token]!!.checkedBins)
        val saved = MasterPassServices.accounts["905321234567"]!!.cards.single()
        assertEquals("Work" to "545616******1234", saved.name to saved.maskedPan)
    }

    @Test
    fun `a short card number keeps the approve button off, and a declined card shows the app's message`() {
        fillCard("545616000000123")
        assertFalse(activity.findViewById<View>(R.id.llBtnApprove)!!.isShown)
        assertTrue(activity.findViewById<View>(R.id.llBtnApproveDisable)!!.isShown)

        activity.findViewById<EditText>(R.id.etCardNumber)!!.setText("5456160000001234")
        settle(activity)
        tap(R.id.llBtnApprove)

        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.toString(), dialog.containsAll(listOf("Card add failed toast", "Something went wrong. Please try again.")))
        assertNull(MasterPassServices.accounts["905321234567"])
    }

    @Test
    fun `a card from abroad is verified with 3-D Secure, on the app's 3-D Secure page, then listed masked`() {
        MasterPassServices.approved = true
        fillCard("4111110000001111")
        tap(R.id.llBtnApprove)
        assertTrue(shown(activity), shown(activity).endsWith("PaymentThreeDFR"))
        assertFalse(texts(activity.window.decorView).toString(), "Title" in texts(activity.window.decorView))
        assertEquals(listOf("411111"), backend.state.payments[token]!!.checkedBins)
        assertNull(MasterPassServices.sentCodes["905321234567"])

        // The bank's page shows the card; the rider confirms: the web view is asked to open the page's link (no web
        // engine here lays the page out, so the view has no size to tap).
        val page = activity.findViewById<WebView>(R.id.masterPassWebView)!!
        assertTrue(page.isShown)
        val html = shadowOf(page).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("411111******1111"))
        assertNull(MasterPassServices.accounts["905321234567"])
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, Regex("href=\"([^\"]+)\">Confirm<").find(html)!!.groupValues[1])
        settle(activity)

        assertTrue(shown(activity), shown(activity).endsWith("PaymentFR"))
        val cards = texts(activity.findViewById(R.id.cardListRecyclerView)!!)
        assertTrue(cards.toString(), cards.containsAll(listOf("Work", "**** 1111")))
        val icon = activity.findViewById<View>(R.id.cardListRecyclerView)!!.findViewById<ImageView>(R.id.ivCardIcon)!!
        assertEquals(com.bridatix.resource.R.drawable.ic_visa, shadowOf(icon.drawable).createdFromResId)
        assertEquals("411111******1111", MasterPassServices.accounts["905321234567"]!!.cards.single().maskedPan)
    }

    @Test
    fun `a card that runs out at the end of this month can still be added`() {
        fillCard("5456160000001234", LocalDate.now().format(DateTimeFormatter.ofPattern("MM/yy")))
        assertTrue(activity.findViewById<View>(R.id.llBtnApprove)!!.isShown)
    }

    @Test
    fun `a rider with no card opens the add-card screen from anywhere on its row`() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("PaymentFR"))
        tap(R.id.clAddCard)
        assertTrue(shown(activity), shown(activity).endsWith("AddCardFR"))
    }

    private fun fillCard(number: String, expiry: String = "12/30") {
        type(R.id.etCardName, "Work")
        type(R.id.etCardNumber, number)
        type(R.id.etCardExpiryDate, expiry)
        type(R.id.etCardCvc, "123")
        type(R.id.etCardNameOnCard, "Ada Kaya")
        tapShown(activity.findViewById(R.id.cbTermsOfUse)!!)
        tapShown(activity.findViewById(R.id.cbCardUserAgreement)!!)
        settle(activity)
    }

    private fun enterCode(code: String) {
        type(R.id.etVerificationCode, code)
        tap(R.id.llBtnApprove)
    }

    private fun type(id: Int, text: String) {
        activity.findViewById<EditText>(id)!!.setText(text)
    }

    private fun tap(id: Int) {
        tapShown(activity.findViewById(id)!!)
        settle(activity)
    }
}
