package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.LocationSearchResultModel
import com.bridatix.model.response.common.CommonDataWithResult

/**
 * The destinations the passenger used before, newest first.
 */
class DestinationAddressHistoryResponse : CommonDataWithResult<LocationSearchResultModel>()
