/*
 * Pairs CommonData with BookingModel; BookingInfoResponse uses the same payload type.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel

class BookingCreateResponse : CommonData<BookingModel>()
