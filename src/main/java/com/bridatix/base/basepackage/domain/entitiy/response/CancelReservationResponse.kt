/*
 * Binds CommonData to CancelReservationModel, unlike CancelTripReservationResponse, whose payload
 * is untyped.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CancelReservationModel

class CancelReservationResponse : CommonData<CancelReservationModel>()
