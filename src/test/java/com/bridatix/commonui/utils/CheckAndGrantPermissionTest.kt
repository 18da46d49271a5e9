package com.bridatix.commonui.utils

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.bridatix.commonui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** The permission helper's rule: the system asks first, and only a later refusal sends the user to settings. */
@RunWith(RobolectricTestRunner::class)
class CheckAndGrantPermissionTest {

    @Test
    fun `a first request asks the system, and a permission declined for good leads to the settings`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = activity.activityResultRegistry.register("call", ActivityResultContracts.RequestPermission()) {}

        activity.checkAndGrantPermission(Manifest.permission.CALL_PHONE, launcher) {}
        ShadowLooper.idleMainLooper()
        assertEquals(
            listOf(Manifest.permission.CALL_PHONE),
            shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList()
        )
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // Declined with "don't ask again": the system gives no rationale and no longer asks.
        activity.checkAndGrantPermission(Manifest.permission.CALL_PHONE, launcher) {}
        ShadowLooper.idleMainLooper()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.permission_previously_declined), shadowOf(dialog).message)
    }
}
