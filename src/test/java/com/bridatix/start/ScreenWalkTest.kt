package com.bridatix.start

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.local.pokey.PoEditText
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The first screens on a small phone (360x740 dp), drawn as on a device: from the start, a rider signs in and opens the
 * menu and its payment screen by touch, and on each screen every control and text stands in sight, with a size, its
 * word or image and its own place (see [faults]).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn

    /** What stops a user, screen by screen. */
    private val found = mutableListOf<String>()

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        goOnline(context)
        placePhone(context)
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `on a small phone each control of the first screens has a size, lies in sight and takes a touch`() {
        backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        check(activity, "LoginFR")

        tap(activity, R.id.countryCodeSelector)
        check(activity, "CountryListBS")
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)

        activity.requireViewById<PoEditText>(R.id.phoneNumber).text = "5321234567"
        tap(activity, R.id.btnLogin)
        check(activity, "OtpFR")

        listOf(R.id.p1, R.id.p2, R.id.p3, R.id.p4).zip(backend.state.codes.getValue("905321234567").toList())
            .forEach { (field, digit) -> activity.requireViewById<EditText>(field).setText(digit.toString()) }
        settle(activity)
        check(activity, "MainFR")

        tap(activity, R.id.ivMenu)
        check(activity, "MenuFR")
        tap(activity, R.id.btnPayment)
        check(activity, "PaymentFR")
        assertEquals(emptyList<String>(), found)
    }

    /** Taps the view [id] on show as a finger does, and lets the app answer. */
    private fun tap(activity: Activity, id: Int) {
        tapShown(windows(activity).reversed().firstNotNullOf { it.findViewById<View>(id)?.takeIf(View::isShown) })
        settle(activity)
    }

    /** The screen on show is [screen]; what stops a user on it is kept, and its picture is target/walk-[screen].png. */
    private fun check(activity: Activity, screen: String) {
        picture(activity, "walk-$screen")
        assertTrue(shown(activity), shown(activity).endsWith(screen))
        found += faults(activity).map { "$screen: $it" }
        println("$screen:\n" + layoutReport(activity))
    }
}
