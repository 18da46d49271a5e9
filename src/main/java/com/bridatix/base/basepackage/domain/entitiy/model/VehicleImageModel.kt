/*
 * Tells whether a vehicle has a photo and holds the photo string.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class VehicleImageModel(val hasPhoto: Boolean? = false, val photo: String? = null)
