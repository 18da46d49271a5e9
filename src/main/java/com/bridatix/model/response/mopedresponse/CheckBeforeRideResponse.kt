/*
 * Binds CommonData to CheckBeforeRideModel as a concrete subclass with no type parameter.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.CheckBeforeRideModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class CheckBeforeRideResponse : CommonData<CheckBeforeRideModel>()
