/*
 * Binds CommonData to PassengerInfoModel, giving that payload a concrete response class without
 * extra members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel

class PassengerInfoResponse : CommonData<PassengerInfoModel>()
