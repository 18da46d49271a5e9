/*
 * Binds CommonData to NoParkingZonesModel as a concrete subclass with no type parameter.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.NoParkingZonesModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class UnavailableParkPointsResponse : CommonData<NoParkingZonesModel>()
