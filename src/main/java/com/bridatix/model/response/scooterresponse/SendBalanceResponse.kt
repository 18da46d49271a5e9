/*
 * Carries a StatusModel payload, the same shape as IotUnlockResponse, SetLanguageResponse and
 * UnlinkResponse.
 */
package com.bridatix.model.response.scooterresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

class SendBalanceResponse : CommonData<StatusModel>()
