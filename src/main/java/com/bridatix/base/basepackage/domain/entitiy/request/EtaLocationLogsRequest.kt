/*
 * Packs an id, lists of duration and distance strings, and a booking flag, all nullable; Gson
 * writes the duration property under the key "durations".
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.google.gson.annotations.SerializedName

data class EtaLocationLogsRequest(
    @SerializedName("id") val id: Int?,
    @SerializedName("durations") val duration: List<String>?,
    @SerializedName("distances") val distances: List<String>?,
    @SerializedName("isBooking") val isBooking: Boolean?
)
