/*
 * Shows NeedHelpIssueTypeModel issue types as NeedHelpItemBinding rows by giving BaseAdapter the
 * binding and holder classes, the items, the context and the click callback.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.commonui.databinding.NeedHelpItemBinding
import com.bridatix.model.response.scooterresponse.response.NeedHelpIssueTypeModel

/**
 * NeedHelpActiveRideViewHolder reads the item title and reports taps through this callback.
 */
class NeedHelpActiveRideAdapter(
    itemList: List<NeedHelpIssueTypeModel>,
    context: Context,
    onItemClickListener: (NeedHelpIssueTypeModel, Int, isButtonOnClick: Boolean) -> Unit
) : BaseAdapter<NeedHelpIssueTypeModel, NeedHelpItemBinding, NeedHelpActiveRideViewHolder>(
    viewBindingType = NeedHelpItemBinding::class,
    viewHolderType = NeedHelpActiveRideViewHolder::class,
    itemList = itemList,
    onItemClickListener = onItemClickListener,
    context = context
)
