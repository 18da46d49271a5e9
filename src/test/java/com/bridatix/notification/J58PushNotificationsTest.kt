package com.bridatix.notification

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import com.bridatix.backend.BackendStandIn
import com.bridatix.backend.User
import com.bridatix.marti.MainActivity
import com.bridatix.marti.MartiApp
import com.bridatix.start.goOnline
import com.bridatix.start.settle
import com.bridatix.start.shown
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
import org.robolectric.shadows.ShadowDialog

/**
 * J58, push: FCM hands the app's messaging service a message as it does on a phone (its intent, to the SDK's own
 * dispatch); the rider sees the notification NotificationHandler builds, and a new token reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class J58PushNotificationsTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp
    private val notifications = app.getSystemService(NotificationManager::class.java)
    private lateinit var backend: BackendStandIn
    private lateinit var token: String

    @Before
    fun signIn() {
        backend = BackendStandIn().start()
        goOnline(app)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        token = backend.state.signIn(User("5321234567", name = "Ada", idState = 1))
        runBlocking { app.preferencesManager.saveToken(token) }
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    @Test
    fun `a marketing push shows its notification, and tapping it opens the app on its link's screen`() {
        val home = launch()

        deliver(
            Intent(RECEIVE).putExtras(
                bundleOf(
                    "gcm.n.e" to "1",
                    "gcm.n.title" to "Weekend deal",
                    "gcm.n.body" to "20% off your next ride",
                    "deeplink" to "martiapp://coupons",
                )
            )
        )
        settle(home)

        val shown = shownNotification()
        assertEquals("Weekend deal", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("20% off your next ride", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        shown.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("martiapp://coupons", opened.getStringExtra("deeplink"))
        // The app opened with that intent leads to the link's screen, the rider's coupons.
        val tapped = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        settle(tapped)
        assertTrue(shown(tapped), shown(tapped).endsWith("CouponFR"))
    }

    @Test
    fun `a balance-received push shows its notification, and the home shows what the friend sent`() {
        val home = launch()
        backend.state.receivedBalances[token] = 50f to "Can"

        deliver(
            Intent(RECEIVE).putExtras(
                bundleOf("showNotification" to "true", "title" to "Balance received", "body" to "50 ₺ balance sent by your friend")
            )
        )
        settle(home)

        val shown = shownNotification()
        assertEquals("Balance received", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("50 ₺ balance sent by your friend", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(shown(home), shown(home).endsWith("DynamicBottomSheetDialogFragmentFR"))
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.toString(), "Your friend sent money alert title" in dialog)
    }

    @Test
    fun `a new token reaches the backend when the app next starts`() {
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-2"))

        launch()

        assertTrue(backend.state.pushTokens.toString(), "fcm-token-2" in backend.state.pushTokens.values)
    }

    /** Hands [intent] to the app's messaging service, as Play services' FCM receiver does. */
    private fun deliver(intent: Intent) {
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().handleIntent(intent)
    }

    /** The notification NotificationManagerImpl posts (its id is 888). */
    private fun shownNotification(): Notification = shadowOf(notifications).getNotification(888)!!

    private fun launch(): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        assertTrue(shown(activity), shown(activity).endsWith("MainFR"))
        return activity
    }

    private companion object {
        const val RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
    }
}
