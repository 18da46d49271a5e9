/*
 * CommonData specialised to GetMaxVehicleDistanceModel, with nothing declared in the class itself.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel

class GetMaxVehicleDistanceResponse : CommonData<GetMaxVehicleDistanceModel>()
