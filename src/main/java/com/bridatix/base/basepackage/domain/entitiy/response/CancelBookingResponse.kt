/*
 * Another CommonData<StatusModel> subclass, sharing its payload type with the address and
 * blacklist responses.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class CancelBookingResponse : CommonData<StatusModel>()
