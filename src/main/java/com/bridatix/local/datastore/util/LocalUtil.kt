/*
 * Picks a fine amount, as an Int, from a possibly null rider config according to the vehicle type.
 */
package com.bridatix.local.datastore.util

import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes

fun RiderConfigModel?.getFineAmount(vehicleType: MartiVehicleTypes?): Int? {
    // MOPED and MOBILET read their own fields, while any other type, including a null type, falls
    // back to the scooter amount. A null config or a null field gives null.
    return when (vehicleType) {
        MartiVehicleTypes.MOPED -> this?.mopedFineAmount?.toInt()
        MartiVehicleTypes.MOBILET -> this?.motorFineAmount?.toInt()
        else -> this?.scooterFineAmount?.toInt()
    }
}
