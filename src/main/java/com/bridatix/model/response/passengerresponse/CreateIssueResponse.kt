package com.bridatix.model.response.passengerresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

/**
 * Answer to reporting an issue with a booking.
 */
class CreateIssueResponse : CommonData<StatusModel>()
