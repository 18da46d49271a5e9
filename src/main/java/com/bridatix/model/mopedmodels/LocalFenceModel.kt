/*
 * Pairs a vehicle type number with its list of FenceBorderModel entries.
 */
package com.bridatix.model.mopedmodels

data class LocalFenceModel(
    var vehicleType: Int,
    var list: List<FenceBorderModel>,
)
