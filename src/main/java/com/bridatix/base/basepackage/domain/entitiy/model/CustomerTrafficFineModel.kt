package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel

/**
 * Fees and total are strings, not numbers; every field defaults to null and may be absent.
 */
data class CustomerTrafficFineModel(
    val id: Int? = null,
    val fineDate: String? = null,
    val filePaths: List<String>? = null,
    val parkingFee: String? = null,
    val towingFee: String? = null,
    val fineFee: String? = null,
    val totalAmount: String? = null,
    val fineAddress: String? = null,
    val rideDetails: RideDetailsModel? = null
) : BaseModel()
