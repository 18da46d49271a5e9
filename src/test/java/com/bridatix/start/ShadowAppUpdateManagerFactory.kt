package com.bridatix.start

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * The host's side of the phone's app store: Play's app-update service (another program on the phone) does not
 * answer under Robolectric, so the app's update manager is Play Core's own fake one. The installed version is
 * the newest unless a test's own call sets [availableVersionCode].
 */
@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
    companion object {
        /** The version the store offers; null while the installed one is the newest. */
        @JvmStatic
        var availableVersionCode: Int? = null

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).apply {
            availableVersionCode?.let { setUpdateAvailable(it) }
        }

        @JvmStatic
        @Resetter
        fun reset() {
            availableVersionCode = null
        }
    }
}
