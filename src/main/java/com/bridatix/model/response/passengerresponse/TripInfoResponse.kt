package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.TripInfo
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * The trip in progress.
 */
class TripInfoResponse : CommonData<TripInfo>()
