/*
 * Shows the route's addresses as editable rows, one of which is selected at a time, with the first
 * row getting the pickup hint and pin. Each row's text box runs a debounced search through
 * searchText. Touches, the map button, and the swap and add-stop buttons report out through the
 * constructor callbacks. Selection is held both in selectedPosition and in each item's isSelected
 * flag. updateSelectedPosition and swapItems rebuild the list from copied items and resubmit it,
 * so bind runs again and restyles the rows. Typed text is written straight into the bound item's
 * mainText without a resubmit.
 */
package com.bridatix.selectaddress

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.appcompat.content.res.AppCompatResources
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.login.databinding.AddressRowBinding
import com.bridatix.resource.R

class SimpleAddressAdapter(
    private val onItemClick: (MyAddressesModel) -> Unit,
    private val searchText: (String, Int,Boolean) -> Unit,
    private val selectedAdapterPos: (Int) -> Unit,
    private val myCurrentList: (List<MyAddressesModel>) -> Unit,
    private val selectFromMap:(MyAddressesModel,Int)->Unit,
    private val onSwapClick: () -> Unit,
    private val onAddStopClick: () -> Unit,
    private val type: BusinessType = BusinessType.TAG,
    private val forceDisableMultiStop: Boolean = false
) : BaseListAdapter<MyAddressesModel, AddressRowBinding>(
    inflate = AddressRowBinding::inflate,
    diffCallback = SimpleAddressDiffCallback(),
    onItemClick = onItemClick
) {
    /**
     * Index of the selected row, starting at 1; getSelectedPosition treats a negative value as the
     * last row.
     */
    private var selectedPosition = 1
    /**
     * Chosen once from type; it supplies the pickup and destination hints.
     */
    private val poKeyStrategy: PoKeyStrategy = PoKeyStrategyFactory.getStrategy(type)

    override fun createViewHolder(binding: AddressRowBinding): BaseViewHolder<MyAddressesModel, AddressRowBinding> {
        return SimpleAddressViewHolder(binding)
    }

    /**
     * Holders are reused across items, so bind replaces the listeners and watcher left over from
     * the previously bound item.
     */
    inner class SimpleAddressViewHolder(override val binding: AddressRowBinding) :
        BaseViewHolder<MyAddressesModel, AddressRowBinding>(binding) {

        private var debounceRunnable: Runnable? = null
        private val handler = Handler(Looper.getMainLooper())
        /**
         * The last text actually sent to searchText; an identical query is not sent again, and the
         * value is reset when the text drops under three characters.
         */
        private var lastSearchQuery: String? = null
        private val debounceDelay: Long = 1000 // 1 second debounce delay
        /**
         * False only while bind writes the item's text, so that write is not treated as typing.
         */
        private var isUserInput = true
        private var textWatcher: TextWatcher? = null

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(item: MyAddressesModel) {
            val isStart = item.positionInList == 0
            // With three rows, positionInList 2 is the end; rows between start and end also use
            // the destination hint and the swap button.
            val isEnd = item.positionInList == currentList.size -1

            binding.text.hint = if (isStart) poKeyStrategy.pickupHint
            else if (isEnd) poKeyStrategy.destinationHint
            else poKeyStrategy.destinationHint

            // Rewrites the text only when it differs from mainText, leaving the cursor alone
            // otherwise; the flag keeps the watcher still attached from the previous bind from
            // starting a search.
            if (binding.text.text.toString() != item.mainText) {
                isUserInput = false
                binding.text.setText(item.mainText)
                isUserInput = true
            }

            with(binding.ivMove) {
                gone()
            }

            // The add-stop plus appears only on the first row, for the TAG type, and only when
            // multi-stop is not forced off.
            if (isStart) {
                if (!forceDisableMultiStop && type == BusinessType.TAG) {
                    binding.ivEnd.visible()
                    binding.ivEnd.setSafeDrawable(R.drawable.ic_plus)
                    binding.ivEnd.imageTintList = AppCompatResources.getColorStateList(
                        binding.ivEnd.context,
                        R.color.text_secondary
                    )
                    binding.ivEnd.setOnClickListener { onAddStopClick() }
                } else {
                    binding.ivEnd.gone()
                }
            } else {
                // The tint is cleared because a reused holder may still carry the secondary tint
                // set for the plus icon.
                binding.ivEnd.visible()
                binding.ivEnd.setSafeDrawable(R.drawable.ic_swap)
                binding.ivEnd.imageTintList = null
                binding.ivEnd.setOnClickListener { onSwapClick() }
            }

            // A selected row shows the search icon whatever its position.
            binding.ivStart.setSafeDrawable(
                when {
                    item.isSelected -> R.drawable.ic_search
                    isStart -> R.drawable.ic_pickup_pin_green
                    else -> R.drawable.ic_arrival_pin
                }
            )


            // On finger lift this row becomes the selected one; returning false lets the text
            // field still handle the touch itself, such as focusing and placing the cursor.
            binding.text.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    onItemClick(item)
                    updateSelectedPosition(absoluteAdapterPosition)
                    selectedAdapterPos(absoluteAdapterPosition)
                    v.performClick()
                }
                false
            }

            // Removes the watcher from the previous bind; otherwise it would keep writing into the
            // old item.
            textWatcher?.let { binding.text.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    val text = editable.toString()
                    binding.ivClearText.visibleIf(text.isNotBlank() && item.isSelected)

                    // Only typing in the focused field counts; a change that leaves exactly one
                    // character is ignored entirely, including the mainText update.
                    if (isUserInput && binding.text.hasFocus() && text.length != 1) {
                        debounceRunnable?.let { handler.removeCallbacks(it) }
                        item.mainText = text

                        // Under three characters, any pending search stays cancelled, and the next
                        // longer query is sent even if it repeats the old one.
                        if (text.length < 3) {
                            lastSearchQuery = null
                            return
                        }

                        // Each edit restarts the one-second timer, so typing "abc" and then "abcd"
                        // within a second sends only "abcd".
                        if (text != lastSearchQuery) {
                            debounceRunnable = Runnable {
                                item.title = text
                                lastSearchQuery = text
                                searchText.invoke(text, absoluteAdapterPosition,isEnd)
                            }
                            handler.postDelayed(debounceRunnable!!, debounceDelay)
                        }
                    }
                }
            }
            textWatcher = watcher
            binding.text.addTextChangedListener(watcher)

            // The map button shows the origin icon on the first row and the destination icon
            // elsewhere, only while the row is selected.
            binding.ivSelectFromMap.visibleIf(item.isSelected)
            if (item.isSelected) {
                binding.ivSelectFromMap.setSafeDrawable(
                    if (isStart) R.drawable.ic_map_origin
                    else R.drawable.ic_map_destination)
            }

            binding.ivSelectFromMap.setOnClickListener {
                selectFromMap(item, absoluteAdapterPosition)
            }

            binding.ivClearText.visibleIf(item.isSelected && !binding.text.text.isNullOrBlank())
            // The rebuilt list is resubmitted, and myCurrentList receives it only after the
            // adapter has applied it.
            binding.ivClearText.setOnClickListener {
                binding.text.setText("")
                binding.ivClearText.gone()
                // Clears the main text together with the two fields that follow it
                val updatedItem = currentList.mapIndexed { index, addresses ->
                    if (index == absoluteAdapterPosition) addresses.copy(
                        addresses.component1(),
                        addresses.component2(),
                        addresses.component3(),
                        mainText = "",
                        null,
                        null
                    ) else addresses
                }
                submitList(updatedItem) { myCurrentList(updatedItem) }
            }

            updateContainerBackground(item.isSelected, item.positionInList)
        }

        private fun updateContainerBackground(isSelected: Boolean, position: Int) {
            with(binding) {
                if (isSelected) {
                    text.setSafeColor(R.color.text_primary)
                    text.isFocusableInTouchMode = true
                    // Focus is requested on a later message of the view's queue, and the cursor is
                    // put at the end of the text.
                    text.post {
                        if (!text.hasFocus()) {
                            text.requestFocus()
                            text.setSelection(text.text?.length ?: 0)
                        }
                    }
                    ivSelectFromMap.visible()
                    // When selected, the first row gets the accent background and other rows get
                    // the selected border.
                    llContainer.setBackgroundResource(
                        if (position == 0) R.drawable.border_rectangle_radius_full_12_background_accent
                        else R.drawable.border_rectangle_radius_full_12_border_selected
                    )
                } else {
                    text.setSafeColor(R.color.text_secondary)
                    llContainer.setBackgroundResource(R.drawable.background_rectangle_radius_full_12_background_icon)
                    ivSelectFromMap.gone()
                    text.clearFocus()
                }

                ivClearText.visibleIf(isSelected && !text.text.isNullOrBlank())
            }
        }
    }

    /**
     * Works only with exactly two rows. With selectedPosition 1, the old second row moves to index
     * 0 still selected and selectedPosition becomes 0, so the selection follows the item.
     */
    fun swapItems() {
        if (currentList.size != 2) return
        val items = listOf(
            currentList[1].copy(
                isSelected = selectedPosition == 1,
                positionInList = 0,
            ),
            currentList[0].copy(
                isSelected = selectedPosition == 0,
                positionInList = 1,
            ))
        selectedPosition = if (selectedPosition == 0) 1 else 0
        submitList(items) { myCurrentList(items) }
        selectedAdapterPos(selectedPosition)
    }


    /**
     * Every item is copied so that only the one at newPosition is selected; the resubmit makes
     * bind restyle each row.
     */
    fun updateSelectedPosition(newPosition: Int) {
        selectedPosition = newPosition
        val updatedList = currentList.mapIndexed { index, addresses ->
            addresses.copy(isSelected = index == selectedPosition)
        }
        submitList(updatedList)
        selectedAdapterPos(selectedPosition)
    }

    /**
     * A negative position maps to the last row, so -1 with two rows gives 1; any other value is
     * returned unchanged, even one past the end.
     */
    fun getSelectedPosition(): Int {
        return if (selectedPosition < 0 && currentList.isNotEmpty()) {
            currentList.size - 1
        } else {
            selectedPosition
        }
    }

    /**
     * Null when the resolved position lies outside the list, as it does for an empty list.
     */
    fun getSelectedItem() = currentList.getOrNull(getSelectedPosition())
}
