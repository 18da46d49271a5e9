/*
 * Holds nullable ride status fields: the start time is kept as a string, and the coupon is a
 * Coupons object from the scooter models.
 */
package com.bridatix.model.mopedmodels

import com.bridatix.model.scootermodels.model.Coupons

data class RideStatusModel(
    var vehicleBattery : Int?,
    var rideStartTime  : String?,
    var lockCode       : String?,
    var timezone       : Int?,
    var code           : String?,
    var coupon         : Coupons?
)
