/*
 * Parcelable bundle of price, original price, vehicle options, payment details and business type.
 * @Parcelize generates the parcel code from the constructor properties, and every property has a
 * default, so RideDetailArgsModel() is valid with type TAG.
 */
package com.bridatix.searchdriver.domain.entity

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import kotlinx.parcelize.Parcelize

@Parcelize
data class RideDetailArgsModel(
    val price: Int? = null,
    var originPrice: Int? = null,
    var vehicleOptionsModel: List<VehicleOptionsModel>? = null,
    var cardDetails: BookingPaymentMethodRequest? = null,
    val type: BusinessType = BusinessType.TAG,
) : Parcelable
