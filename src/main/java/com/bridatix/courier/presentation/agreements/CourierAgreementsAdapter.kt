/*
 * Lists plain strings, one per row, and writes each string to the row's text view; inflation,
 * diffing and clicks go through the shared base list adapter.
 */
package com.bridatix.courier.presentation.agreements

import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.login.databinding.CourierAgreementsRowBinding

class CourierAgreementsAdapter(
    onItemClick: (String) -> Unit
) : BaseListAdapter<String, CourierAgreementsRowBinding>(
    CourierAgreementsRowBinding::inflate,
    GenericDiffCallback<String>(areItemsTheSame = { old, new -> old == new }),
    onItemClick
) {
    override fun createViewHolder(binding: CourierAgreementsRowBinding): BaseViewHolder<String, CourierAgreementsRowBinding> = CourierAgreementsVH(binding)

    inner class CourierAgreementsVH(
        override val binding: CourierAgreementsRowBinding
    ) : BaseViewHolder<String, CourierAgreementsRowBinding>(binding) {
        override fun bind(item: String) {
            binding.tvText.text=item
        }
    }
}
