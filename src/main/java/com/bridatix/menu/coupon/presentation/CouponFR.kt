/*
 * Shows the user's coupons in a RecyclerView and forwards apply, unapply, remove and replace
 * actions to CouponVM. initView builds the views and the adapter, gives the VM the coupon already
 * applied on trip confirm, requests the coupons, and may open the add-coupon screen once.
 * Observers redraw the list whenever filterType or couponList emits, and both paths go through
 * setCouponAdapterList. If a coupon is applied while another is already applied, the new one waits
 * in pendingApplyCoupon until the confirmation dialog returns its fragment result. When the screen
 * was opened from trip confirm, leaving it writes whether the applied coupon changed into the
 * previous back-stack entry.
 */
package com.bridatix.menu.coupon.presentation

import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.type.CouponFilterType
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentCouponBinding
import com.bridatix.menu.campaign.domain.entity.CouponListItem
import com.bridatix.menu.campaign.presentation.CouponAdapter
import com.bridatix.menu.coupon.domain.CouponArgsModel
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point that binds FragmentCouponBinding to CouponVM through the generated
 * Hilt_CouponFR base.
 */
@AndroidEntryPoint
class CouponFR : Hilt_CouponFR<FragmentCouponBinding, CouponVM>() {

    /**
     * Holds the coupon waiting on the already-applied dialog. It is set when the VM emits that
     * event and cleared on the first dialog result, whether the user confirmed or cancelled.
     */
    private var pendingApplyCoupon: CouponListItem? = null
    /**
     * Assigned in initCouponAdapter; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var couponAdapter: CouponAdapter
    private val args: CouponFRArgs by navArgs()
    /**
     * With no argsModel, every derived value below falls back: not from trip confirm, bookingId 0,
     * no pickup coordinate and no domain type.
     */
    private val couponArgs: CouponArgsModel?
        get() = args.argsModel

    override fun initView() {
        binding.ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
        binding.btnMarti.accessibility { decorative() }
        binding.btnTagTaxi.accessibility { decorative() }
        binding.btnAll.accessibility { decorative() }
        
        setViews()
        initCouponAdapter()
        configureCouponListForTripConfirmEntry()
        // Both values are null when there are no args, so the VM then gets no applied coupon to
        // compare against.
        viewModel.setAppliedCouponFromTripConfirm(couponArgs?.appliedCampaignId, couponArgs?.appliedCouponCode)
        viewModel.getCoupons(
            isComeFromTripConfirm = isComeFromTripConfirm,
            domainType = domainTypeForRequest()
        )
        // Runs after the adapter and the coupon request are set up, so the list still loads
        // underneath the add-coupon screen.
        openAddCouponIfRequested()
    }

