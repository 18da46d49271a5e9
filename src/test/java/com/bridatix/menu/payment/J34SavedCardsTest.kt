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
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapInDialog
import com.bridatix.start.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J34, saved cards: Menu > payment lists the rider's Masterpass cards; one is deleted, an account is linked. */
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
    fun `the saved cards are listed, and a card deleted through its delete action leaves the list`() {
        account.linked = true
        // The delete action of a row is offered to a screen-reader user (sighted users swipe the row).
        val accessibility = shadowOf(app.getSystemService(AccessibilityManager::class.java))
        accessibility.setEnabled(true)
        accessibility.setTouchExplorationEnabled(true)
        openPayment()

        assertTrue(cards().toString(), cards().containsAll(listOf("Work", "**** 1234", "Home", "**** 5678")))
        assertEquals(setOf("Work", "Home"), backend.state.payments[token]!!.cardIds.keys)

        val home = row("Home")
        assertTrue(home.performAccessibilityAction(R.id.delete, null))
        settle(activity)
        tapInDialog(activity, backend, R.id.btnCancel)

        assertFalse(cards().toString(), cards().contains("Home"))
        assertTrue(cards().contains("Work"))
        assertEquals(listOf("Work"), account.cards.map { it.name })
        // A deleted card unlinks the account on the rider backend.
        assertEquals(1, backend.state.payments[token]!!.unlinks)
    }

    @Test
    fun `an account not linked to the app offers linking, and once linked its cards are listed`() {
        openPayment()
        val link = activity.findViewById<View>(R.id.llMasterpassInfo)!!
        assertTrue(link.isShown)
        assertFalse(cards().contains("Work"))

        link.performClick()
        settle(activity)
        assertTrue(account.linked)

        // The linked account's cards are listed at once, and the link offer goes.
        assertTrue(cards().toString(), cards().containsAll(listOf("Work", "**** 1234", "Home", "**** 5678")))
        assertFalse(link.isShown)
        assertTrue(activity.findViewById<View>(R.id.clAddCard)!!.isShown)
    }

    private fun openPayment() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        // The home's own Masterpass check may answer first and offer to link the account; "later" closes it.
        if (shown(activity).endsWith("DynamicBottomSheetDialogFragmentFR")) {
            tapInDialog(activity, backend, R.id.btnCancel)
        }
        assertTrue(shown(activity) + texts(activity.window.decorView), shown(activity).endsWith("MainFR"))
        activity.findViewById<View>(R.id.ivMenu)!!.performClick()
        settle(activity)
        activity.findViewById<View>(R.id.btnPayment)!!.performClick()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("PaymentFR"))
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.cardListRecyclerView)!!

    /** The texts of the payment list's rows. */
    private fun cards(): List<String> = texts(list())

    private fun row(name: String): View = (0 until list().childCount).map { list().getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvCardName)?.text == name }
}
