package com.bridatix.menu.profile.invoiceaddress

import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J48, the invoice address: picked province, district and neighbourhood, typed address, saved and read back. */
@RunWith(RobolectricTestRunner::class)
class J48InvoiceAddressTest {

    private val backend = BackendStandIn().start()

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `an address picked level by level is saved and reads back, one left without its street sends nothing`() {
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", surname = "Kaya", idState = 1))
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.llGoToMyAccount)
        rider.tap(R.id.itemBillingAddress)
        assertTrue(rider.shown(), rider.shown().endsWith("InvoiceAddressFR"))

        pick(rider, R.id.tvCity, "İstanbul")
        pick(rider, R.id.tvDistrict, "Kadıköy")
        pick(rider, R.id.tvNeighborhood, "Moda")

        // The street is left empty: the save button stays disabled, and nothing is sent.
        assertFalse(rider.view(R.id.btnApply).isEnabled)
        rider.tap(R.id.btnApply)
        assertTrue(rider.shown(), rider.shown().endsWith("InvoiceAddressFR"))
        assertTrue(backend.state.invoiceAddresses.isEmpty())

        rider.type(R.id.etAddress, "Moda Caddesi 12")
        rider.tap(R.id.btnApply)

        assertTrue(rider.shown(), rider.shown().endsWith("ProfileFR"))
        assertEquals(
            mapOf("city" to "İstanbul", "district" to "Kadıköy", "neighborhood" to "Moda", "address" to "Moda Caddesi 12"),
            backend.state.invoiceAddresses[rider.token],
        )

        rider.tap(R.id.itemBillingAddress)
        val shownTexts = texts(rider.activity.window.decorView)
        assertTrue("$shownTexts", shownTexts.containsAll(listOf("İstanbul", "Kadıköy", "Moda", "Moda Caddesi 12")))
    }

    /** Opens the picker of [field] and picks [name] from its list, which returns to the address screen. */
    private fun pick(rider: SignedInRider, field: Int, name: String) {
        rider.tap(field)
        assertTrue(rider.shown(), rider.shown().endsWith("AddressFilterFR"))
        rider.tap(rider.text(name).parent as android.view.View)
        assertTrue(rider.shown(), rider.shown().endsWith("InvoiceAddressFR"))
    }
}
