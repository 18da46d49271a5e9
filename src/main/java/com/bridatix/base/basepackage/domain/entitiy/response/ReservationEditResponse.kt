/*
 * Gives CommonData a concrete ReservationEditModel payload type; nothing is added beyond the
 * inherited members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationEditModel

class ReservationEditResponse: CommonData<ReservationEditModel>()
