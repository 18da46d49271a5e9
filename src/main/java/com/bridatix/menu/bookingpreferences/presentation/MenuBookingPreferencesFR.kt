/*
 * Shows the booking-preferences screen: a list of preference rows, an "ask every trip" switch and
 * a save button. The view model's rows and askEveryTrip flows drive what is shown. Row taps,
 * switch changes and the save button go back to the view model. A one-time saved event shows a
 * toast and closes the screen. The adapter is created in initView, so the rows collector needs
 * initView to run before initObservers.
 */
package com.bridatix.menu.bookingpreferences.presentation

import androidx.recyclerview.widget.LinearLayoutManager

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.drivepreferences.presentation.DrivePreferencesAdapter
import com.bridatix.login.databinding.FragmentMenuBookingPreferencesBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuBookingPreferencesFR :
    Hilt_MenuBookingPreferencesFR<FragmentMenuBookingPreferencesBinding, MenuBookingPreferencesVM>() {

    /**
     * This is assigned only in setupRecyclerView. Reading it earlier, as the rows collector does,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DrivePreferencesAdapter

    override fun initView() {
        setupRecyclerView()
        viewBindingScope {
            tvTitle.text = PoKeys.get(PoKeyProperties.menuBookingPreferencesTitle)
            tvDescription.text = PoKeys.get(PoKeyProperties.menuBookingPreferencesSubTitle)
            btnApprove.btnApply.text = PoKeys.get(PoKeyProperties.menuBookingPreferencesSaveChanges)
            // The button is always enabled here, so save is allowed even when nothing changed.
            btnApprove.btnApply.isEnabled = true
            btnApprove.btnApply.setBackgroundResource(com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_color_button_primary)
        }
        // This runs after the views and adapter are ready, so the first values the view model
        // emits can be shown.
        viewModel.init()
    }

    private fun setupRecyclerView() {
        // A tap sends only the row id to cycleRow. The view model works out the next state, and
        // the new list comes back through the rows flow, not by editing the adapter here.
        adapter = DrivePreferencesAdapter { row -> viewModel.cycleRow(row.id) }
        viewBindingScope {
            rvPreferences.layoutManager = LinearLayoutManager(requireContext())
            rvPreferences.adapter = adapter
            rvPreferences.addItemDecoration(DrivePreferencesAdapter.dividerDecoration(requireContext()))
        }
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }
            switchAskEveryTrip.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setAskEveryTrip(isChecked)
            }
            btnApprove.btnApply.setOnClickListener { viewModel.confirm() }
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.rows) { adapter.submitList(it) }
        }
        viewModelScope {
            collectFlow(viewModel.askEveryTrip) { enabled ->
                viewBindingScope {
                    // Setting a different value fires the checked-change listener, which sends the
                    // value back to setAskEveryTrip. The equality check skips a write that would
                    // not change anything.
                    if (switchAskEveryTrip.isChecked != enabled) {
                        switchAskEveryTrip.isChecked = enabled
                    }
                }
            }
        }
        viewModelScope {
            collectFlow(viewModel.saved) { event ->
                event?.getContentIfNotHandled()?.let {
                    showCustomToast(PoKeys.get(PoKeyProperties.menuBookingPreferencesSavedToast))
                    navigateBack()
                }
            }
        }
    }

    /**
     * The base setup runs first, then the back-button role and the title heading are added on top.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
        }
    }
}
