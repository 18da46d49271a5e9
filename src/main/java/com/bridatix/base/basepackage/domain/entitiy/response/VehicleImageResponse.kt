/*
 * Binds CommonData to a nullable VehicleImageModel, so the image payload may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleImageModel

class VehicleImageResponse : CommonData<VehicleImageModel?>()
