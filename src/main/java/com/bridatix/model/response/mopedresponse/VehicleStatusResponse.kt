/*
 * Binds CommonData to VehicleStatusModel as a concrete subclass with no type parameter.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.VehicleStatusModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class VehicleStatusResponse : CommonData<VehicleStatusModel>()
