package com.bridatix.multistop.presentation

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.MultiStopRowBinding
import com.bridatix.resource.R
import java.util.Collections

/**
 * The rows of a route being edited: the pickup, the stops and the destination, then an
 * "add stop" row while more stops are allowed. A row's text opens the address picker for it, its
 * close icon removes it (only while there are more than two addresses), and its handle drags it to
 * another place; arrived rows stay where they are. Every change goes back through
 * onAddressListUpdated, and the view model hands the new list in again.
 */
class MultiStopAddressAdapter(
    private val onTextClick: (MyAddressesModel, Int) -> Unit,
    private val onAddressListUpdated: (List<MyAddressesModel>) -> Unit,
    private val onMaxStopsReached: () -> Unit,
    private val onAddNewStopClick: (Int) -> Unit,
    private val showStartDragButton: Boolean,
    private val maxNumberOfStops: Int,
    type: BusinessType,
) : BaseListAdapter<MyAddressesModel, MultiStopRowBinding>(
    inflate = MultiStopRowInflater,
    diffCallback = MultiStopDiffCallback()
) {

    private val poKeyStrategy = PoKeyStrategyFactory.getStrategy(type)
    private var itemTouchHelper: ItemTouchHelper? = null

    /** The order while a drag runs; currentList stays as it was until the drag ends. */
    private val workingList = ArrayList<MyAddressesModel>()
    private var isDragging = false

    fun setItemTouchHelper(helper: ItemTouchHelper) {
        itemTouchHelper = helper
    }

    override fun createViewHolder(binding: MultiStopRowBinding): BaseViewHolder<MyAddressesModel, MultiStopRowBinding> =
        StopViewHolder(binding)

    private val realAddresses: List<MyAddressesModel>
        get() = currentList.filterNot { it.isAddNewStop }

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (!isDragging) {
            isDragging = true
            workingList.clear()
            workingList.addAll(currentList)
        }
        val from = workingList.getOrNull(fromPosition) ?: return false
        val to = workingList.getOrNull(toPosition) ?: return false
        // The add-stop row stays last and arrived rows stay where they are.
        if (from.isAddNewStop || to.isAddNewStop || from.isArrived || to.isArrived) return false
        Collections.swap(workingList, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    fun onDragEnd() {
        if (!isDragging) return
        isDragging = false
        val reordered = workingList.filterNot { it.isAddNewStop }
        workingList.clear()
        onAddressListUpdated(reordered)
    }

    /** A row's number, hint, icon and close icon follow its place in the list, so a new list binds every row again. */
    override fun onCurrentListChanged(previousList: List<MyAddressesModel>, currentList: List<MyAddressesModel>) {
        notifyItemRangeChanged(0, currentList.size)
    }

    private fun removeAt(position: Int) {
        val addresses = realAddresses.toMutableList()
        if (position !in addresses.indices || addresses.size <= 2) return
        addresses.removeAt(position)
        onAddressListUpdated(addresses)
    }

    private inner class StopViewHolder(binding: MultiStopRowBinding) :
        BaseViewHolder<MyAddressesModel, MultiStopRowBinding>(binding) {

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(item: MyAddressesModel) {
            val position = bindingAdapterPosition
            if (item.isAddNewStop) {
                binding.tvAddress.text = PoKeys[PoKeyProperties.searchAddressAddStopButtonTitle]
                binding.ivStart.setSafeDrawable(R.drawable.ic_plus)
                binding.tvNumber.gone()
                binding.ivEnd.gone()
                binding.ivMove.gone()
                binding.llContainer.setOnClickListener {
                    // The first address is the pickup, so the others are the stops.
                    if (realAddresses.size - 1 >= maxNumberOfStops) onMaxStopsReached()
                    else onAddNewStopClick(position)
                }
                binding.tvAddress.setOnClickListener { binding.llContainer.performClick() }
                return
            }

            val addressCount = realAddresses.size
            val isFirst = position == 0
            val isLast = position == addressCount - 1
            binding.tvAddress.text = item.mainText ?: item.title
            binding.tvAddress.hint = when {
                isFirst -> poKeyStrategy.pickupHint
                isLast -> poKeyStrategy.destinationHint
                else -> PoKeys[PoKeyProperties.tripAddStop]
            }
            binding.ivStart.setSafeDrawable(if (isFirst) R.drawable.ic_pickup_pin_green else R.drawable.ic_arrival_pin)
            // Stops between the pickup and the destination are numbered.
            binding.tvNumber.visibleIf(!isFirst && !isLast)
            binding.tvNumber.text = position.toString()

            binding.ivEnd.setSafeDrawable(R.drawable.ic_close)
            binding.ivEnd.visibleIf(addressCount > 2 && !item.isArrived)
            binding.ivEnd.setOnClickListener {
                if (!isDragging) removeAt(bindingAdapterPosition)
            }

            binding.ivMove.visibleIf(showStartDragButton && !item.isArrived)
            binding.ivMove.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN && !item.isArrived) {
                    itemTouchHelper?.startDrag(this)
                }
                false
            }

            binding.tvAddress.setOnClickListener {
                if (!isDragging && !item.isArrived) onTextClick(item, bindingAdapterPosition)
            }
        }
    }
}
