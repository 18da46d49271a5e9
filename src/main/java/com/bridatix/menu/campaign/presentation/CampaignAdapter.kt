/*
 * Binds campaign list rows. The base list adapter inflates a CampaignRowBinding for each row,
 * treats items with the same id as the same row, treats equal items as unchanged, and forwards
 * clicks through onItemClick. createViewHolder supplies the CampaignViewHolder whose bind fills in
 * the row. isFeaturedEnabled is fixed for the adapter's lifetime, so every row takes the same
 * layout branch in bind.
 */
package com.bridatix.menu.campaign.presentation

import android.content.Context
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.utils.getFormattedDateHour
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.login.databinding.CampaignRowBinding
import com.bridatix.menu.campaign.domain.CampaignAdapterModel

class CampaignAdapter(
    private val context: Context,
    private val isFeaturedEnabled: Boolean = false,
    onItemClick: (CampaignAdapterModel) -> Unit,
) :
    BaseListAdapter<CampaignAdapterModel, CampaignRowBinding>(
        inflate = CampaignRowBinding::inflate,
        diffCallback = GenericDiffCallback(
            areItemsTheSame = { old, new -> old.id == new.id },
            areContentsTheSame = { old, new -> old == new },
        ),
        onItemClick = onItemClick,
    ) {

    override fun createViewHolder(binding: CampaignRowBinding) =
        CampaignViewHolder(binding)

    inner class CampaignViewHolder(override val binding: CampaignRowBinding) :
        BaseViewHolder<CampaignAdapterModel, CampaignRowBinding>(binding) {
        override fun bind(item: CampaignAdapterModel) = with(binding) {
            tvTitle.text = item.title

            val steps = item.steps
            crmCampaignProgressView.visibleIf(steps.isNullOrEmpty().not())

            // A null or empty steps list hides the progress view and skips setData, so the hidden
            // view keeps whatever data it last held.
            steps?.let {
                if (steps.isNotEmpty()) {
                    crmCampaignProgressView.setData(
                        item.usagePeriodCount,
                        item.steps,
                        item.usageCount
                    )

                    // The layout request is posted so that it runs after bind returns, which makes
                    // the progress view measure again once its new data has been set.
                    root.post {
                        binding.crmCampaignProgressView.requestLayout()
                    }
                }
            }

            renderBadge(item.claimStatus.toBadgeUi())
            if (isFeaturedEnabled) {
                // An empty subtitle falls back to the description, and the subtitle view is hidden
                // when both are empty. For example, subtitle "" with description "Earn points"
                // shows "Earn points".
                val displaySubtitle = item.subtitle.ifEmpty { item.description }
                tvSubtitle.visibleIf(displaySubtitle.isNotEmpty())
                tvSubtitle.text = displaySubtitle

                appCompatTextView.gone()
                tvEndDate.gone()

                val displayName = item.type.displayName
                val remainingDays = formatRemainingDays(item.remainingDays)
                // When formatRemainingDays returns text, the source line reads: type name, two
                // spaces, a bullet, two spaces, then that text. A null result shows only the type
                // name.
                tvCampaignSource.text = if (remainingDays != null) {
                    "$displayName  \u2022  $remainingDays"
                } else {
                    displayName
                }

            } else {
                tvSubtitle.gone()

                // Without the featured flag, the row shows the formatted end date in place of a
                // subtitle, and no remaining-days text.
                tvEndDate.text = item.endDate.getFormattedDateHour(context)

                tvCampaignSource.text = item.type.displayName
            }
        }
    }
}
