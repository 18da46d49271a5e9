/*
 * Forwards each received Location unchanged to the main activity's updateLocation.
 */
package com.bridatix.marti.ui.activities.main

import android.location.Location

internal class MainActivityKtUpdateLocationLambda(private val activity: MainActivityKt) : (Location) -> Unit{
    override fun invoke(location: Location) {
        activity.updateLocation(location)
    }
}
