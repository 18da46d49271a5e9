/*
 * CommonData bound to HomeGreenWallInfoModel, so the generic base can be referred to by one name.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallInfoModel

class GetHomeGreenWallInfoResponse : CommonData<HomeGreenWallInfoModel>()
