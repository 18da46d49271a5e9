/*
 * Tells DiffUtil how to match and compare rows in the multi-stop address list. Rows are matched by
 * creation id, except that add-new-stop placeholder rows match only each other. Contents are equal
 * when the text, place id, both flags and coordinates all agree.
 */
package com.bridatix.multistop.presentation

import androidx.recyclerview.widget.DiffUtil

import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel

internal class MultiStopDiffCallback : DiffUtil.ItemCallback<MyAddressesModel>() {

    override fun areItemsTheSame(
        oldItem: MyAddressesModel,
        newItem: MyAddressesModel
    ): Boolean {
        // Any two placeholders count as the same row whatever their creationId, and a placeholder
        // never matches a real address.
        return when {
            oldItem.isAddNewStop && newItem.isAddNewStop -> true
            oldItem.isAddNewStop != newItem.isAddNewStop -> false
            else -> oldItem.creationId == newItem.creationId
        }
    }

    override fun areContentsTheSame(
        oldItem: MyAddressesModel,
        newItem: MyAddressesModel
    ): Boolean {
        return oldItem.title == newItem.title &&
                oldItem.mainText == newItem.mainText &&
                oldItem.placeId == newItem.placeId &&
                oldItem.isAddNewStop == newItem.isAddNewStop &&
                oldItem.isArrived == newItem.isArrived &&
                oldItem.location?.latitude == newItem.location?.latitude &&
                oldItem.location?.longitude == newItem.location?.longitude
    }
}
