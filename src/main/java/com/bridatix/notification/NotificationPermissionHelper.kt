/*
 * Asks for the runtime notification permission on Android 13 and above, but only when it is not
 * already granted.
 */
package com.bridatix.notification

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object NotificationPermissionHelper {

    private const val REQUEST_CODE = 1001

    fun requestPermissionIfNeeded(activity: Activity) {
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

            if (!granted) {
                // The user's answer arrives later in the activity's permission result callback
                // with request code 1001. This method neither waits for it nor reports it.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_CODE
                )
            }
        }
    }
}
