/*
 * Shows a bottom sheet where the user confirms a super member package purchase, picks a card or
 * the wallet, can split the price between wallet and card, and accepts the sales agreement.
 * Package details come from navigation arguments. Card, wallet balance, partial payment settings
 * and the wallet selection come from the view model as flows, which initObservers combines to
 * drive the card, wallet and partial payment sections. Amounts are checked against
 * calculateAmount. Pressing buy, with the terms box checked and a payment source available, pops
 * back with a SuperMemberEntity and tracks an analytics event; toggling partial payment also
 * reports its state to the parent under a separate key.
 */
package com.bridatix.menu.supermember.presentation

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setClickableBoldLinks
import com.bridatix.base.utils.extensions.setParentResult
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.toTurkishLiraPrice
import com.bridatix.base.utils.extensions.toTurkishLiraPriceFormatter
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asSecondaryDisabledButton
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentSuperMemberPaymentBottomSheetBinding
import com.bridatix.login.util.AgreementType
import com.bridatix.login.util.getAgreementUrl
import com.bridatix.menu.supermember.domain.entity.SuperMemberEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * The Hilt_ prefixed base class is generated by Hilt for this entry point, and its type parameters
 * fix the view binding and view model used throughout.
 */
@AndroidEntryPoint
class SuperMemberPaymentBottomSheetFR :
    Hilt_SuperMemberPaymentBottomSheetFR<FragmentSuperMemberPaymentBottomSheetBinding, SuperMemberPaymentBottomSheetVM>() {

    /**
     * Navigation arguments; packageDetail supplies prices, campaign fields, auto renew flags and
     * the preselected wallet and partial payment choices read throughout the sheet.
     */
    private val getArgs: SuperMemberPaymentBottomSheetFRArgs by navArgs()
    /**
     * True once the partial payment switch has received its starting value for the current showing
     * of the layout. It is cleared when the layout hides, so the next showing applies the starting
     * value again, while repeated emissions in between leave the user's toggle alone.
     */
    private var hasInitializedPartialSwitch: Boolean = false

    /**
     * Masking is registered first, then the buy button label and close action, then the default
     * checkbox, switch, wallet selection and layout.
     */
    override fun initView() {
        registerSessionReplayMasking()
        setupHeader()
        setUpUi()
    }

    private fun registerSessionReplayMasking() {
        viewBindingScope { binding ->
            val cardNumberView: View = binding.paymentCardItem.tvCardNumber
            val cardNameView: View = binding.paymentCardItem.tvCardName

            // The card number and name on the payment item are marked sensitive for session
            // replay; maskPaymentSensitiveViews registers the same two views again whenever card
            // text is written.
            registerSessionReplaySensitiveViews(arrayOf<View>(cardNumberView, cardNameView), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog or a Material bottom sheet container there is nothing to size, so the
        // method returns without changes.
        val dialog = dialog ?: return
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return

        val layoutParams = bottomSheet.layoutParams
        // The height follows the content rather than a fixed height.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        bottomSheet.layoutParams = layoutParams

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.apply {
            // Opens fully expanded; skipCollapsed keeps the behaviour from settling in the
            // collapsed state when the sheet moves down.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    override fun initListeners() {

        // Sets the click listeners for the payment item and the buy button; the terms checkbox
        // below only restyles the button, and the buy click checks the box again itself.
        navigateToPaymentMethod()
        subscribeMartiPass()

        binding.checkBoxTerms.setOnCheckedChangeListener { _, _ ->
            updateBuyButtonState()
        }

        binding.partialPaymentLayout.prefSwitch.customSwitch.setOnCheckedChangeListener { _, isChecked ->
            updatePaymentSummaryVisibility()
            // Each toggle is also sent to the parent as a Boolean under RESULT_KEY at the moment
            // it changes, independent of any buy press.
            setParentResult(PARTIAL_PAYMENT_TOGGLE_STATE_REQUEST_KEY, bundleOf(RESULT_KEY to isChecked))
        }
        setupClickableTermsText()
    }

    /**
     * Returns the price actually charged. The discounted price wins only when it is strictly below
     * the list price; a null discount falls back to the price, and a null price counts as 0. For
     * example, price 100 with discount 80 gives 80, price 100 with discount 120 gives 100, and a
     * null price with discount 50 gives 0, because 50 is not below 0.
     */
    fun calculateAmount(): Float {
        return if ((getArgs.packageDetail.discountedPrice ?: (getArgs.packageDetail.price ?: 0f))
            < (getArgs.packageDetail.price ?: 0f)
        )
            getArgs.packageDetail.discountedPrice ?: 0f
        else getArgs.packageDetail.price ?: 0f
    }

    override fun initObservers() {
        viewModelScope {

            // A null wallet balance maps to null and is filtered out, so nothing is drawn until
            // both flows have emitted and a balance exists; the card itself may still be null.
            viewModel.defaultCardInfo.combine(viewModel.getWalletBalance) { cardListModel, walletBalanceModel ->
                walletBalanceModel?.let {
                    cardListModel to it
                }
            }.filterNotNull().collectFlow { (cardModel, walletBalanceModel) ->
                val walletBalance = walletBalanceModel.walletBalance ?: 0.0
                // The split amounts are refreshed on every emission, even while the partial layout
                // is hidden, so they are current when it appears.
                setPartialPaymentUi(walletBalance)

                // The wallet stays selected only if it covers the whole amount; otherwise the view
                // model selection is cleared and the card section is shown. For example, a balance
                // of 50 against an amount of 80 falls back to the card.
                if (viewModel.selectWallet.value == true && walletBalance >= calculateAmount()) {
                    setWalletUi(walletBalanceModel)
                } else {
                    viewModel.setSelectWallet(false)
                    setCardUi(cardModel)
                }
            }

            viewModelScope {
                // getContentIfNotHandled yields each error event once, so a redelivered event
                // shows no second toast; the content is a PoKeys key resolved to text.
                viewModel.defaultCardError.collectFlow { event ->
                    event?.getContentIfNotHandled()?.let {
                        showCustomToast(PoKeys.get(it))
                    }
                }
            }

            // Partial payment is offered when the wallet covers part, but not all, of the package amount
            combine(
                viewModel.partialPaymentEnabled,
                viewModel.partialPaymentMinWalletAmount,
                viewModel.getWalletBalance,
                viewModel.selectWallet
            ) { partialEnabled, minWalletAmount, walletBalanceModel, selectWallet ->
                val walletBalance = walletBalanceModel?.walletBalance ?: 0.0
                val totalPackageAmount = calculateAmount().toDouble()
                // Example: balance 30, minimum 10, package 80 and no wallet selection shows the
                // layout. A balance of 80 or more, a balance below the minimum, a zero balance or
                // a selected wallet hides it. partialEnabled is passed along only as the switch's
                // fallback starting value.
                val shouldShowPartialPayment = walletBalance > 0 && walletBalance >= minWalletAmount && walletBalance < totalPackageAmount && selectWallet != true
                shouldShowPartialPayment to partialEnabled
            }.collectFlow { (shouldShowPartialPaymentLayout, isChecked) ->
                viewBindingScope { binding ->
                    if (shouldShowPartialPaymentLayout) {
                        binding.partialPaymentLayout.root.visible()
                        if (!hasInitializedPartialSwitch) {
                            // The saved choice in the arguments takes priority over the view model
                            // flag whenever it is not null.
                            binding.partialPaymentLayout.prefSwitch.customSwitch.isChecked = getArgs.packageDetail.isPartialPaymentChecked ?: isChecked
                            hasInitializedPartialSwitch = true
                        }
                    } else {
                        // Hiding leaves the switch's checked state untouched; subscribeMartiPass
                        // repeats these visibility conditions, so a hidden but checked switch is
                        // not counted.
                        binding.partialPaymentLayout.root.gone()
                        hasInitializedPartialSwitch = false
                    }
                }
            }
        }
    }


    private fun setUpUi() {
        // The wallet starts selected when the user has no card or the arguments ask for it;
        // initObservers later clears the selection if the balance does not cover the amount.
        viewModel.setSelectWallet(viewModel.hasNoCard.value || getArgs.packageDetail.isSelectedWallet)
        // The terms are accepted and auto renew is switched on by default.
        binding.checkBoxTerms.isChecked = true
        binding.prefSwitch.customSwitch.isChecked = true
        binding.autoRenewLayout.visibleIf(getArgs.packageDetail.isAutoRenewable)
        (binding.llPaymentCard.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            params.topMargin = if (getArgs.packageDetail.isAutoRenewable) {
                0
            } else {
                resources.getDimensionPixelSize(com.bridatix.resource.R.dimen.spacing_4)
            }
            binding.llPaymentCard.layoutParams = params
        }
        binding.dividerCard.visibleIf(getArgs.packageDetail.isAutoRenewable)
    }

    /**
     * Shows the card container and hides every wallet element and both dividers of the shared
     * payment item; showWalletUI does the reverse.
     */
    private fun showCardUI() {
        binding.paymentCardItem.root.visible()
        binding.paymentCardItem.clCardContainer.visible()
        binding.paymentCardItem.clWallet.gone()
        binding.paymentCardItem.ivWallet.gone()
        binding.paymentCardItem.tvWallet.gone()
        binding.paymentCardItem.ivArrowRightWallet.gone()
        binding.paymentCardItem.dividerTop.gone()
        binding.paymentCardItem.divider.gone()
    }

    private fun setCardUi(cardModel: CardListModel? = null) {
        showCardUI()
        binding.paymentCardItem.ivCardRecurringIcon.gone()
        binding.paymentCardItem.root.visible()
        binding.paymentCardItem.ivArrowRight.visible()

        // A missing card or an id of -1 turns the item into an add card prompt with a plus icon
        // and no card number.
        if (cardModel == null || cardModel.id == -1) {
            binding.paymentCardItem.tvCardName.text = PoKeys.get(PoKeyProperties.bottomSheetAddYourCardsActionTitle)
            binding.paymentCardItem.tvCardNumber.gone()
            binding.paymentCardItem.ivCardIcon.setSafeDrawable(com.bridatix.resource.R.drawable.ic_plus)
        } else {
            binding.paymentCardItem.tvCardName.text = cardModel.nameOnCard
            binding.paymentCardItem.tvCardNumber.text = cardModel.cardNumber
            binding.paymentCardItem.tvCardNumber.visible()
            // The icon is chosen from the card provider.
            binding.paymentCardItem.ivCardIcon.setSafeDrawable(setCreditCardImage(cardModel.cardProvider))
        }
        // Registers the card name and number views for masking again after their text has been
        // replaced.
        maskPaymentSensitiveViews()
    }

    private fun maskPaymentSensitiveViews() {
        viewBindingScope { binding ->
            val cardNumberView: View = binding.paymentCardItem.tvCardNumber
            val cardNameView: View = binding.paymentCardItem.tvCardName

            registerSessionReplaySensitiveViews(arrayOf<View>(cardNumberView, cardNameView), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

    private fun showWalletUI() {
        binding.paymentCardItem.root.visible()
        binding.paymentCardItem.clCardContainer.gone()
        binding.paymentCardItem.clWallet.visible()
        binding.paymentCardItem.ivWallet.visible()
        binding.paymentCardItem.tvWallet.visible()
        binding.paymentCardItem.ivArrowRightWallet.visible()
        // In wallet mode the top divider appears only when the auto renew row is shown above it.
        binding.paymentCardItem.dividerTop.visibleIf(getArgs.packageDetail.isAutoRenewable)
        binding.paymentCardItem.divider.gone()
    }

    private fun setWalletUi(walletBalanceModel: WalletBalanceModel) {
        showWalletUI()
        // A null balance leaves the text null, because the safe calls stop at the first null.
        binding.paymentCardItem.tvWalletAmount.text =
            walletBalanceModel.walletBalance?.toTurkishLiraPriceFormatter()?.addTurkishLiraSymbol()
    }

    private fun setPartialPaymentUi(walletBalance: Double) {
        val totalPackageAmount = calculateAmount().toDouble()
        // The wallet share is capped at the package amount, and the card pays the remainder, never
        // below zero. A balance of 30 against 80 gives 30 and 50, while a balance of 100 gives 80
        // and 0.
        val paymentSummaryWalletAmount = walletBalance.coerceAtMost(totalPackageAmount)
        val paymentSummaryCreditCardAmount = (totalPackageAmount - paymentSummaryWalletAmount).coerceAtLeast(0.0)

        // The first field shows the whole balance, not the capped share.
        val formattedWalletBalance = walletBalance.toTurkishLiraPriceFormatter().addTurkishLiraSymbol()
        val formattedSummaryWalletAmount = paymentSummaryWalletAmount.toTurkishLiraPriceFormatter().addTurkishLiraSymbol()
        val formattedSummaryCreditCardAmount = paymentSummaryCreditCardAmount.toTurkishLiraPriceFormatter().addTurkishLiraSymbol()
        val formattedTotalPackageAmount = totalPackageAmount.toTurkishLiraPriceFormatter().addTurkishLiraSymbol()

        viewBindingScope { binding ->
            binding.partialPaymentLayout.tvWalletAmount.text = formattedWalletBalance
            binding.partialPaymentLayout.tvPaymentSummaryWalletAmount.text = formattedSummaryWalletAmount
            binding.partialPaymentLayout.tvPaymentSummaryCreditCardAmount.text = formattedSummaryCreditCardAmount
            binding.partialPaymentLayout.tvPaymentSummaryTotalAmount.text = formattedTotalPackageAmount
        }

        // Re-evaluates the summary so its visibility matches the switch after the amounts change.
        updatePaymentSummaryVisibility()
    }

    private fun updatePaymentSummaryVisibility() {
        // The summary rows show only while the partial payment switch is checked.
        viewBindingScope { binding ->
            binding.partialPaymentLayout.paymentSummaryLayout.visibleIf(binding.partialPaymentLayout.prefSwitch.customSwitch.isChecked)
        }
    }

    private fun setupHeader() {
        val binding = this.binding
        val packageDetail = getArgs.packageDetail
        val price = packageDetail.price
        val discount = packageDetail.discountedPrice
        val spannableBuilder = android.text.SpannableStringBuilder()
        // The two-price label is used only when both prices exist and differ; which one is lower
        // is not checked here.
        if (price != null && discount != null && price != discount) {
            val rawPrice = price.toTurkishLiraPrice()
            val rawDiscount = discount.toTurkishLiraPrice()
            val finalText = String.format(
                PoKeys.get(PoKeyProperties.superMemberPayButtonFullSuffix),
                rawPrice,
                rawDiscount
            )
            spannableBuilder.append(finalText)
            // indexOf finds the first occurrence of the formatted list price in the final text,
            // and both spans cover exactly that range, so the original price is struck through and
            // grayed while the discounted price stays plain.
            val startIndex = finalText.indexOf(rawPrice)
            val endIndex = startIndex + rawPrice.length
            spannableBuilder.setSpan(
                android.text.style.StrikethroughSpan(),
                startIndex,
                endIndex,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableBuilder.setSpan(
                android.text.style.ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(requireContext(), com.bridatix.resource.R.color.gray_6)),
                startIndex,
                endIndex,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // A null price formats as an empty string into the single-price template.
            val displayPrice = price?.toTurkishLiraPrice() ?: ""
            val finalText = String.format(
                PoKeys.get(PoKeyProperties.superMemberPayButton),
                displayPrice
            )
            spannableBuilder.append(finalText)
        }
        binding.btnBuy.btnApply.text = spannableBuilder
        // Close only dismisses the sheet; no result is sent back.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setupClickableTermsText() {
        // Only the highlight phrase inside the full agreement text is clickable and bold, and it
        // maps to the pre-information and distance sales agreement type. On click, a missing
        // agreements model in the view model is replaced by a default AgreementsAndCheckModel
        // before the URL is resolved. The URL opens in a web view titled with the link text, with
        // an approve button whose result is keyed isAgreementApproved.
        binding.martipassTerms.setClickableBoldLinks(
            fullText = PoKeys.get(PoKeyProperties.superMemberAgreementFullText),
            terms = listOf(
                PoKeys.get(PoKeyProperties.superMemberAgreementHighlightText) to AgreementType.MARTI_PRE_INFORMATION_AND_DISTANCE_SALES_AGREEMENT.value
            ),
            onClick = { text, type ->
                val agreements = viewModel.agreements ?: AgreementsAndCheckModel()
                val agreementUrl = getAgreementUrl(type, agreements, requireContext())
                safeNavigate(
                    SuperMemberPaymentBottomSheetFRDirections.actionGlobalDynamicWebViewFR(
                        DynamicWebViewArgsModel(
                            url = agreementUrl,
                            titleText = text,
                            approveButtonText = PoKeys.get(PoKeyProperties.agreementsApproveButtonText),
                            isApproveButtonVisible = true,
                            startIcon = com.bridatix.resource.R.drawable.ic_arrow_left,
                            key = "isAgreementApproved",
                        )
                    )
                )
            }
        )
    }


    private fun subscribeMartiPass() {
        binding.btnBuy.root.setOnClickListener {
            // A click with the terms box unchecked does nothing, whatever styling the button has.
            if (!binding.checkBoxTerms.isChecked) return@setOnClickListener
            val isWalletSelected = viewModel.selectWallet.value == true
            val isHaveNoCard = viewModel.hasNoCard.value

            // If the card path is chosen but no card is on file, a dialog is shown instead of
            // paying.
            if (!isWalletSelected && isHaveNoCard) {
                showAddCardDialog()
            } else {
                val isPartialPaymentWalletBalance = viewModel.getWalletBalance.value?.walletBalance ?: 0.0
                val partialPaymentMinWalletAmount = viewModel.partialPaymentMinWalletAmount.value.toDouble()
                val packageAmount = calculateAmount().toDouble()
                // Repeats the visibility test of the partial layout and adds the switch state, so
                // a switch left checked while its layout is hidden does not mark the payment as
                // partial.
                val isPartialPaymentChecked = !isWalletSelected &&
                        isPartialPaymentWalletBalance > 0.0 &&
                        isPartialPaymentWalletBalance >= partialPaymentMinWalletAmount &&
                        isPartialPaymentWalletBalance < packageAmount &&
                        binding.partialPaymentLayout.prefSwitch.customSwitch.isChecked

                // Holds the smaller of the balance and the package amount, which is the wallet's
                // share. For example, a balance of 30 against 80 gives 30f; the value is 0f when
                // partial payment is off.
                val partialPaymentCreditCardAmount = if (isPartialPaymentChecked) {
                    isPartialPaymentWalletBalance.coerceAtMost(packageAmount).toFloat()
                } else {
                    0f
                }

                // The entity carries terms accepted, auto renew, wallet selected, the partial flag
                // and that amount; the analytics event below is tracked after this call.
                popBackWithBundle(
                    KEY_SUBSCRIBE_MARTI_PASS_BUNDLE,
                    SuperMemberEntity(
                        binding.checkBoxTerms.isChecked,
                        binding.prefSwitch.customSwitch.isChecked,
                        isWalletSelected,
                        isPartialPaymentChecked,
                        partialPaymentCreditCardAmount
                    )
                )
                // A package counts as having a campaign when it has a coupon, the possible
                // campaign flag, an eligible campaign or a non-empty list of claimable campaigns;
                // navigateToPaymentMethod uses the same test.
                getArgs.packageDetail.let { pkg ->
                    val hasCampaign = pkg.coupon != null ||
                            pkg.possibleSubscriptionCampaignEnabled ||
                            pkg.eligibleCampaign != null ||
                            !pkg.claimableCampaigns.isNullOrEmpty()
                    // The net amount logs the discounted price or 0, not calculateAmount, and the
                    // total logs the list price. The campaign name is the package name and is
                    // added only when there is a campaign and the name is not blank.
                    val eventProperties = buildMap {
                        put(PropertyName.IS_ACTIVATED_PACKAGE.toString(), pkg.customerDetails?.isActiveForCustomer == true)
                        put(PropertyName.IS_AUTO_RENEW_ACTIVATED.toString(), binding.prefSwitch.customSwitch.isChecked)
                        put(PropertyName.NET_PACKAGE_AMOUNT.toString(), pkg.discountedPrice ?: 0f)
                        put(PropertyName.PACKAGE_ID.toString(), pkg.subscriptionId.toString())
                        put(PropertyName.PAYMENT_METHOD.toString(), if (viewModel.selectWallet.value == true) "wallet" else "credit_card")
                        put(PropertyName.TOTAL_PACKAGE_AMOUNT.toString(), pkg.price ?: 0f)
                        put(PropertyName.HAS_CAMPAIGN.toString(), hasCampaign)
                        if (hasCampaign) {
                            pkg.name?.takeIf { it.isNotBlank() }?.let { put(PropertyName.CAMPAIGN_NAME.toString(), it) }
                        }
                    }
                    // The click event goes to five analytics targets.
                    viewModel.trackEvent(
                        eventName = EventTypesNew.SUPER_MEMBER_DETAIL_PAY_CLICKED,
                        eventProperties = eventProperties,
                        targets = listOf(
                            EventTarget.AMPLITUDE,
                            EventTarget.INSIDER,
                            EventTarget.ADJUST,
                            EventTarget.FIREBASE,
                            EventTarget.DENGAGE
                        )
                    )
                }

            }
        }
    }

    private fun navigateToPaymentMethod() {
        // Opens the payment method screen with the wallet option visible and the current selection
        // preselected. The amount for wallet visibility is the discounted price, else the price,
        // else 0, so it can differ from calculateAmount when the discount exceeds the price.
        binding.paymentCardItem.root.setOnClickListener {
            val pkg = getArgs.packageDetail
            val hasCampaign = pkg.coupon != null ||
                    pkg.possibleSubscriptionCampaignEnabled ||
                    pkg.eligibleCampaign != null ||
                    !pkg.claimableCampaigns.isNullOrEmpty()

            navigateTo(
                SuperMemberPaymentBottomSheetFRDirections.actionGlobalPaymentMethodFR(
                    argsModel = PaymentMethodArgsModel(
                        source = "SuperMember",
                        isWalletVisible = true,
                        debtAmountForWalletVisible = (pkg.discountedPrice ?: pkg.price ?: 0f),
                        selectedPaymentType = if (viewModel.selectWallet.value == true) PaymentTypes.WALLET else PaymentTypes.CREDIT_CARD,
                        isAutoRenewEnabled = pkg.isAutoRenewEnabled,
                        hasCampaign = hasCampaign,
                        superMemberCampaignName = pkg.name
                    )
                )
            )
        }
    }

    private fun updateBuyButtonState() {
        // Changes styling only; subscribeMartiPass checks the box itself.
        if (binding.checkBoxTerms.isChecked) {
            binding.btnBuy.btnApply.asPrimaryButton()
        } else {
            binding.btnBuy.btnApply.asSecondaryDisabledButton()
        }
    }

    private fun showAddCardDialog() {
        // Tells the user that no card was found and offers a single approve button, under the key
        // card.
        val dialogsModel = DynamicDialogsArgsModel(
            descriptionText = PoKeys.get(PoKeyProperties.payDebtPaymentFail),
            titleText = PoKeys.get(PoKeyProperties.NO_CC_FOUND),
            approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            isApproveClickVisibility = true,
            key = "card"
        )

        safeNavigate(
            SuperMemberPaymentBottomSheetFRDirections.actionGlobalDynamicDialogFR(
                argsModel = dialogsModel,
            )
        )
    }

    companion object {
        /**
         * Result keys shared with the parent: the purchase bundle, the partial payment toggle
         * request, and the Boolean inside the toggle bundle.
         */
        const val KEY_SUBSCRIBE_MARTI_PASS_BUNDLE = "martiPassSubscribe"
        const val PARTIAL_PAYMENT_TOGGLE_STATE_REQUEST_KEY = "partialPaymentToggleState"
        const val RESULT_KEY = "result_key"
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope { binding ->

            binding.prefSwitch.customSwitch.accessibility {
                describeSwitch(
                    PoKeys.get(PoKeyProperties.accessibilitySuperMemberAutoPayment)
                )
            }
            binding.ivClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            binding.btnBuy.root.accessibility {
                // The buy button is announced with whatever label text it holds when this runs.
                asButton(binding.btnBuy.btnApply.text.toString())
            }
            binding.paymentCardItem.root.accessibility {
                // The payment item is announced as a button for choosing the payment method,
                // whether it shows a card or the wallet.
                asButton(PoKeys.get(PoKeyProperties.bottomSheetSelectPaymentMethodTitle))
            }
        }
    }
}
