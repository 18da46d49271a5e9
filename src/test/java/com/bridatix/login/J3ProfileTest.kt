package com.bridatix.login

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bridatix.backend.BackendStandIn
import com.bridatix.local.pokey.PoEditText
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
import com.bridatix.start.tapShown
import com.bridatix.start.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J3, completing the profile: a phone the backend has never seen signs in and gives its name and e-mail. */
@RunWith(RobolectricTestRunner::class)
class J3ProfileTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var activity: Activity

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a new rider gives name and e-mail, goes on to the home, and the profile shows the name`() {
        signInNewPhone("5329876543")
        assertTrue(shown(activity), shown(activity).endsWith("IdInfoFR"))
        val user = backend.state.users.values.single()

        // A name with a digit is refused with the form's message; the rider mends it and goes on.
        type(R.id.etFirstName, "Ada2")
        type(R.id.etLastName, "Kaya")
        val invalidName = PoKeys.get(PoKeyProperties.onboardingPersonalInfoPageInvalidInputError)
        assertTrue(texts(activity.window.decorView).toString(), invalidName in texts(activity.window.decorView))
        type(R.id.etFirstName, "Ada")
        tap(R.id.btnContinue)
        assertEquals(PoKeys.get(PoKeyProperties.onboardingEmailPageTitle), text(R.id.appbarTitle))

        // An e-mail the form's check refuses keeps the e-mail page, its button off, and nothing is sent.
        type(R.id.etMail, "ada@example")
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("IdInfoFR"))
        assertFalse(activity.requireViewById<View>(R.id.btnContinue).isEnabled)
        assertNull(user.email)

        type(R.id.etMail, "ada@example.com")
        tap(R.id.btnContinue)
        assertTrue(shown(activity), shown(activity).endsWith("TransitionFR"))
        assertEquals(listOf("Ada", "Kaya", "ada@example.com"), listOf(user.name, user.surname, user.email))

        // Opened again, the app goes to the home; the sheets it shows the new rider (verify now, agreements) are left with back.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), "NavHostFragment > MainFR" in shown(activity))
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().forEach {
            it.onBackPressed()
            settle(activity)
        }
        tap(R.id.ivMenu)
        tap(R.id.llGoToMyAccount)
        assertTrue(shown(activity), shown(activity).endsWith("ProfileFR"))
        assertEquals("Ada Kaya", text(R.id.tvUserName))
    }

    @Test
    fun `an e-mail the keyboard left a space after is saved without it`() {
        signInNewPhone("5329876544")
        type(R.id.etFirstName, "Ada")
        type(R.id.etLastName, "Kaya")
        tap(R.id.btnContinue)
        type(R.id.etMail, "ada@example.com ")
        tap(R.id.btnContinue)
        assertEquals("ada@example.com", backend.state.users.values.single().email)
    }

    /** Starts the app with no saved sign-in and signs [phone] in with the code the backend sent it. */
    private fun signInNewPhone(phone: String) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertFalse("an error label before any error", activity.requireViewById<View>(R.id.tvErrorText).isShown)
        activity.requireViewById<PoEditText>(R.id.phoneNumber).text = phone
        tap(R.id.btnLogin)
        val code = backend.state.codes.getValue("90$phone")
        listOf(R.id.p1, R.id.p2, R.id.p3, R.id.p4).zip(code.toList()).forEach { (field, digit) ->
            activity.requireViewById<EditText>(field).setText(digit.toString())
        }
        settle(activity)
    }

    private fun type(field: Int, text: String) {
        activity.requireViewById<PoEditText>(field).text = text
    }

    private fun tap(id: Int) {
        tapShown(activity.findViewById(id)!!)
        settle(activity)
    }

    private fun text(id: Int): String = activity.requireViewById<TextView>(id).text.toString()
}
