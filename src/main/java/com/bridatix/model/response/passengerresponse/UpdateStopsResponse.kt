package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.UpdateStopsModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * The route after a change of its stops.
 */
class UpdateStopsResponse : CommonData<UpdateStopsModel>()
