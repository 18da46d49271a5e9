package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.PassengerConfigModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * The passenger app's remote settings.
 */
class PassengerConfigResponse : CommonData<PassengerConfigModel>()
