/*
 * Shows subscription entries in a RecyclerView with two row layouts. getItemViewType picks the
 * layout for each item, onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder fills it and wires a click to onItemClick. ListAdapter diffs each submitted
 * list off the main thread, using subscriptionId as the item identity.
 */
package com.bridatix.menu.supermember.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModel
import com.bridatix.login.databinding.SuperMemberClaimableItemBinding
import com.bridatix.login.databinding.SuperMemberPackageItemBinding
import com.bridatix.menu.supermember.presentation.viewholder.SuperMemberClaimableViewHolder
import com.bridatix.menu.supermember.presentation.viewholder.SuperMemberPackageViewHolder
import javax.inject.Inject

/**
 * Identity is subscriptionId alone, so several -1 entries in one list count as the same item to
 * the differ.
 */
class SuperMemberPackagesAdapter @Inject constructor(
    private val onItemClick: (MartiSubsListModel) -> Unit
) : ListAdapter<MartiSubsListModel, RecyclerView.ViewHolder>(
    GenericDiffCallback(
        areItemsTheSame = { old, new ->
            old.subscriptionId  == new.subscriptionId
        },
    )
) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // An entry whose subscriptionId is -1 gets the claimable layout (type 1); any other id,
        // for example 42, gets the package layout (type 0).
        return if (item.subscriptionId  == -1) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            val binding =
                SuperMemberClaimableItemBinding.inflate(inflater, parent, false)
            SuperMemberClaimableViewHolder(binding)
        } else {
            val binding = SuperMemberPackageItemBinding.inflate(inflater, parent, false)
            SuperMemberPackageViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each holder class matches the one onCreateViewHolder builds for its view type, so every
        // bound row falls into one branch.
        when (holder) {
            is SuperMemberClaimableViewHolder -> holder.bind(item)
            is SuperMemberPackageViewHolder -> holder.bind(item)
        }
        // Set on every bind and replacing the old listener, so a recycled row reports the item it
        // now shows, not an earlier one.
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
    }
}
