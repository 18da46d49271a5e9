package com.bridatix.liveupdate

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.os.bundleOf
import com.bridatix.base.basepackage.domain.entitiy.type.TripPhase
import com.bridatix.base.trip.state.TripState
import com.bridatix.liveupdate.service.TripLiveUpdateService
import com.bridatix.liveupdate.strategy.TripNotificationStrategy
import com.bridatix.marti.MartiApp
import com.bridatix.notification.AppFirebaseMessagingService
import com.bridatix.start.PATIENCE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J62, the live trip notification: a trip update push reaches TripStateManager, which LiveActivityHandler follows.
 * The progress notification and its actions need Android 16 (SDK 36); this host runs SDK 35, where the app shows
 * none and leaves its trip state as the push set it.
 */
@RunWith(RobolectricTestRunner::class)
class J62LiveTripNotificationTest {

    private val app = RuntimeEnvironment.getApplication() as MartiApp

    @Test
    fun `a driver-on-the-way push sets the trip's state, and below Android 16 no live notification shows, while its service is declared as Android 16 needs`() {
        val push = bundleOf("tripId" to "42", "phase" to "WAITING_FOR_PICKUP", "driverName" to "Mert", "eta" to "4")
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
            .handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(push))

        val state = awaitActive()
        assertEquals(42, state.data.tripId)
        assertEquals(TripPhase.WAITING_FOR_PICKUP, state.data.phase)
        assertEquals("Mert", state.data.driverName)
        assertTrue(Build.VERSION.SDK_INT < 36)
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        // The title Android 16's notification takes from its phase's strategy holds the minutes to pickup (the
        // notification itself can't be built here: its ProgressStyle is Android 16's).
        assertEquals("Live update minutes format: 4 Mert", TripNotificationStrategy.forPhase(state.data.phase).buildConfig(state.data).title)

        // What Android 16 asks before it shows the live update: the service's startForeground needs a declared type
        // and that type's permission (Android 14 and later), and the promoted notification its permission.
        val service = app.packageManager.getServiceInfo(ComponentName(app, TripLiveUpdateService::class.java), 0)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, service.foregroundServiceType)
        val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList()
        val needed = listOf("android.permission.FOREGROUND_SERVICE_DATA_SYNC", "android.permission.POST_PROMOTED_NOTIFICATIONS")
        assertTrue(asked.toString(), asked.containsAll(needed))
    }

    private fun awaitActive(): TripState.Active {
        val end = System.currentTimeMillis() + PATIENCE.toMillis()
        while (System.currentTimeMillis() < end) {
            (app.tripStateManager.tripState.value as? TripState.Active)?.let { return it }
            Thread.sleep(100)
        }
        error("the trip update never reached the trip state")
    }
}
