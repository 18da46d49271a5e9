package com.bridatix.marti.ui.activities.landing

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.commonui.databinding.BannerBinding
import com.bridatix.model.scootermodels.ktxmodel.BannerModel

/**
 * itemList must not be empty, because building the wrapped list calls last() and first() during
 * construction. Clicks forward only the model, dropping the position and the flag.
 */
class BannerViewPagerAdapter(
    itemList: List<BannerModel>,
    context: Context,
    onItemClick: (BannerModel) -> Unit
) : BaseAdapter<BannerModel, BannerBinding, BannerViewHolder>(
        BannerBinding::class, BannerViewHolder::class,
        itemList,
        onItemClickListener = { model, _, _ -> onItemClick(model) }, context
    ) {

    // The items wrapped by a copy of the last item in front and a copy of the first item at the end.
    private val newList = listOf(itemList.last()) + itemList + listOf(itemList.first())
}
