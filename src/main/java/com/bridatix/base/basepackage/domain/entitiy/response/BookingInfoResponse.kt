/*
 * Has the same CommonData<BookingModel> shape as BookingCreateResponse but is kept as a separate
 * named class.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel

class BookingInfoResponse : CommonData<BookingModel>()
