package com.bridatix.model.response.passengerresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

/**
 * Answer to reporting a traffic obstruction during a trip.
 */
class TrafficObstructionResponse : CommonData<StatusModel>()
