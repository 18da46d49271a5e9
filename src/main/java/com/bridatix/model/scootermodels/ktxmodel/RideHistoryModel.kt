/*
 * Describes one past ride as a parcelable data class and derives display strings from its raw
 * timestamp strings.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults
import com.bridatix.model.ext.parseStringToDate
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties only, so the formatted
 * values below are not written to a Parcel and are recomputed on read.
 */
@Parcelize
data class RideHistoryModel(
    val id: Int = Defaults.emptyNumber(),
    val startTime: String = Defaults.emptyString(),
    val endTime: String = Defaults.emptyString(),
    val distance: Int = Defaults.emptyNumber(),
    val price: Float = Defaults.emptyFloat(),
    val duration: Int = Defaults.emptyNumber(),
    val durationInMiliseconds: Long = 0L,
    val mapData: List<List<Double>>? = emptyList(),
    val hasDebt: Boolean = Defaults.emptyBoolean(),
    val debtAmount: Float = Defaults.emptyFloat(),
    val vehicleType: Int = Defaults.emptyNumber(),
    val review: Int = Defaults.emptyNumber(),
) : BaseModel(), Parcelable {
    /**
     * Each getter parses the raw string again on every access, reading the pattern with a literal
     * T and Z, and returns hours and minutes.
     */
    val formattedEndtTime: String
        get() = endTime.parseStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")

    val formattedStartTime: String
        get() = startTime.parseStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")

    /**
     * Uses the same input pattern as the start time but outputs the day, full month name and year.
     */
    val formattedStartDate: String
        get() = startTime.parseStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMMM yyyy")
}
