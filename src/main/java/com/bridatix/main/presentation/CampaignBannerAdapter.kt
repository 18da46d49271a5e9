/*
 * Shows campaign banners in a list. The base adapter inflates each row binding and diffs the
 * items. Each view holder passes the image URL to the caller-supplied loadImage function and marks
 * its row as a button for accessibility.
 */
package com.bridatix.main.presentation

import androidx.appcompat.widget.AppCompatImageView
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.login.databinding.CampaignMainBannerRowBinding
import com.bridatix.menu.campaign.domain.CampaignAdapterModel

class CampaignBannerAdapter(
    onItemClick: (CampaignAdapterModel) -> Unit,
    private val loadImage: (imagePath: String, target: AppCompatImageView) -> Unit
) : BaseListAdapter<CampaignAdapterModel, CampaignMainBannerRowBinding>(
    inflate = CampaignMainBannerRowBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    ),
    onItemClick = onItemClick
) {
    // Each inflated binding gets one inner holder; because the holder is inner, it can call the
    // adapter's loadImage.
    override fun createViewHolder(binding: CampaignMainBannerRowBinding): BaseViewHolder<CampaignAdapterModel, CampaignMainBannerRowBinding> {
        return CampaignBannerViewHolder(binding)
    }

    inner class CampaignBannerViewHolder(
        override val binding: CampaignMainBannerRowBinding
    ) : BaseViewHolder<CampaignAdapterModel, CampaignMainBannerRowBinding>(binding) {

        override fun bind(item: CampaignAdapterModel) {
            binding.apply {
                // When imageUrl is null no load is requested and ivCampaign is cleared.
                item.imageUrl?.let { imageUrl ->
                    loadImage(imageUrl, ivCampaign)
                } ?: ivCampaign.setImageDrawable(null)

                // The whole row, not just the image view, gets the button role, with the item's
                // title as its label.
                root.accessibility {
                    asButton(item.title)
                }
            }
        }
    }
}
