/*
 * Wraps one non-null VehicleDetailModel in a field named response.
 */
package com.bridatix.model.mopedmodels

data class VehicleStatusModel(
        val response: VehicleDetailModel
)
