/*
 * Extensions turn each vehicle enum into its VehicleType wrapper; JvmName fixes the Java-facing
 * class name.
 */
@file:JvmName("VehicleTypeKt")

package com.bridatix.base.basepackage.domain.entitiy.type

/**
 * Always yields TripVehicle, even for courier constants.
 */
fun TripVehicleTypes.toVehicleType(): VehicleType = VehicleType.TripVehicle(this)

fun MartiVehicleTypes.toVehicleType(): VehicleType = VehicleType.MartiVehicle(this)

fun TransferVehicleTypes.toVehicleType(): VehicleType = VehicleType.TransferVehicle(this)
