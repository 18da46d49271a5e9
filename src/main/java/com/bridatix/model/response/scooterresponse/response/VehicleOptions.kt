/*
 * Defaults both integer codes to -1 and the mutable isSelectedBefore flag to false.
 */
package com.bridatix.model.response.scooterresponse.response

import androidx.annotation.Keep

@Keep
data class VehicleOptions(
    val vehicleType: Int = -1,
    val secondary: Int = -1,
    var isSelectedBefore: Boolean = false
)
