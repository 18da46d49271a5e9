/*
 * Binds CommonData to IncentivizedZonesModel as a concrete subclass with no type parameter.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.IncentivizedZonesModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class IncentivizedZoneResponse : CommonData<IncentivizedZonesModel>()
