package com.bridatix.menu.payment.presentation.paydebt

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cardtek.masterpass.MasterPassServices
import com.bridatix.backend.Debt
import com.bridatix.backend.Fine
import com.bridatix.base.utils.extensions.toTurkishLiraNumberOnly
import com.bridatix.base.utils.extensions.toTurkishLiraPriceDebt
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J39, paying debts and fines: from the menu's debt banner to the debts screen, a traffic fine's detail and photo; a card without an instruction pays through Masterpass. */
@RunWith(RobolectricTestRunner::class)
class J39PayDebtTest {

    private val rider = RiderSession()

    @After
    fun close() = rider.close()

    @Test
    fun `the debts the banner and the payment screen show are paid from the wallet and the fines with the card picked, the paid rows go and the banner too, and without a card each side says so`() {
        rider.wallet.debts += Debt(40f, "Moda", "RIDE_DEBT")
        rider.wallet.debts += Debt(85f, "Kadıköy", "TRAFFIC_DEBT", detailId = 7, fineFee = 60f, vehicleCode = "S-1234", photos = listOf("https://cdn.service.example/fines/7.jpg"),
            rideStart = "Moda Sahili" to "14:05", rideEnd = "Kadıköy İskele" to "14:20")
        rider.wallet.fines += Fine(31, 45, "Bağdat Cd.")
        rider.wallet.balance = 200f
        rider.masterpass("Ada's card" to "545616******4242")
        // The city's scooter rides have a chatbot, so the help center opens with it.
        rider.backend.state.passengerConfig["isChatbotActiveRide"] = true
        rider.launch()
        // The menu's banner shows what the rider owes in all. Menu > payment lists the rider's saved card (the app sets up
        // its recurring-payment instruction) and the debt, whose row opens the debts.
        rider.tap(R.id.ivMenu)
        val banner = rider.view<View>(R.id.bannerDebtAlert)
        assertTrue(texts(banner).toString(), "Menu debt banner text: ${170f.toTurkishLiraNumberOnly()}" in texts(banner))
        rider.tap(R.id.btnPayment)
        rider.tap(R.id.llPayDebt)
        rider.assertShown("PayDebtFR")
        assertEquals(2, list(R.id.rvRiderDebt).adapter!!.itemCount)
        assertEquals(1, list(R.id.rvPassengerDebt).adapter!!.itemCount)
        assertEquals("Rider debts" to "Passenger debts", rider.text(R.id.tvMartiDebt) to rider.text(R.id.tvTagDebt)) // the two kinds to pick

        // The traffic fine's detail: its fees, then its photo with the vehicle's code.
        tapShown(list(R.id.rvRiderDebt).findViewHolderForAdapterPosition(1)!!.itemView)
        rider.settle()
        rider.assertShown("PayDebtDetailFR")
        // Its labels read no view's name.
        val detail = texts(rider.activity.window.decorView)
        assertTrue(detail.toString(), listOf("Debt", "Photo", "Receipt download", "Support", "Debt payment", "Parking", "Payment info", "Route", "Total debt", "Towing").none { it in detail })
        assertEquals(60f.toTurkishLiraPriceDebt(), rider.text(R.id.tvDebtPaymentAmount))
        assertTrue(detail.toString(), listOf("Moda Sahili", "14:05", "Kadıköy İskele", "14:20").all { it in detail }) // the ride's route
        assertEquals(85f.toTurkishLiraPriceDebt(), rider.text(R.id.tvTotalDebtFee))
        rider.tap(R.id.llPhoto)
        rider.assertShown("VehiclePhotoFR")
        assertEquals("S-1234", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvCode)!!.text.toString())
        rider.activity.onBackPressedDispatcher.onBackPressed()
        rider.settle()
        // Support opens the help center, with its chatbot.
        rider.tap(R.id.llSupport)
        rider.assertShown("SupportCenterWebViewFR")
        val helpCenter = Uri.parse(shadowOf(rider.activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
        assertEquals("/help-center" to "true", helpCenter.path to helpCenter.getQueryParameter("isChatBot"))
        rider.activity.onBackPressedDispatcher.onBackPressed()
        rider.settle()
        rider.tap(R.id.ivBack)
        rider.assertShown("PayDebtFR")

        // No card: the backend refuses the rider's debts, and the ride's fine asks for a card; nothing is paid.
        rider.tap(R.id.ivMartiDebt)
        rider.tap(R.id.paymentDebtEnableButton)
        assertEquals("No cc found", rider.toasts.last())
        rider.tap(R.id.ivTagDebt)
        rider.toasts.clear()
        rider.tap(R.id.paymentDebtEnableButton)
        assertEquals(listOf("No cc found"), rider.toasts)
        assertEquals(2 to 1, rider.wallet.debts.size to rider.wallet.fines.size)

        // The rider pays the rider's debts from the wallet, which holds more than they come to: their rows go, the ride's
        // fine stays.
        rider.tap(R.id.ivMartiDebt)
        rider.tap(R.id.paymentCardItem)
        rider.assertShown("PaymentMethodFR")
        rider.tap(R.id.clWallet)
        rider.assertShown("PayDebtFR")
        // The screen's labels read their keys' texts or nothing, never the names of their views.
        val shownTexts = texts(rider.activity.window.decorView)
        assertTrue(shownTexts.toString(), listOf("Title", "Wallet", "Description", "Empty", "Marti debt", "Tag debt").none { it in shownTexts })
        rider.toasts.clear()
        rider.tap(R.id.paymentDebtEnableButton)
        assertTrue(rider.wallet.debts.isEmpty())
        assertEquals(75f, rider.wallet.balance)
        assertEquals(listOf("Pay debt partial payment success toast"), rider.toasts) // one toast, for the lists after the payment
        assertEquals(0, rider.activity.findViewById<RecyclerView>(R.id.rvRiderDebt)!!.adapter!!.itemCount)

        // Then the ride's fine, with the card picked for it: all is paid; the earlier payment's toast shows no more.
        rider.toasts.clear()
        rider.tap(R.id.paymentCardItem)
        rider.pickCard("Ada's card")
        rider.tap(R.id.paymentDebtEnableButton)
        assertTrue(rider.wallet.fines.isEmpty())
        assertEquals(listOf("Pay debt full payment success toast"), rider.toasts)
        assertEquals(0, rider.activity.findViewById<RecyclerView>(R.id.rvPassengerDebt)!!.adapter!!.itemCount)

        // The menu, opened again, has no banner.
        rider.tap(R.id.btnBack)
        rider.tap(R.id.btnClose)
        rider.activity.onBackPressedDispatcher.onBackPressed()
        rider.settle()
        rider.tap(R.id.ivMenu)
        rider.assertShown("MenuFR")
        assertFalse(rider.activity.findViewById<View>(R.id.bannerDebtAlert)!!.isShown)

        // A later ride leaves a debt, and the card's recurring-payment instruction has lapsed at the bank: the banner
        // leads to it, the backend refuses the card, and the app pays the debt through Masterpass; the debt goes.
        rider.wallet.debts += Debt(30f, "Üsküdar", "RIDE_DEBT")
        rider.wallet.card!!.inInstruction = false
        rider.activity.onBackPressedDispatcher.onBackPressed()
        rider.settle()
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.bannerDebtAlert)
        rider.assertShown("PayDebtFR")
        assertFalse(rider.activity.findViewById<View>(R.id.ivTagDebt)!!.isShown) // no fine owed: that kind isn't offered
        rider.tap(R.id.ivMartiDebt)
        rider.tap(R.id.paymentDebtEnableButton)
        assertEquals(listOf(3000), MasterPassServices.orders.values.toList())
        assertTrue(rider.wallet.debts.isEmpty())
        assertEquals("Pay debt full payment success toast", rider.toasts.last())
        assertEquals(0, rider.activity.findViewById<RecyclerView>(R.id.rvRiderDebt)!!.adapter!!.itemCount)
        assertEquals(75f, rider.wallet.balance)
    }

    private fun list(id: Int) = rider.view<RecyclerView>(id)
}
