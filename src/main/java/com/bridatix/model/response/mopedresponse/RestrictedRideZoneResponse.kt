/*
 * Binds CommonData to NoRideZonesModel as a concrete subclass with no type parameter.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.NoRideZonesModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class RestrictedRideZoneResponse : CommonData<NoRideZonesModel>()
