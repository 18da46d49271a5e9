/*
 * Shows a list of MartiSubsListModel items in MartiGiftPackageItemBinding rows by passing both
 * classes, the items, the context and the click callback to the shared BaseAdapter.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.commonui.databinding.MartiGiftPackageItemBinding
import com.bridatix.model.scootermodels.ktxmodel.MartiSubsListModel

/**
 * The binding and view holder classes are passed as KClass values, so
 * MartiGiftPackageItemViewHolder must accept this binding type.
 */
class MartiPassSubscriptionAdapter(
    context: Context,
    itemList: List<MartiSubsListModel>,
    onItemClickListener: (MartiSubsListModel, Int, isButtonOnClick: Boolean) -> Unit
) : BaseAdapter<MartiSubsListModel, MartiGiftPackageItemBinding, MartiGiftPackageItemViewHolder>(
    viewBindingType = MartiGiftPackageItemBinding::class,
    viewHolderType = MartiGiftPackageItemViewHolder::class,
    itemList = itemList,
    onItemClickListener = onItemClickListener,
    context = context
)
