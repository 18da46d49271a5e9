/*
 * Fills a claimable item row from a subscription model, with the name as the title and the listing
 * lines as the description.
 */
package com.bridatix.menu.supermember.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModel
import com.bridatix.login.databinding.SuperMemberClaimableItemBinding

class SuperMemberClaimableViewHolder(
    private val binding: SuperMemberClaimableItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MartiSubsListModel) {
        with(binding) {
            tvClaimableTitle.text = item.name
            // A null list clears the text, so a recycled row never shows the previous item's
            // description.
            tvClaimableDescription.text = item.listingText?.joinToString("\n") ?: ""
        }
    }
}
