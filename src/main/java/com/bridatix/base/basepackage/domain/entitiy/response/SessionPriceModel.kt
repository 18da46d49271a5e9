/*
 * Session price payload whose vehicle options and bridge-toll flag both default to null, so it can
 * be built with no arguments.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel

data class SessionPriceModel(
    val vehicleOptions: List<VehicleOptionsModel>? = null,
    val isBridgeTollIncluded: Boolean? = null
)
