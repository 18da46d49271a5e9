/*
 * Shows address rows in which each row is an editable search field, and turns typing in that field
 * into delayed search requests. Each row also offers a map button that passes its item to
 * selectFromMap. The adapter owns one main-thread handler and one pending search runnable that
 * every view holder shares. Each new keystroke cancels the search still waiting, and clearSearch
 * cancels it from outside.
 */
package com.bridatix.selectaddress

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.AddressRowBinding
import com.bridatix.resource.R

/**
 * Two rows count as the same item when their creationId matches, and they are redrawn only when
 * the models differ by equality.
 */
class PickerAddressAdapter(
    private val onItemClick: (MyAddressesModel) -> Unit,
    private val searchText: (String) -> Unit,
    private val selectFromMap: (MyAddressesModel) -> Unit,
    private val pickerHint: String = PoKeys.get(PoKeyProperties.tripAddStop)
) : BaseListAdapter<MyAddressesModel, AddressRowBinding>(
    inflate = AddressRowBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { oldItem, newItem -> oldItem.creationId == newItem.creationId },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    ),
    onItemClick = onItemClick
) {

    // The handler runs on the main looper, so a delayed search runs on the UI thread.
    private val handler = Handler(Looper.getMainLooper())
    private var debounceRunnable: Runnable? = null
    private val debounceDelay = 1000L


    override fun createViewHolder(binding: AddressRowBinding): BaseViewHolder<MyAddressesModel, AddressRowBinding> =
        PickerViewHolder(binding)

    // Only the queued search is cancelled; the field text and lastSearchQuery stay as they are.
    fun clearSearch(){
        debounceRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    inner class PickerViewHolder(override val binding: AddressRowBinding) :
        BaseViewHolder<MyAddressesModel, AddressRowBinding>(binding) {

        /**
         * Holds the last query actually sent to searchText, so an identical follow-up query is not
         * sent again.
         */
        private var lastSearchQuery: String? = null
        /**
         * Stays false while bind writes the text itself, so the watcher ignores changes that did
         * not come from typing.
         */
        private var isUserInput = true

        override fun bind(item: MyAddressesModel): Unit = with(binding) {

            text.hint = pickerHint

            // Sadece fark varsa setText çağrısı yapılacak, infinite set text olmayacak user input true iken
            if (text.text.toString() != (item.mainText ?: "")) {
                // setText fires the watcher synchronously, so the flag must be cleared before the
                // call and set again after it.
                isUserInput = false
                text.setText(item.mainText ?: "")
                isUserInput = true
            }
            ivEnd.gone()
            ivMove.gone()
            ivStart.setSafeDrawable(R.drawable.ic_search)
            ivSelectFromMap.visible()
            ivSelectFromMap.setSafeDrawable(R.drawable.ic_map_destination)
            ivSelectFromMap.setOnClickListener { selectFromMap.invoke(item) }
            ivClearText.visibleIf(!binding.text.text.isNullOrBlank())
            ivClearText.setOnClickListener {
                text.setText("")
                ivClearText.gone()
            }

            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val query = s.toString()

                    ivClearText.visibleIf(query.isNotBlank())

                    // A one-character query returns before the cancel below, so a search already
                    // queued still fires.
                    if (!isUserInput || !text.hasFocus() || query.length == 1) return

                    debounceRunnable?.let { handler.removeCallbacks(it) }

                    // A two-character query such as "ab" cancels any queued search and forgets the
                    // last query, so typing "abc" again later is sent again.
                    if (query.length < 3) {
                        lastSearchQuery = null
                        return
                    }

                    if (query != lastSearchQuery) {
                        // For "abc", the search fires 1000 ms after the last keystroke, unless
                        // another edit cancels it first.
                        debounceRunnable = Runnable {
                            lastSearchQuery = query
                            searchText(query)
                        }
                        handler.postDelayed(debounceRunnable!!, debounceDelay)
                    }
                }
            })
            text.setSafeColor(R.color.text_primary)
            text.isFocusableInTouchMode = true
            llContainer.setBackgroundResource(R.drawable.border_rectangle_radius_full_12_border_selected)

            // Posting delays the focus request until the view is attached, and the cursor is then
            // placed after the existing text.
            text.post {
                if (!text.hasFocus()) {
                    text.requestFocus()
                    text.setSelection(text.text?.length ?: 0)
                }
            }
        }
    }
}
