/*
 * CommonData subclass whose payload type is ReservationLetsGoModel; everything it has is
 * inherited, as its body is empty.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationLetsGoModel

class ReservationLetsGoResponse: CommonData<ReservationLetsGoModel>()
