package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.LocationSearchResultModel
import com.bridatix.model.response.common.CommonDataWithResult

/**
 * The places that match a searched text.
 */
class LocationSearchResponse : CommonDataWithResult<LocationSearchResultModel>()
