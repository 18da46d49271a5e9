/*
 * Binds CommonData to ReservationStartModel as a concrete subclass with no type parameter.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.ReservationStartModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class StartReservationResponse : CommonData<ReservationStartModel>()
