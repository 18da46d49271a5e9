/*
 * Shows a trip's ordered addresses as rows, where each row's icon, number text and tap behaviour
 * depend on the item's selectAddressType. The adapter creates a DispatchAdapterVH for each row,
 * and onBindViewHolder binds the item and then sets or clears the row's tap handler. A null type
 * marks the "add stop" row, which calls onChangeAddress. A destination row can show an edit icon
 * that calls onEditAddress.
 */
package com.bridatix.trip.presentation

import android.view.View
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R
import com.bridatix.resource.databinding.DispatchAddressRowBinding
import com.bridatix.trip.domain.entity.TripAdapterModel

class TripAddressAdapter(
private val onChangeAddress: (TripAdapterModel) -> Unit,
private val onEditAddress: (TripAdapterModel) -> Unit,
private val type:BusinessType,
private val maskSensitiveView: ((View) -> Unit)? = null,
) : BaseListAdapter<TripAdapterModel, DispatchAddressRowBinding>(
    inflate = DispatchAddressRowBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { old, new -> old.order == new.order }
    ),
    onItemClick =onChangeAddress
) {
    override fun createViewHolder(binding: DispatchAddressRowBinding): BaseViewHolder<TripAdapterModel, DispatchAddressRowBinding> {
        return DispatchAdapterVH(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<TripAdapterModel, DispatchAddressRowBinding>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
        // Only the add-stop row (null type) gets a row tap. Address rows clear any listener a
        // recycled holder may still carry from an earlier add-stop binding.
        if (item.selectAddressType != null) {
            holder.itemView.setOnClickListener(null)
        } else {
            holder.itemView.setOnClickListener {
                onChangeAddress(item)
            }
        }
    }

    // Declared inner so bind can reach the adapter's callbacks, masking hook and business type.
    inner class DispatchAdapterVH(override val binding:DispatchAddressRowBinding):BaseViewHolder<TripAdapterModel,DispatchAddressRowBinding>(binding){

        override fun bind(item: TripAdapterModel) {
            // Holders are recycled, so every indicator view is hidden first and each branch below
            // shows only its own views.
            binding.ivStart.gone()
            binding.clStart.gone()
            binding.ivRoute.gone()
            binding.ivEnd.gone()
            binding.tvAddress.text = item.mainText.orEmpty()
            // Masking applies only to real addresses; the add-stop row's text is replaced with a
            // fixed label below.
            if (item.selectAddressType != null) {
                maskSensitiveView?.invoke(binding.tvAddress)
            }
            when (item.selectAddressType) {
                null -> {
                    binding.clStart.visible()
                    binding.tvStart.text = "+"
                    binding.tvAddress.text = PoKeys.get(PoKeyProperties.tripAddStop)
                    binding.tvAddress.setSafeColor(R.color.text_secondary)
                    binding.ivRoute.visible()
                    binding.root.setOnClickListener {
                        onChangeAddress(item)
                    }
                }


                SelectAddressType.ORIGIN -> {
                    binding.ivStart.visible()
                    binding.ivStart.setSafeDrawable(R.drawable.ic_arrival_origin)
                    binding.ivRoute.visible()
                }

                SelectAddressType.POINT -> {
                    binding.clStart.visible()
                    // The badge shows the adapter position, e.g. a point at position 2 shows "2".
                    binding.tvStart.text = bindingAdapterPosition.toString()
                    binding.ivRoute.visible()
                }

                SelectAddressType.DESTINATION -> {
                    binding.ivStart.visible()
                    binding.ivStart.setSafeDrawable(R.drawable.ic_arrival_pin)
                    // The edit icon needs all three conditions, e.g. an editable destination with
                    // remainingRouteChangeCount 0 stays hidden, as does any type other than TAG.
                    binding.ivEnd.visibleIf(item.isEditableDestination && item.remainingRouteChangeCount>0 && type==BusinessType.TAG)
                    binding.ivEnd.setOnClickListener {
                        onEditAddress(item)
                    }
                }
            }
        }
    }
}
