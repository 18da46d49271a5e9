package com.bridatix.menu.notification

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.login.R
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.menu.screenView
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
import org.robolectric.Shadows.shadowOf

/** J55, in-app notifications: the menu's bell, the list it opens, a notification read, and linked ones opening their screens. */
@RunWith(RobolectricTestRunner::class)
class J55NotificationsTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private lateinit var backend: BackendStandIn
    private lateinit var token: String
    private lateinit var activity: MainActivity

    @Before
    fun openHomeMap() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        token = backend.state.signIn(User("5321234567", name = "Ada", surname = "Kaya", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `the bell lists the notifications, opening one reads it, and a linked one opens its screen from the home`() {
        backend.state.notify(token, "Complete your profile", deeplinkPath = 5)
        backend.state.notify(token, "Where to today?", deeplinkPath = 4)
        backend.state.notify(token, "How to ride a scooter", deeplinkPath = 14)
        backend.state.notify(token, "Your trip receipt is ready")
        backend.state.notify(token, "Rides are 20% off this weekend")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))

        tap(R.id.ivMenu)
        assertTrue(shown(activity), shown(activity).endsWith("MenuFR"))
        val bell = activity.screenView<View>(R.id.ivNotification)
        assertEquals(View.VISIBLE, bell.requireViewById<View>(R.id.ivAlertDot).visibility)

        tap(bell)
        assertTrue(shown(activity), shown(activity).endsWith("NotificationFR"))
        val list = activity.screenView<RecyclerView>(R.id.rvNotification)
        val texts = texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("Rides are 20% off this weekend", "Your trip receipt is ready")))
        assertEquals(List(5) { View.VISIBLE }, dots(list))
        assertTrue(list.getChildAt(0).requireViewById<View>(R.id.ivAlertDot).run { width > 0 && height > 0 })
        // The screen's title reads its key, not its view's name.
        assertEquals("Notifications page title", activity.screenView<TextView>(R.id.tvTitle).text.toString())

        // The newest has no deep link: opening it reads it and the list stays.
        tap(list.getChildAt(0))
        assertTrue(shown(activity), shown(activity).endsWith("NotificationFR"))
        val notifications = backend.state.notifications.getValue(token)
        assertEquals(listOf(true, false, false, false, false), notifications.map { it.isRead })
        assertEquals(4, backend.state.users.getValue(token).unreadNotifications)

        // Opened again, the list shows it read.
        tap(R.id.ivBack)
        assertTrue(shown(activity), shown(activity).endsWith("MenuFR"))
        tap(R.id.ivNotification)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE), dots(activity.screenView(R.id.rvNotification)))

        // Links no screen of the list's graph holds go to the home's router: how to ride (type 14) opens its page ...
        tap(activity.screenView<RecyclerView>(R.id.rvNotification).getChildAt(2))
        assertTrue(shown(activity), shown(activity).endsWith("DynamicWebViewFR"))
        val page = Uri.parse(shadowOf(activity.screenView<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("how-to-ride.rideapp.example", page.host)
        assertTrue(notifications[2].isRead)

        // ... and the address notification (type 4) the address search ...
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)
        tap(R.id.ivMenu)
        tap(R.id.ivNotification)
        tap(activity.screenView<RecyclerView>(R.id.rvNotification).getChildAt(3))
        assertTrue(shown(activity), shown(activity).endsWith("SelectAddressFR"))

        // ... while the register info (type 5), which the graph holds, opens the identity verification.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)
        tap(R.id.ivMenu)
        tap(R.id.ivNotification)
        tap(activity.screenView<RecyclerView>(R.id.rvNotification).getChildAt(4))
        assertTrue(shown(activity), shown(activity).endsWith("VerificationFR"))
        assertTrue(notifications[4].isRead)
    }

    private fun dots(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).requireViewById<View>(R.id.ivAlertDot).visibility }

    private fun tap(id: Int) = tap(activity.screenView<View>(id))

    private fun tap(view: View) {
        tapShown(view)
        settle(activity)
    }
}
