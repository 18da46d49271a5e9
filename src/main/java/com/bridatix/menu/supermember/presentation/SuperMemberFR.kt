/*
 * Shows the subscription package list and sends taps either to a campaign detail screen or to a
 * package detail screen. Setup asks for the device location, requests packages for it, and
 * separately requests claimable campaigns; two observers store each result as it arrives. Both
 * results can arrive in either order, so the fields hold whichever came first and each observer
 * re-checks whether the one-time campaign dialog can be shown. Taps made before campaigns are
 * ready are parked and replayed later, and the dialog's approve result is handled by a listener
 * keyed on the dialog's key.
 */
package com.bridatix.menu.supermember.presentation

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimableCampaigns
import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModel
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.utils.extensions.autoCleared
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.location.LocationResult
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentSuperMemberBinding
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.campaign.presentation.discountValueText
import com.bridatix.menu.campaign.presentation.toClaimStatusType
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuperMemberFR : Hilt_SuperMemberFR<FragmentSuperMemberBinding, SuperMemberVM>() {
    private var adapter: SuperMemberPackagesAdapter by autoCleared()
    private var claimableCampaigns: List<ClaimableCampaigns>? = null
    private var superMemberPackages: List<MartiSubsListModel>? = null
    /**
     * True only when the latest campaign list is non-null and non-empty.
     */
    private var hasClaimableCampaign = false
    /**
     * Guards the dialog within this fragment instance; the shared-preference flag guards it across
     * visits.
     */
    private var hasShownCampaignDialog = false
    /**
     * Holds at most one tap: a second tap before campaigns are ready replaces the first.
     */
    private var pendingSelectedPackage: MartiSubsListModel? = null
    /**
     * Keeps the packages-page-viewed event to one send per fragment instance, even though the
     * package flow may emit again.
     */
    private var packagesPageViewedEventSent = false

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    override fun initView() {
        viewModel.startSubscriptionSessionReplay()
        setupInitialTexts()
       // Runs in a coroutine, so the package list arrives after setup returns.
       getCurrentLocation()
        setupRecyclerView()
        // Registered here, before either flow can trigger the campaign dialog, so its result is
        // not missed.
        fragmentResultListener()
        viewModel.claimableCampaign()
    }

    override fun initListeners() = Unit

    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.superMemberInfoFlow) {
                // Null emissions are ignored and keep the previous list.
                it?.let { packages ->
                    superMemberPackages = packages
                    adapter.submitList(packages)
                    sendPackagesPageViewedEventOnce()
                    // Called from both observers because the dialog needs both packages and
                    // campaigns, and either may arrive last.
                    maybeShowCampaignDialogOnEntry()
                }
            }
        }
        viewModelScope {
            collectFlow(viewModel.claimableCampaignFlow) { list ->
                claimableCampaigns = list
                // An empty list counts the same as no campaigns.
                hasClaimableCampaign = !list.isNullOrEmpty()

                // A package tapped before campaigns were loaded is handled now
                pendingSelectedPackage?.let {
                    pendingSelectedPackage = null
                    handlePackageSelection(it)
                }

                maybeShowCampaignDialogOnEntry()
            }
        }
    }

    private fun setupInitialTexts() {
        binding.btnHistory.setOnClickListener {
            navigateTo(R.id.action_superMemberFR_to_packageHistoryFR)
        }
        binding.btnBack.setOnClickListener { navigateBack() }
    }

    private fun setupRecyclerView() {
        adapter = SuperMemberPackagesAdapter(onItemClick = { item ->
            if (viewModel.isClaimableCampaignReady.value.not()) {
                pendingSelectedPackage = item
            } else {
                handlePackageSelection(item)
            }
        })
        binding.rvSuperMemberPackages.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvSuperMemberPackages.adapter = adapter
    }

    private fun handlePackageSelection(item: MartiSubsListModel) {
        // Attaches the current campaigns, possibly null, to the item passed to the detail screen.
        val enrichedItem = item.copy(claimableCampaigns = claimableCampaigns)

        // An entry with subscription id -1 opens the first campaign's detail instead of a package;
        // if there are no campaigns, the tap does nothing.
        if (enrichedItem.subscriptionId == -1) {
            claimableCampaigns?.firstOrNull()?.let { firstCampaign ->
                val campaignNavDataMidas = CampaignNavArgsModel(
                    id = firstCampaign.campaignId.toString(),
                    title = firstCampaign.detailTitle.orEmpty(),
                    description = firstCampaign.detailDescription.orEmpty(),
                    imageUrl = firstCampaign.detailImageUrl.orEmpty(),
                    claimStatus = firstCampaign.claimStatus.toClaimStatusType(),
                    campaignSource = CampaignSource.MARTI,
                    companyId = firstCampaign.companyId,
                    monthlyRemainingDays = firstCampaign.monthlyRemainingDays,
                    yearlyRemainingDays = firstCampaign.yearlyRemainingDays,
                    discountType = firstCampaign.discountType,
                    discountValue = firstCampaign.discountValue,
                )
                // If the dialog is on top, it is popped first and navigation waits 200 ms so the
                // back navigation can settle.
                if (isCurrentDialogVisible(R.id.dynamicDialogFragmentFR)) {
                    navigateBack()
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(200L).also {
                            safeNavigate(
                                SuperMemberFRDirections.actionSuperMemberFRToCampaignDetailFR(
                                    campaignNavDataMidas
                                )
                            )
                        }
                    }
                } else {
                    safeNavigate(
                        SuperMemberFRDirections.actionSuperMemberFRToCampaignDetailFR(
                            campaignNavDataMidas
                        )
                    )
                }
            }
        } else {
            navigateSuperMemberPackageDetail(enrichedItem)
        }
    }

    private fun maybeShowCampaignDialogOnEntry() {
        // Example: packages arrive while campaigns are still null, so this returns; when campaigns
        // arrive non-empty, the next call shows the dialog.
        if (hasShownCampaignDialog || hasClaimableCampaign.not()) return
        if (sharedPrefManager.getSuperMemberCampaignDialogSeen()) return

        // No dialog until at least one package exists, because the dialog carries the first
        // package.
        val item = superMemberPackages?.firstOrNull() ?: return
        val itemWithCampaign = item.copy(claimableCampaigns = claimableCampaigns)

        // Marked seen before showing, so even if campaignDialog returns early because a dialog is
        // already visible, it is not retried.
        sharedPrefManager.saveSuperMemberCampaignDialogSeen(true)
        hasShownCampaignDialog = true
        campaignDialog(itemWithCampaign)
    }

    private fun campaignDialog(martiSubsListModel: MartiSubsListModel) {
        if (isCurrentDialogVisible(R.id.dynamicDialogFragmentFR)) {
            return
        }

        val bundle = Bundle().apply {
            // The package, with its campaigns, travels inside the dialog and comes back in the
            // result bundle read by fragmentResultListener.
            putParcelable("campaignData", martiSubsListModel)
        }
        // The campaign may be null here, and discountValueText is called on the nullable value.
        val campaign = martiSubsListModel.claimableCampaigns?.firstOrNull()
        val discountText = campaign.discountValueText()
        // The tracked campaign name is the same formatted title the dialog shows.
        viewModel.trackEvent(
            EventTypesNew.MIDAS_DISCOUNT_POP_UP_VIEWED,
            mapOf(
                PropertyName.CAMPAIGN_NAME.toString() to
                PoKeys.withArgs("midasCampaignPopUpTitle", discountText),
            ),
        )

        val model = DynamicDialogsArgsModel(
            icon = com.bridatix.resource.R.drawable.ic_campaign,
            titleText = PoKeys.withArgs("midasCampaignPopUpTitle", discountText),
            titleTextColor = com.bridatix.resource.R.color.text_primary,
            descriptionText = PoKeys.withArgs("midasCampaignPopUpDesc", discountText),
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.midasCampaignPopUpCTA),
            isApproveClickVisibility = true,
            isCancelClickVisibility = true,
            isCancelable = true,
            isCloseable = false,
            key = "campaignDialog",
            data = bundle
        )
        safeNavigate(
            SuperMemberFRDirections.actionGlobalDynamicDialogFR(
                argsModel = model,
            )
        )
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            btnBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                // The heading is built from the title's current text at the time this runs.
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
            btnHistory.accessibility {
                asButton(PoKeys.get(PoKeyProperties.accessibilitySuperPackageHistoryText))
            }
        }
    }

    private fun getCurrentLocation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Any result other than Success, such as denial or failure, falls through to the 0.0,
            // 0.0 request, so packages are still loaded.
            when (val result = getBaseCurrentLocation()) {
                is LocationResult.Success -> {
                    val location = result.location
                    viewModel.getSuperMemberInfo(LatLonRequest(location.latitude, location.longitude))
                }
                else -> {
                    viewModel.getSuperMemberInfo(LatLonRequest(0.0, 0.0)) // Fallback
                }
            }
        }
    }

    /**
     * Uses the same pop, wait 200 ms, then navigate pattern as the campaign branch of
     * handlePackageSelection.
     */
    private fun navigateSuperMemberPackageDetail(item: MartiSubsListModel) {

        if (isCurrentDialogVisible(R.id.dynamicDialogFragmentFR)) {
            navigateBack()
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200L)
                safeNavigate(
                    SuperMemberFRDirections.actionSuperMemberFRToSuperMemberPackageDetailFR(
                        item
                    )
                )
            }
        } else {
            safeNavigate(
                SuperMemberFRDirections.actionSuperMemberFRToSuperMemberPackageDetailFR(
                    item
                )
            )
        }
    }
    /**
     * True if any one of coupon, campaign-enabled flag, eligible campaign or non-empty claimable
     * campaigns is present.
     */
    private fun hasDiscountOrCampaign(item: MartiSubsListModel): Boolean =
        item.coupon != null ||
                item.possibleSubscriptionCampaignEnabled ||
                item.eligibleCampaign != null ||
                !item.claimableCampaigns.isNullOrEmpty()

    private fun sendPackagesPageViewedEventOnce() {
        if (packagesPageViewedEventSent) return
        // A call before any package list exists returns without using up the one send.
        val packages = superMemberPackages ?: return
        packagesPageViewedEventSent = true

        // Entries with id -1 are the campaign shortcut rather than real packages, so they are left
        // out of the event.
        val availablePackages = packages.filter { it.subscriptionId != -1 }
        val hasAnyCampaign = availablePackages.any { hasDiscountOrCampaign(it) }
        // Blank or null names are dropped; for example, names "Gold", "", "Silver" give "Gold,
        // Silver".
        val campaignNameValue = availablePackages
            .mapNotNull { it.name?.takeIf { name -> name.isNotBlank() } }
            .joinToString(", ")

        val properties = buildMap<String, Any> {
            put(
                PropertyName.AVAILABLE_PACKAGE_IDS.toString(),
                availablePackages.map { it.subscriptionId }.toString()
            )
            put(PropertyName.HAS_CAMPAIGN.toString(), hasAnyCampaign)
            // The campaign name is added only when some package has a discount or campaign and at
            // least one name exists.
            if (hasAnyCampaign && campaignNameValue.isNotBlank()) {
                put(PropertyName.CAMPAIGN_NAME.toString(), campaignNameValue)
            }
        }
        viewModel.trackEvent(
            EventTypesNew.SUPER_MEMBER_PACKAGES_PAGE_VIEWED,
            properties
        )
    }

    private fun fragmentResultListener() {
        getParentResultExt("campaignDialog") { bundle ->
            val isApproved = bundle?.getBoolean("result_key") == true
            val dataBundle = bundle?.getBundle("data")
            val campaignDataMidas = dataBundle?.getParcelable<MartiSubsListModel>("campaignData")

            if (isApproved && campaignDataMidas != null) {
                viewModel.trackEvent(EventTypesNew.MIDAS_CAMPAIGN_DETAILS_CLICKED)
                // Uses the campaigns carried in the returned bundle, not the fragment's current
                // campaign field.
                campaignDataMidas.claimableCampaigns?.firstOrNull()?.let { firstCampaign ->
                    val campaignNavDataMidas = CampaignNavArgsModel(
                        id = firstCampaign.campaignId.toString(),
                        title = firstCampaign.detailTitle.orEmpty(),
                        description = firstCampaign.detailDescription.orEmpty(),
                        imageUrl = firstCampaign.detailImageUrl.orEmpty(),
                        claimStatus = firstCampaign.claimStatus.toClaimStatusType(),
                        campaignSource = CampaignSource.MARTI,
                        companyId = firstCampaign.companyId,
                        monthlyRemainingDays = firstCampaign.monthlyRemainingDays,
                        yearlyRemainingDays = firstCampaign.yearlyRemainingDays,
                        discountType = firstCampaign.discountType,
                        discountValue = firstCampaign.discountValue,
                    )
                    // Navigates only if this screen is still the current destination when the
                    // result arrives.
                    safeExecuteOnDestination(R.id.superMemberFR) {
                        safeNavigate(
                            SuperMemberFRDirections.actionSuperMemberFRToCampaignDetailFR(
                                campaignNavDataMidas
                            )
                        )
                    }
                }
            }
        }
    }
}
