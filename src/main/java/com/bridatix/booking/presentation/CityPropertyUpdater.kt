package com.bridatix.booking.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.monitoring.domain.type.UserPropertyName
import kotlin.collections.mapOf

/**
 * Resolves the province of the booking start point and sets it as the city user property.
 */
internal suspend fun updateCityUserProperty(
    bookingModel: BookingModel,
    vm: TripConfirmVM,
    fragment: TripConfirmFR,
) {
    // A missing start point, latitude or longitude ends the call silently, with no lookup and no
    // property update.
    val startPoint = bookingModel.startPoint ?: return
    val lat = startPoint.lat ?: return
    val lon = startPoint.lon ?: return
    val city = vm.getGetProvinceUseCase()(lat, lon)
    // A null province leaves the city property unchanged.
    city?.let {
        fragment.viewModel.setUserPropertiesFirebase(
            mapOf(UserPropertyName.CITY.propertyName to it)
        )
    }
}
