/*
 * Generic status reply that binds CommonData to StatusModel and adds no members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class StatusResponse : CommonData<StatusModel>()
