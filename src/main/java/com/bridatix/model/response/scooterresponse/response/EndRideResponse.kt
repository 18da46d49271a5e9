/*
 * Binds CommonData's type parameter to EndRideModel as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.EndRideModel

class EndRideResponse: CommonData<EndRideModel>()
