/*
 * Shows an ordered list of rows, each with an address, an optional time and a marker icon chosen
 * only from the row's position in the list. The first row gets an origin icon, the last a pin with
 * its connecting line hidden, and rows in between get numbered icons. Diffing compares whole items
 * by equality, and an optional callback receives the address view after each bind.
 */
package com.bridatix.menu.activities.presentation

import android.view.View
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.utils.extensions.invisible
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visible
import com.bridatix.login.databinding.ActivityDetailRoutesRowBinding
import com.bridatix.menu.activities.domain.entity.RouteAdapterModel
import com.bridatix.resource.R

/**
 * When maskSensitiveView is null the address text is shown with no extra treatment.
 */
class ActivityDetailRouteAdapter(
    onItemClick: (RouteAdapterModel) -> Unit,
    private val maskSensitiveView: ((View) -> Unit)? = null
) : BaseListAdapter<RouteAdapterModel, ActivityDetailRoutesRowBinding>(
    ActivityDetailRoutesRowBinding::inflate,
    GenericDiffCallback(
        { old, new -> old == new },
        { old, new -> old == new }
    ),
    onItemClick
) {


    override fun createViewHolder(
        binding: ActivityDetailRoutesRowBinding
    ): BaseViewHolder<RouteAdapterModel, ActivityDetailRoutesRowBinding> {
        return RoutesViewHolder(binding = binding)
    }

    inner class RoutesViewHolder(
        override val binding: ActivityDetailRoutesRowBinding
    ) : BaseViewHolder<RouteAdapterModel, ActivityDetailRoutesRowBinding>(binding) {

        override fun bind(item: RouteAdapterModel) {
            val index = absoluteAdapterPosition
            // With one row, index 0 is both first and last; the first branch wins, so it shows the
            // origin icon and keeps the line visible.
            val isFirst = (index == 0)
            val isLast = (index == currentList.size - 1)

            // Recycled views may still have the line hidden from an earlier last row, so it is
            // made visible before the branches run.
            binding.ivRouteLine.visible()
            if (isFirst) {
                binding.ivStart.setSafeDrawable(R.drawable.ic_arrival_origin)
            } else if (isLast) {
                binding.ivStart.setSafeDrawable(R.drawable.ic_arrival_pin)
                binding.ivRouteLine.invisible()
            } else {
                // Only middle indices 1 to 4 get numbered icons; in a seven-row list, rows 5 and 6
                // fall to the pin icon but keep their line.
                val drawableRes = when (index) {
                    1 -> R.drawable.ic_stop_1       // ilk ara durak
                    2 -> R.drawable.ic_stop_2       // ikinci ara durak
                    3 -> R.drawable.ic_stop_3       // üçüncü
                    4 -> R.drawable.ic_stop_4       // dördüncü
                    else -> R.drawable.ic_arrival_pin
                }
                binding.ivStart.setSafeDrawable(drawableRes)
            }

            binding.tvAddress.text = item.address
            // Called after the text is set, so the callback gets the view already holding this
            // row's address.
            maskSensitiveView?.invoke(binding.tvAddress)

            if (item.time.isNotEmptyOrBlank()) {
                binding.tvTime.text = item.time
                binding.tvTime.visible()
            } else {
                // invisible keeps the time view's space in the layout, so rows with and without a
                // time stay aligned.
                binding.tvTime.invisible()
            }
        }
    }
}
