package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.TripHistoryModel
import com.bridatix.model.response.common.CommonDataWithResult

/**
 * The passenger's past trips.
 */
class TripHistoryResponse : CommonDataWithResult<TripHistoryModel>()
