/*
 * Tells the user that camera access was denied, and passes the alert a lambda that opens this
 * app's system settings page and closes the current screen.
 */
package com.bridatix.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.bridatix.common.R
import com.bridatix.common.helpers.KtxUtils

object CameraPermission {

    fun cameraPermissionDenied(context: Context) {
        val title = context.getString(R.string.permission_denied_title)
        val message = context.getString(R.string.camera_permission_denied)
        KtxUtils.showAlert(
            context = context,
            title = title,
            message = message,
        ) {
            // The package: URI points the settings details screen at this app instead of a generic
            // settings list.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${context.packageName}")
            )
            // The context must be an Activity, since the cast on the next line throws otherwise,
            // and that happens only after settings have been launched.
            context.startActivity(intent)
            (context as Activity).finish()
        }
    }
}
