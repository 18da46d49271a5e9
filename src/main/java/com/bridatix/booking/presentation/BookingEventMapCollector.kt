/*
 * Forwards each upstream value to the downstream collector as the BookingModel held in its Event,
 * read with peekContent; a null value passes on as null.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class BookingEventMapCollector(
    private val downstream: FlowCollector<BookingModel?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit((value as Event<BookingModel>?)?.peekContent())
    }
}
