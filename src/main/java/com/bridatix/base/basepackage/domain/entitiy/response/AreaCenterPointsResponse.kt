/*
 * Specialises CommonData to AreaCenterPointsModel; the class body is empty, so all of its
 * behaviour comes from CommonData.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AreaCenterPointsModel

class AreaCenterPointsResponse : CommonData<AreaCenterPointsModel>()
