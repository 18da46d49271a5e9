/*
 * Carries one StatusModel in data, beside BaseResponse's success flag and optional message.
 */
package com.bridatix.model.response.scooterresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

class IotUnlockResponse : CommonData<StatusModel>()
