/*
 * Forwards the vehicleOptions of the BookingModel in each upstream Event to the downstream
 * collector.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class CourierVehicleOptionsMapCollector(
    private val downstream: FlowCollector<List<VehicleOptionsModel>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = (value as Event<BookingModel>?)?.peekContent()?.vehicleOptions ?: emptyList()
        downstream.emit(list)
    }
}
