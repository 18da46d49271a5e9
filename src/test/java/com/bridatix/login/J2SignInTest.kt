package com.bridatix.login

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.local.pokey.PoEditText
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J2, signing in: the phone number on the sign-in screen, the code the backend sent to it on the code screen (and J5's consents). */
@RunWith(RobolectricTestRunner::class)
class J2SignInTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(context)
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a rider signs in with the code sent to their phone and lands on the home map`() {
        val rider = User("5321234567").also { backend.state.signIn(it) }
        val activity = askForCode("5321234567")
        assertTrue(shown(activity), shown(activity).endsWith("OtpFR"))
        // The code screen's title reads no view's name.
        assertTrue(texts(activity.window.decorView).toString(), "Appbar title" !in texts(activity.window.decorView))
        // The code screen names the masked phone the code went to.
        assertEquals("Onboarding OTP verification phone info text: +90 5*********", activity.requireViewById<TextView>(R.id.infoText).text.toString())

        enterCode(activity, backend.state.codes.getValue("905321234567"))

        assertTrue(shown(activity), shown(activity).startsWith("MainActivity > NavHostFragment > MapFR"))
        val token = runBlocking { (context as MartiApp).preferencesManager.getToken() }
        assertEquals(rider, backend.state.users[token])
        // On the way, the consents the sign-in screen gives reached the backends (J5).
        assertTrue(token in backend.state.kvkkReads)
        assertEquals(true, backend.state.explicitConsents[token])
        assertEquals(true, backend.state.communicationPermissions[token]?.values?.all { it })
    }

    @Test
    fun `the country picker opens from its row, and a wrong code keeps the rider on the code screen with the error shown`() {
        val signIn = launch()
        tapShown(signIn.requireViewById(R.id.countryCodeSelector))
        settle(signIn)
        assertTrue(shown(signIn), shown(signIn).endsWith("LoginFR > CountryListBS"))
        ShadowDialog.getLatestDialog().onBackPressed()
        settle(signIn)

        val activity = askForCode("5321234567", signIn)
        val code = backend.state.codes.getValue("905321234567")

        enterCode(activity, if (code == "1111") "2222" else "1111")

        assertTrue(shown(activity), shown(activity).endsWith("OtpFR"))
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.errorLayout).visibility)
        assertTrue(backend.state.users.isEmpty())
    }

    /** Starts the app with no saved sign-in: it ends on the sign-in screen. */
    private fun launch(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(it) }

    /** On the sign-in screen of [activity], asks for a code for [phone]. */
    private fun askForCode(phone: String, activity: Activity = launch()): Activity {
        activity.requireViewById<PoEditText>(R.id.phoneNumber).text = phone
        tapShown(activity.requireViewById(R.id.btnLogin))
        settle(activity)
        return activity
    }

    /** Types [code] into the code screen's four fields, one digit each. */
    private fun enterCode(activity: Activity, code: String) {
        listOf(R.id.p1, R.id.p2, R.id.p3, R.id.p4).zip(code.toList()).forEach { (field, digit) ->
            activity.requireViewById<EditText>(field).setText(digit.toString())
        }
        settle(activity)
    }
}
