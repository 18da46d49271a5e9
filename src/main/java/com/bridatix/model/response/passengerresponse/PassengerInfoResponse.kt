package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.PassengerInfoModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * The signed-in passenger's profile and state.
 */
class PassengerInfoResponse : CommonData<PassengerInfoModel>()
