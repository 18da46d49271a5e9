package com.bridatix.model.response.passengerresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

/**
 * Answer to cancelling the driver search.
 */
class CancelSearchResponse : CommonData<StatusModel>()
