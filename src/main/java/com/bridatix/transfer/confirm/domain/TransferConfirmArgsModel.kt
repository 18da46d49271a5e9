/*
 * Holds the saved addresses, start date, passenger note and created transfer passed to the confirm
 * screen; every field is optional, and the object is parcelable.
 */
package com.bridatix.transfer.confirm.domain

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferCreateModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferConfirmArgsModel(
    val myAddressesModel: List<MyAddressesModel>? = null,
    val startedDate: String? = null,
    val passengerNote: String? = null,
    val createdTransfer: TransferCreateModel? = null,
) : Parcelable
