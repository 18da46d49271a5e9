/*
 * Specialises CommonData to CheckBeforeReservationModel; CheckBeforeRideResponse follows the same
 * pattern with its own model.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CheckBeforeReservationModel

class CheckBeforeReservationResponse : CommonData<CheckBeforeReservationModel>()
