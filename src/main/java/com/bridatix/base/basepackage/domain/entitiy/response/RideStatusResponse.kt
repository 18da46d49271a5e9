/*
 * Binds CommonData's type parameter to RideStatusModel, giving ride status replies a concrete
 * class.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RideStatusModel

class RideStatusResponse: CommonData<RideStatusModel>()
