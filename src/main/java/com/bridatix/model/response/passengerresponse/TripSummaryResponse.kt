package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.TripSummaryModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * The summary of the last completed trip.
 */
class TripSummaryResponse : CommonData<TripSummaryModel>()
