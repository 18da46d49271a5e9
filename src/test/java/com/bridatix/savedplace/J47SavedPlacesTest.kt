package com.bridatix.savedplace

import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.tapInDialog
import com.bridatix.start.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J47, saved places: a place found by search saved under a title, renamed, and deleted. */
@RunWith(RobolectricTestRunner::class)
class J47SavedPlacesTest {

    private val backend = BackendStandIn().start()

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a place found by search is saved under a title, renamed, then deleted, each shown in the list`() {
        backend.state.places += place("p-moda", "Moda Sahil", "Kadıköy", 40.98, 29.02)
        backend.state.places += place("p-bebek", "Bebek Parkı", "Beşiktaş", 41.07, 29.04)
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", surname = "Kaya", idState = 1))
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.llGoToMyAccount)
        rider.tap(R.id.itemSavedPlaces)
        assertTrue(rider.shown(), rider.shown().endsWith("SavedPlaceFR"))
        // The screen's title reads its key, not its view's name.
        assertTrue(shownTexts(rider).toString(), "Saved addresses header" in shownTexts(rider) && "App bar" !in shownTexts(rider))

        rider.tap(R.id.addOtherAddress)
        search(rider, "bebek", "Bebek Parkı")
        assertTrue(rider.shown(), rider.shown().endsWith("AddEditPlaceFR"))
        rider.type(R.id.etAddressTitle, "Spor salonu")
        rider.tap(R.id.btnApply)
        assertTrue(rider.shown(), rider.shown().endsWith("SavedPlaceFR"))
        assertEquals("p-bebek", backend.state.savedAddresses[rider.token]!!.single()["placeId"])
        assertTrue(shownTexts(rider).toString(), "Spor salonu" in shownTexts(rider))

        rider.tap(rider.row("Spor salonu"))
        assertTrue(rider.shown(), rider.shown().endsWith("AddEditPlaceFR"))
        rider.type(R.id.etAddressTitle, "Spor")
        rider.tap(R.id.btnApply)
        dialogButton(rider, R.id.btnApprove)
        rider.until { rider.shown().endsWith("SavedPlaceFR") && "Spor" in shownTexts(rider) }
        assertTrue(rider.shown(), rider.shown().endsWith("SavedPlaceFR"))
        assertEquals("Spor", backend.state.savedAddresses[rider.token]!!.single()["title"])
        assertTrue(shownTexts(rider).toString(), "Spor" in shownTexts(rider))

        rider.tap(rider.row("Spor"))
        rider.tap(R.id.btnDeleteAddress)
        dialogButton(rider, R.id.btnCancel)
        rider.until { rider.shown().endsWith("SavedPlaceFR") && "Spor" !in shownTexts(rider) }
        assertTrue(rider.shown(), rider.shown().endsWith("SavedPlaceFR"))
        assertTrue(backend.state.savedAddresses[rider.token]!!.isEmpty())
        assertFalse(shownTexts(rider).toString(), "Spor" in shownTexts(rider))
    }

    private fun place(id: String, name: String, district: String, lat: Double, lon: Double) =
        mapOf("placeId" to id, "mainText" to name, "district" to district, "city" to "İstanbul", "location" to mapOf("lat" to lat, "lon" to lon))

    /** Types [query] into the search screen and picks [pick] from what it finds. */
    private fun search(rider: SignedInRider, query: String, pick: String) {
        assertTrue(rider.shown(), rider.shown().endsWith("SearchPlaceFR"))
        rider.type(R.id.etSearch, query)
        rider.tap(rider.row(pick))
    }

    private fun shownTexts(rider: SignedInRider) = texts(rider.activity.window.decorView)

    /** Taps the button [id] of the dialog or sheet on show, the stand-in answering after the tap (see [tapInDialog]). */
    private fun dialogButton(rider: SignedInRider, id: Int) =
        tapInDialog(rider.activity, backend, id, R.id.btnApply.takeIf { id == R.id.btnApprove })
}
