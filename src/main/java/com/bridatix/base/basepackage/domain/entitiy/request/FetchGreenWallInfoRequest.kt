/*
 * Carries one non-null coordinate as the location for a green wall info lookup.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class FetchGreenWallInfoRequest(
    val coordinate: LatLonModel
)
