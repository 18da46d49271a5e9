/*
 * Binds CommonData to GetSlowSpeedAreaInfoModel, giving that payload a concrete, non-generic
 * response class with no extra members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetSlowSpeedAreaInfoModel

class GetSlowSpeedAreaInfoResponse : CommonData<GetSlowSpeedAreaInfoModel>()
