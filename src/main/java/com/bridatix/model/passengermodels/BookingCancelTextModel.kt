/*
 * Has the same four fields as BookingCancelEventModel, but each is typed as a nullable String
 * rather than Any.
 */
package com.bridatix.model.passengermodels

data class BookingCancelTextModel(
    var title: String?,
    var desc: String?,
    var approveText: String?,
    var cancelText: String?
)
