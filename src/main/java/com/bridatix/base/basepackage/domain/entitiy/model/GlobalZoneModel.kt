/*
 * Reads one list of zone strings from the JSON key noParkZones, noRideZones or noSpeedZones.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

data class GlobalZoneModel(

    @SerializedName(value = "noParkZones", alternate = ["noRideZones", "noSpeedZones"])
    val zoneData: List<String>? = null

)
