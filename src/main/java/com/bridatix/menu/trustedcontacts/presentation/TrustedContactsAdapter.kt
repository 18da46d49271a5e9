/*
 * Shows trusted contacts as list rows: the base adapter inflates each row binding and diffs list
 * updates, and each view holder writes the contact's name and avatar initial, then optionally
 * hands both views to a masking callback.
 */
package com.bridatix.menu.trustedcontacts.presentation

import android.view.View
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.login.databinding.ItemTrustedContactBinding
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import com.bridatix.menu.trustedcontacts.domain.entity.avatarInitial

/**
 * Rows count as the same contact when their ids match, and they are rebound when the items are not
 * equal.
 */
class TrustedContactsAdapter(
    onItemClick: (TrustedContactItem) -> Unit,
    private val maskSensitiveView: ((View) -> Unit)? = null,
) : BaseListAdapter<TrustedContactItem, ItemTrustedContactBinding>(
    inflate = ItemTrustedContactBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { old, new -> old.id == new.id },
        areContentsTheSame = { old, new -> old == new },
    ),
    onItemClick = onItemClick,
) {

    override fun createViewHolder(binding: ItemTrustedContactBinding): BaseViewHolder<TrustedContactItem, ItemTrustedContactBinding> =
        TrustedContactViewHolder(binding)

    // Declared inner so that bind can reach the adapter's maskSensitiveView.
    inner class TrustedContactViewHolder(
        override val binding: ItemTrustedContactBinding,
    ) : BaseViewHolder<TrustedContactItem, ItemTrustedContactBinding>(binding) {

        override fun bind(item: TrustedContactItem) {
            binding.tvName.text = item.name
            binding.tvAvatar.text = item.avatarInitial()
            // Masking runs on every bind, after the text is set, and is skipped when no callback
            // was given.
            maskSensitiveView?.let { mask ->
                mask(binding.tvName)
                mask(binding.tvAvatar)
            }
        }
    }
}
