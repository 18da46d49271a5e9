package com.bridatix.menu.supermember.presentation

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import cardtek.masterpass.MasterPassServices
import com.bridatix.backend.RiderCampaign
import com.bridatix.backend.Subscription
import com.bridatix.backend.SubscriptionPackage
import com.bridatix.base.utils.extensions.toTurkishLiraPrice
import com.bridatix.login.R
import com.bridatix.menu.payment.RiderSession
import com.bridatix.start.onScreen
import com.bridatix.start.placePhone
import com.bridatix.start.tapInDialog
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import com.bridatix.trip.dialogTexts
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

/** J40, buying a subscription package from Menu > packages (the campaigns it could be bought with), and its history. */
@RunWith(RobolectricTestRunner::class)
class J40SubscriptionTest {

    private val rider = RiderSession()

    @After
    fun close() = rider.close()

    @Test
    fun `a package the card has no instruction for is paid through Masterpass and becomes the rider's, a second one is refused as already subscribed`() {
        rider.backend.state.subscriptionPackages += SubscriptionPackage(7, "Monthly 30", 200f, 30, rights = listOf("Free unlocks"))
        rider.backend.state.subscriptionPackages += SubscriptionPackage(8, "Weekly 10", 80f, 10, days = 7)
        rider.wallet.balance = 150f
        rider.masterpass("Ada's card" to "545616******4242")
        placePhone(rider.app)
        rider.launch()
        // The rider goes to the packages before the payment screen has set up the card's recurring-payment instruction.
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.itemSuperUser)
        rider.assertShown("SuperMemberFR")
        assertTrue(texts(packages()).toString(), "Monthly 30" in texts(packages()))
        val list = texts(packages())

        openPackage("Monthly 30")
        // With no coupon, neither the list nor the detail shows a coupon's or a price's row by its name.
        val detail = texts(rider.activity.window.decorView)
        assertTrue(list.toString() + detail, listOf("Coupon applied", "Coupon price", "Discounted price", "Price").none { it in list } && "Coupon active" !in detail)
        assertFalse(rider.activity.findViewById<View>(R.id.tvDate)!!.isShown) // not bought: no end date
        assertTrue(detail.toString(), "Auto renew" !in detail) // nor its auto-renew
        // Each shown text of the detail stands in its own place: none is drawn over another.
        val placed = textViews(rider.view<View>(R.id.rvPackageDescriptions).parent as ViewGroup).map { onScreen(it) }
        assertTrue(placed.toString(), placed.none { a -> placed.any { b -> a !== b && Rect.intersects(a, b) } })
        rider.tap(R.id.btnApprove)
        // The payment sheet has no card yet and offers to add one (the wallet doesn't cover the price); the rider picks
        // the saved Masterpass card there, and buys with it.
        rider.assertShown("SuperMemberPaymentBottomSheetFR")
        var sheet = ShadowDialog.getLatestDialog()
        assertTrue(texts(sheet.window!!.decorView).toString(), "Bottom sheet add your cards action title" in texts(sheet.window!!.decorView))
        tapShown(sheet.findViewById(R.id.paymentCardItem)!!)
        rider.settle()
        rider.pickCard("Ada's card")
        // The sheet left for the payment methods; opened again, it offers the card picked.
        rider.assertShown("SuperMemberPackageDetailFR")
        rider.tap(R.id.btnApprove)
        rider.assertShown("SuperMemberPaymentBottomSheetFR")
        sheet = ShadowDialog.getLatestDialog()
        assertTrue(texts(sheet.window!!.decorView).toString(), "Ada's card" in texts(sheet.window!!.decorView))
        assertTrue(texts(sheet.window!!.decorView).toString(), "Super member pay button: ${200f.toTurkishLiraPrice()}" in texts(sheet.window!!.decorView))
        // The sheet's own auto-renew switch (before the wallet part's), which the sheet turns on.
        val autoRenew = sheet.findViewById<CompoundButton>(R.id.prefSwitch)!!
        tapShown(sheet.findViewById(R.id.btnBuy)!!)
        rider.settle()

        // The backend refuses the card without an instruction; the app pays the price through Masterpass and buys with it.
        rider.assertShown("SuperMemberPackageDetailFR")
        assertTrue(rider.toasts.toString(), "Congrats super member toast" in rider.toasts)
        assertEquals(listOf(20000), MasterPassServices.orders.values.toList())
        val bought = rider.backend.state.subscriptions.values.single().single()
        assertEquals(listOf(7, 200), listOf(bought.pack.id, bought.price.toInt()))
        assertEquals(true to true, autoRenew.isChecked to bought.autoRenew)
        assertEquals(150f, rider.wallet.balance)
        assertTrue(rider.view<View>(R.id.llActivePackage).isShown)
        assertTrue(rider.text(R.id.tvRemainingRide), rider.text(R.id.tvRemainingRide).startsWith("30 "))

