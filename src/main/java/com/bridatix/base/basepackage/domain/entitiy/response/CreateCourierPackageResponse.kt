/*
 * Fixes CommonData's type argument to CourierPackageModel, giving a concrete class for this
 * response.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CourierPackageModel

class CreateCourierPackageResponse : CommonData<CourierPackageModel>()
