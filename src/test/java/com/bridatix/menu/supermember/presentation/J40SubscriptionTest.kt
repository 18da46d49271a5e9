package com.bridatix.menu.supermember.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.Card
import com.bridatix.backend.SubscriptionPackage
import com.bridatix.base.utils.extensions.toTurkishLiraPrice
import com.bridatix.login.R
import com.bridatix.menu.payment.RiderSession
import com.bridatix.start.placePhone
import com.bridatix.start.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J40, buying a subscription package from Menu > packages, and its history. */
@RunWith(RobolectricTestRunner::class)
class J40SubscriptionTest {

    private val rider = RiderSession()

    @After
    fun close() = rider.close()

    @Test
    fun `a package bought with the rider's card becomes the rider's active one, and is listed in the history`() {
        rider.backend.state.subscriptionPackages += SubscriptionPackage(7, "Monthly 30", 200f, 30, rights = listOf("Free unlocks"))
        rider.wallet.balance = 150f
        rider.wallet.card = Card(7, 1007, "Ada's card", "4242")
        placePhone(rider.app)
        rider.launch()
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.itemSuperUser)
        rider.assertShown("SuperMemberFR")
        assertTrue(texts(packages()).toString(), "Monthly 30" in texts(packages()))

        packages().getChildAt(0).performClick()
        rider.settle()
        rider.assertShown("SuperMemberPackageDetailFR")
        rider.tap(R.id.btnApprove)
        // The payment sheet offers the rider's card (the wallet doesn't cover the price), and buys with it.
        rider.assertShown("SuperMemberPaymentBottomSheetFR")
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(texts(sheet.window!!.decorView).toString(), "Ada's card" in texts(sheet.window!!.decorView))
        sheet.findViewById<View>(R.id.btnBuy)!!.performClick()
        rider.settle()

        rider.assertShown("SuperMemberPackageDetailFR")
        assertTrue(rider.toasts.toString(), "Congrats super member toast" in rider.toasts)
        val bought = rider.backend.state.subscriptions.values.single().single()
        assertEquals(listOf(7, 1), listOf(bought.pack.id, if (bought.autoRenew) 1 else 0))
        assertEquals(150f, rider.wallet.balance)
        assertTrue(rider.view<View>(R.id.llActivePackage).isShown)
        assertTrue(rider.text(R.id.tvRemainingRide), rider.text(R.id.tvRemainingRide).startsWith("30 "))

        rider.tap(R.id.btnBack)
        rider.assertShown("SuperMemberFR")
        assertTrue(texts(packages()).toString(), "Active package title" in texts(packages()))
        rider.tap(R.id.btnHistory)
        rider.assertShown("PackageHistoryFR")
        val history = texts(rider.view(R.id.rvPackageHistory))
        assertTrue(history.toString(), history.containsAll(listOf("Monthly 30", 200f.toTurkishLiraPrice())))
    }

    private fun packages() = rider.view<RecyclerView>(R.id.rvSuperMemberPackages)
}
