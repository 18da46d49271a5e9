/*
 * Binds CommonData to SecondaryVehicleModel, giving secondary vehicle replies their own concrete
 * class.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.SecondaryVehicleModel

class SecondaryVehicleResponse : CommonData<SecondaryVehicleModel>()
