package com.bridatix.network.utils

import android.content.Context
import android.provider.Settings

fun Context.getAndroidId(): String {
    // ANDROID_ID can come back null, so "unknown" is used to keep the return value non-null.
    return Settings.Secure.getString(
        contentResolver,
        Settings.Secure.ANDROID_ID
    ) ?: "unknown"
}
