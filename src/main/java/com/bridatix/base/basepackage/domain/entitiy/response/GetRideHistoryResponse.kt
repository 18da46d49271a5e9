/*
 * CommonListData over RideModel, giving the element type directly; nothing else is declared.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonListData
import com.bridatix.base.basepackage.domain.entitiy.model.RideModel

class GetRideHistoryResponse : CommonListData<RideModel>()
