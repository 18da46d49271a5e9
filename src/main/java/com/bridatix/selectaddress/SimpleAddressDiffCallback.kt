/*
 * Tells a RecyclerView diff which address entries are the same item and whether their shown fields
 * changed, so only changed rows rebind. Identity uses the first key that both sides have:
 * addressId, then placeId, then creationId.
 */
package com.bridatix.selectaddress

import androidx.recyclerview.widget.DiffUtil

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel

class SimpleAddressDiffCallback : DiffUtil.ItemCallback<MyAddressesModel>() {
    override fun areItemsTheSame(
        old: MyAddressesModel,
        model: MyAddressesModel
    ): Boolean {
        if (old.addressId != null && model.addressId != null) {
            return old.addressId == model.addressId
        }
        if (old.placeId != null && model.placeId != null) {
            return old.placeId == model.placeId
        }
        // Reached when neither id pair is complete, e.g. old addressId 5 with new addressId null
        // and either placeId null.
        return old.creationId == model.creationId
    }

    override fun areContentsTheSame(
        old: MyAddressesModel,
        model: MyAddressesModel
    ): Boolean {
        return old.title == model.title &&
                old.mainText == model.mainText &&
                old.placeId == model.placeId &&
                old.isSelected == model.isSelected &&
                old.location == model.location &&
                old.positionInList == model.positionInList &&
                old.creationId == model.creationId
    }
}
