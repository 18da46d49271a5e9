/*
 * Holds title, desc, approveText and cancelText for a booking cancel event; every field is
 * nullable and accepts any type.
 */
package com.bridatix.model.passengermodels

data class BookingCancelEventModel(
    var title: Any?,
    var desc: Any?,
    var approveText: Any?,
    var cancelText: Any?
)
