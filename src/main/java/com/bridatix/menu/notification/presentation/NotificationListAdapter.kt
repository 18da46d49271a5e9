/*
 * Shows notifications in a list. Each row puts the title in the heading_S style with an alert dot
 * while the notification is unread, and in paragraph_S with no dot once it is read, then fills in
 * the message and formatted date. BaseListAdapter does inflation, diffing and click wiring, and
 * this class supplies the inflater, the diff rules and, through createViewHolder, the view holder.
 * The one callback gets true when the base adapter reports a row click and false each time a row
 * is bound.
 */
package com.bridatix.menu.notification.presentation

import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.NotificationModel
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.login.databinding.NotificationRowBinding
import com.bridatix.resource.R

/**
 * For diffing, rows count as the same item when their ids are equal and as having the same
 * contents when their messages are equal.
 */
internal class NotificationListAdapter(private val onItemClick: (NotificationModel,Boolean) -> Unit) : BaseListAdapter<NotificationModel, NotificationRowBinding>(
    inflate = NotificationRowBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { oldItem, item -> oldItem.id == item.id },
        areContentsTheSame = { oldItem, item -> oldItem.message == item.message },
    ),
    onItemClick = { onItemClick(it,true) },
) {

    inner class NotificationViewHolder(
        override val binding: NotificationRowBinding,
    ) : BaseViewHolder<NotificationModel, NotificationRowBinding>(binding) {

        override fun bind(item: NotificationModel) {

            // Both branches set the style and the dot because row views are reused; if a branch
            // skipped either, a row could keep the look of the item it showed before.
            if (item.isRead) {
                binding.tvTitle.setTextAppearance(R.style.paragraph_S)
                binding.ivAlertDot.gone()
            } else {
                binding.tvTitle.setTextAppearance(R.style.heading_S)
                binding.ivAlertDot.visible()
            }

            binding.tvTitle.text = item.message
            binding.tvDate.text = item.getFormattedDate()
            // This runs on every bind, including each time a row scrolls back into view, and
            // passes false so the callback can tell a bind apart from a click.
            onItemClick(item,false)
        }
    }


    override fun createViewHolder(binding: NotificationRowBinding): BaseViewHolder<NotificationModel, NotificationRowBinding> {
        return NotificationViewHolder(binding)
    }
}
