package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.GetAddressModel
import com.bridatix.model.response.common.CommonDataWithResult

/**
 * The passenger's saved addresses.
 */
class GetAddressResponse : CommonDataWithResult<GetAddressModel>()
