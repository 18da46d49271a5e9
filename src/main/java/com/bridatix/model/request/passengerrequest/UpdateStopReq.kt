/*
 * Bundles the updated extra stops with the passenger's current location into one request.
 */
package com.bridatix.model.request.passengerrequest

import com.bridatix.model.mopedmodels.LatLonModel

data class UpdateStopReq(val stops: List<ExtraStopsRequest>,
                         val passengerLocation: LatLonModel
)
