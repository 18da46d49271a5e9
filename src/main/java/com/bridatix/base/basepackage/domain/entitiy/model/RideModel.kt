/*
 * Describes one ride with its times kept as raw strings, and exposes computed getters that
 * reformat those strings for display through parseStringToDate.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.utils.Defaults
import com.bridatix.base.utils.parseStringToDate

/**
 * addressLine and vehicleType have no defaults, so every caller must pass them, while the time
 * fields default to Defaults.emptyString().
 */
data class RideModel(
    val id: Int = Defaults.emptyNumber(),
    val startTime: String = Defaults.emptyString(),
    val endTime: String = Defaults.emptyString(),
    val distance: Int = Defaults.emptyNumber(),
    val price: Float = Defaults.emptyFloat(),
    val duration: Int = Defaults.emptyNumber(),
    val durationInMilliseconds: Long = 0L,
    val addressLine: String?,
    val mapData: List<List<Double>>? = emptyList(),
    val hasDebt: Boolean = Defaults.emptyBoolean(),
    val debtAmount: Float = Defaults.emptyFloat(),
    val vehicleType: MartiVehicleTypes,
    val review: Int = Defaults.emptyNumber(),
    val startLocation: String? = Defaults.emptyString(),
    val endLocation: String? = Defaults.emptyString()
) {
    /**
     * Recomputed on each access from startTime, read with a pattern whose quoted Z is a literal
     * character, and output as day, full month name and year.
     */
    val formattedStartDate: String?
        get() = parseStringToDate(startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMMM yyyy")

    /**
     * Same input pattern as formattedStartDate, but keeps only the 24-hour hour and minute.
     */
    val formattedStartTime: String?
        get() = parseStringToDate(
            this.startTime,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "HH:mm"
        )

    /**
     * Mirrors formattedStartTime, applied to endTime.
     */
    val formattedEndTime: String?
        get() = parseStringToDate(
            this.endTime,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "HH:mm"
        )
}
