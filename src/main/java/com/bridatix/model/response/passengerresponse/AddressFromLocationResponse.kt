package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.LocationSearchResultModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * The address found at a map location.
 */
class AddressFromLocationResponse : CommonData<LocationSearchResultModel>()
