/*
 * Binds CommonData to a nullable VehicleDetailModel, so the detail payload may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel

class VehicleDetailResponse : CommonData<VehicleDetailModel?>()
