package com.bridatix.menu.profile.other

import android.view.View
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.tapInDialog
import com.bridatix.start.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J49, deleting the account: a reason, the confirmation, and the request sent to support as an issue. */
@RunWith(RobolectricTestRunner::class)
class J49DeleteAccountTest {

    private val backend = BackendStandIn().start()

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a confirmed deletion sends the checked reason as an issue and leaves the screen, a kept account sends nothing`() {
        val rider = SignedInRider(backend, User("5321234567", name = "Ada", surname = "Kaya", idState = 1))
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.llGoToMyAccount)
        rider.tap(R.id.itemOther)
        assertTrue(rider.shown(), rider.shown().endsWith("OtherOptionsFR"))
        // The screen's title names no view (no key of its own names it).
        assertTrue(texts(rider.activity.window.decorView).toString(), "Title" !in texts(rider.activity.window.decorView))
        rider.tap(R.id.itemOther)
        assertTrue(rider.shown(), rider.shown().endsWith("DeleteAccountFR"))
        // No text only names its view (the screen's title has no key of its own), nor a reason's checkbox.
        assertTrue(texts(rider.activity.window.decorView).toString(), listOf("Title", "Reason").none { it in texts(rider.activity.window.decorView) })

        val reason = PoKeys[PoKeyProperties.deleteAccountReasonsOption2]
        rider.tap(rider.text(reason).parent as View)

        // The dialog's other button keeps the account.
        rider.tap(R.id.btnCancel)
        dialogButton(rider, R.id.btnApprove)
        assertTrue(rider.shown(), rider.shown().endsWith("DeleteAccountFR"))
        assertTrue(backend.state.issues.isEmpty())

        rider.tap(R.id.btnCancel)
        dialogButton(rider, R.id.btnCancel)

        assertTrue(rider.shown(), rider.shown().endsWith("OtherOptionsFR"))
        val (token, issue) = backend.state.issues.single()
        assertEquals(rider.token, token)
        assertEquals(1, issue.get("issueTypeId").asInt)
        assertEquals("$reason, ${PoKeys[PoKeyProperties.deleteAccountDefaultReason]}", issue.get("comments").asString)
    }

    private fun dialogButton(rider: SignedInRider, id: Int) {
        assertTrue(rider.shown(), rider.shown().endsWith("DynamicDialogFR"))
        tapInDialog(rider.activity, backend, id, R.id.btnApply.takeIf { id == R.id.btnApprove })
    }
}
