/*
 * Binds CommonData to StatusModel, the same payload type EndRideCheckListResponse and
 * TopCaseUnlockResponse use.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

class StartRideCheckListResponse : CommonData<StatusModel>()
