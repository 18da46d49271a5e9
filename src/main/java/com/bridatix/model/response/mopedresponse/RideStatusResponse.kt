/*
 * Binds CommonData to RideStatusModel as a concrete subclass with no type parameter.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.RideStatusModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class RideStatusResponse : CommonData<RideStatusModel>()
