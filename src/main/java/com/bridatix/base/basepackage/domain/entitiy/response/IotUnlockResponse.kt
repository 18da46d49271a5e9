/*
 * Binds CommonData to StatusModel, the same payload that NotifyPaymentFailedResponse and
 * OperatorStatusResponse use.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

class IotUnlockResponse : CommonData<StatusModel>()
