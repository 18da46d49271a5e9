/*
 * Pairs a nullable float with a nullable map position and passes both through unchanged, nulls
 * included.
 */
package com.bridatix.rider_checklist.start

import com.google.android.gms.maps.model.LatLng

class RiderChecklistVMCombinedFlowTransform {

    suspend operator fun invoke(
        value: Float?,
        location: LatLng?,
    ): Pair<Float?, LatLng?> = Pair(value, location)
}
