/*
 * Pairs each zone kind with colour resource IDs for its fill and border and a string tag.
 * fillColor and strokeColor hold R.color resource IDs, not colour values, so they must be resolved
 * through resources before drawing.
 */
package com.bridatix.common.data

import com.bridatix.common.R

enum class Zone(val fillColor: Int, val strokeColor: Int, val tag: String) {
    UnavailablePark(
        fillColor = R.color.no_parking_area_color,
        strokeColor = R.color.no_parking_area_border_color,
        tag = "noParkZones"
    ),
    RestrictedRide(
        fillColor = R.color.no_ride_area_color,
        strokeColor = R.color.no_ride_area_border_color,
        tag = "noRideZones"
    ),
    ZeroSpeed(
        fillColor = R.color.zero_speed_area_color,
        strokeColor = R.color.zero_speed_area_border_color,
        tag = "noSpeedZones"
    ),
    Incentivized(
        fillColor = R.color.incentivized_area_color,
        strokeColor = R.color.incentivized_area_border_color,
        tag = "incentivizedParkingZones"
    );
}
