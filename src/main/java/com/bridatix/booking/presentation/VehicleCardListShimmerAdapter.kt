/*
 * Supplies a set number of placeholder rows, each inflated from the shimmer item layout and set
 * shimmering when bound. The caller sets the count, and the rows hold no data.
 */
package com.bridatix.booking.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bridatix.login.databinding.ItemVehicleSelectionTripConfirmShimmerBinding

/**
 * Adapter that shows shimmer skeleton cards while loading.
 */
class VehicleCardListShimmerAdapter : RecyclerView.Adapter<VehicleCardListShimmerAdapter.ShimmerViewHolder>() {

    /**
     * Three placeholder rows show until setItemCount changes the count.
     */
    private var itemCount = 3

    /**
     * Rebinds the whole list, since a change in count is not tied to particular positions.
     */
    fun setItemCount(count: Int) {
        itemCount = count
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val binding = ItemVehicleSelectionTripConfirmShimmerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShimmerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = itemCount

    class ShimmerViewHolder(
        private val binding: ItemVehicleSelectionTripConfirmShimmerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind, so recycled holders restart their shimmer too.
         */
        fun bind() {
            binding.shimmerLayout.startShimmer()
        }
    }
}
