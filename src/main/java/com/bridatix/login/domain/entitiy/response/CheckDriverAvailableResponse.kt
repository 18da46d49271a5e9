/*
 * Specializes CommonData with DriverAvailabilityModel as its payload type and declares nothing
 * else.
 */
package com.bridatix.login.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.DriverAvailabilityModel

class CheckDriverAvailableResponse : CommonData<DriverAvailabilityModel>()
