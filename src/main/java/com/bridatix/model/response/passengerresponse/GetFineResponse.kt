package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.GetFineModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * The fine the passenger owes, if any.
 */
class GetFineResponse : CommonData<GetFineModel>()
