/*
 * Shows one subscription package that came in through navigation arguments, and runs its purchase,
 * free-claim, campaign and auto-renew flows. The mutable model starts from the arguments and is
 * replaced with updated copies by view-model flows, back-stack bundles and fragment results; each
 * setup method re-reads it to redraw its part of the screen. The approve button goes either to the
 * payment bottom sheet or, when a claimable campaign exists and the shareholder popup applies, to
 * a campaign dialog first. The confirmed purchase comes back as a bundle, which triggers agreement
 * signing and the subscribe request. Subscribe success refreshes package info, and that flows back
 * into the model.
 */
package com.bridatix.menu.supermember.presentation

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSingList
import com.bridatix.base.basepackage.domain.entitiy.request.AutoRenewRequest
import com.bridatix.base.basepackage.domain.entitiy.request.MartiPassSubscribeRequest
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimCondition
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimConditionTypes
import com.bridatix.base.basepackage.domain.entitiy.response.Coupon
import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModel
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.utils.getFormattedDateHour
import com.bridatix.base.utils.extensions.isCheckedWithIgnoreTag
import com.bridatix.base.utils.extensions.orFalse
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.getPopBackBundleConsume
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.toTurkishLiraPrice
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.location.LocationResult
import com.bridatix.login.databinding.FragmentSuperMemberPackageDetailBinding
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.login.util.AgreementType
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.campaign.presentation.discountValueText
import com.bridatix.menu.campaign.presentation.toClaimStatusType
import com.bridatix.menu.supermember.domain.entity.SuperMemberEntity
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.resource.R
import com.bridatix.util.openMidasAppOrStore
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fragment for the package detail screen. Field state set by one callback is read by others, so
 * the order in which results arrive affects what the next request sends.
 */
