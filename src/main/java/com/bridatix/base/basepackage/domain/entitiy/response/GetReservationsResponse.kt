/*
 * CommonData bound to ReservationListModel as one model type, not a List.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationListModel

class GetReservationsResponse : CommonData<ReservationListModel>()
