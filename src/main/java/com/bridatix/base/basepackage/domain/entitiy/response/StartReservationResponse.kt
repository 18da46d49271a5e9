/*
 * Binds CommonData to ReservationStartModel, giving reservation start replies their own concrete
 * class.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationStartModel

class StartReservationResponse :  CommonData<ReservationStartModel>()
