package com.bridatix.menu.payment.presentation.wallettransactions

import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.Bonus
import com.bridatix.backend.TRANSACTIONS_PAGE
import com.bridatix.base.utils.extensions.toTurkishLiraFixedPrice
import com.bridatix.login.R
import com.bridatix.menu.payment.RiderSession
import com.bridatix.start.texts
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J38, the wallet's transactions (page after page) and its bonuses, from Menu > payment. */
@RunWith(RobolectricTestRunner::class)
class J38WalletTransactionsTest {

    private val rider = RiderSession()

    @After
    fun close() = rider.close()

    @Test
    fun `the ledger is listed newest first over more than one page, and the bonuses with their amounts`() {
        repeat(TRANSACTIONS_PAGE + 3) { rider.wallet.move(10f, "Top up", "TOPUP") }
        rider.wallet.move(-25f, "Sent to 5329998877", "SEND_MONEY")
        rider.wallet.bonuses += Bonus(30f, "2030-01-31T00:00:00")
        rider.launch().openPayment()

        rider.tap(R.id.seeAccountActivity)
        rider.assertShown("WalletTransactionsFR")
        val list = rider.view<RecyclerView>(R.id.rvTransactionsHistory)
        assertEquals(TRANSACTIONS_PAGE + 4, list.adapter!!.itemCount)
        assertTrue(texts(list.getChildAt(0)).toString(), "Transaction send money" in texts(list.getChildAt(0)))
        val sentAt = LocalDateTime.parse(rider.wallet.ledger.last().time).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
        assertTrue(texts(list.getChildAt(0)).toString(), sentAt in texts(list.getChildAt(0)))
        assertTrue(texts(list.getChildAt(1)).toString(), "Transactions topup" in texts(list.getChildAt(1)))

        rider.tap(R.id.btnBack)
        rider.tap(R.id.tvSeeAllBonus)
        rider.assertShown("BonusListFR")
        val bonuses = texts(rider.view(R.id.rvBonuses))
        assertTrue(bonuses.toString(), 30f.toTurkishLiraFixedPrice() in bonuses)
    }
}
