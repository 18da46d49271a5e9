/*
 * Vehicle kinds whose id matches the number string Gson uses through SerializedName, from 1 to 4.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.google.gson.annotations.SerializedName

enum class MartiVehicleTypes(val id: Int) {
    @SerializedName("1")
    SCOOTER(1),

    @SerializedName("2")
    EBIKE(2),

    @SerializedName("3")
    MOPED(3),

    @SerializedName("4")
    MOBILET(4);
}
