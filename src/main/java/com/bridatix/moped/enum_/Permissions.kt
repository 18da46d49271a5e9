/*
 * Holds the Android fine-location permission name as a shared constant.
 */
package com.bridatix.moped.enum_

object Permissions {

    const val LOCATION_PERMISSION = "android.permission.ACCESS_FINE_LOCATION"



}
