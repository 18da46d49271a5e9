/*
 * Exposes an untyped upstream flow as a flow of BookingModel, subscribing upstream through a new
 * BookingEventMapCollector each time it is collected.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BookingEventMapFlow(
    private val upstream: Flow<Any?>
) : Flow<BookingModel?> {
    override suspend fun collect(collector: FlowCollector<BookingModel?>) {
        upstream.collect(BookingEventMapCollector(collector))
    }
}
