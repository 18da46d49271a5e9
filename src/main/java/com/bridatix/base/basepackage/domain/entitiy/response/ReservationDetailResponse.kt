/*
 * Concrete CommonData subclass whose payload is ReservationDetailModel; it declares no fields or
 * methods itself.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationDetailModel

class ReservationDetailResponse: CommonData<ReservationDetailModel>()
