package com.bridatix.menu.supermember.presentation

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.Subscription
import com.bridatix.backend.SubscriptionPackage
import com.bridatix.base.utils.extensions.toTurkishLiraPrice
import com.bridatix.login.R
import com.bridatix.menu.payment.RiderSession
import com.bridatix.start.placePhone
import com.bridatix.start.texts
import org.junit.After
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        rider.masterpass("Ada's card" to "545616******4242")
        placePhone(rider.app)
        rider.launch()
        // Menu > payment lists the rider's saved card, and the app sets up its recurring-payment instruction.
        rider.openPayment()
        rider.tap(R.id.btnClose)
        rider.tap(R.id.itemSuperUser)
        rider.assertShown("SuperMemberFR")
        assertTrue(texts(packages()).toString(), "Monthly 30" in texts(packages()))

        packages().getChildAt(0).performClick()
        rider.settle()
        rider.assertShown("SuperMemberPackageDetailFR")
        rider.tap(R.id.btnApprove)
        // The payment sheet has no card yet and offers to add one (the wallet doesn't cover the price); the rider picks
        // the saved Masterpass card there, and buys with it.
        rider.assertShown("SuperMemberPaymentBottomSheetFR")
        var sheet = ShadowDialog.getLatestDialog()
        assertTrue(texts(sheet.window!!.decorView).toString(), "Bottom sheet add your cards action title" in texts(sheet.window!!.decorView))
        sheet.findViewById<View>(R.id.paymentCardItem)!!.performClick()
        rider.settle()
        rider.pickCard("Ada's card")
        // The sheet left for the payment methods; opened again, it offers the card picked.
        rider.assertShown("SuperMemberPackageDetailFR")
        rider.tap(R.id.btnApprove)
        rider.assertShown("SuperMemberPaymentBottomSheetFR")
        sheet = ShadowDialog.getLatestDialog()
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

    @Test
    fun `the rider's package's auto-renew is turned off once confirmed, and on again`() {
        val pack = SubscriptionPackage(7, "Monthly 30", 200f, 30)
        rider.backend.state.subscriptionPackages += pack
        val end = LocalDateTime.now().plusDays(20).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        val mine = Subscription(pack, 200f, "2026-01-01T10:00:00", end, autoRenew = true)
        rider.backend.state.subscriptions[rider.user.uuid] = CopyOnWriteArrayList(listOf(mine))
        placePhone(rider.app)
        rider.launch()
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.itemSuperUser)
        packages().getChildAt(0).performClick()
        rider.settle()
        rider.assertShown("SuperMemberPackageDetailFR")
        val switch = rider.view<SwitchCompat>(R.id.switchAutoRenew)
        assertTrue(switch.isChecked)

        // Off asks first; the dialog's "turn off" sends it, and the switch and the stand-in say off.
        switch.performClick()
        rider.settle()
        rider.assertShown("DynamicDialogFR")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("Confirm disable auto renew description" in texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.btnCancel)!!.performClick()
        rider.settle()
        assertFalse(switch.isChecked)
        assertFalse(mine.autoRenew)
        assertTrue(rider.toasts.toString(), "Auto renew disabled toast" in rider.toasts)

        switch.performClick()
        rider.settle()
        assertTrue(switch.isChecked)
        assertTrue(mine.autoRenew)
        assertTrue(rider.toasts.toString(), "Auto renew enabled toast" in rider.toasts)
    }

    private fun packages() = rider.view<RecyclerView>(R.id.rvSuperMemberPackages)
}
