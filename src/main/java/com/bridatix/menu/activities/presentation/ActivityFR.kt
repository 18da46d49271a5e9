/*
 * Shows the user's past activities in a paged list split into four tabs (TAG, Marti, courier,
 * transfer), and lets the user open an item or repeat its trip. The selected tab is kept in the
 * view model as three boolean flags, and TAG means all three are false. setAdapterList cancels the
 * previous collection, builds a fresh adapter and feeds it from the flow for the chosen tab. A
 * second collector reads the adapter's load states to switch between the list and the empty views.
 * Repeating a trip builds a TripConfirmArgsModel and hands it back to the main screen, and results
 * from other screens trigger a history refresh.
 */
package com.bridatix.menu.activities.presentation

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.invisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentMenuActivitiesBinding
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt entry point; the view model comes from the generated base class, and viewBindingScope,
 * collectFlow and navigation helpers come from the base classes.
 */
@AndroidEntryPoint
internal class ActivityFR : Hilt_ActivityFR<FragmentMenuActivitiesBinding, ActivityVM>() {
    /**
     * Used only to tell updateTabsAccessibility which tab to describe as selected.
     */
    private enum class TabType {
        TAG, MARTI, COURIER, TRANSFER
    }

    /**
     * Each setAdapterList call cancels these two jobs and replaces them, so only one tab's data
     * and load states are collected at a time.
     */
    private var adapterCollectJob: Job? = null
    private var loadStateCollectJob: Job? = null

    /**
     * Returns true for every message; what that result means is decided by the base class.
     */
    override fun handleErrorState(errorMessage: String): Boolean {
        return true
    }

