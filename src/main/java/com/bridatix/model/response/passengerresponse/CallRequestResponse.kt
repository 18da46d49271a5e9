package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.CallResponseModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * Answer to a request to call the driver.
 */
class CallRequestResponse : CommonData<CallResponseModel>()
