/*
 * Shows quick-message strings as rows and hands a tapped string to onItemClick. Rows are diffed by
 * plain string equality, so two rows with the same text count as the same item. Each bind sets the
 * row text and replaces the row's click listener, so a recycled row reports its current string.
 */
package com.bridatix.chat

import android.annotation.SuppressLint
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.utils.extensions.simpleDiffCallback
import com.bridatix.login.databinding.QuickMessagesRowBinding

class QuickMessagesAdapter(
    val onItemClick: (String) -> Unit
) : BaseListAdapter<String, QuickMessagesRowBinding>(
    inflate = QuickMessagesRowBinding::inflate,
    diffCallback = simpleDiffCallback { old, new -> old == new },
    onItemClick
) {
    override fun createViewHolder(binding: QuickMessagesRowBinding): BaseViewHolder<String, QuickMessagesRowBinding> {
        return QuickMessagesVH(binding)
    }

    inner class QuickMessagesVH(override val binding: QuickMessagesRowBinding) :
        BaseViewHolder<String, QuickMessagesRowBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(item: String) {
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            binding.tvText.text = item
        }
    }
}