@AndroidEntryPoint
class SuperMemberPackageDetailFR :
    Hilt_SuperMemberPackageDetailFR<FragmentSuperMemberPackageDetailBinding, SuperMemberPackageDetailVM>() {
    /**
     * Created once per fragment instance, so it outlives the view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val packageDetailsAdapter = PackageDetailsAdapter()
    /**
     * Replaced, never mutated, by copies in initView, the flow collectors, args() and the fragment
     * result listeners; it must be set in initView before any setup method reads it.
     */
    private lateinit var model: MartiSubsListModel
    val args: SuperMemberPackageDetailFRArgs by navArgs()
    /**
     * Set from the subscribe bundle; chooses whether the instructionless payment amount is reduced
     * by partialPaymentWalletDeducted.
     */
    internal var isPartialPaymentSelected = false
    /**
     * Wallet amount taken off the package amount for a partial payment. For example, an amount of
     * 80 with 30 deducted sends 50.
     */
    internal var partialPaymentWalletDeducted = 0f
    /**
     * Timestamp in milliseconds of the last handled subscribe bundle, used to drop repeats that
     * arrive within 500 ms.
     */
    private var lastHandledSubscribeTime = 0L
    /**
     * Set once the campaign claim result arrives, whether eligible or not; after that the approve
     * button skips the campaign dialog and opens the payment sheet directly.
     */
    private var hasHandledCampaignClaim = false
    /**
     * True when any claimable campaign has claimStatus 1; together with the shareholder popup
     * check it routes the approve button to the campaign dialog.
     */
    private var hasClaimableCampaign = false

    override fun initView() {
        // The model must be assigned before anything below reads it, because every setup method
        // and the event call use it.
        model = args.packageDetails
        // Computed from the navigation arguments first and recomputed on each
        // claimableCampaignFlow emission.
        hasClaimableCampaign = model.claimableCampaigns?.any {
            it.claimStatus == 1
        } ?: false
        // Agreements are loaded up front so signSelectedAgreement can find the sales agreement
        // when a purchase is confirmed.
        viewModel.getAgreements()
        // Listeners are registered before campaigns are requested, so dialog and claim results
        // that come back later have a receiver.
        fragmentResultListener()
        viewModel.claimableCampaign()
        setupAppliedCoupon(model.coupon)
        setupRecyclerView()
        setupHeader()
        setupDescriptions()
        setupFreeChanceProgress()
        setupVisibility()
        applyInitialCampaignStatus()
        setupAutoRenewSwitch()
        // Registers the back-stack bundle handlers for card change, subscription confirmation and
        // token results.
        args()
        packageDetailPageViewedEvent()
    }

    /**
     * Shows the coupon row and its divider only when a coupon is present; the code is put into the
     * localized template, or an empty string if the code is null.
     */
    private fun setupAppliedCoupon(coupon: Coupon?) {
        viewBindingScope {
            if (coupon != null) {
                clCouponActive.visibleIf(true)
                couponActiveDivider.visibleIf(true)
                tvCouponActive.text = String.format(
                    PoKeys.get(PoKeyProperties.subscriptionPackageDetailPageCouponActiveText),
                    coupon.code.orEmpty()
                )
            } else {
                clCouponActive.visibleIf(false)
                couponActiveDivider.visibleIf(false)
            }
        }
    }

    /**
     * The approve button builds an analytics map from the current model and wallet choice before
     * routing. The campaign row opens campaign detail for the first claimable campaign.
     */
    override fun initListeners() {
        binding.appBar.btnBack.setOnClickListener {
            navigateBack()
        }
        // Reads the latest package list from the view model only to report the available package
        // ids in the event.
        binding.btnApprove.root.setOnClickListener {
            val response = viewModel.superMemberInfoFlow.value

            val subsList = response?.list?.map { data -> data.subscriptionId }
            val eventModel = mapOf(
                PropertyName.AVAILABLE_PACKAGE_IDS.toString() to subsList.toString(),
                PropertyName.IS_AUTO_RENEW_ENABLED.toString() to this.model.isAutoRenewEnabled,
                PropertyName.NET_PACKAGE_AMOUNT.toString() to (this.model.discountedPrice
                    ?: 0.0f),
                PropertyName.PACKAGE_ID.toString() to this.model.subscriptionId,
                PropertyName.PAYMENT_METHOD.toString() to (if (viewModel.selectWallet.value == true) PaymentMethodTypes.CASH else PaymentMethodTypes.CREDIT_CARD).eventString,
                PropertyName.TOTAL_PACKAGE_AMOUNT.toString() to (this.model.price ?: 0.0f),
            )
            // Carries the current wallet selection into the model passed onward; if the selection
            // is null, the previous isSelectedWallet is kept.
            model = model.copy(isSelectedWallet = viewModel.selectWallet.value ?: model.isSelectedWallet)
            viewModel.trackEvent(
                EventTypesNew.SUPER_MEMBER_AMOUNT_PAY_CLICKED,
                eventModel
            )
            // Routing: with no claimable campaign, or when the popup check is false, it goes
            // straight to payment. Otherwise the campaign dialog is shown until a claim result has
            // been handled once.
            if (hasClaimableCampaign && viewModel.isSuperMemberShareholderPopup()) {
                if (hasHandledCampaignClaim) {
                    navigateSuperMemberPaymentBottomSheet(model)
                } else {
                    campaignDialog(model)
                }
                return@setOnClickListener
            }
            navigateSuperMemberPaymentBottomSheet(model)
        }
        binding.llCampaignInfo.setOnClickListener {
            // Tapping does nothing when the list is null or empty.
            val campaign = model.claimableCampaigns?.firstOrNull() ?: return@setOnClickListener
            navigateCampaignDetail(
                CampaignNavArgsModel(
                    id = campaign.campaignId.toString(),
                    title = campaign.detailTitle.orEmpty(),
                    description = campaign.detailDescription.orEmpty(),
                    imageUrl = campaign.detailImageUrl.orEmpty(),
                    claimStatus = campaign.claimStatus.toClaimStatusType(),
                    campaignSource = CampaignSource.MARTI,
                    companyId = campaign.companyId,
                    monthlyRemainingDays = campaign.monthlyRemainingDays,
                    yearlyRemainingDays = campaign.yearlyRemainingDays,
                    discountType = campaign.discountType,
                    discountValue = campaign.discountValue,
                )
            )
        }
        binding.clCampaignRelated.setOnClickListener {
            // The call is made only if the fragment still has a context.
            context?.openMidasAppOrStore()
        }
    }

    /**
     * All collectors run in one view-model scope. Event-wrapped flows use getContentIfNotHandled,
     * so each navigation or toast fires once even when the value is collected again.
     */
    override fun initObservers() {
        with(viewModel) {
            viewModelScope {
                // lastAutoRenewValue holds the value that was requested. On success the switch is
                // set to it without triggering the change listener, and the matching toast is
                // shown; a null value skips both.
                subscriptionAutoRenewFlow.collectFlow { response ->
                    if (response?.isSuccess == true) {
                        val isEnabled = lastAutoRenewValue ?: return@collectFlow
                        binding.switchAutoRenew.customSwitch.isCheckedWithIgnoreTag(isEnabled)
                        showCustomToast(
                            if (isEnabled) PoKeys.get(PoKeyProperties.autoRenewEnabledToast)
                            else PoKeys.get(PoKeyProperties.autoRenewDisabledToast)
                        )
                    }
                }
                // Only the entry with the same subscriptionId as the current model is applied; if
                // none matches, the screen keeps its current data.
                superMemberInfoFlow.collectFlow { info ->
                    val updated = info?.list?.find { it.subscriptionId == model.subscriptionId }
                    if (updated != null) {
                        // The saved partial-payment toggle is copied into the fresh server entry
                        // so a refresh does not reset the user's choice.
                        model = updated.copy(isPartialPaymentChecked = savedPartialPaymentToggleState)
                        setupHeader()
                        setupDescriptions()
                        setupFreeChanceProgress()
                        setupVisibility()
                        setupAppliedCoupon(model.coupon)
                    }
                }
                // Each emission replaces the campaign list, recomputes the claimable flag and
                // redraws the campaign area, so the latest emission wins over the list from the
                // arguments.
                claimableCampaignFlow.collectFlow { campaigns ->
                    model = model.copy(claimableCampaigns = campaigns)
                    hasClaimableCampaign = model.claimableCampaigns?.any {
                        it.claimStatus == 1
                    } ?: false
                    setupVisibility()
                    applyInitialCampaignStatus()
                }
                // A non-null subscribe response shows the success toast, logs the confirm event
                // with the current model and wallet choice, then reloads package info at the
                // current location. That reload feeds superMemberInfoFlow above.
                subscribeMartiPassFlow.collectFlow { resp ->
                    if (resp != null) {
                        showCustomToast(PoKeys.get(PoKeyProperties.congratsSuperMemberToast))
                        val info = viewModel.superMemberInfoFlow.value
                        val subsList = info?.list?.map { data -> data.subscriptionId }
                        val eventModel = mapOf(
                            PropertyName.AVAILABLE_PACKAGE_IDS.toString() to subsList.toString(),
                            PropertyName.IS_AUTO_RENEW_ENABLED.toString() to model.isAutoRenewEnabled,
                            PropertyName.NET_PACKAGE_AMOUNT.toString() to (model.discountedPrice ?: 0.0f),
                            PropertyName.PACKAGE_ID.toString() to model.subscriptionId,
                            PropertyName.PAYMENT_METHOD.toString() to (if (viewModel.selectWallet.value == true) PaymentMethodTypes.CASH else PaymentMethodTypes.CREDIT_CARD).eventString,
                            PropertyName.TOTAL_PACKAGE_AMOUNT.toString() to (model.price ?: 0.0f),
                        )
                        viewModel.trackEvent(
                            EventTypesNew.SUBSCRIPTION_PKG_CONFIRM_POPUP_VIEW,
                            eventModel
                        )
                        getCurrentLocation { onResult ->
                            getSuperMemberInfo(onResult)
                        }
                    }
                }
                // Opens the existing-subscription dialog once per event.
                showCustomerHasSubscriptionDialog.collectFlow {
                    if (it?.getContentIfNotHandled() == true)
                        showCustomerHasSubscriptionError()
                }
                // Here the error payload is a localization key resolved through PoKeys, while the
                // collector below shows its payload as text directly.
                subscribeMartiPassError.collectFlow {
                    it?.getContentIfNotHandled()?.let {
                        showCustomToast(PoKeys.get(it))
                    }
                }
                subscribeNoInstructionMartiPassError.collectFlow { code ->
                    code?.getContentIfNotHandled()?.let {
                        showCustomToast(it)
                    }
                }
                viewModelScope {
                    // A nested scope inside the outer view-model scope; it collects agreements and
                    // sets isAgreementList from them.
                    viewModel.agreements.collectFlow {
                        it?.let {
                            // The flag is true when the pre-information and distance sales
                            // agreement is present (the list carries no approval state).
                            it.result.orEmpty().any { agreement ->
                                agreement.id == AgreementType.MARTI_PRE_INFORMATION_AND_DISTANCE_SALES_AGREEMENT.value
                            }.let { isAgreementList ->
                                viewModel.isAgreementList = isAgreementList
                            }
                        } ?: run {
                            // With no agreements response at all, the flag is set to true.
                            viewModel.isAgreementList = true
                        }
                    }
                }
                // Gets the location first, then starts the instructionless payment with the
                // auto-renew flag (false when unset) and the location; on location failure the
                // coordinates are 0.0.
                navigateToInstructionlessPayment.collectFlow { event ->
                    if (event?.getContentIfNotHandled() == true) {
                        getCurrentLocation { onResult ->
                            val originalAmount = calculateAmount()
                            // Example: calculateAmount gives 80; with partial payment selected and
                            // 30 deducted, 50 is sent. Without it, 80 is sent.
                            val effectiveAmount = if (isPartialPaymentSelected) {
                                originalAmount - partialPaymentWalletDeducted
                            } else {
                                originalAmount
                            }
                            viewModel.startInstructionlessPayment(
                                args.packageDetails.subscriptionId,
                                false,
                                viewModel.autoRenew.value ?: false,
                                effectiveAmount,
                                onResult.latitude,
                                onResult.longitude,
                                isPartialPayment = isPartialPaymentSelected
                            )
                        }
                    }
                }
                // Any unconsumed event, whatever its content, opens the OTP screen; the three-D
                // collector below works the same way.
                navigateOtp.collectFlow { navigate ->
                    if (navigate?.getContentIfNotHandled() != null) {
                        navigateTo(
                            SuperMemberPaymentBottomSheetFRDirections.actionGlobalPaymentOtpFR()
                        )
                    }
                }
                navigateThreeD.collectFlow { navigate ->
                    if (navigate?.getContentIfNotHandled() != null) {
                        navigateTo(
                            SuperMemberPaymentBottomSheetFRDirections.actionGlobalPaymentThreeDFR()
                        )
                    }
                }
                // While loading, the submit, approve and free buttons are disabled. The free
                // button also needs canClaim, so it stays disabled after loading when claiming is
                // not allowed.
                viewModel.isLoading.collectFlow {
                    binding.btnSubmit.isEnabled = !it
                    binding.btnApprove.btnApply.isEnabled = !it
                    val canClaim = model.claimConditions?.canClaim == true
                    binding.freeSuperMember.btnFree.btnCancel.isEnabled = !it && canClaim
                    // The button's enabled state changed, so its accessibility label is rebuilt.
                    updateFreeButtonAccessibility()
                }
                // Only the unverified-ID error code is handled here; every other value is ignored
                // by this collector.
                errorState.collectFlow { error ->
                    if (error == "ID_NOT_VERIFIED") {
                        showUnverifiedUserBottomSheet()
                    }
                }
            }
        }
    }


    /**
     * The auto-renew value last sent to the server; the success collector reads it to set the
     * switch and pick the toast.
     */
    private var lastAutoRenewValue: Boolean? = null
    /**
     * Last partial-payment toggle reported by the payment sheet; null until one arrives. It is
     * copied into every rebuilt model.
     */
    private var savedPartialPaymentToggleState: Boolean? = null

    /**
     * Each handler rebuilds the model from the original navigation arguments, not the current
     * model, and keeps only the fields that are copied in explicitly.
     */
    fun args() {
        // A card-change result means the card path was chosen, so the wallet selection is stored
        // as the inverse of the flag; package info is then reloaded.
        getPopBackBundle("cardChanged", Boolean::class.java) {
            model = args.packageDetails.copy(
                isSelectedWallet = !it,
                isPartialPaymentChecked = savedPartialPaymentToggleState
            )
            viewModel.setSelectWallet(!it)
            refreshSuperMemberInfo()
        }

        // Handles the confirmed purchase from the payment sheet: it copies the terms, auto-renew
        // and wallet choices into the model, stores the partial-payment values for later payment,
        // and subscribes when a card id and accepted terms are both present.
        getPopBackBundleConsume("martiPassSubscribe", SuperMemberEntity::class.java, true) {
            // Example: deliveries at 1000 ms and 1300 ms differ by 300, which is under 500, so the
            // second is dropped.
            val currentTime = System.currentTimeMillis()
            // Ignores repeated deliveries of the same result in quick succession
            if (currentTime - lastHandledSubscribeTime < 500) return@getPopBackBundleConsume
            lastHandledSubscribeTime = currentTime

            model = args.packageDetails.copy(
                isCheckBoxTerms = it.checkBoxTerms,
                isAutoRenewEnabled = it.autoRenew,
                isSelectedWallet = it.isSelectWallet.orFalse(),
            )
            // The view model keeps auto-renew too, because the instructionless payment and token
            // paths read it from there instead of from the model.
            viewModel.setAutoRenew(it.autoRenew)
            isPartialPaymentSelected = it.isPartialPayment
            partialPaymentWalletDeducted = it.partialPaymentWalletDeducted

            // Wallet payments send the fixed id -2. Otherwise the default card's id is used, and
            // if no default card has loaded the result is null and nothing is sent.
            val selectedCardId = if (it.isSelectWallet == true)
                -2
            else viewModel.defaultCardInfo.value?.peekContent()?.martiCardId
            // Both conditions are required: no card id or unchecked terms means the result is
            // taken in but no request goes out.
            if (selectedCardId != null && it.checkBoxTerms) {
                getCurrentLocation { onResult ->
                    val request = MartiPassSubscribeRequest(
                        args.packageDetails.subscriptionId, selectedCardId, isClaimed = false,
                        autoRenew = it.autoRenew,
                        latitude = onResult.latitude,
                        longitude = onResult.longitude,
                        isPartialPayment = it.isPartialPayment
                    )
                    // The agreement is signed just before the subscribe call, inside the location
                    // callback, so both use the same confirmation.
                    signSelectedAgreement()
                    viewModel.subscribeMartiPass(request)
                }
            }
        }

        // The token string itself is not used. Its arrival triggers a subscribe with no credit
        // card id and partial payment off, using the last location stored in the view model.
        getPopBackBundle("masterpassToken", String::class.java) {
            viewModelScope {
                viewModel.subscribeMartiPass(
                    MartiPassSubscribeRequest(
                        subscriptionId = args.packageDetails.subscriptionId,
                        creditCardId = null,
                        isClaimed = false,
                        autoRenew = viewModel.autoRenew.value ?: false,
                        latitude = viewModel.lastLatitude,
                        longitude = viewModel.lastLongitude,
                        isPartialPayment = false
                    )
                )
            }
        }
    }

    /**
     * Fills the title, expiry date, remaining rides, auto-renew switch, usage rights and the
     * approve button text from the current model; it is called again on each package refresh.
     */
    private fun setupHeader() {
        binding.appBar.tvPackageName.text = model.name

        binding.tvDate.text = model.customerDetails?.customerExpireDate.getFormattedDateHour(
            requireContext()
        )

        // A null remaining count shows the unlimited-rides text instead of a number.
        val remaining = model.customerDetails?.remainingSubscriptionRightCountForRide
        binding.tvRemainingRide.text = remaining?.let { "$remaining ${PoKeys.get(PoKeyProperties.superMemberRemainingRidesSuffix)}" }
            ?: PoKeys.get(PoKeyProperties.superMemberUnlimitedRides)

        // Setting the switch this way avoids firing the change listener that would send an
        // auto-renew request.
        binding.switchAutoRenew.customSwitch.isCheckedWithIgnoreTag(model.isAutoRenewEnabled)

        // Each right goes on its own line; a null list shows empty text.
        binding.tvUsageDetails.text =
            model.rights?.joinToString(separator = "\n") ?: ""

        val price = model.price
        val discountedPrice = model.discountedPrice

        val spannable = SpannableStringBuilder()

        // The two-price layout is used only when both prices exist and differ. For example, price
        // 100 and discounted 80 show both, with 100 struck through; equal prices, or a missing
        // price, use the single-price template.
        if (price != null && discountedPrice != null && price != discountedPrice) {
            val formattedOriginalPrice = price.toTurkishLiraPrice()
            val formattedDiscountedPrice = discountedPrice.toTurkishLiraPrice()

            val fullText = String.format(
                PoKeys.get(PoKeyProperties.superMemberPayButtonFullSuffix),
                formattedOriginalPrice,
                formattedDiscountedPrice
            )

            spannable.append(fullText)

            // The span covers the first place where the formatted original price appears in the
            // composed text.
            val start = fullText.indexOf(formattedOriginalPrice)
            val end = start + formattedOriginalPrice.length

            // Strikethrough and gray color share the same range, so only the original price looks
            // crossed out; the discounted price keeps the default style.
            spannable.setSpan(
                StrikethroughSpan(),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.gray_6)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } else {
            // A null price is formatted as an empty string inside the template.
            val formattedPrice = price?.let { it.toTurkishLiraPrice() } ?: ""
            val text = String.format(PoKeys.get(PoKeyProperties.superMemberPayButton), formattedPrice)

            spannable.append(text)
        }

        binding.btnApprove.btnApply.text = spannable
    }

    private fun setupRecyclerView() {
        with(binding.rvPackageDescriptions) {
            layoutManager = LinearLayoutManager(context)
            adapter = packageDetailsAdapter
            // Fixed size tells the RecyclerView that item changes do not resize it.
            setHasFixedSize(true)
        }

    }

    /**
     * A null description list clears the adapter with an empty list.
     */
    private fun setupDescriptions() {
        packageDetailsAdapter.submitList(model.description ?: emptyList())
    }

    /**
     * Builds the free-subscription section from the claim conditions: an MM and a courier progress
     * row, each shown only if its condition type exists, an "or" divider when both exist, and the
     * claim button.
     */
    private fun setupFreeChanceProgress() {
        with(binding.freeSuperMember) {
            val claimConditions = model.claimConditions
            val conditions = claimConditions?.conditions

            // The whole section is hidden when there are no conditions or no claim data.
            // setupVisibility may also hide it, based on claimable and active state.
            if (conditions.isNullOrEmpty() || claimConditions == null) {
                root.gone()
                return
            } else {
                root.visible()
            }

            val canClaim = claimConditions.canClaim == true

            // The description is the first entry of the model's own conditions list, not of
            // claimConditions; it is empty if that list is empty or null.
            tvFreeChanceDesc.text = model.conditions?.getOrNull(0).orEmpty()

            // Only the first condition of each type is used; other entries of the same type are
            // ignored.
            val mmCondition = conditions.find { it.type == ClaimConditionTypes.MM.value }
            val courierCondition = conditions.find { it.type == ClaimConditionTypes.COURIER.value }

            if (mmCondition != null) {
                setupConditionProgress(
                    ivGiftMm,
                    tvGiftTextMm,
                    tvRemainingRideToWinFreeMm,
                    customProgressBarMm.root,
                    mmCondition
                )
            } else {
                ivGiftMm.gone()
                tvGiftTextMm.gone()
                tvRemainingRideToWinFreeMm.gone()
                customProgressBarMm.root.gone()
            }

            // Example: MM present and courier absent hides the divider; both present shows it.
            llOrContainer.visibility =
                if (mmCondition != null && courierCondition != null) android.view.View.VISIBLE else android.view.View.GONE

            if (courierCondition != null) {
                setupConditionProgress(
                    ivGiftCourier,
                    tvGiftTextCourier,
                    tvRemainingRideToWinFreeCourier,
                    customProgressBarCourier.root,
                    courierCondition
                )
            } else {
                ivGiftCourier.gone()
                tvGiftTextCourier.gone()
                tvRemainingRideToWinFreeCourier.gone()
                customProgressBarCourier.root.gone()
            }

            // The button text, color, enabled state and click listener all follow canClaim. When
            // claiming is not allowed the listener is removed, so a tap does nothing.
            btnFree.btnCancel.run {
                text = PoKeys.get(PoKeyProperties.freeSubscriptionButton)
                setTextColor(resources.getColor(if (canClaim) R.color.text_primary else R.color.text_tertiary))
                isEnabled = canClaim

                // When claiming is allowed, both gift labels change to the congratulations text.
                if (canClaim) {
                    tvGiftTextMm.text = PoKeys.get(PoKeyProperties.congratsFreeDriveText)
                    tvGiftTextCourier.text = PoKeys.get(PoKeyProperties.congratsFreeDriveText)
                    setOnClickListener {
                        earnFreeSubscription()
                    }
                } else {
                    setOnClickListener(null)
                }
                updateFreeButtonAccessibility()
            }
        }
    }

    /**
     * Shows one condition's row and sizes its fill bar as validCount out of requiredCount; null
     * counts are treated as 0.
     */
    private fun setupConditionProgress(
        imageView: View,
        textView: View,
        progressText: TextView,
        progressBar: View,
        condition: ClaimCondition
    ) {
        val current = condition.validCount ?: 0
        val max = condition.requiredCount ?: 0

        imageView.visible()
        textView.visible()
        progressText.visible()
        progressBar.visible()

        progressText.text = "$current/$max"

        // The progress layout must contain a child with this id; the non-null assertion throws if
        // it is missing.
        val progressFill = progressBar.findViewById<View>(com.bridatix.login.R.id.progressFill)!!
        // Posting waits until the bar is laid out so its width is known; before that the width
        // would read 0.
        progressBar.post {
            // Example: 3 of 5 gives 0.6, so a 500 px bar gets a 300 px fill. A required count of 0
            // divides by 1, and counts above the maximum are capped at 1, which fills the bar.
            val widthFraction = (current.toFloat() / max.coerceAtLeast(1)).coerceIn(0f, 1f)
            val layoutParams = progressFill.layoutParams
            layoutParams.width = (progressBar.width * widthFraction).toInt()
            progressFill.layoutParams = layoutParams
        }
    }

    /**
     * Active customers see the active-package info and, if renewable, the auto-renew row. Inactive
     * customers see submit and, when the package is claimable, the free section.
     */
    private fun setupVisibility() {
        val isActiveForCustomer = model.customerDetails?.isActiveForCustomer == true
        binding.llActivePackage.visibleIf(isActiveForCustomer)
        binding.llActivePackageInfo.visibleIf(isActiveForCustomer)
        binding.autoRenewLayout.visibleIf(isActiveForCustomer && model.isAutoRenewable)
        binding.btnSubmit.visibleIf(!isActiveForCustomer)
        binding.btnApprove.btnApply.asPrimaryButton()
        binding.freeSuperMember.root.visibleIf(
            model.claimable && !isActiveForCustomer
        )
    }

    /**
     * Turning the switch off does not call the server directly. It keeps the switch on and asks
     * for confirmation in a dialog, whose result arrives under the confirmAutoRenewClose key.
     * Turning it on sends the request at once.
     */
    private fun setupAutoRenewSwitch() {
        binding.switchAutoRenew.customSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.tag == "SWITCH_COMPAT_IGNORE_TAG") return@setOnCheckedChangeListener
            // The switch returns to the model's value right away; the success collector later sets
            // the requested value, so the switch reflects server state and not the tap.
            binding.switchAutoRenew.customSwitch.isCheckedWithIgnoreTag(model.isAutoRenewEnabled)
            if (!isChecked) {
                // Keeps the switch on until the user confirms disabling in the dialog
                binding.switchAutoRenew.customSwitch.isCheckedWithIgnoreTag(true)
                val model = DynamicDialogsArgsModel(
                    icon = com.bridatix.resource.R.drawable.ic_auto_renew,
                    descriptionText = PoKeys.get(PoKeyProperties.confirmDisableAutoRenewDescription),
                    approveButtonText = PoKeys.get(PoKeyProperties.noText),
                    cancelButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                    isCancelClickVisibility = true,
                    isApproveClickVisibility = true,
                    key = "confirmAutoRenewClose"
                )
                val direction = SuperMemberPackageDetailFRDirections.actionGlobalDynamicDialogFR(model)
                findNavController().navigate(direction)
                return@setOnCheckedChangeListener
            } else {
                // lastAutoRenewValue is set after the request is made; the success collector reads
                // it when the response arrives.
                viewModel.changeSubscriptionAutoRenew(
                    AutoRenewRequest(model.subscriptionId, true)
                )
                lastAutoRenewValue = true
            }
        }
        // Scoped to the view lifecycle, so it is removed when the view is destroyed; bundles
        // without result_key are ignored.
        parentFragmentManager.setFragmentResultListener(
            "confirmAutoRenewClose",
            viewLifecycleOwner
        ) { _, bundle ->
            if (!bundle.containsKey("result_key")) return@setFragmentResultListener
            val result = bundle.getBoolean("result_key")
            // False from the dialog confirms disabling, and only then is the off request sent.
            // True keeps the switch on.
            if (!result) {
                binding.switchAutoRenew.customSwitch.isCheckedWithIgnoreTag(false)
                viewModel.changeSubscriptionAutoRenew(
                    AutoRenewRequest(model.subscriptionId, false)
                )
                lastAutoRenewValue = false
            } else {
                binding.switchAutoRenew.customSwitch.isCheckedWithIgnoreTag(true)
            }
        }
    }

    /**
     * Claims the package for free with the default card id, which may be null, the current switch
     * state as auto-renew, and partial payment off.
     */
    private fun earnFreeSubscription() {
        // Requires canClaim, and an isActiveForCustomer that is null, not merely false; otherwise
        // nothing happens.
        if (model.claimConditions?.canClaim == true && model.customerDetails?.isActiveForCustomer == null) {
            getCurrentLocation { onResult ->
                val selectedCardId = viewModel.defaultCardInfo.value?.peekContent()?.martiCardId
                val request = MartiPassSubscribeRequest(
                    model.subscriptionId, selectedCardId, isClaimed = true,
                    autoRenew = binding.switchAutoRenew.customSwitch.isChecked,
                    latitude = onResult.latitude,
                    longitude = onResult.longitude,
                    isPartialPayment = false
                )
                viewModel.subscribeMartiPass(request)
            }
        }
    }

    /**
     * Uses the discounted price only when it is lower than the price, read from the navigation
     * arguments and not from the refreshed model. Examples: 100 and 80 give 80; 100 and 120 give
     * 100; a null discount gives 100; both null give 0.
     */
    fun calculateAmount() = if ((args.packageDetails.discountedPrice
            ?: args.packageDetails.price ?: 0.0f) < (args.packageDetails.price ?: 0.0f)
    ) args.packageDetails.discountedPrice
        ?: 0.0f else args.packageDetails.price ?: 0.0f

    /**
     * The default card is reloaded every time the screen starts, so returning from card management
     * picks up changes.
     */
    override fun onStart() {
        super.onStart()
        viewModel.getDefaultCard()

    }

    /**
     * The adapter field outlives the view, so it is detached before the view is destroyed to
     * release the RecyclerView.
     */
    override fun onDestroyView() {
        binding.rvPackageDescriptions.adapter = null
        super.onDestroyView()
    }

    /**
     * Informs the user that an active package already exists, with a single OK button.
     */
    private fun showCustomerHasSubscriptionError() {
        val model = DynamicDialogsArgsModel(
            titleText = PoKeys.get(PoKeyProperties.activePackageExistsTitle),
            descriptionText = PoKeys.get(PoKeyProperties.activePackageExistsDesc),
            approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            isApproveClickVisibility = true,
            isCancelClickVisibility = false,
            key = "phoneNumberError"
        )
        val direction = SuperMemberPackageDetailFRDirections.actionGlobalDynamicDialogFR(model)
        findNavController().navigate(direction)
    }

    /**
     * Offers buying with or without the campaign discount. The package is put into the dialog's
     * data bundle and comes back under the campaignDialog result key.
     */
    private fun campaignDialog(martiSubsListModel: MartiSubsListModel) {
        // Returns early when the dynamic dialog is already showing, so repeated taps do not stack
        // dialogs.
        if (isCurrentDialogVisible(com.bridatix.login.R.id.dynamicDialogFragmentFR)) return
        val bundle = Bundle().apply {
            putParcelable("campaignData", martiSubsListModel)
        }
        viewModel.trackEvent(EventTypesNew.MIDAS_CAMPAIGN_POP_UP_VIEWED)
        // The discount text comes from the first claimable campaign and fills the title,
        // description and approve button.
        val discountValue = martiSubsListModel.claimableCampaigns?.firstOrNull().discountValueText()
        val model = DynamicDialogsArgsModel(
            icon = R.drawable.ic_campaign,
            titleText = PoKeys.withArgs(
                "stockAlertPopupTitle",
                discountValue
            ),
            titleTextColor = R.color.text_primary,
            descriptionText = PoKeys.withArgs(
                "stockAlertPopupDescription",
                discountValue
            ),
            descriptionColor = R.color.text_primary,
            approveButtonText = PoKeys.withArgs(
                "purchaseWithDiscountedRateCTA",
                discountValue
            ),
            cancelButtonText = PoKeys.get(PoKeyProperties.purchaseWithoutDiscountedRateCTA),
            key = "campaignDialog",
            data = bundle,
            isApproveClickVisibility = true,
            isCancelClickVisibility = true,
        )
        val direction = SuperMemberPackageDetailFRDirections.actionGlobalDynamicDialogFR(model)
        // Goes through safeNavigate, unlike the other dialogs here, which call the nav controller
        // directly.
        safeNavigate(direction)
    }

    /**
     * Signs only the pre-information and distance sales agreement; if it is missing or has no id
     * or version, an empty list is sent.
     */
    private fun signSelectedAgreement() {
        val selectedAgreementIds = listOfNotNull(
            viewModel.getAgreement(
                agreementType = AgreementType.MARTI_PRE_INFORMATION_AND_DISTANCE_SALES_AGREEMENT,
            )?.let { agreementsResult ->
                if (agreementsResult.id != null && agreementsResult.latestVersionId != null) {
                    AgreementsSingList(agreementsResult.id!!, agreementsResult.latestVersionId!!)
                } else null
            }
        )

        viewModel.signAgreements(AgreementsSignRequest(selectedAgreementIds))
    }

    /**
     * Handles results from dialogs and the payment sheet: ID verification, the partial-payment
     * toggle, the campaign dialog choice and the campaign claim outcome.
     */
    private fun fragmentResultListener() {
        getParentResultExt("verifyNow") { result ->
            if (result?.getBoolean("result") == true) {
                // Pops the top of the back stack, then opens verification only if this screen is
                // current afterwards.
                findNavController().popBackStack()
                if (findNavController().currentDestination?.id == com.bridatix.login.R.id.superMemberPackageDetailFR) {
                    navigateToVerificationFR()
                }
            }
        }
        // The toggle is kept both in the model and in savedPartialPaymentToggleState, so later
        // model rebuilds can copy it back.
        getParentResultExt("partialPaymentToggleState") { bundle ->
            if (bundle != null) {
                val enabled = bundle.getBoolean("result_key")
                savedPartialPaymentToggleState = enabled
                model = model.copy(isPartialPaymentChecked = enabled)
            }
        }
        // The package comes back from the dialog's data bundle, not from the current model, so the
        // model that was shown is the one used for payment.
        getParentResultExt("campaignDialog") { bundle ->
            if (bundle != null && bundle.containsKey("result_key")) {
                val isCampaignChecked = bundle.getBoolean("result_key")
                val campaignData =
                    bundle.getBundle("data")?.getParcelable<MartiSubsListModel>("campaignData")
                val campaign = campaignData?.claimableCampaigns?.firstOrNull()
                // Accepting the discount with no campaign in the returned data does nothing.
                if (isCampaignChecked && campaignData != null) {
                    if (campaign == null) return@getParentResultExt
                    viewModel.trackEvent(EventTypesNew.PURCHASE_WITH_DISCOUNT_CLICKED)
                    navigateCampaignDetail(
                        CampaignNavArgsModel(
                            id = campaign.campaignId.toString(),
                            title = campaign.detailTitle.orEmpty(),
                            description = campaign.detailDescription.orEmpty(),
                            imageUrl = campaign.detailImageUrl.orEmpty(),
                            claimStatus = campaign.claimStatus.toClaimStatusType(),
                            campaignSource = CampaignSource.MARTI,
                            companyId = campaign.companyId,
                            monthlyRemainingDays = campaign.monthlyRemainingDays,
                            yearlyRemainingDays = campaign.yearlyRemainingDays,
                            discountType = campaign.discountType,
                            discountValue = campaign.discountValue,
                        )
                    )
                }
                // Declining the discount goes straight to payment with the returned package.
                if (!isCampaignChecked && campaignData != null) {
                    viewModel.trackEvent(EventTypesNew.PURCHASE_WITHOUT_DISCOUNT_CLICKED)
                    navigateSuperMemberPaymentBottomSheet(campaignData)
                }
            }
        }
        // Any result with a true or false eligibility marks the claim as handled; a missing value
        // changes nothing.
        getParentResultExt("campaignClaimResult") { bundle ->
            val isEligible = bundle?.getBoolean("campaignIsEligible")
            // Eligible shows the active-campaign label and reloads package info so prices reflect
            // the campaign. Not eligible shows the passive label and the related link.
            if (isEligible == true) {
                hasHandledCampaignClaim = true
                showCampaignStatus(
                    R.drawable.ic_verify_status_verified,
                    R.color.text_accent,
                    PoKeys.withArgs(
                        "activeCampaignLabel2",
                        model.claimableCampaigns?.firstOrNull().discountValueText()
                    ),
                    relatedVisible = false
                )
                getCurrentLocation { onResult ->
                    viewModel.getSuperMemberInfo(onResult)
                }
            } else if (isEligible == false) {
                hasHandledCampaignClaim = true
                showCampaignStatus(
                    R.drawable.ic_error,
                    R.color.text_red,
                    PoKeys.get(PoKeyProperties.passiveCampaignLabel2),
                    relatedVisible = true
                )
            }
        }
    }

    /**
     * Replaces the campaign info row with a status row; relatedVisible also controls the related
     * link and its divider.
     */
    private fun showCampaignStatus(
        iconRes: Int,
        colorRes: Int,
        text: String,
        relatedVisible: Boolean
    ) {
        binding.llCampaignInfo.gone()
        binding.llCampaignStatus.visible()
        binding.ivCampaignStatusIcon.setSafeDrawable(iconRes)
        binding.tvCampaignStatus.setSafeColor(colorRes)
        binding.tvCampaignStatus.text = text
        binding.clCampaignRelated.visibleIf(relatedVisible)
        binding.claimableCampaignDivider.visibleIf(relatedVisible)
    }

    /**
     * Navigates only while this screen is the current destination, so a second quick tap does not
     * navigate twice.
     */
    private fun navigateSuperMemberPaymentBottomSheet(martiSubsListModel: MartiSubsListModel) {
        safeExecuteOnDestination(com.bridatix.login.R.id.superMemberPackageDetailFR) {
            val direction = SuperMemberPackageDetailFRDirections
                .actionSuperMemberPackageDetailFRToSuperMemberPaymentBottomSheetFR(martiSubsListModel)
            safeNavigate(direction)
        }
    }

    /**
     * Uses the verifyNow key, which the listener in fragmentResultListener answers.
     */
    private fun showUnverifiedUserBottomSheet() {
        val model = DynamicDialogsArgsModel(
            icon = R.drawable.ic_id_verification_verified,
            titleText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetTitle),
            titleTextColor = R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetDescription),
            approveButtonText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetButton),
            descriptionColor = R.color.text_primary,
            isApproveClickVisibility = true,
            isCancelClickVisibility = false,
            key = "verifyNow",
        )
        val direction = SuperMemberPackageDetailFRDirections.actionGlobalDynamicBottomSheetFR(model)
        safeNavigate(direction)
    }

    /**
     * Called only after the verification sheet has been popped and this screen is current again.
     */
    private fun navigateToVerificationFR() {
        val direction = SuperMemberPackageDetailFRDirections.actionSuperMemberPackageDetailFRToVerificationFR()
        findNavController().navigate(direction)
    }

    /**
     * Logs the page view once, from initView, using the model from the arguments.
     */
    private fun packageDetailPageViewedEvent() {
        // Any coupon, possible campaign, eligible campaign or non-empty claimable list counts as
        // having a campaign.
        val hasCampaign = model.coupon != null
                || model.possibleSubscriptionCampaignEnabled
                || model.eligibleCampaign != null
                || !model.claimableCampaigns.isNullOrEmpty()

        val eventModel = mutableMapOf<String, Any>(
            PropertyName.IS_ACTIVATED_PACKAGE.toString() to (model.customerDetails?.isActiveForCustomer == true),
            PropertyName.IS_AUTO_RENEW_ACTIVATED.toString() to model.isAutoRenewable,
            PropertyName.IS_AUTO_RENEW_ENABLED.toString() to model.isAutoRenewEnabled,
            PropertyName.NET_PACKAGE_AMOUNT.toString() to (model.discountedPrice ?: 0f),
            PropertyName.PACKAGE_ID.toString() to model.subscriptionId.toString(),
            PropertyName.TOTAL_PACKAGE_AMOUNT.toString() to (model.price ?: 0f),
            PropertyName.PAYMENT_METHOD.toString() to (if (viewModel.selectWallet.value == true) PaymentMethodTypes.CASH.eventString else PaymentMethodTypes.CREDIT_CARD.eventString),
            PropertyName.HAS_CAMPAIGN.toString() to hasCampaign,
        )
        // The package name is logged as the campaign name only when a campaign exists and the name
        // is not blank.
        model.name?.let {
            if (hasCampaign && it.isNotBlank()) {
                eventModel[PropertyName.CAMPAIGN_NAME.toString()] = it
            }
        }

        viewModel.trackEvent(
            EventTypesNew.SUPER_MEMBER_PACKAGE_DETAIL_PAGE_VIEWED,
            eventModel
        )
    }

    /**
     * The free button's label depends on its current text, so it is built through
     * updateFreeButtonAccessibility, which other methods also call when the button changes.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            switchAutoRenew.customSwitch.accessibility {
                describeSwitch(PoKeys.get(PoKeyProperties.accessibilitySuperMemberAutoPayment))
            }
            appBar.btnBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            appBar.tvPackageName.accessibility {
                heading(PoKeys.headingText(appBar.tvPackageName.text.toString()))
            }
            btnApprove.root.accessibility {
                asButton(btnApprove.btnApply.text.toString())
            }
            freeSuperMember.tvFreeChanceTitle.accessibility {
                heading(PoKeys.headingText(freeSuperMember.tvFreeChanceTitle.text.toString()))
            }
            freeSuperMember.ivGiftMm.accessibility { decorative() }
            freeSuperMember.customProgressBarMm.root.accessibility { decorative() }
            freeSuperMember.ivGiftCourier.accessibility { decorative() }
            freeSuperMember.customProgressBarCourier.root.accessibility { decorative() }
            updateFreeButtonAccessibility()
        }
    }

    /**
     * Rebuilds the free button's accessibility from its current text after setup or loading
     * changes.
     */
    private fun updateFreeButtonAccessibility() {
        // Returns early when accessibility is off.
        if (!accessibilityEnabled()) return
        viewBindingScope {
            with(freeSuperMember) {
                // The old delegate is cleared first so the new label replaces it instead of
                // coexisting with it.
                ViewCompat.setAccessibilityDelegate(btnFree.btnCancel, null)
                btnFree.btnCancel.accessibility {
                    asButton(btnFree.btnCancel.text.toString())
                }
            }
        }
    }

    /**
     * Runs in the view lifecycle scope, so the work is cancelled when the view is destroyed. The
     * callback runs on both success and failure.
     */
    fun getCurrentLocation(onLocationReady: (LatLonRequest) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            val location = getBaseCurrentLocation()
            if (location is LocationResult.Success) {

                onLocationReady(
                    LatLonRequest(
                        location.location.latitude,
                        location.location.longitude,
                    )
                )
            } else {
                // On failure, coordinates 0.0 and 0.0 are passed, so callers still send their
                // requests.
                onLocationReady(
                    LatLonRequest(
                        0.0, 0.0
                    )
                )
            }
        }
    }

    private fun refreshSuperMemberInfo() {
        getCurrentLocation { onResult ->
            viewModel.getSuperMemberInfo(onResult)
        }
    }

    /**
     * The nav args are rebuilt field by field with the campaign source fixed to MARTI, and
     * navigation runs only while this screen is current.
     */
    private fun navigateCampaignDetail(item: CampaignNavArgsModel) {
        safeExecuteOnDestination(com.bridatix.login.R.id.superMemberPackageDetailFR) {
            val navArgs = CampaignNavArgsModel(
                id = item.id,
                title = item.title,
                description = item.description,
                imageUrl = item.imageUrl,
                claimStatus = item.claimStatus,
                campaignSource = CampaignSource.MARTI,
                companyId = item.companyId,
                monthlyRemainingDays = item.monthlyRemainingDays,
                yearlyRemainingDays = item.yearlyRemainingDays,
                discountType = item.discountType,
                discountValue = item.discountValue
            )
            val direction = SuperMemberPackageDetailFRDirections
                .actionSuperMemberPackageDetailFRToCampaignDetailFR(navArgs)
            safeNavigate(direction)
        }
    }

    /**
     * Shows the discount info row for a claimable campaign and hides the status row, related link
     * and divider.
     */
    private fun setCampaignVisibility() {
        viewBindingScope {
            val claimableCampaign = model.claimableCampaigns?.firstOrNull()

            llCampaignInfo.visible()
            tvCampaignInfo.text = PoKeys.withArgs(
                "midasDiscountedPackageDesc",
                claimableCampaign.discountValueText()
            )

            llCampaignStatus.gone()
            claimableCampaignDivider.gone()
            clCampaignRelated.gone()
        }
    }

    /**
     * Chooses the campaign area from the first campaign's claim status; a missing campaign or
     * status counts as not applicable, which hides all campaign rows.
     */
    private fun applyInitialCampaignStatus() {
        val campaign = model.claimableCampaigns?.firstOrNull()
        // Only the first campaign is considered; any later entries do not affect what is shown.
        val status = campaign?.claimStatus?.toClaimStatusType() ?: ClaimStatusType.NOT_APPLICABLE

        when (status) {
            ClaimStatusType.NOT_APPLICABLE -> {
                viewBindingScope {
                    llCampaignInfo.gone()
                    llCampaignStatus.gone()
                    clCampaignRelated.gone()
                    claimableCampaignDivider.gone()
                }
            }
            ClaimStatusType.CLAIMABLE -> {
                setCampaignVisibility()
            }
            ClaimStatusType.ALREADY_CLAIMED -> {
                showCampaignStatus(
                    R.drawable.ic_verify_status_verified,
                    R.color.text_accent,
                    PoKeys.withArgs(
                        "activeCampaignLabel2",
                        model.claimableCampaigns?.firstOrNull().discountValueText()
                    ),
                    relatedVisible = false,
                )
            }
            ClaimStatusType.CLAIMED_BUT_NOT_ELIGIBLE -> {
                showCampaignStatus(
                    R.drawable.ic_error,
                    R.color.text_red,
                    PoKeys.get(PoKeyProperties.passiveCampaignLabel2),
                    relatedVisible = true,
                )
            }
        }
    }
}
