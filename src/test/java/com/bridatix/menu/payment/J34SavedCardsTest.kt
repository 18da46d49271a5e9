package com.bridatix.menu.payment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.data.MasterPassCard
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.Card
import com.bridatix.backend.User
import com.bridatix.backend.wallet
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

/** J34, saved cards: Menu > payment lists the rider's Masterpass cards; one is deleted, which unlinks the account, and it is linked again; the last one deleted ends the account. */
@RunWith(RobolectricTestRunner::class)
class J34SavedCardsTest {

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
        token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
        account.cards += MasterPassCard("Work", "545616******1234", true, "", "")
        account.cards += MasterPassCard("Home", "979206******5678", false, "", "")
        MasterPassServices.accounts["905321234567"] = account
        MasterPassServices.approved = true
    }

    @After
    fun stop() {
        MasterPassServices.approved = false
        MasterPassServices.accounts.clear()
        backend.close()
    }

    @Test
    fun `a card deleted through its delete action leaves the list, and the unlink that follows takes the account's cards until it is linked again`() {
        account.linked = true
        // The delete action of a row is offered to a screen-reader user (sighted users swipe the row).
        val accessibility = shadowOf(app.getSystemService(AccessibilityManager::class.java))
        accessibility.setEnabled(true)
        accessibility.setTouchExplorationEnabled(true)
        openPayment()

        assertTrue(cards().toString(), cards().containsAll(listOf("Work", "**** 1234", "Home", "**** 5678")))
        val payment = backend.state.payments[token]!!
        assertEquals(setOf("Work", "Home"), payment.cardIds.keys)
        // Home was made the wallet's card (J35), which top-ups are paid with.
        val home = payment.cardIds.getValue("Home")
        backend.state.wallet(token)!!.card = Card(home, home + 1000, "Home", "5678")

        assertTrue(row("Home").performAccessibilityAction(R.id.delete, null))
        settle(activity)
        tapInDialog(activity, backend, R.id.btnCancel)
        assertEquals(listOf("Work"), account.cards.map { it.name })

        // A deleted card unlinks the account on the rider backend: its cards go from the list, which offers linking, and
        // the deleted card is no longer the wallet's, so a top-up offers to add one.
        assertEquals(1, payment.unlinks)
        assertFalse(account.linked)
        assertFalse(cards().toString(), cards().contains("Home") || cards().contains("Work"))
        val link = activity.findViewById<View>(R.id.llMasterpassInfo)!!
        assertTrue(link.isShown)
        assertNull(backend.state.wallet(token)!!.card)
        tap(R.id.tvTopUpBalance)
        assertTrue(shown(activity), shown(activity).endsWith("TopUpBalanceFR"))
        val cardRow = activity.findViewById<View>(R.id.paymentCardItem)!!.findViewById<TextView>(R.id.tvCardName)!!
        assertEquals("Payment options add credit card title", cardRow.text.toString())
        tap(R.id.btnBack)

        // Linked again, the account's cards are listed at once, and the link offer goes.
        tapShown(activity.findViewById(R.id.llMasterpassInfo)!!)
        settle(activity)
        assertTrue(account.linked)
        assertTrue(cards().toString(), cards().containsAll(listOf("Work", "**** 1234")))
        assertFalse(activity.findViewById<View>(R.id.llMasterpassInfo)!!.isShown)
        assertTrue(activity.findViewById<View>(R.id.clAddCard)!!.isShown)

        // Work is the last card: the question says the Masterpass account goes with it, and it goes. The screen offers
        // to add a card, not to link the account.
        assertTrue(row("Work").performAccessibilityAction(R.id.delete, null))
        settle(activity)
        assertTrue("Masterpass delete account confirmation" in texts(shownDialog(R.id.btnCancel)!!.window!!.decorView))
        tapInDialog(activity, backend, R.id.btnCancel)
        assertFalse(MasterPassServices.accounts.containsKey("905321234567"))
        assertFalse(activity.findViewById<View>(R.id.llMasterpassInfo)!!.isShown)
        tap(R.id.tvAddCard)
        assertTrue(shown(activity), shown(activity).endsWith("AddCardFR"))
    }

    private fun openPayment() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        // The home's own Masterpass check may answer first and offer to link the account; "later" closes it.
        if (shown(activity).endsWith("DynamicBottomSheetDialogFragmentFR")) {
            tapInDialog(activity, backend, R.id.btnCancel)
        }
        assertTrue(shown(activity) + texts(activity.window.decorView), shown(activity).endsWith("MainFR"))
        tap(R.id.ivMenu)
        tap(R.id.btnPayment)
        assertTrue(shown(activity), shown(activity).endsWith("PaymentFR"))
    }

    private fun tap(id: Int) {
        com.bridatix.booking.tap(activity.window.decorView, id)
        settle(activity)
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.cardListRecyclerView)!!

    /** The texts of the payment list's rows. */
    private fun cards(): List<String> = texts(list())

    private fun row(name: String): View = (0 until list().childCount).map { list().getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvCardName)?.text == name }
}
