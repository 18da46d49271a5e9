/*
 * Binds CommonData to StatusModel, the same payload type as IotUnlockResponse and
 * NotifyPaymentFailedResponse.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class OperatorStatusResponse : CommonData<StatusModel>()
