/*
 * Shows one campaign's detail screen, with two paths chosen by the campaign source in the
 * navigation args. MARTI campaigns are drawn straight from the args and can be joined: an
 * agreement bottom sheet comes first, then agreement signing and the claim call, then an
 * eligibility dialog. Other campaigns wait for a location fix, fetch their details and may show a
 * deep-link call to action. Dialog answers return through parent results keyed "campaignAgreement"
 * and "eligibleDialog". The claim status and the signing result are observed separately and
 * combined in handleCampaignResult.
 */
package com.bridatix.menu.campaign.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimCampaign
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSingList
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.base.utils.DeepLinkManager
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.setParentResult
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeTint
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.dialogs.domain.DynamicAgreementDialogsArgsModel
import com.bridatix.dialogs.domain.DynamicAgreementLinkArgs
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asPrimaryDisabledButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.location.LocationResult
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMenuCampaignDetailBinding
import com.bridatix.login.util.AgreementType
import com.bridatix.map.presentation.findHostMapFR
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.resource.R as ResourceR
import com.bridatix.util.openMidasAppOrStore
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CampaignDetailFR :
    Hilt_CampaignDetailFR<FragmentMenuCampaignDetailBinding, CampaignDetailVM>() {
    /**
     * Guards handleCampaignResult so the parent result and the eligibility dialog happen at most
     * once. It is saved with the instance state, so after recreation the still-held claim and sign
     * values cannot show the dialog a second time.
     */
    private var isCampaignResultSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first creation has no saved bundle and starts from false.
        isCampaignResultSent = savedInstanceState?.getBoolean("isCampaignResultSent", false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isCampaignResultSent", isCampaignResultSent)
    }
    /**
     * A getter rather than a stored value, so the arguments are read again from the fragment on
     * every access.
     */
    private val args
        get() = navArgs<CampaignDetailFRArgs>().value.campaignNavArgsModel

    override fun initView() {
        // MARTI campaigns render at once from the args and hide the passenger CTA. Other sources
        // hide the status, approve and related sections and load their content later.
        if (args.campaignSource == CampaignSource.MARTI) {
            setViews()
            viewModel.getAgreementsUrl()
            viewBindingScope {
                btnPassengerCampaignCta.root.gone()
            }
        } else {
            viewBindingScope {
                llCampaignStatus.gone()
                clCampaignApproveBtn.gone()
                clCampaignRelated.gone()
            }
            // Non-MARTI details are fetched only after a location arrives; see the currentLocation
            // observer.
            getCurrentLocation()
            // Binds the CTA with whatever detail is already held. It runs again whenever
            // campaignDetail emits a model.
            bindPassengerCampaignCta()
        }
        // Both result listeners are registered whatever the source. The agreement listener itself
        // ignores non-MARTI campaigns.
        fragmentResultListener()
    }

    override fun initListeners() {
        viewBindingScope {
            ivClose.setOnClickListener {
                navigateBack()
            }
            clCampaignRelated.setOnClickListener {
                sendMidasStockDetailClickedEvent("Campaign Detail")
                context?.openMidasAppOrStore()
            }
            btnApprove.root.setOnClickListener {
                navigateCampaignApprove()
            }
            btnPassengerCampaignCta.root.setOnClickListener {
                onPassengerCampaignCtaClick()
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(campaignDetail) { model ->
                viewBindingScope {
                    // A null model leaves the views as they are. Each non-null emission re-binds
                    // every field and sends another page-viewed event.
                    model?.let {
                        tvCampaignTitle.text = it.name
                        tvSubtitle.text = it.subtitle
                        tvSubtitle.visibleIf(it.subtitle.isNotEmpty())
                        tvCampaignDesc.text = it.description
                        sendEvent(it.name, EventTypesNew.CAMPAIGN_DETAIL_PAGE_VIEWED)
                        viewModel.loadImage(it.imageUrl, ivCampaignDetail)
                        configureCrmCampaignProgressView(it)
                        bindPassengerCampaignCta()
                    }
                }
            }
            // Null locations are skipped. Each non-null location starts a new detail fetch, and a
            // missing args.id means nothing is fetched.
            collectFlow(viewModel.currentLocation) {
                it ?: return@collectFlow
                args.id?.let { campaignId ->
                    viewModel.getCampaignDetail(campaignId)
                }
            }
            // Each of these two observers passes its new value together with the other flow's
            // current value. Whichever of claim and signing finishes second completes the pair.
            collectFlow(viewModel.claimCampaignStatus) {
                handleCampaignResult(it, viewModel.signAgreementResult.value)
            }
            collectFlow(viewModel.signAgreementResult) {
                handleCampaignResult(viewModel.claimCampaignStatus.value, it)
            }
            collectFlow(viewModel.errorClaimCampaignStatus) {
                // The error is a PoKeys key, so the toast shows its translated text.
                it?.let { errorMessage ->
                    showCustomToast(PoKeys[errorMessage])
                }
            }
        }
    }

    private fun fragmentResultListener() {
        getParentResultExt("campaignAgreement") { bundle ->
            val isAgreed = bundle?.getBoolean("result", false)
            // Only an explicit false stops here. A missing bundle gives null and the flow
            // continues.
            if (isAgreed == false) return@getParentResultExt
            if (args.campaignSource != CampaignSource.MARTI) return@getParentResultExt
            // An id that is not numeric ends the join silently.
            val campaignId = args.id?.toIntOrNull() ?: return@getParentResultExt
            // Signing is requested before the claim. Both must report back before
            // handleCampaignResult acts.
            signSelectedAgreement()
            sendEvent(args.title.orEmpty(), EventTypesNew.JOIN_CAMPAIGN_CLICKED)
            // With companyId 0 no claim is sent, so no claim status arrives and no eligibility
            // dialog follows.
            if (args.companyId != 0) {
                viewModel.claimCampaign(
                    campaignId,
                    args.companyId
                )
            }
        }
        getParentResultExt("eligibleDialog") { bundle ->
            val result = bundle?.getBoolean("result_key", false)
            val payload = bundle?.getBundle("data")
            val campaignIsEligible = payload?.getBoolean("campaignIsEligible")
            // The status view updates even when the dialog returns without result true. A missing
            // payload flag counts as not eligible.
            setClaimStatusView(
                if (campaignIsEligible == true) {
                    ClaimStatusType.ALREADY_CLAIMED
                } else {
                    ClaimStatusType.CLAIMED_BUT_NOT_ELIGIBLE
                }
            )
            // Three outcomes exist. Eligible from trip confirmation goes back. Eligible otherwise
            // logs an event and opens the super member screen. Not eligible opens the Midas app or
            // its store page.
            if (result == true) {
                if (campaignIsEligible == true) {
                    if (args.cameFromTripConfirm) {
                        // The navigation is passed to safeExecuteOnDestination together with this
                        // screen's destination id.
                        safeExecuteOnDestination(R.id.campaignDetailFR) { navigateBack() }
                    } else {
                        viewModel.trackEvent(EventTypesNew.SELECT_VEHICLE_DISCOUNTED_PRICE)
                        safeExecuteOnDestination(R.id.campaignDetailFR) { safeNavigate(CampaignDetailFRDirections.actionCampaignDetailFRToSuperMemberFR()) }
                    }
                } else {
                    sendMidasStockDetailClickedEvent("Popup Detail")
                    context?.openMidasAppOrStore()
                }
            }
        }
    }

    /**
     * Builds the sign request from the required agreement types, currently only the Midas privacy
     * policy. A type with no agreement found, or one missing its id or latest version, is dropped.
     * For example, if getAgreement returns null, the request is sent with an empty list.
     */
    private fun signSelectedAgreement() {
        val requiredAgreements = listOf(AgreementType.MIDAS_PRIVACY_POLICY)
        val agreements = requiredAgreements.mapNotNull { requiredType ->
            viewModel.getAgreement(requiredType)
        }.mapNotNull { agreement ->
            agreement.takeIf { it.id != null && it.latestVersionId != null }?.let {
                // takeIf has already rejected nulls here, so requireNotNull only narrows the
                // types.
                AgreementsSingList(requireNotNull(it.id), requireNotNull(it.latestVersionId))
            }
        }
        viewModel.signAgreements(AgreementsSignRequest(agreements))
    }

    // Reports the claim result only once, after both the claim and the agreement signing succeeded.
    private fun handleCampaignResult(
        claimStatus: ClaimCampaign?,
        signAgreementResult: Boolean?
    ) {
        // Example: a claim arrives while signing is still null, so the method returns. Then
        // signing emits true, both values are present, and the result is sent.
        if (isCampaignResultSent) return
        val campaignClaim = claimStatus ?: return
        if (signAgreementResult != true) return

        // The flag is set before the result and the navigation, so a collector firing during them
        // returns at the first check.
        isCampaignResultSent = true
        // Passes eligibility back to the caller's screen under "campaignClaimResult".
        setParentResult(
            "campaignClaimResult",
            bundleOf("campaignIsEligible" to campaignClaim.isEligible)
        )
        eligibleDialog(campaignClaim.isEligible)
    }

    private fun eligibleDialog(campaignIsEligible: Boolean) {
        // Avoids stacking a second dynamic dialog over one already showing.
        if (isCurrentDialogVisible(R.id.dynamicDialogFragmentFR)) return

        // Every text choice follows eligibility, and each discount text is formatted from
        // args.discountType and args.discountValue.
        val priceTag = if (campaignIsEligible) {
            ResourceR.drawable.ic_campaign
        } else {
            ResourceR.drawable.ic_giftbox_empty
        }
        val title = if (campaignIsEligible) {
            PoKeys.withArgs(
                "midasDiscountPopupTitle",
                campaignDiscountType(args.discountType, args.discountValue)
            )
        } else {
            PoKeys.withArgs(
                "midasDiscountPopupTitle2",
                campaignDiscountType(args.discountType, args.discountValue)
            )
        }
        val desc = if (campaignIsEligible) {
            PoKeys.withArgs(
                "midasDiscountPopupDesc",
                campaignDiscountType(args.discountType, args.discountValue)
            )
        } else {
            PoKeys.withArgs("midasDiscountPopupDesc2", campaignDiscountType(args.discountType, args.discountValue))
        }
        // Example: eligible and from trip confirmation gives the "selectVehicleWithDiscount"
        // label. Eligible from elsewhere gives midasDiscountPopupCTA. Not eligible gives
        // midasDiscountPopupCTA2.
        val primaryButtonText = if (campaignIsEligible) {
            if (args.cameFromTripConfirm) {
                PoKeys.withArgs(
                    "selectVehicleWithDiscount",
                    campaignDiscountType(args.discountType, args.discountValue)
                )
            } else {
                PoKeys.get(PoKeyProperties.midasDiscountPopupCTA)
            }
        } else {
            PoKeys.get(PoKeyProperties.midasDiscountPopupCTA2)
        }

        // Popup analytics are sent only when the screen was not opened from trip confirmation.
        if (!args.cameFromTripConfirm) {
            if (campaignIsEligible) {
                viewModel.trackEvent(EventTypesNew.DISCOUNT_ACTIVATED_POPUP)
            } else {
                viewModel.trackEvent(EventTypesNew.MIDAS_NOT_ELIGIBLE_POP_UP)
            }
        }

        // The key "eligibleDialog" ties this dialog to the listener in fragmentResultListener.
        // That listener reads data back under "data" to learn the eligibility.
        val dialog = DynamicDialogsArgsModel(
            icon = priceTag,
            titleText = title,
            titleTextColor = ResourceR.color.text_primary,
            descriptionText = desc,
            descriptionColor = ResourceR.color.text_primary,
            approveButtonText = primaryButtonText,
            isApproveClickVisibility = true,
            isCancelable = false,
            key = "eligibleDialog",
            data = bundleOf("campaignIsEligible" to campaignIsEligible)
        )

        safeNavigate(CampaignDetailFRDirections.actionGlobalDynamicDialogFR(dialog))
    }

    private fun bindPassengerCampaignCta() {
        // MARTI campaigns never show this CTA, and from trip confirmation it is always hidden.
        if (args.campaignSource == CampaignSource.MARTI) return
        if (args.cameFromTripConfirm) {
            viewBindingScope {
                btnPassengerCampaignCta.root.gone()
            }
            return
        }
        val cta = viewModel.campaignDetail.value?.cta
        viewBindingScope {
            // The button appears only for a CTA that hasResolvableCampaignCta accepts. Its label
            // falls back to the raw labelKey when the translation is empty.
            if (cta != null && cta.hasResolvableCampaignCta()) {
                btnPassengerCampaignCta.root.visible()
                btnPassengerCampaignCta.btnApply.text = PoKeys[cta.labelKey].ifEmpty {
                    cta.labelKey
                }
            } else {
                btnPassengerCampaignCta.root.gone()
            }
        }
    }

    private fun onPassengerCampaignCtaClick() {
        // A missing CTA, action or resolvable URI ends the click without tracking or navigating.
        val cta = viewModel.campaignDetail.value?.cta ?: return
        val action = cta.action ?: return
        val uri = DeepLinkManager.uriForPassengerCampaignCta(action) ?: return

        viewModel.trackEvent(
            eventType = EventTypesNew.MARTI_CAMPAIGN_CLICKED,
            param = mapOf(
                PropertyName.CAMPAIGN_NAME.toString() to (args.title.orEmpty()),
                PropertyName.ACTION_TYPE.toString() to action.type.orEmpty(),
                PropertyName.ACTION_VALUE.toString() to action.value
            ),
            target = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE, EventTarget.DENGAGE)
        )

        // The map host is found before navigating back, while this fragment is still in place.
        val mapHost = findHostMapFR()
        // The deep link is stored first and the back stack is popped to mainFr.
        // executePendingTransactions then finishes the pop synchronously before the map host
        // consumes the stored link. If no host was found, the link stays stored.
        viewModel.saveUnhandledDeeplink(uri.toString())
        navigateBackTo(R.id.mainFr)
        parentFragmentManager.executePendingTransactions()
        mapHost?.consumeStoredDeeplinkNow()
    }

    private fun configureCrmCampaignProgressView(campaign: PassengerCampaignModel) {
        // Visibility depends on isShowMileStone, but the data is set in every case.
        binding.crmCampaignProgressView.visibleIf(viewModel.isShowMileStone())
        binding.crmCampaignProgressView.setData(
            usagePeriodCount = campaign.usagePeriodCount,
            steps = campaign.steps,
            usageCount = campaign.usageCount
        )
    }

    /**
     * Used only for MARTI, where args carry the title, text, image, status and remaining days
     * instead of a fetched model.
     */
    private fun setViews() {
        viewBindingScope {
            tvCampaignTitle.text = args.title
            tvSubtitle.text = args.subtitle.orEmpty()
            tvSubtitle.visibleIf(tvSubtitle.text.isNotEmpty())
            tvCampaignDesc.text = args.description

            viewModel.loadImage(args.imageUrl.orEmpty(), ivCampaignDetail)
            setClaimStatusView(
                claimStatusType = args.claimStatus,
                monthlyRemainingDays = args.monthlyRemainingDays,
                yearlyRemainingDays = args.yearlyRemainingDays
            )
            sendEvent(args.title.orEmpty(), EventTypesNew.CAMPAIGN_DETAIL_PAGE_VIEWED)
        }
    }

    private fun sendEvent(campaignName: String, eventTypesNew: EventTypesNew) {
        // The page-viewed event adds the claim status label and featured flag from args. Every
        // other event carries only the campaign name.
        val param = when (eventTypesNew) {
            EventTypesNew.CAMPAIGN_DETAIL_PAGE_VIEWED -> {
                mapOf(
                    PropertyName.CAMPAIGN_NAME.toString() to campaignName,
                    PropertyName.STATUS.toString() to "${args.claimStatus.label}",
                    PropertyName.IS_FEATURED.toString() to args.isFeatured
                )
            }

            else -> mapOf(PropertyName.CAMPAIGN_NAME.toString() to campaignName)
        }
        viewModel.trackEvent(
            eventType = eventTypesNew,
            param = param,
            target = listOf(
                EventTarget.INSIDER,
                EventTarget.ADJUST,
                EventTarget.FIREBASE,
                EventTarget.AMPLITUDE,
                EventTarget.DENGAGE
            )
        )
    }

    private fun sendMidasStockDetailClickedEvent(triggerPoint: String) {
        viewModel.trackEvent(
            eventType = EventTypesNew.MIDAS_STOCK_DETAIL_CLICKED,
            param = mapOf(PropertyName.TRIGGER_POINT.toString() to triggerPoint)
        )
    }

    /**
     * Remaining-day limits win over the claim status. Example: yearly 0 and monthly 5 shows the
     * monthly limit text with "5" and the related section. The eligibility listener passes no
     * days, so only the status branch applies there.
     */
    private fun setClaimStatusView(
        claimStatusType: ClaimStatusType,
        monthlyRemainingDays: Int? = null,
        yearlyRemainingDays: Int? = null
    ) {
        viewBindingScope {
            when {
                // A yearly count of 0 counts the same as null.
                yearlyRemainingDays != null && yearlyRemainingDays != 0 -> {
                    llCampaignStatus.visible()
                    campaignStatusDivider.visible()
                    ivCampaignStatusIcon.setSafeDrawable(ResourceR.drawable.ic_alert)
                    ivCampaignStatusIcon.setSafeTint(ResourceR.color.icon_yellow)
                    tvCampaignStatus.setSafeColor(ResourceR.color.text_primary)
                    tvCampaignStatus.text = PoKeys.withArgs(
                        PoKeyProperties.yearlyDiscountLimitInfo.toString(),
                        yearlyRemainingDays.toString()
                    )
                    clCampaignApproveBtn.gone()
                    clCampaignRelated.visible()
                }

                monthlyRemainingDays != null && monthlyRemainingDays != 0 -> {
                    llCampaignStatus.visible()
                    campaignStatusDivider.visible()
                    ivCampaignStatusIcon.setSafeDrawable(ResourceR.drawable.ic_alert)
                    ivCampaignStatusIcon.setSafeTint(ResourceR.color.icon_yellow)
                    tvCampaignStatus.setSafeColor(ResourceR.color.text_primary)
                    tvCampaignStatus.text = PoKeys.withArgs(
                        PoKeyProperties.monthlyDiscountLimitInfo.toString(),
                        monthlyRemainingDays.toString()
                    )
                    clCampaignApproveBtn.gone()
                    clCampaignRelated.visible()
                }

                else -> {
                    when (claimStatusType) {
                        ClaimStatusType.NOT_APPLICABLE -> {
                            // A campaign that is not applicable hides every status and action
                            // section.
                            campaignStatusDivider.gone()
                            llCampaignStatus.gone()
                            clCampaignApproveBtn.gone()
                            clCampaignRelated.gone()
                        }

                        ClaimStatusType.CLAIMABLE -> {
                            llCampaignStatus.gone()
                            campaignStatusDivider.gone()
                            clCampaignApproveBtn.visible()
                            // A claimable campaign shows the join button and no status line.
                            btnApprove.btnApply.text =
                                PoKeys.get(PoKeyProperties.joinStockCampaignCTA)
                            btnApprove.btnApply.asPrimaryButton()
                            clCampaignRelated.visible()
                        }

                        ClaimStatusType.ALREADY_CLAIMED -> {
                            llCampaignStatus.visible()
                            campaignStatusDivider.gone()
                            // An already claimed campaign shows a verified status with the
                            // discount text and no join button.
                            ivCampaignStatusIcon.setSafeDrawable(ResourceR.drawable.ic_verify_status_verified)
                            tvCampaignStatus.setSafeColor(ResourceR.color.text_accent)
                            tvCampaignStatus.text = PoKeys.withArgs(
                                "campaignEligibleInfo",
                                campaignDiscountType(args.discountType, args.discountValue)
                            )
                            clCampaignApproveBtn.gone()
                            clCampaignRelated.visible()
                        }

                        ClaimStatusType.CLAIMED_BUT_NOT_ELIGIBLE -> {
                            llCampaignStatus.visible()
                            campaignStatusDivider.gone()
                            ivCampaignStatusIcon.setSafeDrawable(ResourceR.drawable.ic_error)
                            tvCampaignStatus.setSafeColor(ResourceR.color.text_red)
                            tvCampaignStatus.text = PoKeys.get(PoKeyProperties.passiveCampaignLabel)
                            // The approve button is replaced by a disabled cancel button carrying
                            // the join label, so a rejected claim cannot be retried from here.
                            clCampaignApproveBtn.visible()
                            btnApprove.root.gone()
                            btnCancel.root.visible()
                            btnApprove.btnApply.asPrimaryDisabledButton()
                            btnCancel.btnApply.asPrimaryDisabledButton()
                            btnCancel.btnApply.text = PoKeys.get(PoKeyProperties.joinStockCampaignCTA)
                            clCampaignRelated.visible()
                        }
                    }
                }
            }
        }
    }

    private fun getCurrentLocation() {
        // Runs in the view lifecycle scope, so the request is cancelled with the view. A result
        // that is not Success is ignored, which leaves the detail unfetched.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = getBaseCurrentLocation()
            if (result is LocationResult.Success) {
                val latLng = LatLng(result.location.latitude, result.location.longitude)
                viewModel.setCurrentLocation(latLng)
            }
        }
    }

    private fun navigateCampaignApprove() {
        // Stops repeated taps from opening a second agreement sheet.
        if (isCurrentDialogVisible(R.id.dynamicAgreementBottomSheetDialogFr)) return

        // The key "campaignAgreement" routes the sheet's answer to the matching listener. The
        // single link refers to the same privacy-policy type that signSelectedAgreement signs.
        val dialog = DynamicAgreementDialogsArgsModel(
            DynamicDialogsArgsModel(
                titleText = PoKeys[PoKeyProperties.campaignConfirmationTitle],
                descriptionText = PoKeys[PoKeyProperties.campaignConsentDesc],
                approveButtonText = PoKeys[PoKeyProperties.approveStockCampaignCTA],
                isApproveClickVisibility = true,
                key = "campaignAgreement"
            ),
            listOf(
                DynamicAgreementLinkArgs(
                    term = PoKeys[PoKeyProperties.campaignPrivacyPolicy],
                    agreementId = AgreementType.MIDAS_PRIVACY_POLICY.value,
                    titleText = PoKeys[PoKeyProperties.campaignPrivacyPolicyTitle]
                )
            )
        )
        safeNavigate(
            CampaignDetailFRDirections.actionGlobalDynamicAgreementBottomSheetDialogFr(dialog)
        )
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            // Announces the title as a heading, built from the text already set on the view.
            tvCampaignTitle.accessibility {
                heading(PoKeys.headingText(tvCampaignTitle.text.toString()))
            }
        }
    }
}
