/*
 * Concrete CommonData subclass over RideDetailModel with an empty body.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RideDetailModel

class GetRideDetailResponse : CommonData<RideDetailModel>()
