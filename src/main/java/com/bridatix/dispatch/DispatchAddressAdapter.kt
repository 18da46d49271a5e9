/*
 * Binds a list of stops to address rows. The first row gets the origin icon and every later row
 * gets the pin icon. The diff callback treats two rows with equal order as the same item, so order
 * values should be unique across the list. Each bind also hands the address view to the optional
 * mask callback.
 */
package com.bridatix.dispatch

import android.annotation.SuppressLint
import android.view.View
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.resource.R
import com.bridatix.resource.databinding.DispatchAddressRowBinding

class DispatchAddressAdapter(
    onItemClick: (BookingAdapterModel) -> Unit,
    private val maskSensitiveView: ((View) -> Unit)? = null,
) :
    BaseListAdapter<BookingAdapterModel, DispatchAddressRowBinding>(
        inflate = DispatchAddressRowBinding::inflate,
        diffCallback = GenericDiffCallback(
            areItemsTheSame = { oldItem, newItem -> oldItem.order == newItem.order },
        ),
        onItemClick = onItemClick
    ) {

    override fun createViewHolder(binding: DispatchAddressRowBinding): BaseViewHolder<BookingAdapterModel, DispatchAddressRowBinding> {
        return DispatchAdapterVH(binding)
    }

    inner class DispatchAdapterVH(
        override val binding: DispatchAddressRowBinding
    ) :
        BaseViewHolder<BookingAdapterModel, DispatchAddressRowBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind(item: BookingAdapterModel) {
            binding.apply {
                ivStart.setSafeDrawable(
                    if (bindingAdapterPosition == 0)
                        R.drawable.ic_arrival_origin
                    else
                        R.drawable.ic_arrival_pin
                )
                // The route connector shows on every row except the last; with three stops,
                // positions 0 and 1 show it and position 2 does not.
                ivRoute.visibleIf(bindingAdapterPosition != this@DispatchAddressAdapter.currentList.lastIndex)
                tvAddress.text = item.mainText.toString()
                ivEnd.gone()
                // The order number shows only on middle rows; with four stops, positions 1 and 2
                // show it, while positions 0 and 3 do not.
                tvStart.visibleIf(
                    bindingAdapterPosition != 0 &&
                            bindingAdapterPosition != this@DispatchAddressAdapter.currentList.lastIndex
                )
                tvStart.text = item.order.toString()
                // This runs after the address text is set, so the callback receives the view with
                // its final text.
                maskSensitiveView?.invoke(tvAddress)
            }
        }
    }
}
