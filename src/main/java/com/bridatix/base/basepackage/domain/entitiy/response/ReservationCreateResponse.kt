/*
 * CommonData subclass typed to BookingModel; all behaviour comes from the superclass, since the
 * body is empty.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel

class ReservationCreateResponse: CommonData<BookingModel>()
