/*
 * Binds CommonData to StartRideModel as one concrete, non-generic subclass.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.StartRideModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class StartRideResponse : CommonData<StartRideModel>()
