/*
 * Shows a searchable list of addresses handed in through navigation arguments, beside a strip of
 * Turkish letters that jumps to the first row starting with that letter. initView sets up the
 * adapter first and then loads the arguments, which fill fullAddressList, the adapter's selection
 * and letterIndexMap. Typing filters fullAddressList by name and rebuilds letterIndexMap for the
 * filtered rows, which the letter views read when clicked. Picking a row sends it back as a
 * fragment result and navigates back.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.AddressAdapterModel
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentAddressFilterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressFilterFR :
    Hilt_AddressFilterFR<FragmentAddressFilterBinding, AddressFilterVM>() {
    private lateinit var adapter: AddressFilterAdapter
    /**
     * The unfiltered source for every search, while the adapter may hold a filtered subset.
     */
    private var fullAddressList: List<AddressAdapterModel> = listOf()
    private val args: AddressFilterFRArgs by navArgs()

    /**
     * Maps a letter to the first adapter position whose name starts with it, and letters with no
     * match have no key.
     */
    private val letterIndexMap = mutableMapOf<Char, Int>()

    private val TURKISH_ALPHABET = listOf(
        'A', 'B', 'C', 'Ç', 'D', 'E', 'F', 'G', 'H', 'I',
        'İ', 'J', 'K', 'L', 'M', 'N', 'O', 'Ö', 'P', 'R',
        'S', 'Ş', 'T', 'U', 'Ü', 'V', 'Y', 'Z'
    )



    override fun initView() {
        initRecyclerView()
        // Must follow initRecyclerView, since initArguments uses the lateinit adapter.
        initArguments()

    }

    override fun initListeners() {
        binding.filterRow.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val searchQuery = s.toString()
                filterAddressList(searchQuery)
                binding.filterRow.ivErase.visibleIf(!s.isNullOrEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.filterRow.ivErase.setOnClickListener {
            // Clearing the text triggers afterTextChanged, which restores the full list and hides
            // the erase icon.
            binding.filterRow.etSearch.setText("")
        }

        binding.filterRow.etSearch.setOnClickListener {
            binding.filterRow.llContainer.setBackgroundResource(com.bridatix.resource.R.drawable.border_rectangle_radius_full_12_border_selected)
        }

        binding.ivBack.setOnClickListener {
            navigateBack()
        }


        binding.filterRow.etSearch.hint = PoKeys[PoKeyProperties.searchCityHint]
    }

    override fun initObservers() {

    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope{
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)

            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }

            filterRow.ivErase.accessibility {
                describe(PoKeys[PoKeyProperties.accessibilityClearText])
            }

            filterRow.ivStart.accessibility {
                decorative()
            }


        }
    }

    private fun initRecyclerView() {
        // The receiver reads the chosen model under the key selected_address from the
        // selected_address_result request.
        adapter = AddressFilterAdapter { selectedModel ->
            setFragmentResult(
                requestKey = "selected_address_result",
                result = bundleOf("selected_address" to selectedModel)
            )
            navigateBack()
        }
        binding.rvCities.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCities.adapter = adapter
    }

    private fun initArguments() {

        fullAddressList = args.argsModel.addressList
        val selectedItem = args.argsModel.selectedItem

        adapter.setSelectedItem(selectedItem)
        adapter.submitList(fullAddressList)

        buildLetterIndexMap(fullAddressList)
        populateLetterIndexView()

        val title = args.argsModel.title
        binding.tvTitle.text = title

        selectedItem ?: return

        // Matches on id and type, the same identity the adapter's diff callback uses, and -1 means
        // the selection is not in the list.
        val scrollToPosition = fullAddressList.indexOfFirst {it.id == selectedItem.id && it.type == selectedItem.type }

        if(scrollToPosition != -1) {
            // Posted so the scroll runs after the RecyclerView has had a chance to lay out the
            // submitted list.
            binding.rvCities.post {
                val layoutManager = binding.rvCities.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(scrollToPosition, 0)
            }
        }
    }


    private fun filterAddressList(query: String) {
        val filteredList = if (query.isBlank()) {
            fullAddressList
        } else {
            fullAddressList.filter {
                // A name matches if it contains the query anywhere, ignoring case, so the query
                // ank matches Ankara.
                it.name.contains(query, ignoreCase = true)
            }
        }
        adapter.submitList(filteredList)
        // The letter views are not rebuilt, but their click handlers read letterIndexMap at click
        // time, so they scroll to positions in the filtered list.
        buildLetterIndexMap(filteredList)
    }

    private fun populateLetterIndexView() {
        val letterIndexLayout = binding.letterIndex
        letterIndexLayout.removeAllViews()

        val inflater = layoutInflater
        // The strip always lists all 28 letters, even those with no matching row.
        for (letter in TURKISH_ALPHABET) {
            val letterView = inflater.inflate(com.bridatix.login.R.layout.item_letter_index, letterIndexLayout, false) as TextView
            letterView.text = letter.toString()
            letterView.setOnClickListener {
                // Letters missing from the map are ignored, so tapping a letter with no matching
                // name does nothing.
                letterIndexMap[letter]?.let { position ->
                    binding.rvCities.scrollToPosition(position)
                }
            }
            letterIndexLayout.addView(letterView)
        }
    }

    /**
     * Stored positions index the list passed in, the full list or the currently filtered list.
     */
    private fun buildLetterIndexMap(list: List<AddressAdapterModel>) {
        // Clearing first keeps letters from a previous list from pointing at stale positions.
        letterIndexMap.clear()

        // First list position for each upper-cased initial letter
        val groupedMap = list.withIndex().groupBy {
            it.value.name.firstOrNull()?.uppercaseChar()
        }.filterKeys { it != null }.mapValues { it.value.first().index }

        // Only initials found in TURKISH_ALPHABET are kept, so a name starting with Q or a digit
        // gets no index entry.
        TURKISH_ALPHABET.forEach { letter ->
            groupedMap[letter]?.let { index ->
                letterIndexMap[letter] = index
            }
        }
    }


}
