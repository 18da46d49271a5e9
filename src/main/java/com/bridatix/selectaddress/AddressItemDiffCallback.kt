/*
 * Tells DiffUtil how two address lists differ: identity comes from the first id both items have,
 * contents from a field-by-field comparison, and a change in selection alone is reported as a
 * payload so the row can be updated partly.
 */
package com.bridatix.selectaddress

import androidx.recyclerview.widget.DiffUtil
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel

internal class AddressItemDiffCallback :
    DiffUtil.ItemCallback<MyAddressesModel>() {
    override fun areItemsTheSame(
        oldItem: MyAddressesModel,
        newItem: MyAddressesModel
    ): Boolean {
        // Identity falls back in order: addressId when both items have one, else placeId when both
        // have one, else creationId; e.g. old addressId 7 and new addressId null move on to
        // comparing placeId.
        return when {
            oldItem.addressId != null && newItem.addressId != null ->
                oldItem.addressId == newItem.addressId
            oldItem.placeId != null && newItem.placeId != null ->
                oldItem.placeId == newItem.placeId
            else -> oldItem.creationId == newItem.creationId
        }
    }

    override fun areContentsTheSame(
        oldItem: MyAddressesModel,
        newItem: MyAddressesModel
    ): Boolean {
        // isSelected is compared here, so a selection toggle counts as changed content, and
        // DiffUtil then asks getChangePayload.
        return oldItem.title == newItem.title &&
                oldItem.mainText == newItem.mainText &&
                oldItem.city == newItem.city &&
                oldItem.district == newItem.district &&
                oldItem.placeId == newItem.placeId &&
                oldItem.isSelected == newItem.isSelected &&
                oldItem.isCloseIconVisible == newItem.isCloseIconVisible &&
                oldItem.isArrived == newItem.isArrived &&
                oldItem.location == newItem.location &&
                oldItem.selectAddressType == newItem.selectAddressType &&
                oldItem.positionInList == newItem.positionInList &&
                oldItem.creationId == newItem.creationId
    }
    
    // Reports a partial change when only the selection flag differs
    override fun getChangePayload(oldItem: MyAddressesModel, newItem: MyAddressesModel): Any? {
        if (oldItem.copy(isSelected = newItem.isSelected) == newItem && oldItem.isSelected != newItem.isSelected) {
            return "selection_changed"
        }
        return null
    }
}
