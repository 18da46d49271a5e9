/*
 * Adapter for the description pager, which builds DescriptionsViewHolder pages from
 * DescriptionBinding.
 */
package com.bridatix.passenger.ui.booking

import android.content.Context

import com.bridatix.base.BaseAdapter
import com.bridatix.passenger.databinding.DescriptionBinding

class DescriptionsViewPagerAdapter(context: Context, isTaxi: Boolean) :
    BaseAdapter<DescriptionModel, DescriptionBinding, DescriptionsViewHolder>(
        DescriptionBinding::class,
        DescriptionsViewHolder::class,
        if (isTaxi) taxiItemList else itemList,
        { _, _, _ -> },
        context,
    ) {
}
