/*
 * Binds CommonData to StatusModel, the same payload type both ride check-list responses use.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

class TopCaseUnlockResponse : CommonData<StatusModel>()
