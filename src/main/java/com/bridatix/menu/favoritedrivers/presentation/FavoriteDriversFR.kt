/*
 * Shows the user's favourite drivers as a paged list split into taxi, courier and transfer tabs,
 * with the transfer tab shown only when the view model allows it. Tab buttons go through setTab,
 * which restyles the buttons and passes the tab to the view model. The view model's paging flow is
 * fed into the adapter, and the adapter's load states decide whether the list or the empty state
 * is visible. They also trigger one list-viewed analytics event per tab. On resume, a removal flag
 * left in the back stack entry's saved state produces a toast and a refresh of the current tab.
 */
package com.bridatix.menu.favoritedrivers.presentation

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentMenuFavoriteDriversBinding
import com.bridatix.menu.favoritedrivers.domain.entity.FavoriteDriverItem
import com.bridatix.menu.favoritedrivers.domain.entity.FavoriteDriverTab
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteDriversFR : Hilt_FavoriteDriversFR<FragmentMenuFavoriteDriversBinding, FavoriteDriversVM>() {
    private lateinit var favoriteDriversAdapter: FavoriteDriversAdapter

    // Reset on tab change so the list-viewed event is tracked once per tab.
    private var hasTrackedListViewedForCurrentTab = false

    /**
     * favoriteDriversAdapter is lateinit, so initAdapter must run before anything reads it,
     * including the collectors started in initObservers.
     */
    override fun initView() {
        viewBindingScope {
            tvTitle.text = PoKeys.get(PoKeyProperties.menuFavDriversPage)
            btnTagTaxi.text = PoKeys.get(PoKeyProperties.menuFavDriverTAGTaxiSectionTitle)
            btnCourier.text = PoKeys.get(PoKeyProperties.menuFavDriverCourierSectionTitle)
            btnTransfer.text = PoKeys.get(PoKeyProperties.menuFavDriverTransferSectionTitle)
            btnTransfer.visibleIf(viewModel.showTransferDomain())
        }
        initAdapter()
        // The taxi tab is the default selection each time the view is built.
        setTab(FavoriteDriverTab.TAG_TAXI)
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }
            btnTagTaxi.setOnClickListener { setTab(FavoriteDriverTab.TAG_TAXI) }
            btnCourier.setOnClickListener { setTab(FavoriteDriverTab.COURIER) }
            btnTransfer.setOnClickListener { setTab(FavoriteDriverTab.TRANSFER) }
        }
    }

    override fun onResume() {
        super.onResume()

        // Comparing with true turns a missing back stack entry, a missing key or a null value into
        // false.
        val shouldRefresh =
            findNavController()
                .currentBackStackEntry
                ?.savedStateHandle
                ?.get<Boolean>("favoriteDriverRemovedResult") == true

        if (shouldRefresh) {
            showCustomToast(PoKeys.get(PoKeyProperties.menuFavDriverDetailToastMessage))
            viewModel.refreshCurrentTab()

            // Clearing the flag stops later resumes from showing the toast and refreshing again.
            findNavController()
                .currentBackStackEntry
                ?.savedStateHandle
                ?.set("favoriteDriverRemovedResult", false)
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.favoriteDriversPagingFlow) { pagingData ->
                favoriteDriversAdapter.submitData(lifecycle, pagingData)
            }
        }

        // This collector runs in the fragment's lifecycleScope, not in viewModelScope like the
        // paging collector above.
        lifecycleScope.launch {
            favoriteDriversAdapter.loadStateFlow.collect { loadStates ->
                val isLoading = loadStates.refresh is LoadState.Loading
                val isNotLoading = loadStates.refresh is LoadState.NotLoading
                // The list counts as empty only after a refresh has finished. For example,
                // NotLoading with 0 items hides the RecyclerView and shows both empty-state views.
                // Loading hides all three, and an Error refresh shows the list without the empty
                // state.
                val isListEmpty = isNotLoading && favoriteDriversAdapter.itemCount == 0
                // Fires on the first finished refresh after a tab change and reports the item
                // count at that moment. For example, 5 loaded drivers send NUMBER_OF_FAV_DRIVERS =
                // 5, and later refreshes on the same tab send nothing.
                if (loadStates.refresh is LoadState.NotLoading && !hasTrackedListViewedForCurrentTab) {
                    viewModel.trackEvent(
                        EventTypesNew.FAV_DRIVERS_LIST_PAGE,
                        mapOf(
                            PropertyName.NUMBER_OF_FAV_DRIVERS.toString() to
                                favoriteDriversAdapter.itemCount,
                        ),
                    )
                    hasTrackedListViewedForCurrentTab = true
                }

                viewBindingScope {
                    rvFavoriteDrivers.visibleIf(!isListEmpty && !isLoading)
                    ivEmptyState.visibleIf(isListEmpty)
                    tvEmptyState.visibleIf(isListEmpty)
                }
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
        }
    }

    private fun initAdapter() {
        // The adapter receives a click callback for navigation and a callback that marks item
        // views for session-replay masking.
        favoriteDriversAdapter = FavoriteDriversAdapter(::onFavoriteDriverClicked, ::maskDriverSensitiveView)

        viewBindingScope {
            rvFavoriteDrivers.layoutManager = LinearLayoutManager(requireContext())
            rvFavoriteDrivers.adapter = favoriteDriversAdapter
        }
    }

    /**
     * Opens the detail screen and passes the clicked item as a navigation argument.
     */
    fun onFavoriteDriverClicked(item: FavoriteDriverItem) {
        findNavController().navigate(
            FavoriteDriversFRDirections.actionFavoriteDriversFRToFavoriteDriverDetailFR(item),
        )
    }

    private fun setTab(tab: FavoriteDriverTab) {
        // This check reads the view model's tab before updateTab changes it. Picking the already
        // selected tab keeps the flag set, so the event is not sent twice.
        if (viewModel.selectedTab.value != tab) {
            hasTrackedListViewedForCurrentTab = false
        }
        val selectedBackground = R.drawable.background_rectangle_radius_full_48_button_primary
        val unselectedBackground = R.drawable.background_rectangle_radius_full_48_background_default
        val selectedTextColor = ContextCompat.getColor(requireContext(), R.color.text_on_color)
        val unselectedTextColor = ContextCompat.getColor(requireContext(), R.color.text_primary)

        viewBindingScope {
            // Exactly one button, the one paired with the requested tab, gets the selected
            // background and text colour. The other two get the unselected style.
            listOf(
                btnTagTaxi to FavoriteDriverTab.TAG_TAXI,
                btnCourier to FavoriteDriverTab.COURIER,
                btnTransfer to FavoriteDriverTab.TRANSFER,
            ).forEach { (button, buttonTab) ->
                val isSelected = buttonTab == tab
                button.setBackgroundResource(if (isSelected) selectedBackground else unselectedBackground)
                button.setTextColor(if (isSelected) selectedTextColor else unselectedTextColor)
            }
        }

        // Must stay after the comparison above, which depends on the old selected tab.
        viewModel.updateTab(tab)
    }

    /**
     * Items passed here are masked in session replay under the SENSITIVE_VIEWS scope.
     */
    fun maskDriverSensitiveView(view: View) {
        registerSessionReplaySensitiveViews(arrayOf(view), SessionReplayMaskScope.SENSITIVE_VIEWS)
    }
}
