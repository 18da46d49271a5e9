/*
 * Gson maps the JSON values "1" to "5" to these constants, and id holds the same number for use in
 * code.
 */
package com.bridatix.model.enums

import com.google.gson.annotations.SerializedName

enum class TripVehicleTypes(val id: Int) {
    @SerializedName("1")
    CAR(1),
    @SerializedName("2")
    MOTOR(2),
    @SerializedName("3")
    XL(3),
    @SerializedName("4")
    TAXI(4),
    @SerializedName("5")
    MOTOR_XL(5)
}
