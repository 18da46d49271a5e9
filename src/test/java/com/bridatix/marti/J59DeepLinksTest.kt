package com.bridatix.marti

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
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
import org.robolectric.Shadows.shadowOf

/** J59, deep links: the app opened with one of its links shows the screen the link names. */
@RunWith(RobolectricTestRunner::class)
class J59DeepLinksTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn

    @Before
    fun signIn() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the app's links and its QR web links open the screens they name`() {
        val screens = mapOf(
            "martiapp://profile" to "ProfileFR",
            "martiapp://main_payment" to "PaymentFR",
            "martiapp://trip_history" to "ActivityFR",
            "martiapp://coupons" to "CouponFR",
            "martiapp://saved_places" to "SavedPlaceFR",
            "https://qr.rideapp.example/TAG_promotions" to "CampaignFR",
            "martiapp://main_payment_add" to "PaymentFR",
            "https://qr.rideapp.example/wallet_auto_reload" to "TopUpBalanceFR",
            "martiapp://mm_dashboard" to "RiderMainFR",
            "martiapp://register_info" to "VerificationFR",
        )
        val shownFor = screens.keys.associateWith { link ->
            shown(open(link)).split(" > ").let { path -> path.lastOrNull { it in screens.values } ?: path.last() }
        }
        assertEquals(screens, shownFor)
    }

    @Test
    fun `a link the app does not know leaves the home as it is`() {
        val activity = open("martiapp://no_such_screen")
        assertTrue(shown(activity), shown(activity).endsWith("MapFR > SupportMapFragment > NavHostFragment > MainFR"))
    }

    @Test
    fun `the register info link opens the identity verification while the app is already running`() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().also { settle(it.get()) }
        // Left for another app, then the link: the system hands it to the running activity and brings it back.
        home.pause().stop().newIntent(viewIntent("https://qr.rideapp.example/register_info")).restart().resume()
        settle(home.get())
        assertTrue(shown(home.get()), shown(home.get()).endsWith("VerificationFR"))
    }

    @Test
    fun `a link the driver app left with a capitalised prefix opens the screen it names`() {
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
            .putString("navRequest", "Deeplink:martiapp://profile").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(it) }
        assertTrue(shown(activity), "ProfileFR" in shown(activity).split(" > "))
    }

    /** Starts the app signed in with [link], as the system does for a tapped link: the manifest's filters pick the activity. */
    private fun open(link: String): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, viewIntent(link)).setup().get().also { settle(it) }

    private fun viewIntent(link: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        assertEquals(link, MainActivity::class.java.name, target?.name)
        return intent.setClassName(target!!.packageName, target.name)
    }
}
