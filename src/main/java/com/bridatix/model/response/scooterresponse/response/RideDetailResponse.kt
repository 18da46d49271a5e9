/*
 * Binds CommonData's type parameter to RideDetailModel as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.RideDetailModel

class RideDetailResponse: CommonData<RideDetailModel>()
