/*
 * Backs a reorderable list of address rows (pickup, optional stops, destination) where each row is
 * an editable search field. Each row's view holder binds one MyAddressesModel: it sets hints,
 * icons and focus rules, debounces typed text into searchText and turns icon taps into add, remove
 * or swap actions. Every structural change rebuilds the list through withUpdatedPositionsAndIcons,
 * submits it and reports it through myCurrentList and selectedAdapterPos. Drags are staged in
 * workingList between onDragStart and onDragEnd, and the isDragging flag blocks submissions and
 * edits until the drag ends.
 */
package com.bridatix.selectaddress

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.invisible
import com.bridatix.base.utils.extensions.invisibleIf
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.AddressRowBinding
import com.bridatix.resource.R
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import java.util.Collections
import java.util.UUID

/**
 * A partial rebind carrying this payload only refreshes a row's start icon and container
 * background, instead of running the full bind.
 */
private const val PAYLOAD_SELECTION_CHANGED = "selection_changed"

/**
 * Callers get results through the constructor lambdas; isTrip locks the pickup row, and type picks
 * the hint strategy and which end-icon actions apply.
 */
class AddressAdapter(
    val onItemClick: ((MyAddressesModel) -> Unit),
    val searchText: ((String, Int, Boolean) -> Unit),
    val selectedAdapterPos: ((Int) -> Unit),
    val myCurrentList: ((List<MyAddressesModel>) -> Unit),
    val selectFromMap: ((MyAddressesModel, Int) -> Unit),
    val invalidListSize: ((Boolean) -> Unit),
    val isTrip: Boolean = false,
    val maxNumberOfStops: Int = 2,
    val newlyAddedStopFocus: ((Int) -> Unit)? = null,
    val type: BusinessType = BusinessType.TAG,
    var forceDisableMultiStop: Boolean = false,
    val onNavigateToMultiStop: (() -> Unit)? = null,
    private val maskSensitiveView: ((View) -> Unit)? = null,
) : BaseListAdapter<MyAddressesModel, AddressRowBinding>(
    inflate = AddressRowBinding::inflate,
    diffCallback = AddressItemDiffCallback(),
    onItemClick = onItemClick
) {

    /**
     * Adapter index of the selected row, or -1 when none has been chosen yet; drag, swap and
     * remove operations remap it as rows move.
     */
    internal var selectedPosition = -1

    /**
     * Falls back to the last row through getSelectedPosition, so with no explicit choice the final
     * row counts as selected.
     */
    val selectedItem: MyAddressesModel? get() = currentList.getOrNull(getSelectedPosition())

    /**
     * While true, submitList, selection changes, add, remove and swap are all ignored so a drag in
     * progress is not overwritten.
     */
    var isDragging = false

    /**
     * Snapshot of the rows that onItemMove reorders during a drag; it is only submitted in
     * onDragEnd and is cleared afterwards.
     */
    private val workingList = ArrayList<MyAddressesModel>()

    /**
     * Supplies the pickup and destination hints that match the business type.
     */
    private val poKeyStrategy: PoKeyStrategy =
        PoKeyStrategyFactory.getStrategy(type)


    /**
     * Must be assigned from outside for drags to start; while null, the drag-handle and long-press
     * listeners do nothing.
     */
    var itemTouchHelper: ItemTouchHelper? = null

    override fun createViewHolder(binding: AddressRowBinding): BaseViewHolder<MyAddressesModel, AddressRowBinding> {
        return MyItemViewHolder(binding)
    }

    /**
     * Dropped entirely during a drag. Otherwise, once a selection exists, isSelected is rederived
     * from it: with selectedPosition 1, only the row at index 1 is marked selected, whatever the
     * incoming flags say.
     */
    override fun submitList(list: List<MyAddressesModel>?) {
        if (isDragging) return

        val safeList = list?.mapIndexed { index, item ->
            item.copy(
                creationId = item.creationId,
                isSelected = if (selectedPosition >= 0) index == selectedPosition else item.isSelected
            )
        }?.toList()

        super.submitList(safeList)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<MyAddressesModel, AddressRowBinding>,
        position: Int,
        payloads: List<Any>
    ) {
        // A full bind runs when there are no payloads; any payload goes to the two-argument bind,
        // and holders of another type are skipped.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (holder as? MyItemViewHolder)?.bind(getItem(position), payloads)
        }
    }

    inner class MyItemViewHolder(override val binding: AddressRowBinding) :
        BaseViewHolder<MyAddressesModel, AddressRowBinding>(binding) {

        /**
         * Text that last triggered a search, so an identical debounced query is not sent twice.
         */
        var lastSearchQuery: String? = null
        /**
         * Lets updateContainerBackground read the arrived state of the row now on screen.
         */
        private var currentBoundItem: MyAddressesModel? = null
        private var lastText: String? = null
        /**
         * Kept so the previous watcher can be removed on rebind; without that, a recycled holder
         * would stack watchers and fire searches for old items.
         */
        private var textWatcher: TextWatcher? = null
        /**
         * Pending search on the main looper; each new keystroke cancels it, so only text left
         * unchanged for debounceDelay ms is searched.
         */
        var debounceRunnable: Runnable? = null
        val handler = Handler(Looper.getMainLooper())
        val debounceDelay: Long = 1000L
        /**
         * Set to false while bind writes text itself, so the watcher does not treat that text as
         * typing.
         */
        var isUserInput = true

        override fun bind(item: MyAddressesModel) {
            bind(item, emptyList())
        }

        fun bind(item: MyAddressesModel, payloads: List<Any>) {
            currentBoundItem = item

            // Selection-only rebind: picks the start icon (search when selected, green pin for an
            // unselected pickup, arrival pin otherwise) and restyles the row, then skips the rest
            // of the bind.
            if (payloads.isNotEmpty() && payloads.contains(PAYLOAD_SELECTION_CHANGED)) {
                binding.ivStart.setSafeDrawable(
                    when {
                        item.isSelected -> R.drawable.ic_search
                        item.positionInList == 0 && !item.isSelected -> R.drawable.ic_pickup_pin_green
                        else -> R.drawable.ic_arrival_pin
                    }
                )
                updateContainerBackground(item.isSelected, item.positionInList)
                return
            }

            // Hint order: the first row gets the pickup hint, the last gets the destination hint,
            // and every row between gets the add-stop text.
            val isFirstItem = item.positionInList == 0
            val isLastItem = item.positionInList == currentList.size - 1
            binding.text.hint = when {
                isFirstItem -> poKeyStrategy.pickupHint
                isLastItem -> poKeyStrategy.destinationHint
                else -> PoKeys[PoKeyProperties.tripAddStop]
            }

            // Arrived rows cannot be focused, and in trips the pickup row cannot be focused
            // either; for example a trip row at position 0 stays read-only.
            binding.text.isFocusable = !item.isArrived && (item.positionInList != 0 || !isTrip)
            binding.text.isEnabled = !item.isArrived
            binding.text.isCursorVisible = !item.isArrived
            binding.text.isFocusableInTouchMode = !item.isArrived && (item.positionInList != 0 || !isTrip)

            binding.ivClearText.visibleIf(!binding.text.text.isNullOrBlank())
            // Clearing empties the field and drops this row's placeId, location and addressId, so
            // the address must be resolved again; the new list reaches myCurrentList after it is
            // committed.
            binding.ivClearText.setOnClickListener {
                binding.text.setText("")
                binding.ivClearText.gone()

                val oldList = currentList
                val updatedList = oldList.mapIndexed { index, itemRow ->
                    if (index == absoluteAdapterPosition)
                        itemRow.copy(
                            placeId = null,
                            location = null,
                            addressId = null
                        )
                    else itemRow
                }

                submitList(updatedList) {
                    myCurrentList(updatedList)
                }
            }

            // Text is only rewritten when it differs, which keeps the cursor stable; isUserInput
            // is lowered around the write so no search starts.
            if (binding.text.text.toString() != item.mainText) {
                isUserInput = false
                binding.text.setText(item.mainText)
                lastText = item.mainText
                isUserInput = true
            }
            maskSensitiveView?.invoke(binding.text)


            // The drag handle is hidden in trips; elsewhere it only appears with three or more
            // rows.
            if (isTrip)
                binding.ivMove.gone()
            else binding.ivMove.visibleIf(
                currentList.size > 2
            )

            if (!isTrip && item.isSelected && item.positionInList == 0)
                binding.text.selectAll()

            // Branch order matters: the first row is handled before the arrived check, so the
            // pickup row stays enabled even when arrived.
            when {
                isFirstItem -> {
                    binding.text.isEnabled = true
                    // With maxNumberOfStops 2, a list of 2 rows gives 1 < 2 so the plus icon
                    // applies, while 3 rows gives 2 < 2 and it does not.
                    val showPlus = !forceDisableMultiStop &&(currentList.size - 1) < maxNumberOfStops
                    binding.ivEnd.invisibleIf(showPlus)

                    if (showPlus) {
                        binding.ivEnd.setSafeDrawable(
                            R.drawable.ic_plus
                        )
                        binding.ivEnd.imageTintList =
                            AppCompatResources.getColorStateList(binding.ivEnd.context, R.color.text_secondary)
                        // Courier lists never show the add-stop icon, even when the stop limit
                        // allows one.
                        if (type == BusinessType.COURIER) {
                            binding.ivEnd.invisible()
                        }
                    }
                }

                item.isArrived -> {
                    binding.ivEnd.invisible()
                }

                isTrip && currentList.size <= 2 -> {
                    binding.ivEnd.invisible()
                }

                else -> {
                    binding.ivEnd.visible()
                    binding.ivEnd.setSafeDrawable(
                        if (item.isCloseIconVisible) R.drawable.ic_close
                        else {
                            // Runs while picking the drawable: the swap icon is chosen, but
                            // outside trips it is hidden at once.
                            binding.ivEnd.invisibleIf(!isTrip)
                            R.drawable.ic_swap
                        }

                    )
                }
            }

            // Same start-icon rule as the selection-only path, so both bind paths agree.
            binding.ivStart.setSafeDrawable(
                when {
                    item.isSelected -> R.drawable.ic_search
                    item.positionInList == 0 && !item.isSelected -> R.drawable.ic_pickup_pin_green
                    else -> R.drawable.ic_arrival_pin
                }
            )

            // --- click
            binding.text.setOnTouchListener { v, motionEvent ->
                val disable = (isTrip && item.positionInList == 0) || item.isArrived
                if (disable) return@setOnTouchListener true
                when (motionEvent.action) {
                    MotionEvent.ACTION_UP -> {
                        onItemClick(item)
                        // This resubmits the list with new selection flags and also calls
                        // selectedAdapterPos; the line after it reports the position a second
                        // time.
                        updateSelectedPosition(absoluteAdapterPosition)
                        selectedAdapterPos(absoluteAdapterPosition)
                        v.performClick()
                    }
                }
                false
            }

            binding.ivEnd.setOnClickListener {
                // Uses the live adapter position rather than the bound item, since rows may have
                // moved since binding.
                if (isDragging) return@setOnClickListener

                val pos = absoluteAdapterPosition
                if (pos == RecyclerView.NO_POSITION || pos < 0 || pos >= currentList.size) return@setOnClickListener

                // The pickup row's end icon adds a stop. Once the stop count reaches the limit it
                // reports invalidListSize(true) instead, for example 3 rows with a limit of 2
                // gives 2 >= 2. Only TAG lists add, either through onNavigateToMultiStop or, when
                // that is null, in place.
                if (pos == 0) {
                    if ((currentList.size - 1) >= maxNumberOfStops) {
                        invalidListSize(true)
                        return@setOnClickListener
                    }
                    if (type == BusinessType.TAG) {
                        if (onNavigateToMultiStop != null) {
                            onNavigateToMultiStop.invoke()
                        } else {
                            addNewStop()
                        }
                    }
                    return@setOnClickListener
                }

                // Other rows are removed only in TAG lists with more than two rows; otherwise they
                // are swapped with the pickup, which swapItems may refuse under its trip and
                // arrived locks.
                if (currentList.size > 2 && type == BusinessType.TAG) {
                    removeItemAt(pos)
                } else {
                    swapItems(pos, 0)
                }
            }

            textWatcher?.let { binding.text.removeTextChangedListener(it) }
            binding.text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Typed text updates the model's mainText in place without submitting a new list.
                // One-character text is ignored. Texts of two or three characters cancel any
                // pending search and reset lastSearchQuery. From four characters on, a search runs
                // after one second of no changes.
                override fun afterTextChanged(s: Editable?) {
                    val newText = s.toString()
                    binding.ivClearText.visibleIf(newText.isNotBlank())

                    if (isUserInput) {
                        if (binding.text.hasFocus() && newText.length != 1) {
                            debounceRunnable?.let { handler.removeCallbacks(it) }
                            item.mainText = newText
                            if (newText.length < 4) {
                                lastSearchQuery = null
                                return
                            }

                            if (newText != lastSearchQuery) {
                                // isFinal is taken when the text changes, but the position passed
                                // to searchText is read again when the delayed search runs.
                                val isFinal = absoluteAdapterPosition == currentList.size - 1
                                debounceRunnable = Runnable {
                                    item.title = newText
                                    lastSearchQuery = newText
                                    searchText(newText, absoluteAdapterPosition, isFinal)
                                }
                                handler.postDelayed(debounceRunnable!!, debounceDelay)
                            }
                        }
                    }
                }
            }.also { textWatcher = it })
            binding.ivSelectFromMap.setOnClickListener {
                selectFromMap(item, absoluteAdapterPosition)
            }

            updateContainerBackground(item.isSelected, item.positionInList)

            // Pressing the handle starts a drag at once; the long-press listeners below also start
            // one from the handle, the text or the whole row, and always consume the press.
            binding.ivMove.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN && !isDragging) {
                    itemTouchHelper?.startDrag(this@MyItemViewHolder)
                    return@setOnTouchListener true
                }
                return@setOnTouchListener false
            }

            binding.ivMove.setOnLongClickListener {
                if (!isDragging) itemTouchHelper?.startDrag(this)
                true
            }
            binding.text.setOnLongClickListener {

                if (!isDragging) itemTouchHelper?.startDrag(this)
                true
            }
            binding.root.setOnLongClickListener {
                if (!isDragging) itemTouchHelper?.startDrag(this)
                true
            }
            // Runs last, so the descriptions match the icons chosen above.
            itemAccessibilityConfiguration(binding, item)
        }

        private fun itemAccessibilityConfiguration(
            binding: AddressRowBinding,
            item: MyAddressesModel
        ) {
            // The map and drag icons are marked decorative, so only the clear and end icons get
            // spoken descriptions.
            binding.ivSelectFromMap.accessibility {
                decorative()
            }

            binding.ivMove.accessibility {
                decorative()
            }

            binding.ivClearText.accessibility {
                describe(PoKeys[PoKeyProperties.accessibilityClearText])
            }
            when {
                item.positionInList == 0
                        && (currentList.size - 1) < maxNumberOfStops
                        && type != BusinessType.COURIER -> {
                    binding.ivEnd.accessibility {
                        describe(PoKeys[PoKeyProperties.accessibilityAddNewAddress])
                    }
                }

                item.positionInList != 0 && item.isCloseIconVisible -> {
                    binding.ivEnd.accessibility {
                        describe(PoKeys[PoKeyProperties.accessibilityRemoveText])
                    }
                }

                item.positionInList != 0 && !item.isCloseIconVisible -> {
                    binding.ivEnd.accessibility {
                        describe(PoKeys[PoKeyProperties.accessibilitySwapAddresses])
                    }
                }

                else -> {
                    binding.ivEnd.accessibility {
                        decorative()
                    }
                }
            }
        }

        /**
         * Raises the row while it is being dragged; onItemClear lowers it again.
         */
        fun onItemSelected() {
            binding.llContainer.elevation = 8f
        }

        fun onItemClear() {
            binding.llContainer.elevation = 0f
        }

        /**
         * Selected, non-arrived rows get primary text color, focus after layout (posted so the
         * view can accept it) with the cursor at the end, the map picker with an origin or
         * destination icon, and a position-dependent border. Any other row is muted, loses focus
         * and hides the picker.
         */
        private fun updateContainerBackground(isSelected: Boolean, position: Int) {
            val item = currentBoundItem
            val isArrived = item?.isArrived ?: false

            if (isSelected && !isArrived) {
                binding.text.setSafeColor(R.color.text_primary)
                binding.text.isFocusableInTouchMode = true
                binding.text.post {
                    if (!binding.text.hasFocus()) {
                        binding.text.requestFocus()
                        binding.text.setSelection(binding.text.text?.length ?: 0)
                    }
                }
                binding.ivSelectFromMap.visible()
                binding.ivSelectFromMap.setSafeDrawable(
                    when (position) {
                        0 -> R.drawable.ic_map_origin
                        else -> R.drawable.ic_map_destination
                    }
                )
                binding.llContainer.setBackgroundResource(
                    when (position) {
                        0 -> R.drawable.border_rectangle_radius_full_12_background_accent
                        else -> R.drawable.border_rectangle_radius_full_12_border_selected
                    }
                )
            } else {
                binding.text.setSafeColor(R.color.text_secondary)
                binding.llContainer.setBackgroundResource(R.drawable.background_rectangle_radius_full_12_background_icon)
                binding.ivSelectFromMap.gone()
                binding.text.clearFocus()
            }

            // The clear button needs all three: the row is selected, has text and has not arrived.
            val shouldShowClear = isSelected && !binding.text.text.isNullOrBlank() && !isArrived
            binding.ivClearText.visibleIf(shouldShowClear)
        }
    }

    /**
     * With nothing chosen and 3 rows this returns 2, the last row; an empty list returns -1.
     */
    fun getSelectedPosition(): Int =
        if (selectedPosition < 0 && currentList.isNotEmpty())
            currentList.size - 1
        else
            selectedPosition

    /**
     * Uses super.submitList to skip the override's remapping, since the flags are rebuilt here
     * from the new position.
     */
    fun updateSelectedPosition(newPosition: Int) {
        if (isDragging) return
        selectedPosition = newPosition
        val updatedList = withUpdatedPositionsAndIcons(currentList.toList(), selectedPosition)
        super.submitList(updatedList)
        selectedAdapterPos(selectedPosition)
    }

    /**
     * Removes item at [position], adjusts the selection, and submits the updated list.
     */
    private fun removeItemAt(position: Int) {
        if (isDragging) return
        if (position < 0 || position >= currentList.size) return

        val mutableList = currentList.toMutableList()
        mutableList.removeAt(position)

        // Selection follows the removal: removing the selected row moves it to the new last row,
        // and a selection after the removed row shifts down. For example, 4 rows with selection 3
        // and index 1 removed leaves selection 2. An emptied list coerces it to -1.
        val newSelected = when {
            selectedPosition == position -> mutableList.size - 1
            selectedPosition > position -> selectedPosition - 1
            else -> selectedPosition
        }.coerceIn(-1, mutableList.size - 1)

        selectedPosition = newSelected
        selectedAdapterPos(selectedPosition)

        val finalList = withUpdatedPositionsAndIcons(mutableList, selectedPosition)
            .map { it.copy() }
        // Every row is rebound after the commit, because positions, hints and close icons change
        // for all of them.
        super.submitList(finalList) {
            myCurrentList(finalList)
            notifyItemRangeChanged(0, finalList.size)
        }
    }

    /**
     * Inserts a new empty stop before the final position and submits the updated list.
     */
    private fun addNewStop() {
        if (isDragging) return
        val mutableList = currentList.toMutableList()
        // New stops go just before the destination, so with pickup, stop and destination the new
        // row lands at index 2.
        val insertIndex = mutableList.size - 1
        val newItem = MyAddressesModel(
                title = "Yeni Eklenen Satır",
                mainText = "",
                creationId = UUID.randomUUID().toString()
            )
        mutableList.add(insertIndex, newItem)
        val finalList = withUpdatedPositionsAndIcons(mutableList, selectedPosition)
        // Finds the first row with no place id and no coordinates, which is handed to
        // newlyAddedStopFocus after the commit; row 0 is rebound so its plus icon reflects the new
        // count.
        val newStopIndex =
            finalList.indexOfFirst { it.placeId == null && it.location?.latitude == null && it.location?.longitude == null }
        super.submitList(finalList) {
            myCurrentList(finalList)
            notifyItemChanged(0)
            newlyAddedStopFocus?.invoke(newStopIndex)
        }
    }

    /**
     * Copies the committed list so moves can reorder it without going through the list differ on
     * each step.
     */
    fun onDragStart() {
        isDragging = true
        workingList.clear()
        workingList.addAll(currentList)
    }

    /**
     * Starts a drag implicitly if needed. Out-of-range indexes and locked rows (arrived rows, and
     * in trips position 0) return false so the touch helper rejects the move. A successful move
     * swaps the two entries, remaps the selection and animates with notifyItemMoved.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition == toPosition) return false

        if (!isDragging) onDragStart()

        if (fromPosition < 0 || fromPosition >= workingList.size ||
            toPosition < 0 || toPosition >= workingList.size
        ) return false

        val fromItem = workingList.getOrNull(fromPosition)
        val toItem = workingList.getOrNull(toPosition)

        val isLocked = if (isTrip) {
            fromPosition == 0 || toPosition == 0 || fromItem?.isArrived == true || toItem?.isArrived == true
        } else {
            fromItem?.isArrived == true || toItem?.isArrived == true
        }

        if (isLocked) return false

        Collections.swap(workingList, fromPosition, toPosition)

        // The selection follows the moved row: with selection 1, a move from 1 to 2 makes it 2,
        // and a move from 2 to 1 makes it 2 as well.
        selectedPosition = when {
            selectedPosition == fromPosition -> toPosition
            selectedPosition == toPosition -> fromPosition
            else -> selectedPosition
        }

        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /**
     * Clears the flag before submitting, because submitList is ignored while dragging.
     */
    fun onDragEnd() {
        if (!isDragging) return
        isDragging = false

        // Falls back to the committed list if the working copy was emptied, so a drag never
        // submits an empty list.
        if (workingList.isEmpty()) workingList.addAll(currentList)

        val hasEnough = workingList.size > 2

        // Same rebuild as withUpdatedPositionsAndIcons, inlined here.
        val finalList = workingList.mapIndexed { index, item ->
            item.copy(
                isSelected = index == selectedPosition,
                positionInList = index,
                isCloseIconVisible = hasEnough,
                creationId = item.creationId,
            )
        }

        workingList.clear()

        super.submitList(finalList) {
            myCurrentList(finalList)
            notifyItemRangeChanged(0, itemCount)
        }
        // Reported right away, before the commit callback above has run.
        selectedAdapterPos(selectedPosition)
    }

    /**
     * Programmatic swap with the same locks as onItemMove, but committed at once with recomputed
     * positions and flags.
     */
    fun swapItems(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition || isDragging) return

        val mutableList = currentList.toMutableList()

        if (fromPosition < 0 || fromPosition >= mutableList.size || toPosition < 0 || toPosition >= mutableList.size) return

        val fromItem = mutableList.getOrNull(fromPosition)
        val toItem = mutableList.getOrNull(toPosition)

        val cannotMove = if (isTrip) {
            fromPosition == 0 || toPosition == 0 || fromItem?.isArrived == true || toItem?.isArrived == true
        } else {
            fromItem?.isArrived == true || toItem?.isArrived == true
        }

        if (cannotMove) return

        Collections.swap(mutableList, fromPosition, toPosition)

        selectedPosition = when {
            selectedPosition == fromPosition -> toPosition
            selectedPosition == toPosition -> fromPosition
            else -> selectedPosition
        }

        val updatedList = withUpdatedPositionsAndIcons(mutableList, selectedPosition)
        super.submitList(updatedList) {
            myCurrentList(updatedList)
        }
        selectedAdapterPos(selectedPosition)
    }

    /**
     * Rebuilds every row so positionInList matches its index, only the selected index is marked,
     * and close icons show only with more than two rows. For example, 3 rows with selection 1
     * gives positions 0 to 2 with row 1 selected and all close icons visible; the default -1
     * selects none.
     */
    private fun withUpdatedPositionsAndIcons(
        list: List<MyAddressesModel>,
        selectedPosition: Int = -1
    ): List<MyAddressesModel> {

        val hasEnough = list.size > 2

        val updatedList = list.mapIndexed { index, item ->
            item.copy(
                positionInList = index,
                isSelected = index == selectedPosition,
                isCloseIconVisible = hasEnough,
                creationId = item.creationId,
            )
        }
        return updatedList
    }

    /**
     * Reserved bookings turn off the add-stop icon; every row is rebound to apply it.
     */
    fun checkDisableMultiStops(type: SelectedDateType) {
        forceDisableMultiStop = type == SelectedDateType.RESERVE
        notifyDataSetChanged()
    }
}
