/*
 * Runs a full-height bottom sheet for picking a country from countryList, with search by name or
 * code and a jump-to-letter index. The caller sets countryList, currentCountryCode and
 * onCountrySelectedListener before the view is built, and initView then marks the current country,
 * creates the adapter and builds the A to Z index. Typing filters originalCountryList into the
 * adapter, and a tap reports the country to the listener and dismisses the sheet. Selection and
 * scrolling are posted to the RecyclerView, with item animations turned off.
 */
package com.bridatix.login.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.R
import com.bridatix.base.utils.extensions.dpToPx
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.BottomSheetCountryBinding
import com.bridatix.login.domain.entitiy.model.CountryModel
import com.bridatix.resource.R as ResR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountryListBS :
    Hilt_CountryListBS<BottomSheetCountryBinding, CountryListVM>() {

    /**
     * Must be set before initView; when it is null, no adapter or letter index is built and later
     * typing filters nothing.
     */
    var countryList: List<CountryModel>? = null
    private lateinit var countryListAdapter: CountryListAdapter
    var onCountrySelectedListener: ((CountryModel) -> Unit)? = null
    var currentCountryCode: String = ""
    private var currentSearchQuery: String = ""
    /**
     * Unfiltered list that every search filters from, so clearing the query restores all
     * countries.
     */
    private var originalCountryList: List<CountryModel> = listOf()

    override fun initView() {
        countryList?.let {
            setupCountryList(it)
            setupLetters()
            updateLetterIndexVisibility()
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            icClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
        }
    }

    /**
     * Builds one tappable TextView per letter A to Z; existing views are removed first, so
     * repeated calls do not add duplicates.
     */
    private fun setupLetters() {
        val letters = ('A'..'Z').toList()
        binding.letterIndex.removeAllViews()

        letters.forEach { letter ->
            val tv = TextView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 2.dpToPx()
                }
                text = letter.toString()
                gravity = Gravity.CENTER
                setTextAppearance(ResR.style.label_2XS)
                setTextColor(requireContext().getColor(ResR.color.text_primary))
                setOnClickListener {
                    scrollToLetter(letter)
                }
            }
            binding.letterIndex.addView(tv)
        }
    }


    private fun scrollToLetter(letter: Char) {
        countryListAdapter.currentList.let {
            // Looks the letter up in the list the adapter currently shows, so the index counts
            // rows of the displayed (possibly filtered) list.
            val index =
                it.indexOfFirst { it.name?.first()?.uppercaseChar() == letter.uppercaseChar() }
            if (index >= 0) {
                toItemPositionWithoutScrolling(index)
            }
        }
    }

    override fun initListeners() {
        binding.searchTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The query is stored before filtering so that updateLetterIndexVisibility can read
            // it.
            override fun afterTextChanged(s: Editable?) {
                currentSearchQuery = s.toString()
                filterCountries(currentSearchQuery)
            }
        })

        binding.icClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setupCountryList(data: List<CountryModel>) {

        // A currentCountryCode of "90" matches a row whose code is "90" or "+90"; when nothing
        // matches, row 0 is selected.
        val selectedPosition = if (currentCountryCode.isNotEmpty()) {
            val index = data.indexOfFirst { country ->
                country.countryCode == currentCountryCode || country.countryCode == "+$currentCountryCode"
            }
            if (index >= 0) index else 0
        } else {
            0
        }

        // apply returns the same model, so isSelected is set on the instances held in countryList;
        // only the row at selectedPosition is flagged.
        originalCountryList = data.mapIndexed { index, country ->
            country.apply {
                isSelected = index == selectedPosition
            }
        }

        initCountryListAdapter(originalCountryList, selectedPosition)
    }

    private fun initCountryListAdapter(data: List<CountryModel>, selectedPosition: Int = 0) {
        binding.apply {
            // The adapter compares its initial code exactly, so a code without the plus may not
            // match; the posted setSelectedPosition call then takes the code from the row itself.
            countryListAdapter = CountryListAdapter(
                onItemClick = { item ->
                    onCountrySelectedListener?.invoke(item)
                    dismiss()
                },
                initialSelectedCountryCode = currentCountryCode,
                loadImageFlag = { url, photo ->
                    viewModel.loadCountryFlag(url, photo)
                }
            )
            rvSavedPlace.adapter = countryListAdapter
            rvSavedPlace.layoutManager = LinearLayoutManager(requireContext())

            countryListAdapter.submitList(data)
            // Runs through post, so selection and scroll happen after the adapter and layout
            // manager are attached.
            toSelectedItemPositionWithoutScrolling(selectedPosition)
        }
    }

    private fun filterCountries(query: String) {
        if (!::countryListAdapter.isInitialized) return

        val filteredList = if (query.isEmpty()) {
            originalCountryList
        } else {
            // Case-insensitive substring match on name or code: "tur" keeps any name containing
            // "Tur", and "90" keeps a code of "+90".
            originalCountryList.filter { country ->
                country.name?.contains(query, ignoreCase = true) == true ||
                        country.countryCode?.contains(query, ignoreCase = true) == true
            }
        }

        countryListAdapter.submitList(filteredList)
        // The filtered list is passed explicitly because submitList diffs asynchronously, and
        // currentList may still hold the previous rows.
        updateLetterIndexVisibility(filteredList)
    }

    private fun updateLetterIndexVisibility(displayedList: List<CountryModel> = countryListAdapter.currentList) {
        // Letters hide only when a non-blank query matches nothing; an empty result under a blank
        // query keeps them visible.
        val shouldShowLetters = currentSearchQuery.isBlank() || displayedList.isNotEmpty()
        binding.letterIndex.visibleIf(shouldShowLetters)
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material sheet container; MATCH_PARENT height plus the
        // expanded state and skipCollapsed make the sheet open at full height and skip the
        // collapsed state when dragged down.
        dialog?.window?.let { window ->
            val sheet = window.decorView.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            sheet?.let {
                val layoutParams = it.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
                it.requestLayout()
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
    }

    private fun toSelectedItemPositionWithoutScrolling(selectedPosition: Int) {
        viewBindingScope {
            // Without the animator, the two notifyItemChanged rebinds redraw without a change
            // animation.
            rvSavedPlace.itemAnimator = null
            rvSavedPlace.post {
                countryListAdapter.setSelectedPosition(selectedPosition)
                val layoutManager = rvSavedPlace.layoutManager as? LinearLayoutManager
                // An offset of 0 puts the selected row at the top edge instead of just scrolling
                // it into view.
                layoutManager?.scrollToPositionWithOffset(selectedPosition, 0)
            }
        }
    }

    private fun toItemPositionWithoutScrolling(position: Int) {
        viewBindingScope {
            rvSavedPlace.itemAnimator = null
            rvSavedPlace.post {
                // Re-applies the selection to the row flagged isSelected in setupCountryList; if a
                // filter removed that row, only the scroll happens.
                val selectedIndex = countryListAdapter.currentList.indexOfFirst { it.isSelected }
                if (selectedIndex >= 0) countryListAdapter.setSelectedPosition(selectedIndex)
                val layoutManager = rvSavedPlace.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    override fun initObservers() {}
}
