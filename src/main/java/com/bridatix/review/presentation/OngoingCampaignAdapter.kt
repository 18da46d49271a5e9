/*
 * List adapter that shows campaigns as ItemOngoingCampaignBinding rows and passes the click
 * callback on to BaseListAdapter. Each row is filled by OngoingCampaignViewHolder, which
 * createViewHolder builds from a binding.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.login.databinding.ItemOngoingCampaignBinding
import com.bridatix.menu.campaign.domain.CampaignAdapterModel

class OngoingCampaignAdapter(
    onItemClick: (CampaignAdapterModel) -> Unit
) : BaseListAdapter<CampaignAdapterModel, ItemOngoingCampaignBinding>(
    ItemOngoingCampaignBinding::inflate,
    GenericDiffCallback(
        areItemsTheSame = { old, new -> old.id  == new.id },
        areContentsTheSame = { old, new -> old == new }
    ),
    onItemClick = onItemClick
) {

    override fun createViewHolder(binding: ItemOngoingCampaignBinding): BaseViewHolder<CampaignAdapterModel, ItemOngoingCampaignBinding> {
        return OngoingCampaignViewHolder(binding)
    }

    inner class OngoingCampaignViewHolder(
        override val binding: ItemOngoingCampaignBinding
    ) : BaseViewHolder<CampaignAdapterModel, ItemOngoingCampaignBinding>(binding) {

        override fun bind(item: CampaignAdapterModel) {
            // Only the title is bound. No other model field is shown in the row.
            binding.tvCampaignName.text = item.title
        }
    }
}
