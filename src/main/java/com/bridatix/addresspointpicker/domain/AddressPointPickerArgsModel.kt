/*
 * Bundles all input for the address point picker into one immutable value, and @Parcelize
 * generates the Parcelable code that lets the whole object be stored in a Bundle or
 * SavedStateHandle.
 */
package com.bridatix.addresspointpicker.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so callers pass only what differs; for example, maxNumberOfStops
 * stays 2 unless it is given.
 */
@Parcelize
data class AddressPointPickerArgsModel(
    val type: BusinessType = BusinessType.TAG,
    val pickerPosition: Int = -1,
    val currentLocation: LatLng? = null,
    val addressModel: MyAddressesModel? = null,
    val tripStops : List<MyAddressesModel>? = null,
    val isEditAddress : Boolean = false,
    val totalPrice: Int? = null,
    val tripId : String? = null,
    val maxNumberOfStops : Int = 2,
) : Parcelable