    /**
     * The order matters: the adapter must exist before a tab is selected, because
     * setTagButtonSelected calls setAdapterList, which uses it.
     */
    override fun initView() {
        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            btnTagTaxi.accessibility { decorative() }
            btnMarti.accessibility { decorative() }
            btnCourier.accessibility { decorative() }
            btnTransfer.accessibility { decorative() }
            // The transfer tab is shown only when the view model allows the transfer domain.
            btnTransfer.visibleIf(viewModel.showTransferDomain())
        }
        initActivityAdapter()
        setupFragmentResultListeners()
        viewModel.getRideHistory()
        // The restored tab is chosen by priority: Marti, then courier, then transfer (only if its
        // domain is shown), else TAG. Marti, courier and transfer only set flags here; the flag
        // observers in initObservers load their lists.
        when {
            viewModel.isShowMartiVehicles.value -> setMartiButtonSelected()
            viewModel.isShowCourierVehicles.value -> setCourierButtonSelected()
            viewModel.isShowTransferVehicles.value && viewModel.showTransferDomain() -> setTransferButtonSelected()
            else -> setTagButtonSelected()
        }
        // Until a load state or filtered list arrives, the empty state is shown and the list
        // hidden; updateEmptyViews replaces this later.
        viewBindingScope {
            ivCalender.visible()
            tvEmptyList.visible()
            rvActivities.invisible()
        }
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }
            // Each tab click sets the flags and button styles, reloads the list for that tab and
            // updates what accessibility services announce.
            btnTagTaxi.setOnClickListener {
                setTagButtonSelected()
                setAdapterList()
                updateTabsAccessibility(TabType.TAG)
            }
            btnMarti.setOnClickListener {
                setMartiButtonSelected()
                setAdapterList(showMartiVehicles = true)
                updateTabsAccessibility(TabType.MARTI)
            }
            btnCourier.setOnClickListener {
                setCourierButtonSelected()
                setAdapterList(showCourierVehicles = true)
                updateTabsAccessibility(TabType.COURIER)
            }
            btnTransfer.setOnClickListener {
                setTransferButtonSelected()
                setAdapterList(showTransferVehicles = true)
                updateTabsAccessibility(TabType.TRANSFER)
            }
        }
    }

    /**
     * Sets reading order back button, then title, then TAG tab, and posts an event to the back
     * button so it runs after the view is laid out.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility { heading(PoKeys.headingText(tvTitle.text.toString())) }
            tvTitle.setAccessibilityTraversalAfter(ivBack.id)
            btnTagTaxi.setAccessibilityTraversalAfter(tvTitle.id)
            ivBack.post { ivBack.sendAccessibilityEvent(8) }
        }
        // The selected tab is picked from the flags in the order Marti, courier, transfer, else
        // TAG; unlike initView, this check does not look at showTransferDomain.
        updateTabsAccessibility(
            when {
                viewModel.isShowMartiVehicles.value -> TabType.MARTI
                viewModel.isShowCourierVehicles.value -> TabType.COURIER
                viewModel.isShowTransferVehicles.value -> TabType.TRANSFER
                else -> TabType.TAG
            }
        )
    }

    override fun initObservers() {
        // The Marti tab gets no load states from its static PagingData, so its empty views are
        // updated from the raw list here as well as in setAdapterList.
        collectFlow(viewModel.activityList) { activityList ->
            if (viewModel.isShowMartiVehicles.value) {
                updateEmptyViews(activityList.none { it.vehicleType is VehicleType.MartiVehicle })
            }
        }
        // A flag turning true loads that tab's list; false values are ignored, because the tab
        // that was selected instead reloads its own list.
        collectFlow(viewModel.isShowMartiVehicles) { isShow ->
            if (isShow) setAdapterList(showMartiVehicles = true)
        }
        collectFlow(viewModel.isShowCourierVehicles) { isShow ->
            if (isShow) setAdapterList(showCourierVehicles = true)
        }
        collectFlow(viewModel.isShowTransferVehicles) { isShow ->
            if (isShow) setAdapterList(showTransferVehicles = true)
        }
        // While loading, the empty text and icon are hidden; false does nothing and leaves
        // visibility to updateEmptyViews.
        collectFlow(viewModel.isLoading) { isLoading ->
            if (isLoading) {
                viewBindingScope {
                    tvEmptyList.invisible()
                    ivCalender.invisible()
                }
            }
        }
    }

    /**
     * Assigned in initActivityAdapter and replaced on every setAdapterList call; reading it before
     * initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var activityListAdapter: ActivityPagingAdapter

    /**
     * Creates a new adapter and attaches it with a fresh vertical layout manager, which drops any
     * items the old adapter held.
     */
    private fun initActivityAdapter() {
        val context = requireContext()
        activityListAdapter =
            ActivityPagingAdapter(context, ::onItemClicked, ::onRepeatClicked)
        viewBindingScope {
            rvActivities.setLayoutManager(
                LinearLayoutManager(
                    requireContext()
                )
            )
            rvActivities.adapter = activityListAdapter
        }
    }

    /**
     * Transfer items open the transfer detail screen with only their id; all other items pass the
     * whole model to the activity detail screen.
     */
    private fun onItemClicked(activityAdapterModel: ActivityAdapterModel) {
        if (activityAdapterModel.vehicleType is VehicleType.TransferVehicle) {
            val directions = ActivityFRDirections.actionMenuActivityFRToTransferDetailFR(
                TransferDetailArgsModel(activityAdapterModel.id)
            )
            findNavController().navigate(directions)
        } else {
            val directions =
                ActivityFRDirections.actionMenuActivityFRToMenuActivityDetailFR(activityAdapterModel)
            findNavController().navigate(directions)
        }
    }

    /**
     * Repeats a finished trip by sending the main screen a confirm model with a placeholder origin
     * and this item's destination; transfer items take their own path.
     */
    private fun onRepeatClicked(dest: ActivityAdapterModel) {
        if (dest.vehicleType is VehicleType.TransferVehicle) {
            onRepeatTransferClicked(dest)
            return
        }

        // The destination's own coordinate is preferred, with the item's endPoint as fallback.
        val endPoint = dest.destinationLocation?.coordinate ?: dest.endPoint
        val placeId = dest.destinationLocation?.placeId

        // Require either coordinates or placeId
        if (endPoint?.lat == null && endPoint?.lon == null && placeId.isNullOrBlank()) return

        // Only couriers are told apart; every other item is treated as TAG.
        val businessType = when {
            dest.isCourier -> BusinessType.COURIER
            else -> BusinessType.TAG
        }

        // Track analytics
        viewModel.trackRepeatJourneyClicked(businessType)

        val destinationAddress = dest.mainText ?: dest.destination

        // Build destination address with placeId OR coordinates
        val destModel = MyAddressesModel(
            placeId = placeId,
            mainText = destinationAddress,
            title = destinationAddress,
            location = if (endPoint != null && placeId.isNullOrBlank()) {
                MyLocation(
                    latitude = endPoint.lat,
                    longitude = endPoint.lon
                )
            } else null,
            country = dest.destinationLocation?.country,
            city = dest.destinationLocation?.city,
            district = dest.destinationLocation?.district,
            street = dest.destinationLocation?.street,
            selectAddressType = SelectAddressType.DESTINATION
        )

        // The origin has only placeholder text and no location or placeId.
        val originModel = MyAddressesModel(
            mainText = PoKeys.get(PoKeyProperties.rideOptionsPickupLocationTagPlaceHolder),
            title = PoKeys.get(PoKeyProperties.rideOptionsPickupLocationTagPlaceHolder),
            selectAddressType = SelectAddressType.ORIGIN
        )

        val tripConfirmArgs = TripConfirmArgsModel(
            myAddressesModel = listOf(originModel, destModel),
            businessType = businessType,
            isRepeated = true
        )

        // First tries to return to mainFr on the back stack with the args under "argsModel"; if
        // that throws, a new mainFr is opened and the args go directly under the result key
        // instead.
        runCatching {
            navigateBackTo(
                id = com.bridatix.login.R.id.mainFr,
                key = "repeatTripConfirmArgs",
                bundle = bundleOf("argsModel" to tripConfirmArgs)
            )
        }.onFailure {
            safeNavigate(
                com.bridatix.login.R.id.action_global_mainFr,
                bundleOf("repeatTripConfirmArgs" to tripConfirmArgs)
            )
        }
    }

    /**
     * Same checks as onRepeatClicked, but the destination keeps both placeId and coordinates, and
     * the confirm model carries no business type.
     */
    private fun onRepeatTransferClicked(dest: ActivityAdapterModel) {
        val endPoint = dest.destinationLocation?.coordinate ?: dest.endPoint
        val placeId = dest.destinationLocation?.placeId

        if (endPoint?.lat == null && endPoint?.lon == null && placeId.isNullOrBlank()) return

        val destinationAddress = dest.mainText ?: dest.destination

        val originModel = MyAddressesModel(
            mainText = PoKeys.get(PoKeyProperties.rideOptionsPickupLocationTagPlaceHolder),
            title = PoKeys.get(PoKeyProperties.rideOptionsPickupLocationTagPlaceHolder),
            selectAddressType = SelectAddressType.ORIGIN
        )
        val destModel = MyAddressesModel(
            mainText = destinationAddress,
            title = destinationAddress,
            placeId = placeId,
            location = endPoint?.let {
                MyLocation(
                    latitude = it.lat,
                    longitude = it.lon
                )
            },
            selectAddressType = SelectAddressType.DESTINATION
        )

        val tripConfirmArgs = TripConfirmArgsModel(
            myAddressesModel = listOf(originModel, destModel),
            isRepeated = true
        )

        // Uses a separate key from trip repeats, so the main screen can tell a transfer repeat
        // from a trip repeat.
        runCatching {
            navigateBackTo(
                id = com.bridatix.login.R.id.mainFr,
                key = "repeatTransferConfirmArgs",
                bundle = bundleOf("argsModel" to tripConfirmArgs)
            )
        }.onFailure {
            safeNavigate(
                com.bridatix.login.R.id.action_global_mainFr,
                bundleOf("repeatTransferConfirmArgs" to tripConfirmArgs)
            )
        }
    }

    /**
     * All flags false selects the TAG history; when more than one is true, transfer wins, then
     * Marti, then courier.
     */
    private fun setAdapterList(
        showMartiVehicles: Boolean = false,
        showCourierVehicles: Boolean = false,
        showTransferVehicles: Boolean = false
    ) {
        // The old job is cancelled before the adapter is replaced, so a late emission from the
        // previous tab cannot reach the new adapter.
        adapterCollectJob?.cancel()
        initActivityAdapter()

        adapterCollectJob = viewLifecycleOwner.lifecycleScope.launch {
            if (showTransferVehicles) {
                // collectLatest cancels the previous submitData when a newer PagingData arrives.
                viewModel.tripHistoryTransferFlow.collectLatest { pagingData ->
                    activityListAdapter.submitData(pagingData)
                }
            } else if (showMartiVehicles) {
                // On every change, activityList is filtered to Marti vehicles and submitted as
                // static PagingData, not a paged flow. The static PagingData sends no load state,
                // so the empty views are set here from the filtered list.
                viewModel.activityList.collectLatest { activityList ->
                    val martiVehicles = activityList.filter { dto ->
                        dto.vehicleType is VehicleType.MartiVehicle
                    }
                    updateEmptyViews(martiVehicles.isEmpty())
                    activityListAdapter.submitData(PagingData.from(martiVehicles))
                }
            } else if (showCourierVehicles) {
                // Each courier item's vehicle type is rewritten from its id. For example, MOTOR or
                // MOTOR_XL becomes CourierVehicle(COURIER_MOTOR), and any other id, including an
                // unknown one, becomes CourierVehicle(COURIER_CAR).
                viewModel.tripHistoryCourierFlow.collectLatest { pagingData ->
                    val resolvedPagingData = pagingData.map { dto ->
                        val vehicleType = when (TripVehicleTypes.fromId(dto.vehicleType.id)) {
                            TripVehicleTypes.MOTOR, TripVehicleTypes.MOTOR_XL -> {
                                VehicleType.CourierVehicle(TripVehicleTypes.COURIER_MOTOR)
                            }

                            else -> VehicleType.CourierVehicle(TripVehicleTypes.COURIER_CAR)
                        }
                        // Only vehicleType changes; the other fields are copied from the item.
                        dto.copy(vehicleType = vehicleType)
                    }
                    activityListAdapter.submitData(resolvedPagingData)
                }
            } else {
                viewModel.tripHistoryFlow.collectLatest { pagingData ->
                    activityListAdapter.submitData(pagingData)
                }
            }
        }

        // This collector is tied to the new adapter, so the old one is cancelled first.
        loadStateCollectJob?.cancel()
        loadStateCollectJob = viewLifecycleOwner.lifecycleScope.launch {
            // The list counts as empty only when the refresh has finished and the adapter holds no
            // items; while loading or after an error, the list stays visible.
            activityListAdapter.loadStateFlow.collect { loadStates ->
                val isListEmpty = when {
                    loadStates.refresh is LoadState.NotLoading ->
                        activityListAdapter.itemCount == 0

                    else -> false
                }
                updateEmptyViews(isListEmpty)


                // Only on the TAG tab, when a refresh has finished, the view model is told after
                // 500 ms that vehicles have loaded. Each such emission starts its own delayed
                // call.
                if (loadStates.refresh is LoadState.NotLoading &&
                    !viewModel.isShowMartiVehicles.value &&
                    !viewModel.isShowCourierVehicles.value &&
                    !viewModel.isShowTransferVehicles.value
                ) {
                    launch {
                        kotlinx.coroutines.delay(500)
                        viewModel.onVehiclesLoaded()
                    }
                }
            }
        }
    }

    /**
     * The only selection method that also reloads the list itself; the others leave that to the
     * flag observers or the click handler.
     */
    private fun setTagButtonSelected() {
        viewBindingScope {
            // The carbon footprint block belongs only to the Marti tab, so every other tab hides
            // it.
            carbonFootprintLayout.gone()
            btnTagTaxi.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_button_primary)
            btnTagTaxi.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_on_color))

            btnMarti.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_background_default)
            btnMarti.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))

            btnCourier.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_background_default)
            btnCourier.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))

            btnTransfer.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_background_default)
            btnTransfer.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
        }

        viewModel.updateIsShowMartiVehicles(false)
        viewModel.updateIsShowCourierVehicles(false)
        viewModel.updateIsShowTransferVehicles(false)

        setAdapterList()
    }

    private fun setMartiButtonSelected() {
        viewBindingScope {
            btnMarti.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_button_primary)
            btnMarti.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_on_color))

            btnTagTaxi.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_background_default)
            btnTagTaxi.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))

            btnCourier.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_background_default)
            btnCourier.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))

            btnTransfer.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_background_default)
            btnTransfer.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))

            // The carbon footprint texts are set up only when Marti is selected.
            setupInitialTexts()
        }


        viewModel.updateIsShowMartiVehicles(true)
        viewModel.updateIsShowCourierVehicles(false)
        viewModel.updateIsShowTransferVehicles(false)
    }

    private fun setCourierButtonSelected() {
        viewBindingScope {
            carbonFootprintLayout.gone()
            btnCourier.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_button_primary)
            btnCourier.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_on_color))

            btnTagTaxi.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_background_default)
            btnTagTaxi.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))

            btnMarti.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_background_default)
            btnMarti.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))

            btnTransfer.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_background_default)
            btnTransfer.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
        }

        viewModel.updateIsShowMartiVehicles(false)
        viewModel.updateIsShowCourierVehicles(true)
        viewModel.updateIsShowTransferVehicles(false)
    }

    private fun setTransferButtonSelected() {
        viewBindingScope {
            carbonFootprintLayout.gone()
            btnTransfer.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_button_primary)
            btnTransfer.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_on_color))

            btnTagTaxi.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_background_default)
            btnTagTaxi.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))

            btnMarti.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_background_default)
            btnMarti.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))

            btnCourier.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_background_default)
            btnCourier.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
        }

        viewModel.updateIsShowMartiVehicles(false)
        viewModel.updateIsShowCourierVehicles(false)
        viewModel.updateIsShowTransferVehicles(true)
    }

    /**
     * Does nothing when accessibility is off; otherwise each tab is described with its label and
     * exactly one is marked selected.
     */
    private fun updateTabsAccessibility(selectedTab: TabType) {
        if (!accessibilityEnabled()) return

        viewBindingScope {
            btnTagTaxi.accessibility {
                describeTab(
                    PoKeys.get(PoKeyProperties.accessibilityActivitiesTagText),
                    selectedTab == TabType.TAG
                )
            }
            btnMarti.accessibility {
                describeTab(
                    PoKeys.get(PoKeyProperties.accessibilityActivitiesMartiText),
                    selectedTab == TabType.MARTI
                )
            }
            btnCourier.accessibility {
                describeTab(
                    PoKeys.get(PoKeyProperties.accessibilityActivitiesCourierText),
                    selectedTab == TabType.COURIER
                )
            }
            btnTransfer.accessibility {
                describeTab("Transfer", selectedTab == TabType.TRANSFER)
            }
        }
    }

    /**
     * Shows either the list or the calendar icon with the empty text. The text depends on whether
     * the transfer flag is set.
     */
    private fun updateEmptyViews(isListEmpty: Boolean) {
        viewBindingScope {
            rvActivities.visibleIf(!isListEmpty)
            ivCalender.visibleIf(isListEmpty)
            tvEmptyList.visibleIf(isListEmpty)
            tvEmptyList.setText(
                if (viewModel.isShowTransferVehicles.value)
                    PoKeys.get(PoKeyProperties.transferHistoryEmptyTitle)
                else
                    PoKeys.get(PoKeyProperties.menuActivitiesNoActivitiesText)
            )
        }
    }

    /**
     * Both listeners are bound to viewLifecycleOwner, so this must run once the view exists; they
     * stop receiving results when the view is destroyed.
     */
    private fun setupFragmentResultListeners() {
        parentFragmentManager.setFragmentResultListener(
            "review_submission_result",
            viewLifecycleOwner
        ) { _, bundle ->
            val tripId = bundle.getInt("trip_id", 0)
            val showThanksToast = bundle.getBoolean("show_thanks_toast", false)

            if (tripId > 0 || showThanksToast) {
                // Waits 300 ms before refreshing; launched in the fragment's own scope, not the
                // view's.
                lifecycleScope.launch {
                    kotlinx.coroutines.delay(300)
                    refreshTripHistory()
                }
            }
        }

        parentFragmentManager.setFragmentResultListener(
            "activity_detail_refresh_trigger",
            viewLifecycleOwner
        ) { _, bundle ->
            val shouldRefresh = bundle.getBoolean("refresh_needed", false)
            // Refreshes at once when the detail screen asks for it; a missing flag means no
            // refresh.
            if (shouldRefresh) {
                lifecycleScope.launch {
                    refreshTripHistory()
                }
            }
        }
    }

    /**
     * Reloads the adapter's current paged source and asks the view model to reload its history
     * too; needs the adapter to be initialized.
     */
    private fun refreshTripHistory() {
        activityListAdapter.refresh()
        viewModel.refreshTripHistory()
    }

    /**
     * Called only when Marti is selected. It reads the current eco summary once, so later changes
     * to it are not shown until Marti is selected again.
     */
    private fun setupInitialTexts() {
        viewBindingScope {
            val dto = viewModel.ecoSummaryInfo.value?.data

            // Missing data counts as zero, so a null summary hides the block.
            val co2Value = dto?.totalCooSavingsKg ?: 0.0
            val monthlyTrees = dto?.monthlyTreeSavings ?: 0

            // The block is hidden only when both values are zero; for example 1.5 kg and 0 trees
            // still shows it.
            val shouldHide = co2Value == 0.0 && monthlyTrees == 0

            if (shouldHide) {
                carbonFootprintLayout.gone()
            } else {
                carbonFootprintLayout.visible()

                // The CO2 value and tree count are passed as arguments into the localized texts.
                carbonFootprintInfo.tvCarbonTitle.setText(
                    PoKeys.withArgs(
                        PoKeyProperties.totalCo2Prevented.toString(),
                        co2Value
                    )
                )

                carbonFootprintInfo.tvCarbonDesc.setText(
                    PoKeys.withArgs(
                        PoKeyProperties.treesSaved.toString(),
                        monthlyTrees
                    )
                )
            }
        }
    }
}
