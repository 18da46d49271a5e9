/*
 * Binds CommonData to StatusModel, the same payload type StartRideCheckListResponse and
 * TopCaseUnlockResponse use.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

class EndRideCheckListResponse : CommonData<StatusModel>()
