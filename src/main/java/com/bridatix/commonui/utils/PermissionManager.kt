/*
 * Checks one runtime permission and reports the outcome to a Boolean listener. If the permission
 * is already granted it reports true at once; otherwise it opens the system request dialog and
 * passes on the user's answer. Set the listener before calling checkPermissions, because the
 * granted path calls it synchronously. Both public methods return this for chaining.
 */
package com.bridatix.commonui.utils

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

class PermissionManager(private val activity: ComponentActivity) {

    internal var permissionListener: ((Boolean) -> Unit)? = null

    fun checkPermissions(permission: String): PermissionManager {
        when {
            (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED) -> {
                permissionListener?.invoke(true)
            }
            else -> {
                requestPermissionLauncher.launch(permission)
            }
        }
        return this
    }

    /**
     * Registered when the object is constructed; the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val requestPermissionLauncher =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                permissionListener?.invoke(true)
            } else {
                permissionListener?.invoke(false)
            }
        }

    fun setPermissionListener(listener: (Boolean) -> Unit): PermissionManager {
        permissionListener = listener
        return this
    }

}
