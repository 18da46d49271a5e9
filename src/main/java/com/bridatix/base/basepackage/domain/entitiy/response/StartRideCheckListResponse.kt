/*
 * Binds CommonData to the shared StatusModel for start-ride checklist replies.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class StartRideCheckListResponse : CommonData<StatusModel>()
