/*
 * Specialises CommonData to StatusModel as a named response type that adds no members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class EndRideCheckListResponse : CommonData<StatusModel>()