    override fun initListeners() {
        viewBindingScope {
            // Both the back arrow and the system back callback below use the same exit path, so
            // the coupon-change result is written either way.
            ivBack.setOnClickListener { navigateBackWithCouponChangeResult() }
            itemAddCoupon.root.setOnClickListener {
                safeNavigate(
                    CouponFRDirections.actionCouponFRToAddCouponFR(
                        isComeFromTripConfirm = isComeFromTripConfirm
                    )
                )
            }
            // The tapped tab is highlighted at once; the filterType observer then highlights the
            // same button again and updates tab accessibility.
            btnMarti.setOnClickListener {
                updateButtonStates(btnMarti)
                viewModel.updateFilterType(CouponFilterType.RIDER)
            }
            btnTagTaxi.setOnClickListener {
                updateButtonStates(btnTagTaxi)
                viewModel.updateFilterType(CouponFilterType.PASSENGER)
            }
            btnAll.setOnClickListener {
                updateButtonStates(btnAll)
                viewModel.updateFilterType(CouponFilterType.ALL)
            }

            // Receives the dialog result keyed by COUPON_ALREADY_APPLIED_DIALOG. Bundle.getBoolean
            // returns false when "result_key" is missing, which counts as a cancel.
            parentFragmentManager.setFragmentResultListener(
                COUPON_ALREADY_APPLIED_DIALOG,
                viewLifecycleOwner
            ) { _, bundle ->
                val isConfirmed = bundle.getBoolean("result_key")
                // The pending coupon is cleared before the answer is checked, so a cancel drops it
                // and a result with no pending coupon is ignored.
                pendingApplyCoupon?.let { coupon ->
                    pendingApplyCoupon = null
                    if (isConfirmed) {
                        viewModel.replaceAppliedCoupon(coupon, bookingId, isComeFromTripConfirm, pickupCoordinate)
                    }
                }
            }

            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                navigateBackWithCouponChangeResult()
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            // Redraws the current couponList under the new filter; the exhaustive when maps each
            // filter type to its tab button.
            collectFlow(filterType) { filterType ->
                setCouponAdapterList(couponList.value, filterType)
                updateTabsAccessibility(filterType)
                updateButtonStates(
                    when (filterType) {
                        CouponFilterType.RIDER -> binding.btnMarti
                        CouponFilterType.PASSENGER -> binding.btnTagTaxi
                        CouponFilterType.ALL -> binding.btnAll
                    }
                )
            }
            // An empty list from the VM hides the filter tabs too. A list that becomes empty only
            // through filtering keeps the tabs, outside trip confirm, so the user can switch back.
            collectFlow(couponList) { list ->
                if (list.isEmpty()) {
                    couponAdapter.submitList(emptyList())
                    showEmptyCouponViews()
                } else {
                    setCouponAdapterList(list, filterType.value)
                }
            }
            // getContentIfNotHandled hands each event over only once, so re-collecting the flow
            // does not reopen the dialog or repeat a toast.
            collectFlow(showAlreadyAppliedCouponDialog) { event ->
                event.getContentIfNotHandled()?.let { coupon ->
                    pendingApplyCoupon = coupon
                    showAlreadyAppliedCouponDialog()
                }
            }
            collectFlow(appliedCouponToast) { event ->
                event.getContentIfNotHandled()?.let { coupon ->
                    showAppliedCouponToast(coupon)
                }
            }
            collectFlow(applyCouponErrorToast) { event ->
                event.getContentIfNotHandled()?.let { errorKey ->
                    showApplyCouponErrorToast(errorKey)
                }
            }
        }
    }

    /**
     * Falls back to the generic error in two cases: a blank errorKey, or a key whose translation
     * is null or blank. For example, "" shows the generic unknown-error message.
     */
    private fun showApplyCouponErrorToast(errorKey: String) {
        val message = errorKey
            .takeIf { it.isNotBlank() }
            ?.let { key ->
                PoKeys.get(key)?.takeIf { it.isNotBlank() }
                    ?: PoKeys.get(PoKeyProperties.genericUnknownErrorMessage)
            }
            ?: PoKeys.get(PoKeyProperties.genericUnknownErrorMessage)
        showCustomToast(message)
    }

    private fun setViews() {
        viewBindingScope {
            itemAddCoupon.tvDesc.gone()
            itemAddCoupon.tvTitle.text = PoKeys.get(PoKeyProperties.menuCampaingCouponSubTitle)
            itemAddCoupon.ivStart.setSafeDrawable(R.drawable.ic_plus)
            tvCampaignSection.text = PoKeys.get(PoKeyProperties.couponsAvailableCoupons)
        }
    }

    /**
     * Remove taps split on context. A selected coupon on trip confirm is unapplied from bookingId;
     * any other coupon is removed.
     */
    private fun initCouponAdapter() {
        couponAdapter = CouponAdapter(
            requireContext(),
            isComeFromTripConfirm = isComeFromTripConfirm,
            onRemoveClick = { coupon ->
                if (isComeFromTripConfirm && coupon.isSelected) {
                    viewModel.unapplyCoupon(coupon, bookingId, isComeFromTripConfirm)
                } else {
                    viewModel.removeCoupon(coupon, isComeFromTripConfirm)
                }
            },
            onApplyClick = { coupon ->
                viewModel.applyCoupon(coupon, isComeFromTripConfirm, pickupCoordinate)
            },
            onItemClick = ::onCouponItemClick
        )
        viewBindingScope {
            rvCoupon.layoutManager = LinearLayoutManager(requireContext())
            rvCoupon.adapter = couponAdapter
        }
    }

    /**
     * For example, from trip confirm with [A passenger, B rider] and filter RIDER: filteredData is
     * [A] and displayData is [], so the empty views show. Sorting puts non-passenger coupons first
     * (false before true), then orders by ascending id.
     */
    private fun setCouponAdapterList(
        data: List<CouponListItem>,
        filterType: CouponFilterType = CouponFilterType.ALL
    ) {
        val filteredData = if (isComeFromTripConfirm) data.filter { it.isPassenger } else data
        val displayData = when (filterType) {
            CouponFilterType.PASSENGER -> filteredData.filter { it.isPassenger }
            CouponFilterType.RIDER -> filteredData.filter { !it.isPassenger }
            CouponFilterType.ALL -> filteredData
        }
        updateFilteredCampaignViewsVisibility(displayData.isEmpty())
        couponAdapter.submitList(displayData.sortedWith(compareBy({ it.isPassenger }, { it.id })))
    }

