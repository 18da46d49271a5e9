/*
 * Subclasses CommonData with CheckBeforeRideModel as its type argument and adds no members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CheckBeforeRideModel

class CheckBeforeRideResponse : CommonData<CheckBeforeRideModel>()
