/*
 * Pairs each permission option with its Android manifest permission string.
 */
package com.bridatix.common.data

import android.Manifest

enum class Permissions(val permission: String) {
    CAMERA(Manifest.permission.CAMERA),
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION)
}
