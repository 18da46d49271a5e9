/*
 * Parcelize-generated Parcelable carrying an address, its type and an edit-mode flag together, so
 * they can pass through a Bundle.
 */
package com.bridatix.addeditplace.domain

import android.os.Parcelable

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddEditPlaceArgsModel(
    val address: MyAddressesModel,
    val isInEditMode: Boolean,
    val addressType: AddressType
) : Parcelable
