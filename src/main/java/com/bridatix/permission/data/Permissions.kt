/*
 * Gathers Android permission name strings in one object and groups them into lists that callers
 * can pass to batch request or check methods. Most entries are compile-time constants. The
 * notification entries are instead chosen when the object is first initialized, based on the
 * running SDK level, so they can differ between devices.
 */
package com.bridatix.permission.data

import android.os.Build

object Permissions {
    const val ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION"
    const val ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION"
    const val ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION"
    /**
     * Not a const because the value depends on SDK_INT at run time and is computed once, on first
     * access to the object. Below API 33 (TIRAMISU) it holds no permission name.
     */
    val POST_NOTIFICATIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        "android.permission.POST_NOTIFICATIONS"
    } else {
        ""
    }
    const val ACCESS_NETWORK_STATE = "android.permission.ACCESS_NETWORK_STATE"
    const val CHANGE_NETWORK_STATE = "android.permission.CHANGE_NETWORK_STATE"
    const val WRITE_GSETTINGS = "com.google.android.providers.settings.permission.WRITE_GSETTINGS"
    const val INTERNET = "android.permission.INTERNET"
    const val AD_ID = "com.google.android.gms.permission.AD_ID"
    const val WAKE_LOCK = "android.permission.WAKE_LOCK"
    const val GALLERY = "android.permission.READ_MEDIA_IMAGES"
    const val CAMERA = "android.permission.CAMERA"
    const val READ_GSERVICES = "com.google.android.providers.gsf.permission.READ_GSERVICES"
    const val WRITE_GSERVICES = "com.google.android.providers.gsf.permission.WRITE_GSERVICES"
    const val RECEIVE_BOOT_COMPLETED = "android.permission.RECEIVE_BOOT_COMPLETED"
    const val C2DM_RECEIVE = "com.google.android.c2dm.permission.RECEIVE"
    const val FOREGROUND_SERVICE = "android.permission.FOREGROUND_SERVICE"
    const val READ_GSETTINGS = "com.google.android.providers.settings.permission.READ_GSETTINGS"
    const val BROADCAST_STICKY = "android.permission.BROADCAST_STICKY"
    const val CALL_PHONE = "android.permission.CALL_PHONE"
    const val GMS_AUTH_API_PHONE_SEND = "com.google.android.gms.auth.api.phone.permission.SEND"
    const val READ_CONTACTS = "android.permission.READ_CONTACTS"

    val LOCATION_PERMISSIONS = listOf(
        ACCESS_FINE_LOCATION,
        ACCESS_COARSE_LOCATION
    )

    /**
     * Fine and coarse location plus camera, so it covers everything in LOCATION_PERMISSIONS and
     * adds CAMERA.
     */
    val CRITICAL_PERMISSIONS = listOf(
        ACCESS_FINE_LOCATION,
        ACCESS_COARSE_LOCATION,
        CAMERA
    )

    /**
     * Empty below API 33, so a batch request or check over this list does nothing there instead of
     * passing the non-permission value of POST_NOTIFICATIONS.
     */
    val NOTIFICATION_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(POST_NOTIFICATIONS)
    } else {
        emptyList()
    }
}
