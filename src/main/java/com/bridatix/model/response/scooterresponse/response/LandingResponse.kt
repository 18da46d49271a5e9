/*
 * Binds CommonData's type parameter to LandingModel as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.LandingModel

class LandingResponse: CommonData<LandingModel>()
