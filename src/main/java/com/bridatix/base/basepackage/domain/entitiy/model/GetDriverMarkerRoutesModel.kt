/*
 * Route result extending BaseModel; routes are required, while marker speed and duration may be
 * null.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel

data class GetDriverMarkerRoutesModel(
    val routes: List<RoutesModel>,
    val driverMarkerSpeed: Int?,
    val duration: String?
) : BaseModel()