    /**
     * Both branches keep the filter row visible outside trip confirm, so an empty tab can still be
     * left.
     */
    private fun updateFilteredCampaignViewsVisibility(isEmpty: Boolean) {
        viewBindingScope {
            if (isEmpty) {
                campaignFilterContainer.visibleIf(!isComeFromTripConfirm)
                tvCampaignSection.gone()
                tvEmptyText.visible()
                ivEmptyCampaign.visible()
                rvCoupon.gone()
            } else {
                tvEmptyText.gone()
                ivEmptyCampaign.gone()
                tvCampaignSection.visible()
                rvCoupon.visible()
                campaignFilterContainer.visibleIf(!isComeFromTripConfirm)
            }
        }
    }

    /**
     * Used only when the VM list itself is empty, so the filter row is hidden as well.
     */
    private fun showEmptyCouponViews() = viewBindingScope {
        campaignFilterContainer.gone()
        tvCampaignSection.gone()
        tvEmptyText.visible()
        ivEmptyCampaign.visible()
        rvCoupon.gone()
    }

    private fun showAlreadyAppliedCouponDialog() {
        // The key matches the fragment result listener in initListeners, which is how the answer
        // reaches pendingApplyCoupon.
        val args = DynamicDialogsArgsModel(
            titleText = PoKeys.get(PoKeyProperties.campaignCouponAlreadyAppliedTitle),
            descriptionText = PoKeys.get(PoKeyProperties.campaignCouponAlreadyAppliedSubtitle),
            approveButtonText = PoKeys.get(PoKeyProperties.campaignCouponApplyButton),
            cancelButtonText = PoKeys.get(PoKeyProperties.cancelButton),
            isCancelClickVisibility = true,
            isApproveClickVisibility = true,
            key = COUPON_ALREADY_APPLIED_DIALOG
        )
        safeNavigate(CouponFRDirections.actionGlobalDynamicDialogFR(args))
    }

    private fun showAppliedCouponToast(coupon: CouponListItem) {
        // A null coupon code is passed to the text as an empty string.
        showCustomToast(
            PoKeys.withArgs(
                "myCouponsAppliedTextOnSelectRide",
                coupon.code.orEmpty()
            )
        )
    }

    private fun openAddCouponIfRequested() {
        // The handled flag lives in the VM, so a recreated view for the same VM does not open the
        // add-coupon screen a second time.
        if (!args.openAddCouponOnStart || viewModel.isOpenAddCouponOnStartAlreadyHandled()) return
        viewModel.markOpenAddCouponOnStartHandled()
        viewBindingScope {
            // post delays the navigation until the current initView pass has finished.
            root.post {
                safeNavigate(
                    CouponFRDirections.actionCouponFRToAddCouponFR(
                        isComeFromTripConfirm = isComeFromTripConfirm
                    )
                )
            }
        }
    }

    fun onCouponItemClick(couponItem: CouponListItem) {
        // A null result from the VM means no detail screen is opened.
        viewModel.getCampaignDetailNavArgs(couponItem)?.let { args ->
            safeNavigate(
                CouponFRDirections.actionGlobalCampaignDetailFR(
                    args
                )
            )
        }
    }

    /**
     * Trip confirm shows only passenger coupons, so a RIDER filter would always be empty; it is
     * reset to ALL and the tabs are hidden.
     */
    private fun configureCouponListForTripConfirmEntry() {
        if (!isComeFromTripConfirm) return

        viewBindingScope { campaignFilterContainer.gone() }
        if (viewModel.filterType.value == CouponFilterType.RIDER) {
            viewModel.updateFilterType(CouponFilterType.ALL)
        }
    }

    private val isComeFromTripConfirm: Boolean
        get() = couponArgs?.isComeFromTripConfirm == true

    private val bookingId: Int
        get() = couponArgs?.bookingId ?: 0

