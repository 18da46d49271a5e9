/*
 * Holds a customer's pass subscription and turns its end time into remaining minutes, hours or
 * days as display strings. Each getter compares the parsed end time with the current local time. A
 * missing or unparsable end time makes minutes fall back to "1", and hours and days to an empty
 * string.
 */
package com.bridatix.model.scootermodels.ktxmodel

import androidx.annotation.RequiresApi
import java.io.Serializable
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RequiresApi(26)
data class MartiPassCustomerSubsModel(
    val customerSubscriptionId: Int?,
    val startDate: String?,
    val endDate: String?,
    val subscriptionRideCount: Int?,
    val rideCount: Int?,
    val duration: Int?,
    val rideDuration: Int?,
    val vehicleTypes: List<Int>?,
    val isActive: Boolean?,
    val remainingRideCount: Int?,
    val totalRideDuration: Int?,
    val remainingRideDuration: Int?,
    val subscriptionId: Int?
): Serializable{
    fun getDiffMinutes(): String {

        val startDate = LocalDateTime.now()
        val endDate = endTimeParsed() ?: return "1"
        // Above one minute the result is whole minutes, rounded down: 150 seconds gives "2" and 90
        // seconds gives "1".
        if ((Duration.between(startDate, endDate).seconds / 60.0) > 1) {
            return  Duration.between(startDate, endDate).toMinutes().toString()
        }
        else{
            return "1"
        }


    }

    fun getDiffHours(): String {
        val startDate = LocalDateTime.now()
        val endDate: LocalDateTime? = endTimeParsed()
        val diff: Double = if (endDate != null) Duration.between(startDate, endDate).toMinutes().toDouble() / 60 else 0.0
        // Whole minutes over 60 are rounded up only past one hour: 90 minutes gives "2", and
        // exactly 60 gives "".
        val hours = if (diff > 1 && endDate != null) Math.ceil(diff).toInt().toString() else ""
        return hours
    }

    fun getDiffDays(): String {
        val startDate = LocalDateTime.now()
        val endDate: LocalDateTime? = endTimeParsed()
        var diff: Double = if (endDate != null) Duration.between(startDate, endDate).toHours().toDouble() / 24 else 0.0
        var days = ""
        if (endDate != null) {
            // Whole hours over 24 are rounded up: 30 hours gives "2", and 24 or fewer gives "".
            days = if (diff > 1) Math.ceil(diff).toInt().toString() else ""
        }
        return days
    }

    // Returns null when endDate is missing or not an ISO offset date-time
    private fun endTimeParsed(): LocalDateTime? {

        var endTime : LocalDateTime? = null
        try {
            // The offset is parsed but dropped, so only the wall-clock time is compared with
            // now().
            endTime =    LocalDateTime.parse(endDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

        }
        catch (e: Exception){

        }
        return endTime

    }
}
