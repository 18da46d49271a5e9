/*
 * Concrete CommonData subclass over GetLastCompletedTripModel; no fields or methods are added.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel

class GetLastCompletedTripResponse : CommonData<GetLastCompletedTripModel>()
