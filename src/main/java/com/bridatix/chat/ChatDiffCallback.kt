package com.bridatix.chat

import androidx.recyclerview.widget.DiffUtil
import com.bridatix.base.basepackage.domain.entitiy.model.Message

/**
 * A message is the same row when its server id matches; a message sent from here has no id until
 * the server confirms it, so until then its temporary id tells it apart.
 */
object ChatDiffCallback : DiffUtil.ItemCallback<Message>() {
    override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean =
        if (oldItem.id != null && newItem.id != null) oldItem.id == newItem.id
        else oldItem.temporaryId != null && oldItem.temporaryId == newItem.temporaryId

    override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean = oldItem == newItem
}
