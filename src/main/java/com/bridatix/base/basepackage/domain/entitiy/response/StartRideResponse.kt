/*
 * Binds CommonData to StartRideModel as a concrete class for start-ride replies.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StartRideModel

class StartRideResponse : CommonData<StartRideModel>()
