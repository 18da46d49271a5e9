package com.bridatix.menu.payment.presentation.senmoneytofriend

import android.view.View
import com.bridatix.backend.User
import com.bridatix.backend.wallet
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.local.pokey.PoEditText
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.menu.payment.RiderSession
import com.bridatix.start.tapInDialog
import com.bridatix.start.texts
import com.bridatix.trip.dialogTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J37, sending wallet balance to a friend from Menu > payment. */
@RunWith(RobolectricTestRunner::class)
class J37SendMoneyTest {

    private val rider = RiderSession()

    @After
    fun close() = rider.close()

    @Test
    fun `an offered amount sent to a friend's phone leaves the wallet and reaches the friend's, a short number is refused`() {
        val friend = rider.backend.state.signIn(User("5329998877", name = "Can"))
        rider.wallet.balance = 120f
        rider.launch().openPayment()
        rider.tap(R.id.sendMoneyToFriend)
        rider.assertShown("SendMoneyToFriendFR")

        // The offered amounts, the middle one chosen; the wallet pays, as it holds a balance.
        val shown = texts(rider.activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("25", "50", "100").map { it.addTurkishLiraSymbol() }))
        assertEquals("+90", rider.text(R.id.tvCountryCode))
        rider.tap(R.id.cbSendMoneyAgreement)

        // A number too short for +90 leaves the send button off.
        phone().setText("53299")
        rider.settle()
        assertFalse(send().isEnabled)

        phone().setText("5329998877")
        rider.settle()
        assertTrue(send().isEnabled)
        rider.tap(R.id.btnApply)

        rider.assertShown("PaymentFR")
        assertTrue(rider.toasts.toString(), "Sen balance success notification text: 50 " in rider.toasts)
        assertEquals(70f, rider.wallet.balance)
        assertEquals(50f, rider.backend.state.wallet(friend)!!.balance)
        assertEquals(listOf("SEND_MONEY"), rider.wallet.ledger.map { it.type })
    }

    @Test
    fun `a number that isn't a rider's, or more than the balance, is refused with the app's message`() {
        val friend = rider.backend.state.signIn(User("5329998877", name = "Can"))
        rider.wallet.balance = 30f
        rider.launch().openPayment()
        rider.tap(R.id.sendMoneyToFriend)
        rider.tap(R.id.cbSendMoneyAgreement)

        phone().setText("5320001122")
        rider.settle()
        rider.tap(R.id.btnApply)
        rider.assertShown("DynamicDialogFR")
        val notRider = PoKeys.get(PoKeyProperties.sendBalanceNumberNotRegisteredMessage.toString())
        assertTrue(rider.dialogTexts().toString(), notRider in rider.dialogTexts())
        // The alert's second button, given no text, reads the dialog's own cancel word.
        assertTrue(rider.dialogTexts().toString(), PoKeys.get(PoKeyProperties.cancelButton.toString()) in rider.dialogTexts())
        tapInDialog(rider.activity, rider.backend, R.id.btnApprove, R.id.btnApply)

        // The friend is a rider, but the offered 50 is more than the wallet's 30.
        phone().setText("5329998877")
        rider.settle()
        rider.tap(R.id.btnApply)
        rider.assertShown("DynamicDialogFR")
        assertTrue(rider.dialogTexts().toString(), PoKeys.get("INSUFFICIENT_SENDER_BALANCE") in rider.dialogTexts())
        assertEquals(30f, rider.wallet.balance)
        assertEquals(0f, rider.backend.state.wallet(friend)?.balance ?: 0f)
    }

    private fun phone() = rider.view<PoEditText>(R.id.phoneNumber).editText

    private fun send() = rider.view<View>(R.id.btnApply)
}
