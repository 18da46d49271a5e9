/*
 * Binds CommonData to StatusModel, sharing its payload type with IotUnlockResponse and
 * OperatorStatusResponse.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class NotifyPaymentFailedResponse : CommonData<StatusModel>()
