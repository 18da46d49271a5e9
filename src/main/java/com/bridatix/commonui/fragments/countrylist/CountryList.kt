/*
 * Shows a full-screen dialog that lists countries from the view model's live data, lets the user
 * narrow the list with a search box, and reports which country was tapped. The observer and the
 * search listener both end in initAdapter, which builds a new adapter each time and marks the
 * entry whose code equals defVal. A tap logs an event, calls the listener, stores the code in
 * localData and dismisses. The close button logs a different event and dismisses.
 */
package com.bridatix.commonui.fragments.countrylist

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.adapters.CountryAdapter
import com.bridatix.commonui.databinding.FragmentCountryListBinding
import com.bridatix.login.domain.entitiy.model.CountryModel
import java.util.Locale

class CountryList : BaseDialogFragment<FragmentCountryListBinding, CountryListViewModel>(
    FragmentCountryListBinding::class,
    CountryListViewModel::class
) {
    private var listener: ((CountryModel) -> Unit)? = null
    private var countryListAdapter: CountryAdapter? = null
    /**
     * This is the dialing code compared with countryCode to preselect a row. It is kept only in
     * this field, not in the arguments Bundle.
     */
    private var defVal: String? = null

    /**
     * Each new list posted by the view model resets the adapter to the full list, so any search
     * text typed so far stops filtering.
     */
    private val countryListObserver = Observer<List<CountryModel>> { countryList ->
        initAdapter(countryList)
    }
    /**
     * pos and isLongClick are not used, so a long press acts the same as a tap.
     */
    private fun adapterClick(
        countryModel: CountryModel,
        pos: Int,
        isLongClick: Boolean
    ) {
        Utils.logEvent(activity, EventTypes.REGISTER_PHONECOUNTRY_SELECT)
        listener?.invoke(countryModel)
        localData.countyCode = countryModel.countryCode
        dismissAllowingStateLoss()
    }

    private fun filterList(text: String) {
        val filteredList = mutableListOf<CountryModel>()
        // isNotBlank already implies isNotEmpty. A whitespace-only query shows the full list.
        if (text.isNotEmpty() && text.isNotBlank()) {

            // If the live data has no value yet, nothing is redrawn and the current adapter stays.
            viewModel.countryListLiveData.value?.let { countryList ->
                if (text.toIntOrNull() != null) {
                    // Numeric input matches against the dialing code
                    for (item in countryList) {
                        // Parsing and re-printing the number drops a leading plus or zeros, so
                        // "+90" and "090" both search for "90". This is a substring match, so "9"
                        // matches "90" and "49". Input too large for Int falls through to name
                        // search.
                        if (item.countryCode?.lowercase(Locale.getDefault())
                                ?.contains(text.toInt().toString()) == true
                        )
                            filteredList.add(item)
                    }
                } else {
                    for (item in countryList) {
                        if (item.name?.lowercase(Locale.getDefault())
                                ?.contains(text.lowercase(Locale.getDefault())) == true
                        ) {
                            filteredList.add(item)
                        }
                    }
                }
                initAdapter(filteredList)
            }
        } else {
            initAdapter(viewModel.countryListLiveData.value ?: listOf())
        }
    }

    private fun initAdapter(countryList: List<CountryModel>) {
        viewBinding.listItem.apply {
            // The flag is set on the model object itself and is never cleared here, so it stays
            // set on later rebuilds.
            countryList.firstOrNull { it.countryCode == defVal }?.apply { isSelected = true }
            countryListAdapter = CountryAdapter(countryList, requireContext(), this@CountryList::adapterClick)
            adapter = countryListAdapter
        }
    }

    private fun initListeners() = with(viewBinding) {
        include.btnClose.setOnClickListener { close() }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to SearchView's default behaviour, since
                // filtering already happens on every change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { filterList(it) }
                return true
            }
        })
    }

    private fun initObservers() = with(viewModel) {
        countryListLiveData.observe(this@CountryList, countryListObserver)
    }

    fun close() {
        Utils.logEvent(activity, EventTypes.REGISTER_PHONECOUNTRY_BACK)
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.fullScreenDialog
        )
        initListeners()
        initObservers()
    }

    override fun onStart() {
        super.onStart()
        // The window is resized only once a dialog exists. Full size plus a transparent background
        // lets the fullScreenDialog style fill the screen.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        viewBinding.include.appTitle.text = getString(R.string.country_list_app_title)
    }

    companion object {
        /**
         * Pass defVal and listener here rather than through the constructor. A fragment recreated
         * by the system comes back with both set to null.
         */
        fun newInstance(defVal: String?, listener: ((CountryModel) -> Unit)? = null) =
            CountryList().apply {
                arguments = Bundle()
                this.defVal = defVal
                this.listener = listener
            }
    }
}
