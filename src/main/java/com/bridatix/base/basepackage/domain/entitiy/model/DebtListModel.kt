/*
 * Holds one debt entry for a list: amount, address, creation date and type as strings, plus an
 * optional vehicle type and detail id.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.utils.Defaults

/**
 * Only vehicleType lacks a default, so every construction must pass it, even if as null.
 */
data class DebtListModel(
    val amount: String = Defaults.emptyString(),
    val adressLine: String = Defaults.emptyString(),
    val vehicleType: MartiVehicleTypes?,
    val createdDate: String = Defaults.emptyString(),
    val type: String = Defaults.emptyString(),
    val detailId: Int? = null

)
