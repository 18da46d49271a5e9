/*
 * CommonListData subclass fixed to ReservationReminderModel, so the element type is concrete
 * rather than generic; it adds no members of its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonListData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationReminderModel

class ReservationReminderResponse: CommonListData<ReservationReminderModel>()
