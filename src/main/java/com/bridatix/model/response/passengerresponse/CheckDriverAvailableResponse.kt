package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.DriverAvailabilityModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * Whether a driver is available near the passenger.
 */
class CheckDriverAvailableResponse : CommonData<DriverAvailabilityModel>()
