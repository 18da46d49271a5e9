package com.bridatix.menu.payment.presentation.topupbalance

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import cardtek.masterpass.MasterPassServices
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.toTurkishLiraPriceFormatter
import com.bridatix.local.pokey.PoEditText
import com.bridatix.login.R
import com.bridatix.menu.payment.RiderSession
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J36, topping up the wallet from Menu > payment, and the automatic top-up setting. */
@RunWith(RobolectricTestRunner::class)
class J36TopUpTest {

    private val rider = RiderSession()

    @After
    fun close() = rider.close()

    @Test
    fun `a top-up raises the balance shown, automatic top-up is kept but not for an other amount left empty, and a card without an instruction pays the amount typed`() {
        rider.wallet.balance = 40f
        rider.masterpass("Ada's card" to "545616******4242")
        rider.launch().openPayment()
        assertEquals(lira(40f), rider.text(R.id.tvWalletAmount))

        // No card yet: the top-up's card row offers to add one; the rider picks the saved Masterpass card there.
        openTopUp()
        assertEquals(lira(40f), rider.text(R.id.tvWalletAmount))
        // The screen's title reads its key, not its view's name.
        assertEquals("Top up balance title", rider.text(R.id.tvTitle))
        assertEquals("Payment options add credit card title", cardRow())
        rider.tap(R.id.paymentCardItem)
        rider.pickCard("Ada's card")
        rider.assertShown("TopUpBalanceFR")
        assertEquals("Ada's card", cardRow())
        assertEquals("Ada's card" to "4242", rider.wallet.card!!.let { it.name to it.last4 })

        // The amounts offered (100, 250 suggested, 500, other): the rider picks 500 and tops up.
        assertEquals(4, amounts().adapter!!.itemCount)
        pick(2)
        rider.tap(R.id.btnApply)

        rider.assertShown("PaymentFR")
        assertEquals(lira(540f), rider.text(R.id.tvWalletAmount))
        assertTrue(rider.toasts.toString(), "Payment add balance success notification text: 500" in rider.toasts)
        assertEquals(540f, rider.wallet.balance)
        assertEquals(listOf(500f), rider.wallet.ledger.map { it.amount })

        // Automatic top-up for the other amount with nothing typed is refused by the screen: the
        // switch goes back and the field asks for an amount. With the 250 it is kept, and reads back.
        openTopUp()
        pick(3)
        tapShown(autoTopUp())
        rider.settle()
        assertFalse(autoTopUp().isChecked)
        assertTrue(texts(rider.activity.window.decorView).toString(), "Wallet topup amount required" in texts(rider.activity.window.decorView))
        assertFalse(rider.wallet.autoTopup)

        pick(1)
        tapShown(autoTopUp())
        rider.settle()
        assertTrue(rider.wallet.autoTopup)
        assertEquals(1, rider.wallet.autoTopupIndex)
        rider.tap(R.id.btnBack)
        openTopUp()
        assertTrue(autoTopUp().isChecked)

        // Turning it off goes to the server, which has it on, even with the other amount left empty.
        pick(3)
        tapShown(autoTopUp())
        rider.settle()
        assertFalse(rider.wallet.autoTopup)

        // The card's recurring-payment instruction has lapsed at the bank: the backend refuses the top-up of another amount
        // typed, and the app pays it through Masterpass instead; the wallet gets what that order paid.
        rider.wallet.card!!.inInstruction = false
        pick(3)
        rider.view<PoEditText>(R.id.etCustomTopUpAmount).editText.setText("120")
        rider.settle()
        rider.tap(R.id.btnApply)
        rider.assertShown("PaymentFR")
        assertEquals(listOf(12000), MasterPassServices.orders.values.toList())
        assertEquals(listOf(500f, 120f), rider.wallet.ledger.map { it.amount })
        assertEquals(lira(660f), rider.text(R.id.tvWalletAmount))
    }

    private fun cardRow() = rider.view<View>(R.id.paymentCardItem).findViewById<android.widget.TextView>(R.id.tvCardName)!!.text.toString()

    private fun openTopUp() {
        rider.tap(R.id.tvTopUpBalance)
        rider.assertShown("TopUpBalanceFR")
    }

    private fun amounts() = rider.view<RecyclerView>(R.id.rvTopUpAmount)

    private fun pick(position: Int) {
        tapShown(amounts().findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.clTopUpAmount)!!)
        rider.settle()
    }

    private fun autoTopUp(): CompoundButton =
        rider.view(R.id.switchAutoTopUp)

    private fun lira(amount: Float) = amount.toTurkishLiraPriceFormatter().addTurkishLiraSymbol()
}
