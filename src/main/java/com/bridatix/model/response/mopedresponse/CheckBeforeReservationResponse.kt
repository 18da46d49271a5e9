/*
 * Binds the generic CommonData wrapper to CheckBeforeReservationModel, giving it one fixed named
 * type.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.CheckBeforeReservationModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class CheckBeforeReservationResponse : CommonData<CheckBeforeReservationModel>()
