/*
 * Binds CommonData to VehicleDetailModel as a concrete subclass with no type parameter.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.VehicleDetailModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class VehicleDetailResponse : CommonData<VehicleDetailModel>()
