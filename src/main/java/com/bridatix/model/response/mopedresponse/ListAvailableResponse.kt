/*
 * Binds CommonDataWithResponse, not CommonData, to VehicleModel as a concrete class without type
 * parameters.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.VehicleModel
import com.bridatix.model.response.scooterresponse.response.CommonDataWithResponse

class ListAvailableResponse : CommonDataWithResponse<VehicleModel>()
