/*
 * Driver and vehicle data for a transfer; only photoUrl is optional, and it defaults to null.
 */
package com.bridatix.menu.activities.domain.entity

data class TransferDriverModel(
    val name: String,
    val score: Float,
    val photoUrl: String? = null,
    val carModel: String,
    val plate: String,
    val vehicleLabel: String,
)
