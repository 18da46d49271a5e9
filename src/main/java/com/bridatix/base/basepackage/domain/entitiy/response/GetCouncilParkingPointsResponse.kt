/*
 * CommonData specialised to GetCouncilParkingPointsModel; the class body is empty.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetCouncilParkingPointsModel

class GetCouncilParkingPointsResponse : CommonData<GetCouncilParkingPointsModel>()