    /**
     * A coordinate is built only when both latitude and longitude are present; if either is
     * missing the value is null.
     */
    private val pickupCoordinate: LatLonModel?
        get() = couponArgs?.let { arg ->
            val lat = arg.pickupLat
            val lon = arg.pickupLon
            if (lat != null && lon != null) {
                LatLonModel(lat, lon)
            } else {
                null
            }
        }

    private fun domainTypeForRequest(): Int? {
        // A null domain type goes to getCoupons when there are no args.
        val arg = couponArgs ?: return null
        return arg.domainType
    }

    private fun navigateBackWithCouponChangeResult() {
        // The result is written only for trip confirm. When there is no previous back-stack entry,
        // the safe calls skip the write and navigation still happens.
        if (isComeFromTripConfirm) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                COUPON_SELECTION_CHANGED_RESULT,
                viewModel.hasAppliedCouponChanged()
            )
        }
        navigateBack()
    }

    /**
     * Compares button references, so exactly one of the three tabs is shown as selected when one
     * of them is passed in.
     */
    private fun updateButtonStates(selectedButton: TextView) {
        viewBindingScope {
            setButtonSelected(btnMarti, selectedButton == btnMarti)
            setButtonSelected(btnTagTaxi, selectedButton == btnTagTaxi)
            setButtonSelected(btnAll, selectedButton == btnAll)
        }
    }

    /**
     * Selected tabs get the primary pill background with on-color text; the others get the default
     * background with primary text.
     */
    private fun setButtonSelected(button: TextView, isSelected: Boolean) {
        val backgroundRes = if (isSelected) {
            R.drawable.background_rectangle_radius_full_48_button_primary
        } else {
            R.drawable.background_rectangle_radius_full_48_background_default
        }
        val textColorRes = if (isSelected) {
            R.color.text_on_color
        } else {
            R.color.text_primary
        }
        button.setBackgroundResource(backgroundRes)
        button.setTextColor(ContextCompat.getColor(requireContext(), textColorRes))
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        
        // Focus order is back, then title, then the add-coupon row, then the All tab. The focus
        // event on back is posted so it is sent after layout.
        viewBindingScope {
            // Back button as navigation button
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)

            tvTitle.accessibility { heading(PoKeys.headingText(tvTitle.text.toString())) }
            
            // Announce the add-coupon row as a single button with its title and description
            itemAddCoupon.root.accessibility {
                val title = itemAddCoupon.tvTitle.text.toString()
                val desc = itemAddCoupon.tvDesc.text.toString()
                // The description is hidden in setViews; when its text is empty, only the title is
                // announced.
                val fullDesc = if(desc.isNotEmpty()) "$title, $desc" else title
                asButton(fullDesc)
            }
            
            // Decoratives
            itemAddCoupon.ivStart.accessibility { decorative() }
            itemAddCoupon.ivEnd.accessibility { decorative() }
            itemAddCoupon.tvTitle.accessibility { decorative() }
            itemAddCoupon.tvDesc.accessibility { decorative() }
            
            // Focus order
            tvTitle.setAccessibilityTraversalAfter(ivBack.id)
            itemAddCoupon.root.setAccessibilityTraversalAfter(tvTitle.id)
            btnAll.setAccessibilityTraversalAfter(itemAddCoupon.root.id)
            ivBack.post {
                ivBack.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            // Tabs
            updateTabsAccessibility(viewModel.filterType.value)
        }
    }

    private fun updateTabsAccessibility(selectedType: CouponFilterType) {
        // Skipped when accessibility is off. Otherwise this re-describes all three tabs on every
        // filter change so the selected state stays correct.
        if (!accessibilityEnabled()) return

        viewBindingScope {
            btnMarti.accessibility {
                describeTab(
                    label = btnMarti.text.toString(),
                    isSelected = selectedType == CouponFilterType.RIDER
                )
            }
            btnTagTaxi.accessibility {
                describeTab(
                    label = btnTagTaxi.text.toString(),
                    isSelected = selectedType == CouponFilterType.PASSENGER
                )
            }
            btnAll.accessibility {
                describeTab(
                    label = btnAll.text.toString(),
                    isSelected = selectedType == CouponFilterType.ALL
                )
            }
        }
    }

    /**
     * Private keys: one for the dialog result, one for the saved-state entry read by the previous
     * screen.
     */
    companion object {
        private const val COUPON_ALREADY_APPLIED_DIALOG = "couponAlreadyAppliedDialog"
        private const val COUPON_SELECTION_CHANGED_RESULT = "couponSelectionChangedResult"
    }
}
