/*
 * Holds one package booking's data: ids, sender and receiver phones, timestamps, notes, and the
 * matching vehicle options with their prices.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.Defaults

/**
 * Only matchingVehicleOptions and prices lack defaults, so each construction must supply both
 * lists; ids fall back to Defaults.emptyNumber() and other fields to null.
 */
data class GetPackageModel(
    val id:Int = Defaults.emptyNumber(),
    val mobilePhone:String? = null,
    val receiverMobilePhone:String? = null,
    val receiverMobilePhoneCountryCode:String? = null,
    val bookingId:Int = Defaults.emptyNumber(),
    val vehicleType: TripVehicleTypes? = null,
    val createdDate:String? = null,
    val updatedDate:String? = null,
    val description:String? = null,
    val smsCode:String? = null,
    val packageNote:String? = null,
    val receiverName:String? = null,
    val matchingVehicleOptions:List<MatchingVehicleOptions>,
    val prices: List<PricesModel>,
) : BaseModel()
