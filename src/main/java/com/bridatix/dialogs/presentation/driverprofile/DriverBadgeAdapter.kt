/*
 * Renders a list of driver badges, each row showing a title, an icon and an optional count. The
 * diff callback treats rows with the same badge type as one item and rebinds them only when the
 * models differ. Titles are looked up in PoKeys under a key built from the badge type.
 */
package com.bridatix.dialogs.presentation.driverprofile

import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgeModel
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemDriverBadgeBinding
import com.bridatix.resource.R

/**
 * A type such as 5 produces the lookup key "driverBadge5".
 */
class DriverBadgeAdapter(
    private val glideProvider: GlideProvider,
) : BaseListAdapter<DriverBadgeModel, ItemDriverBadgeBinding>(
    inflate = ItemDriverBadgeBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { saved, updated -> saved.type == updated.type },
        areContentsTheSame = { saved, updated -> saved == updated }
    ),
    { }
) {
    override fun createViewHolder(binding: ItemDriverBadgeBinding): BaseViewHolder<DriverBadgeModel, ItemDriverBadgeBinding> {
        return object : BaseViewHolder<DriverBadgeModel, ItemDriverBadgeBinding>(binding) {
            override fun bind(item: DriverBadgeModel) {
                // Localized badge title, falling back to the name sent by the server
                binding.tvBadgeTitle.text = PoKeys.get(
                    "driverBadge${item.type}",
                ).ifBlank { item.badgeName }

                // A blank icon URL skips Glide and sets the bundled profile drawable, so a
                // recycled row never keeps a previous badge's image.
                if (item.badgeIcon.isNotBlank()) {
                    glideProvider.load(item.badgeIcon, binding.ivBadgeIcon)
                } else {
                    binding.ivBadgeIcon.setImageResource(R.drawable.ic_profile)
                }

                // The count shows only when it is present and not the literal "0": null, "" and
                // "0" hide it, while "3" shows 3.
                if (item.displayCount.isNullOrBlank().not() && item.displayCount != "0") {
                    binding.tvDisplayCount.text = item.displayCount
                    binding.tvDisplayCount.visible()
                } else {
                    binding.tvDisplayCount.gone()
                }
            }
        }
    }
}
