/*
 * Forwards each received pair of Zone and string list unchanged to the main activity's addPolygon.
 */
package com.bridatix.marti.ui.activities.main

import com.bridatix.common.data.Zone

internal class MainActivityKtZoneObserver(private val activity: MainActivityKt) : (Pair<Zone, List<String>>) -> Unit{
    override fun invoke(zone: Pair<Zone, List<String>>) {
        activity.addPolygon(zone)
    }
}
