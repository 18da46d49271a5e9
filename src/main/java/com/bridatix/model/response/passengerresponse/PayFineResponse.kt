package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.PayFineModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * Answer to paying a fine.
 */
class PayFineResponse : CommonData<PayFineModel>()
