package com.bridatix.model.response.passengerresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

/**
 * Answer to sending a trip review.
 */
class TripReviewResponse : CommonData<StatusModel>()
