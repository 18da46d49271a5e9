/*
 * Shows the campaign list screen: it loads campaigns through the view model, lets the user narrow
 * them with filter chips, and can pull one campaign out into a featured banner above the list.
 * Data reaches the screen through three view model flows: the filter type, the campaign models and
 * the user's verification state. Each change to either of the first two rebuilds the visible list
 * through setCampaignAdapterList. Taps on campaigns, the coupon row, the promo banner and the
 * verification sheet each navigate to another destination. The final block sets the screen reader
 * labels, the reading order and the first focused view.
 */
package com.bridatix.menu.campaign.presentation

import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignFilterType
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.location.LocationResult
import com.bridatix.login.databinding.FragmentMenuCampaignBinding
import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.campaign.domain.campaignFilterChips
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CampaignFR : Hilt_CampaignFR<FragmentMenuCampaignBinding, CampaignVM>() {

    /**
     * Created only once the first non-empty campaign list arrives, and created again on every
     * later non-empty list, so any use must first check that it is initialized.
     */
    private lateinit var campaignAdapter: CampaignAdapter
    private lateinit var campaignFilterAdapter: CampaignFilterAdapter
    /**
     * Set only when featured mode is on. It is then left out of the regular list and marks
     * isFeatured when its detail screen is opened.
     */
    private var featuredCampaign: CampaignAdapterModel? = null
    /**
     * Read once in setViews. It must be set before any campaign data is bound, because both the
     * banner and the list filtering depend on it.
     */
    private var isFeaturedEnabled: Boolean = false


    /**
     * setViews runs first so isFeaturedEnabled is known before getCampaignsWithDetails starts the
     * load whose result builds the adapter.
     */
    override fun initView() {
        setViews()
        initCampaignFilterRecycler()
        getCurrentLocation()
        initSetEvent()
        viewModel.getCampaignsWithDetails()
        viewModel.markCampaignsSeen()
    }

    private fun initSetEvent() {
        viewModel.trackEvent(
            eventName = EventTypesNew.CAMPAIGN_PAGE_VIEWED,
            targets = listOf(EventTarget.DENGAGE)
        )
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }

            bannerPromo.root.setOnClickListener {
                val direction = CampaignFRDirections.actionCampaignFRToInviteFriendsFR()
                findNavController().navigate(direction)
            }
            itemAddCoupon.root.setOnClickListener {
                val direction = CampaignFRDirections.actionCampaignFRToCouponFR()
                safeNavigate(direction)
            }
            // Listens for the result under the same "verifyNow" key that
            // showUnverifiedUserBottomSheet gives the bottom sheet. Only an explicit true result
            // leads to verification.
            getParentResultExt("verifyNow") {
                if (it?.getBoolean("result") == true) {
                    // Pops the top back stack entry first, and only then navigates to the
                    // verification screen.
                    findNavController().popBackStack()
                    navigateToVerificationFR()
                }
            }
        }
    }

    override fun initObservers() {
        viewModelScope { vm ->
            collectFlow(vm.filterType) { filterType ->
                if (::campaignAdapter.isInitialized) setCampaignAdapterList(vm.campaignAdapterModel.value,filterType)
                if (::campaignFilterAdapter.isInitialized) campaignFilterAdapter.submitList(campaignFilterChips(filterType))
            }
            collectFlow(vm.campaignAdapterModel) { data ->
                if (data.isNotEmpty()) {
                    binding.ivEmptyCampaign.gone()
                    binding.tvEmptyText.gone()
                    binding.rvCampaign.visible()
                    binding.rvCampaignFilter.visible()
                    // Builds a new adapter and layout manager on each non-empty emission, not just
                    // the first one.
                    initCampaignAdapter(data)
                } else {
                    binding.ivEmptyCampaign.visible()
                    binding.tvEmptyText.visible()
                    // The filter chip row is not hidden here, so it keeps whatever visibility it
                    // had before.
                    binding.rvCampaign.gone()
                }
            }
            collectFlow(vm.isUserVerified) {
                // Only an explicit false opens the sheet. Null and true do nothing.
                if(it == false){
                    showUnverifiedUserBottomSheet()
                }
            }
        }
    }

    private fun initCampaignAdapter(data: List<CampaignAdapterModel>) {
        if (isFeaturedEnabled) {
            // Picks the first campaign whose type is not MARTI. If none qualifies, the value
            // becomes null and the banner is hidden.
            featuredCampaign = data.firstOrNull { it.type != CampaignSource.MARTI }
            bindFeaturedBanner(featuredCampaign)
        }

        campaignAdapter = CampaignAdapter(requireContext(), isFeaturedEnabled = isFeaturedEnabled) { campaign ->
            onCampaignItemClick(campaign)
        }
        // The layout manager reports that it cannot scroll vertically, so this RecyclerView never
        // scrolls its items by itself.
        val nonScrollingLLM = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvCampaign.layoutManager = nonScrollingLLM
        binding.rvCampaign.adapter = campaignAdapter
        setCampaignAdapterList(data,viewModel.filterType.value)
    }

    /**
     * Requires campaignAdapter to be initialized. Both callers make sure of this, one by assigning
     * it just before the call and the other by checking isInitialized.
     */
    private fun setCampaignAdapterList(
        data: List<CampaignAdapterModel>,
        filterType: CampaignFilterType = CampaignFilterType.ALL,
    ){
        // When featured is on, remove the featured item from the regular list to avoid duplication
        val filteredData = when {
            isFeaturedEnabled && featuredCampaign != null ->
                data.filter { it.id != featuredCampaign?.id }
            else -> data
        }
        // Example: take TAG a, MARTI b with claimStatus NOT_APPLICABLE, MARTI c with another
        // status, and COURIER d. PASSENGER keeps a and c, RIDER keeps b and c, COURIER keeps c and
        // d, and ALL keeps all four.
        val filtered = when (filterType) {
            CampaignFilterType.PASSENGER ->
                filteredData.filter { campaign ->
                    when (campaign.type) {
                        CampaignSource.TAG -> true
                        CampaignSource.MARTI -> campaign.claimStatus != ClaimStatusType.NOT_APPLICABLE
                        else -> false
                    }
                }
            CampaignFilterType.RIDER ->
                filteredData.filter { it.type == CampaignSource.MARTI }
            CampaignFilterType.COURIER ->
                filteredData.filter { campaign ->
                    when (campaign.type) {
                        CampaignSource.COURIER -> true
                        CampaignSource.MARTI -> campaign.claimStatus != ClaimStatusType.NOT_APPLICABLE
                        else -> false
                    }
                }
            CampaignFilterType.ALL -> filteredData
        }
        campaignAdapter.submitList(filtered)
        // This visibility check looks at the filtered result, so a filter that matches nothing
        // shows the empty state even when campaigns exist.
        viewBindingScope {
            val isEmpty = filtered.isEmpty()
            rvCampaign.visibleIf(!isEmpty)
            ivEmptyCampaign.visibleIf(isEmpty)
            tvEmptyText.visibleIf(isEmpty)
        }
    }

    /**
     * Used both by list rows and by the featured banner. The detail screen gets a copy of every
     * field it needs, so it does not have to look the campaign up again.
     */
    private fun onCampaignItemClick(item: CampaignAdapterModel) {
        val direction = CampaignFRDirections.actionCampaignFRToCampaignDetailFR(
            CampaignNavArgsModel(
                id = item.id,
                title = item.title,
                subtitle = item.subtitle,
                description = item.description,
                imageUrl = item.imageUrl,
                claimStatus = item.claimStatus,
                campaignSource = item.type,
                companyId = item.companyId,
                monthlyRemainingDays = item.monthlyRemainingDays,
                yearlyRemainingDays = item.yearlyRemainingDays,
                discountType = item.discountType,
                discountValue = item.discountValue,
                isFeatured =  featuredCampaign?.id != null && item.id == featuredCampaign?.id

            )
        )
        safeNavigate(direction)
    }

    private fun setViews() {
        isFeaturedEnabled = viewModel.isCampaignListFeaturedEnabled()

        viewBindingScope {
            bannerPromo.tvTitle.setText(
                PoKeys.get(PoKeyProperties.menuCampaignBannerPromoText)
            )
            itemAddCoupon.tvTitle.setText(
                PoKeys.get(PoKeyProperties.campaingsCoupons)
            )
            itemAddCoupon.tvDesc.setText(
                PoKeys.get(PoKeyProperties.campaingsCouponsSubTitle)
            )
        }
    }

    /**
     * The chips start from the filter value at creation time. A chip tap only updates the view
     * model, and the filterType observer then resubmits both the chips and the list.
     */
    private fun initCampaignFilterRecycler() {
        campaignFilterAdapter = CampaignFilterAdapter(
            requireContext(),
            accessibilityChecker = { accessibilityEnabled() },
            onItemClick = { viewModel.updateFilterType(it.filterType) }
        )
        viewBindingScope {
            rvCampaignFilter.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            rvCampaignFilter.adapter = campaignFilterAdapter
        }
        campaignFilterAdapter.submitList(campaignFilterChips(viewModel.filterType.value))
    }

    /**
     * A null campaign hides the banner. Otherwise the banner is filled in and both its button and
     * the whole card open the same detail screen.
     */
    private fun bindFeaturedBanner(campaign: CampaignAdapterModel?) = viewBindingScope {
        if (campaign == null) {
            featuredBanner.root.gone()
            return@viewBindingScope
        }
        featuredBanner.root.visible()

        featuredBanner.tvFeaturedTitle.text = campaign.title
        featuredBanner.tvFeaturedSubtitle.text = campaign.description
        // The subtitle shows the description text, and it is hidden when the description is empty.
        featuredBanner.tvFeaturedSubtitle.visibleIf(campaign.description.isNotEmpty())

        val sourceLabel = campaign.type.displayName
        val daysLabel = formatRemainingDays(campaign.remainingDays)
        // Example: a source label "X" with a days label "3 days" reads "X  •  3 days". When the
        // days label is null, only "X" is shown.
        featuredBanner.tvFeaturedSourceAndDays.text =
            if (daysLabel != null) "$sourceLabel  •  $daysLabel" else sourceLabel

        featuredBanner.btnFeaturedDetail.setOnClickListener { onCampaignItemClick(campaign) }
        featuredBanner.root.setOnClickListener { onCampaignItemClick(campaign) }
    }

    private fun getCurrentLocation(){
        // Runs in the view lifecycle scope, so the request is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any result other than LocationResult.Success is dropped, and the view model is then
            // not given a location.
            val location = getBaseCurrentLocation() as? LocationResult.Success
            if (location != null) {
                val latLng = LatLng(location.location.latitude, location.location.longitude)
                viewModel.setCurrentLocation(latLng)
            }
        }
    }

    private fun showUnverifiedUserBottomSheet() {
        // Approving the sheet returns a result under the "verifyNow" key, which the listener in
        // initListeners handles.
        val data = DynamicDialogsArgsModel(
            icon = com.bridatix.resource.R.drawable.ic_id_verification_verified,
            titleText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetTitle),
            titleTextColor = com.bridatix.resource.R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetDescription),
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetButton),
            isApproveClickVisibility = true,
            isCloseable = false,
            isCancelable = true,
            key = "verifyNow"
        )

        val action =
            CampaignFRDirections.actionGlobalDynamicBottomSheetFR(data)
        safeNavigate(action)
    }

    private fun navigateToVerificationFR() {
        val action = CampaignFRDirections.actionCampaignFRToVerificationFR()
        findNavController().navigate(action)
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }

            // Makes the whole coupon row one button, labelled "title, desc", or just the title
            // when the description is empty. Its children are then marked decorative so they are
            // not read a second time.
            itemAddCoupon.root.accessibility {
                val title = itemAddCoupon.tvTitle.text.toString()
                val desc = itemAddCoupon.tvDesc.text.toString()
                val label = if (desc.isNotEmpty()) "$title, $desc" else title
                asButton(label)
            }
            itemAddCoupon.ivStart.accessibility { decorative() }
            itemAddCoupon.ivEnd.accessibility { decorative() }
            itemAddCoupon.tvTitle.accessibility { decorative() }
            itemAddCoupon.tvDesc.accessibility { decorative() }

            // The promo banner is read as a single button named by its title, in the same way as
            // the coupon row.
            bannerPromo.root.accessibility {
                asButton(bannerPromo.tvTitle.text.toString())
            }
            bannerPromo.tvTitle.accessibility { decorative() }
            bannerPromo.ivStart.accessibility { decorative() }

            // These calls chain the reading order: back, title, coupon row, promo banner, section
            // title, filter chips, campaign list.
            tvTitle.setAccessibilityTraversalAfter(ivBack.id)

            itemAddCoupon.root.setAccessibilityTraversalAfter(tvTitle.id)

            bannerPromo.root.setAccessibilityTraversalAfter(itemAddCoupon.root.id)

            tvCampaignSection.setAccessibilityTraversalAfter(bannerPromo.root.id)
            rvCampaignFilter.setAccessibilityTraversalAfter(tvCampaignSection.id)
            rvCampaign.setAccessibilityTraversalAfter(rvCampaignFilter.id)

            // Posting waits for the view's message queue, so the back button gets the focus event
            // after the current layout pass rather than during setup.
            ivBack.post {
                ivBack.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

}
