/*
 * Copies the no-speed, low-speed and no-parking point lists from the response into a model, each
 * null if the response has no data.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.model.AreaCenterPointsModel
import com.bridatix.base.basepackage.domain.entitiy.response.AreaCenterPointsResponse

suspend fun RiderMainVM.collectAreaCenterPoints(it: AreaCenterPointsResponse): AreaCenterPointsModel {
    return AreaCenterPointsModel(
        it.data?.noSpeedCenterPoints,
        it.data?.lowSpeedCenterPoints,
        it.data?.noParkingCenterPoints
    )
}
