/*
 * Passes the campaign list, context and click callback to BaseAdapter, which works with
 * CampaignViewHolder rows built from CampaignListItemBinding. It adds no behavior of its own, and
 * the rows' content is filled in by CampaignViewHolder.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.commonui.databinding.CampaignListItemBinding
import com.bridatix.model.scootermodels.model.CampaignListModel

class CampaignAdapter(
    private val campaigns: List<CampaignListModel>,
    context: Context,
    onItemClickListener: ((CampaignListModel, Int, Boolean) -> Unit)
) : BaseAdapter<CampaignListModel, CampaignListItemBinding, CampaignViewHolder>(
    CampaignListItemBinding::class,
    CampaignViewHolder::class,
    campaigns,
    onItemClickListener,
    context
)
