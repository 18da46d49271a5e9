package com.bridatix.base.basepackage.domain.entitiy.model

import java.text.SimpleDateFormat
import java.util.Locale

data class RideStatusModel(
    var vehicleBattery: Int?,
    var rideStartTime: String?,
    var lockCode: String?,
    var timezone: Int?,
    var code: String?,
    var coupon: Coupons?,
) {
    // Returns 0 when no start time is set, null when it can't be parsed into a date.
    fun startTimeMilliseconds(): Long? {
        rideStartTime?.let { untilTime ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            // 'Z' is matched as a literal, so the time is read in the JVM default zone; mismatched
            // text throws ParseException.
            val mSDate = dateFormat.parse(untilTime)
            return mSDate?.time
        } ?: run { return 0 }
    }
}
