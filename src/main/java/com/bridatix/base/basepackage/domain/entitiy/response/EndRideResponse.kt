/*
 * Binds the generic base CommonData to EndRideModel as one concrete class; the subclass keeps that
 * type argument in its generic superclass signature.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.EndRideModel

class EndRideResponse : CommonData<EndRideModel>()
