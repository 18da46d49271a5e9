package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.BookingModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * The passenger's current booking.
 */
class BookingInfoResponse : CommonData<BookingModel>()
