package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.SearchDriverModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * The state of the driver search just started.
 */
class DriverSearchResponse : CommonData<SearchDriverModel>()
