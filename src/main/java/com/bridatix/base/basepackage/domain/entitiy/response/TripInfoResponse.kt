/*
 * Binds CommonData to a nullable TripInfoModel, so the trip payload may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TripInfoModel

class TripInfoResponse : CommonData<TripInfoModel?>()
