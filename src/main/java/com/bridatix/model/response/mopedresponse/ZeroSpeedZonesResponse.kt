/*
 * Binds CommonData to ZeroSpeedZoneModel as a concrete subclass with no type parameter.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.ZeroSpeedZoneModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class ZeroSpeedZonesResponse : CommonData<ZeroSpeedZoneModel>()