        rider.tap(R.id.btnBack)
        rider.assertShown("SuperMemberFR")
        assertTrue(texts(packages()).toString(), "Active package title" in texts(packages()))

        // A second package while the first runs: the backend refuses, and the app says a package is already active.
        openPackage("Weekly 10")
        rider.tap(R.id.btnApprove)
        rider.assertShown("SuperMemberPaymentBottomSheetFR")
        tapShown(ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy)!!)
        rider.settle()
        rider.assertShown("DynamicDialogFR")
        assertTrue(rider.dialogTexts().toString(), "Active package exists title" in rider.dialogTexts())
        tapInDialog(rider.activity, rider.backend, R.id.btnApprove, R.id.btnApply)
        assertEquals(listOf(7), rider.backend.state.subscriptions.values.single().map { it.pack.id })

        rider.tap(R.id.btnBack)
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
        // A rider campaign not yet claimed is one a package could be bought with: the packages say so on entry.
        rider.backend.state.riderCampaigns += RiderCampaign(campaignId = 9, companyId = 3, texts = mapOf("en" to ("Packages 10% off" to "")))
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.itemSuperUser)
        rider.assertShown("DynamicDialogFR")
        assertTrue(rider.dialogTexts().toString(), rider.dialogTexts().any { it.startsWith("Midas campaign pop up title") })
        tapInDialog(rider.activity, rider.backend, R.id.btnCancel)
        openPackage("Monthly 30")
        assertEquals(LocalDateTime.parse(end).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")), rider.text(R.id.tvDate))
        val switch = rider.view<SwitchCompat>(R.id.switchAutoRenew)
        assertTrue(switch.isChecked)

        // Off asks first; the dialog's "turn off" sends it, and the switch and the stand-in say off.
        tapShown(switch)
        rider.settle()
        rider.assertShown("DynamicDialogFR")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("Confirm disable auto renew description" in texts(dialog.window!!.decorView))
        tapInDialog(rider.activity, rider.backend, R.id.btnCancel)
        assertFalse(switch.isChecked)
        assertFalse(mine.autoRenew)
        assertTrue(rider.toasts.toString(), "Auto renew disabled toast" in rider.toasts)

        tapShown(switch)
        rider.settle()
        assertTrue(switch.isChecked)
        assertTrue(mine.autoRenew)
        assertTrue(rider.toasts.toString(), "Auto renew enabled toast" in rider.toasts)
    }

    @Test
    fun `with partial payment on, the wallet pays its balance and the card the rest of the package's price`() {
        rider.backend.state.subscriptionPackages += SubscriptionPackage(7, "Monthly 30", 105f, 30)
        rider.wallet.balance = 35f
        rider.masterpass("Ada's card" to "545616******4242")
        placePhone(rider.app)
        rider.launch()
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.itemSuperUser)
        openPackage("Monthly 30")
        rider.tap(R.id.btnApprove)
        tapShown(ShadowDialog.getLatestDialog().findViewById(R.id.paymentCardItem)!!)
        rider.settle()
        rider.pickCard("Ada's card")
        rider.tap(R.id.btnApprove)
        val sheet = ShadowDialog.getLatestDialog()
        tapShown(sheet.findViewById<View>(R.id.partialPaymentLayout)!!.findViewById(R.id.prefSwitch)!!)
        tapShown(sheet.findViewById(R.id.btnBuy)!!)
        rider.settle()

        assertTrue(rider.toasts.toString(), "Congrats super member toast" in rider.toasts)
        assertEquals(listOf(7000), MasterPassServices.orders.values.toList())
        assertEquals(0f, rider.wallet.balance)
        assertEquals(listOf(-35f), rider.wallet.ledger.map { it.amount })
        rider.tap(R.id.btnBack)
        rider.tap(R.id.btnHistory)
        assertTrue(texts(rider.view(R.id.rvPackageHistory)).toString(), 105f.toTurkishLiraPrice() in texts(rider.view(R.id.rvPackageHistory)))
    }

    /** Opens the package named [name] from the packages' list. */
    private fun openPackage(name: String) {
        tapShown((0 until packages().childCount).map { packages().getChildAt(it) }.first { name in texts(it) })
        rider.settle()
        rider.assertShown("SuperMemberPackageDetailFR")
    }

    /** The shown views of [group] that show a text. */
    private fun textViews(group: ViewGroup): List<TextView> = (0 until group.childCount).map { group.getChildAt(it) }.filter { it.isShown }
        .flatMap { if (it is ViewGroup) textViews(it) else listOfNotNull((it as? TextView)?.takeIf { view -> view.text.isNotBlank() }) }

    private fun packages() = rider.view<RecyclerView>(R.id.rvSuperMemberPackages)
}
