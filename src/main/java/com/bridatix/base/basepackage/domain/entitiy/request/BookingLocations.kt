/*
 * Holds a start point and an end point, and either may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class BookingLocations(val startPoint: LatLonModel?, val endPoint: LatLonModel?)
