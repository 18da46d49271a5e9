package com.bridatix.menu.profile.personalinfo.presentation.phonenumber

import android.widget.EditText
import android.widget.TextView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.menu.profile.SignedInRider
import com.bridatix.start.settle
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J45, changing the phone number: the new number, the code the backend sent to it, and the profile showing it. */
@RunWith(RobolectricTestRunner::class)
class J45PhoneNumberTest {

    private val backend = BackendStandIn().start()

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the code sent to the new number makes it the profile's, a wrong code is shown as wrong`() {
        val user = User("5321234567", name = "Ada", surname = "Kaya", idState = 1)
        val rider = SignedInRider(backend, user)
        rider.tap(R.id.ivMenu)
        rider.tap(R.id.llGoToMyAccount)
        rider.tap(R.id.itemPersonalInfo)
        assertTrue(rider.shown(), rider.shown().endsWith("PersonalInfoFR"))
        rider.tap(R.id.itemPhoneNumber)
        assertTrue(rider.shown(), rider.shown().endsWith("PhoneNumberFR"))

        rider.type(R.id.phoneNumber, "5339876543")
        // The code screen counts down every second: it is waited on until what is looked for shows.
        tapShown(rider.view(R.id.btnApply))
        rider.until { rider.shown().endsWith("UpdatePhoneNumberOtpFR") && backend.state.codes.containsKey("905339876543") }
        val code = backend.state.codes.getValue("905339876543")
        // The code screen names the masked new number.
        assertEquals("Onboarding OTP verification phone info text: +90 5*********", (rider.view(R.id.infoText) as TextView).text.toString())

        enter(rider, code.map { (it - '0' + 1) % 10 }.joinToString(""))
        rider.until { runCatching { rider.view(R.id.errorLayout) }.isSuccess }
        assertEquals("Onboarding OTP verification invalid code error", (rider.view(R.id.errorText) as TextView).text.toString())
        assertEquals("5321234567", user.mobilePhone)

        enter(rider, code)
        rider.until { rider.shown().endsWith("PersonalInfoFR") }
        settle(rider.activity)

        assertTrue(rider.shown(), rider.shown().endsWith("PersonalInfoFR"))
        assertEquals("5339876543", user.mobilePhone)
        assertTrue(texts(rider.activity.window.decorView).toString(), "5339876543" in texts(rider.activity.window.decorView))
    }

    /** Types [code] digit by digit into the code boxes; the last digit sends it. */
    private fun enter(rider: SignedInRider, code: String) {
        listOf(R.id.p1, R.id.p2, R.id.p3, R.id.p4).zip(code.toList()).forEach { (box, digit) ->
            (rider.view(box) as EditText).setText("$digit")
        }
    }
}
