/*
 * Runs the payment screen: wallet and bonus balances, any unpaid debt, and the saved-card list
 * with one cash row, plus taps that open top-up, debt payment, add-card, transactions, send-money
 * and a web page. initView masks sensitive views, fills static texts and registers result
 * listeners, then asks the view model for cards and debts. onResume refreshes the wallet balance.
 * The observers react to view model flows: each Masterpass result rebuilds the list, switches
 * between the add-card and link-account panels, or opens OTP or 3-D Secure screens. A delete tap
 * stores the card name in deleteCardName and opens a "cardDelete" bottom sheet, whose answer
 * handleResults turns into a deleteCard call.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import android.content.Context
import android.view.View

import androidx.annotation.DrawableRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.toTurkishLiraPriceFormatter
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.getSelectedPaymentType
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentPaymentBinding
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.payment.addcard.domain.entity.AddCardArgsModel
import com.bridatix.payment.paymentmethod.presentation.PaymentListAdapter
import com.bridatix.resource.R
import com.bridatix.webview.domain.DynamicWebViewArgsModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentFR : Hilt_PaymentFR<FragmentPaymentBinding, PaymentVM>() {
    /**
     * Navigation arguments; only isCameFrom is read, and it is passed on to the add-card screen.
     */
    private val args: PaymentFRArgs by navArgs()

    /**
     * Sets up the screen in this order: masking, static texts, result listeners, then the first
     * card and debt requests.
     */
    override fun initView() {
        maskPaymentScreen()
        setStaticViews()
        handleResults()
        viewModelScope {
            viewModel.fetchCards(true)
            viewModel.getDebts()
        }
    }

    /**
     * Each call wires one click target. infoMartiBonus also builds its dialog arguments once,
     * here.
     */
    override fun initListeners() {
        navigateTopUp()
        navigateToPayDebt()
        navigateToAddCard()
        navigateMartiWallet()
        navigateToAccountActivity()
        navigateSendMoneyToFriend()
        navigateBonusList()
        infoMartiBonus()
        backPress()
        linkCardToClient()
    }

    private fun navigateBonusList() {
        viewBindingScope {
            tvSeeAllBonus.setSafeOnClickListener {
                val action = PaymentFRDirections.actionPaymentFRToBonusListFR()
                safeNavigate(action)
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            // Bonus is the total of the first balance named "Bonus", or 0f when there is none. For
            // example, a "Bonus" balance with total 12.5 gives hasBonus true: "see all" is shown,
            // the info icon is removed and tvBonus stops being clickable. A total of 0 hides "see
            // all", puts the info icon at the end and leaves tvBonus clickable.
            collectFlow(viewModel.getWalletBalance) { data ->
                data?.let { wallet ->
                    val bonusAmount =
                        wallet.balances?.firstOrNull {
                            it.name == "Bonus"
                        }?.total ?: 0f

                    val hasBonus = bonusAmount > 0f

                    safeViewBindingScope {
                        tvWalletAmount.text = wallet.walletBalance?.toTurkishLiraPriceFormatter()?.addTurkishLiraSymbol()
                        tvWalletAmount.visible()
                        tvBonusAmount.text = bonusAmount.toTurkishLiraPriceFormatter()?.addTurkishLiraSymbol()
                        tvBonusAmount.visible()
                        if (hasBonus) {
                            tvSeeAllBonus.visible()
                            tvBonus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                        } else {
                            tvSeeAllBonus.gone()
                            tvBonus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)
                        }
                        // tvBonus keeps its info-sheet click listener, but it reacts only while
                        // there is no bonus.
                        tvBonus.isClickable = !hasBonus
                    }
                    // Masking is applied again after the wallet views change.
                    maskPaymentScreen()
                }
            }

            // Handles only Masterpass events not yet handled. After any such event the whole list
            // is rebuilt and a cash row is appended.
            collectFlow(viewModel.masterpassResult) { event ->
                event?.getContentIfNotHandled()?.let { result ->
                    val defaultItem =
                        viewModel.getDefaultPaymentMethod.value
                    val updatedList = mutableListOf<CardListModel>()

                    when (result) {
                        is MasterpassResult.Success.CardList -> {
                            val cards = result.cards.orEmpty().toMutableList()

                            // Cash entries in the Masterpass list are skipped, because a single
                            // cash row is added after the when block.
                            cards.forEach { originalItem ->
                                if (originalItem.type == PaymentMethodTypes.CASH) return@forEach

                                // A card is default only if the default method is a credit card
                                // with the same id. For example, with default card id 7 and cards
                                // 3 and 7, only card 7 gets isDefault = true.
                                val isSelected = defaultItem?.getSelectedPaymentType()?.type ==
                                        PaymentMethodTypes.CREDIT_CARD.type && defaultItem?.creditCard?.id == originalItem.id
                                updatedList.add(originalItem.copy(isDefault = isSelected))
                            }
                            // With a card list the add-card panel is shown and the link-account
                            // panel is hidden.
                            binding.clAddCard.visible()
                            binding.llMasterpassInfo.gone()
                        }

                        is MasterpassResult.Success.UserStatus.NotLinked -> {
                            actionNotLinked()
                        }

                        // The account was linked: its cards are fetched, as after a deletion.
                        is MasterpassResult.Success.Completed -> viewModel.fetchCards(true)

                        is MasterpassResult.Success.UserStatus.NotRegistered -> {
                            actionNotRegistered()
                        }

                        is MasterpassResult.Success.Verification.OtpRequired -> {
                            navigateOtpRequired()
                        }

                        is MasterpassResult.Success.Verification.ThreeDSecureRequired -> {
                            navigateThreeDRequired()
                        }

                        else -> {}
                    }

                    // For results other than CardList, updatedList is still empty here. In that
                    // case the submitted list holds only this cash row (id -1), which is marked
                    // default when the default method is cash.
                    val cashType =
                        defaultItem?.getSelectedPaymentType()?.type == PaymentMethodTypes.CASH.type
                    updatedList.add(
                        CardListModel(
                            id = -1,
                            nameOnCard = PoKeys.get(PoKeyProperties.paymentOptionsCash),
                            isDefault = cashType,
                            type = PaymentMethodTypes.CASH
                        )
                    )

                    // A new adapter and swipe helper are created on each event. setAdapter
                    // detaches the previous helper.
                    setAdapter()
                    // Copies of the rows are submitted. The commit callback masks the screen again
                    // after the diff is applied.
                    paymentListAdapter.submitList(updatedList.map {  it.copy()  }) {
                        maskPaymentScreen()
                    }
                }
            }

            // Outcome of a card deletion. On success the user sees a toast, and both the card list
            // and the default payment detail are fetched again. On failure the message or reason
            // is shown, or the CANNOT_SUBSCRIBE text when it is null.
            collectFlow(viewModel.masterpassDeleteCardResult) { event ->
                event?.getContentIfNotHandled()?.let { result ->
                    when (result) {
                        is MasterpassResult.Success.Completed -> {
                            showCustomToast(PoKeys.get(PoKeyProperties.paymentMethodDeletedToast))
                            viewModel.fetchCards(true)
                            viewModel.fetchDefaultPaymentDetail()
                        }
                        is MasterpassResult.Failure.ErrorMessage -> showCustomToast(result.message ?: PoKeys.get(PoKeyProperties.CANNOT_SUBSCRIBE))
                        is MasterpassResult.Failure.ErrorDetail -> showCustomToast(result.reason ?: PoKeys.get(PoKeyProperties.CANNOT_SUBSCRIBE))
                        else -> {}
                    }
                }
            }

            // A null debt is ignored. A debt above zero shows the debt panel, e.g. 45.5 is
            // formatted with the lira symbol and put into the unpaid-debt text. Zero or less hides
            // the panel.
            collectFlow(viewModel.getDebt) { amount ->
                amount?.let { debt ->
                    if (debt > 0f) {
                        binding.clDebt.visible()
                        binding.tvDebt.text = PoKeys.withArgs(
                            PoKeyProperties.paymentUnpaidDebtText.toString(),
                            debt.toTurkishLiraPriceFormatter().addTurkishLiraSymbol()
                        )
                        // Runs after the text is set, because the pay-debt description is built
                        // from tvDebt's current text.
                        configureDebtAccessibility()
                    } else {
                        binding.clDebt.gone()
                    }
                }
            }

            // Only the exact string "ID_NOT_VERIFIED" opens the verification sheet. Other error
            // strings are ignored by this collector.
            collectFlow(viewModel.errorState) { errorMessage ->
                if (errorMessage.equals("ID_NOT_VERIFIED")) {
                    showUnverifiedUserBottomSheet()
                }
            }
        }

    }

    /**
     * Treats errorMessage as a PoKeys key. A blank lookup falls back to the generic warning. The
     * method returns true in every case.
     */
    override fun handleErrorState(errorMessage: String): Boolean {
            showCustomToast(
                PoKeys.get(errorMessage).takeIf{it.isNotBlank()}
                    ?: PoKeys.get(PoKeyProperties.genericWarningMessage)
            )
        return true
    }

    /**
     * Shown when the user has no Masterpass registration: the add-card panel is shown and tapping
     * it opens the add-card screen with the same isCameFrom.
     */
    private fun actionNotRegistered() {
        binding.llMasterpassInfo.gone()
        binding.clAddCard.visible()
        binding.clAddCard.setOnClickListener {
            navigateTo(PaymentFRDirections.actionPaymentFRToAddCardFR(AddCardArgsModel(isCameFrom = args.isCameFrom)))
        }
    }

    /**
     * Fills the link description with viewModel.fullNumber and shows the link panel instead of
     * add-card. Masking runs again because that description is the masked view.
     */
    private fun actionNotLinked() {
        binding.masterpassInfoSavedCard.tvMasterpassByMastercardDescription.text = PoKeys.withArgs(
            PoKeyProperties.paymentOptionsCardLinkDescription.toString(),
            viewModel.fullNumber
        )
        binding.clAddCard.gone()
        binding.llMasterpassInfo.visible()
        maskPaymentScreen()
    }

    /**
     * Registers the Masterpass description text, which holds the number inserted by
     * actionNotLinked, as a sensitive view for session replay.
     */
    private fun maskPaymentScreen() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(arrayOf<View>(masterpassInfoSavedCard.tvMasterpassByMastercardDescription), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

    /**
     * Assigned only in setAdapter, which runs when the first Masterpass event arrives. The swipe
     * callbacks and handleCardDelete read it.
     */
    lateinit var paymentListAdapter: PaymentListAdapter

    /**
     * Holds the helper currently attached, so the next setAdapter can detach it before attaching a
     * new one. Without this, several helpers would handle swipes on the same RecyclerView.
     */
    private var swipeTouchHelper: ItemTouchHelper? = null

    private fun setAdapter() {
        // The accessibility state is captured when the adapter is created and is not updated
        // later.
        val accessibilityEnabled = accessibilityEnabled()
        paymentListAdapter = PaymentListAdapter(
            false,
            onItemClick = { },
            onDeleteClick = {
                handleCardDelete(it)
            },
            isAccessibilityEnabled = accessibilityEnabled,
            maskSensitiveView = { itemView ->
                maskPaymentListItem(itemView)
            },
        )

        binding.cardListRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(requireContext())
            adapter = paymentListAdapter
            setHasFixedSize(true)
        }

        val itemTouchHelper =
            ItemTouchHelper(object : SwipeHelper(binding.cardListRecyclerView) {
                // The cash row cannot be swiped; every other row, including one at a missing
                // position, is swipeable.
                override fun isSwipeable(position: Int): Boolean {
                    val item = paymentListAdapter.currentList.getOrNull(position)
                    return item?.type != PaymentMethodTypes.CASH
                }

                // Offers the delete button only for an existing non-cash row at this position;
                // otherwise it returns no buttons.
                override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                    val item =
                        paymentListAdapter.currentList.getOrNull(position)
                            ?: return emptyList()
                    if (item.type == PaymentMethodTypes.CASH) return emptyList()

                    return listOf(
                        UnderlayButton(
                            context = requireContext(),
                            text = PoKeys.get(PoKeyProperties.deleteButton),
                            textSizeSp = 16f,
                            colorResId = R.color.icon_red_100,
                            clickListener = object : UnderlayButtonClickListener {
                                override fun onClick() {
                                    // Same branching as handleCardDelete. The Masterpass cards in
                                    // the current list are counted, and a count of exactly 1 shows
                                    // the account-removal confirmation.
                                    val masterpassCount =
                                        paymentListAdapter.currentList.count { it.isMasterpass == true }
                                    // The name is stored for handleResults, which passes it to
                                    // deleteCard once the user confirms.
                                    viewModel.deleteCardName.value = item.nameOnCard.orEmpty()

                                    if (masterpassCount == 1) {
                                        infoDeleteCard(
                                            descriptionText = PoKeys.get(PoKeyProperties.masterpassDeleteAccountConfirmation),
                                            approveButtonText = PoKeys.get(PoKeyProperties.noText),
                                            cancelButtonText = PoKeys.get(PoKeyProperties.yesButton),
                                            icon = R.drawable.ic_masterpass_by_mastercard
                                        )
                                    } else {
                                        infoDeleteCard(
                                            titleText = PoKeys.get(PoKeyProperties.deletePaymentMethodButton),
                                            descriptionText = PoKeys.get(PoKeyProperties.deletePaymentMethodConfirmation),
                                            approveButtonText = PoKeys.get(PoKeyProperties.cancelButton),
                                            cancelButtonText = PoKeys.get(PoKeyProperties.deleteButton)
                                        )
                                    }
                                }
                            }
                        )
                    )
                }
            })

        // The old helper is detached before the new one is attached, and the new one is then
        // remembered for the next rebuild.
        swipeTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper.attachToRecyclerView(binding.cardListRecyclerView)
        swipeTouchHelper = itemTouchHelper
    }

    /**
     * Delete path from the adapter's own delete click. It matches the swipe button: with two
     * Masterpass cards the generic confirmation is shown, with one the account-removal
     * confirmation.
     */
    private fun handleCardDelete(item: CardListModel) {
        val masterpassCount =
            paymentListAdapter.currentList.count { it.isMasterpass == true }
        viewModel.deleteCardName.value = item.nameOnCard.orEmpty()

        // Deleting the last Masterpass card removes the Masterpass account
        if (masterpassCount == 1) {
            infoDeleteCard(
                descriptionText = PoKeys.get(PoKeyProperties.masterpassDeleteAccountConfirmation),
                approveButtonText = PoKeys.get(PoKeyProperties.noText),
                cancelButtonText = PoKeys.get(PoKeyProperties.yesButton),
                icon = R.drawable.ic_masterpass_by_mastercard
            )
        } else {
            infoDeleteCard(
                titleText = PoKeys.get(PoKeyProperties.deletePaymentMethodButton),
                descriptionText = PoKeys.get(PoKeyProperties.deletePaymentMethodConfirmation),
                approveButtonText = PoKeys.get(PoKeyProperties.cancelButton),
                cancelButtonText = PoKeys.get(PoKeyProperties.deleteButton)
            )
        }
    }

    /**
     * Sets the titles of the three navigation rows and hides their start icons. The send-money row
     * gets a heading style, accent colour and a gift icon.
     */
    private fun setStaticViews() {
        binding.whatIsMartiWallet.tvTitle.text = PoKeys.get(PoKeyProperties.paymentWhatIsTitle)
        binding.whatIsMartiWallet.ivStart.gone()
        binding.seeAccountActivity.tvTitle.text =
            PoKeys.get(PoKeyProperties.paymentTransactionHistoryTitle)
        binding.seeAccountActivity.ivStart.gone()
        binding.sendMoneyToFriend.tvTitle.text =
            PoKeys.get(PoKeyProperties.paymentSendBalanceTitle)
        binding.sendMoneyToFriend.tvTitle.setTextAppearance(R.style.heading_S)
        binding.sendMoneyToFriend.tvTitle.setSafeColor(R.color.text_accent)
        binding.sendMoneyToFriend.ivStart.gone()
        binding.sendMoneyToFriend.ivTitleEndIcon.visible()
        binding.sendMoneyToFriend.ivTitleEndIcon.setSafeDrawable(R.drawable.ic_gift_filled)
    }

    /**
     * The close button leaves the screen through navigateBack.
     */
    private fun backPress(){
        binding.btnClose.setOnClickListener {
            navigateBack()
        }
    }

    private fun navigateToAddCard() {
        binding.tvAddCard.setOnClickListener {
            val addCardArgs = AddCardArgsModel(
                isCameFrom = args.isCameFrom
            )
            navigateTo(PaymentFRDirections.actionPaymentFRToAddCardFR(addCardArgs))
        }
    }

    private fun navigateToAccountActivity() {
        binding.seeAccountActivity.root.setOnClickListener {
            val action = PaymentFRDirections.actionPaymentFRToWalletTransactionsFR()
            safeNavigate(action)
        }
    }

    private fun navigateSendMoneyToFriend() {
        binding.sendMoneyToFriend.root.setOnClickListener {
            val action = PaymentFRDirections.actionPaymentFRToSendMoneyToFriendFR()
            navigateTo(action)
        }
    }

    /**
     * Tapping opens the wallet web page inside the app's web view, with no approve button.
     */
    private fun navigateMartiWallet() {
        binding.whatIsMartiWallet.root.setOnClickListener {
            // Cached base url config, if stored and parseable
            val baseUrlJson = requireContext()
                .getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
                .getString("martiBaseUrl", null)
            // A blank value, the literal text "null" or JSON that throws while parsing all give a
            // null model, so the tap still navigates.
            val baseUrlModel = if (!baseUrlJson.isNullOrBlank() && baseUrlJson != "null") {
                try {
                    Gson().fromJson(baseUrlJson, BaseUrlModel::class.java)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            // A null domain is passed on as is; getWalletUrl decides the URL in that case.
            val url = StaticUrls.getWalletUrl(requireContext(), baseUrlModel?.domain)
            val action =
                PaymentFRDirections.actionGlobalDynamicWebViewFR(
                    DynamicWebViewArgsModel(
                        url = url,
                        titleText = PoKeys.get(PoKeyProperties.paymentWhatIsTitle),
                        approveButtonText = "",
                        isApproveButtonVisible = false,
                        startIcon = R.drawable.ic_arrow_left,
                        key = ""
                    )
                )
            navigateTo(action)
        }
    }

    private fun navigateTopUp() {
        binding.tvTopUpBalance.setOnClickListener {
            val action = PaymentFRDirections.actionPaymentFRToTopUpBalanceFR()
            navigateTo(action)
        }
    }

    /**
     * Reached from an OtpRequired Masterpass result.
     */
    private fun navigateOtpRequired() {
        val action = PaymentFRDirections.actionGlobalPaymentOtpFR()
        navigateTo(action)
    }

    /**
     * Reached from a ThreeDSecureRequired result. It navigates with the NavController directly
     * instead of navigateTo.
     */
    private fun navigateThreeDRequired() {
        val action = PaymentFRDirections.actionGlobalPaymentThreeDFR()
        findNavController().navigate(action)
    }

    private fun navigateToPayDebt() {
        binding.llPayDebt.setOnClickListener {
            val action = PaymentFRDirections.actionPaymentFRToPayDebtFR()
            navigateTo(action)
        }
    }

    /**
     * Asks the view model to link the account. The resulting Completed event refetches the cards.
     */
    private fun linkCardToClient() {
        binding.llMasterpassInfo.setOnClickListener {
            viewModel.linkCardToClient()
        }
    }

    /**
     * The dialog arguments are built once, when the listeners are set up. The sheet opens only
     * while tvBonus is clickable, which means there is no bonus.
     */
    private fun infoMartiBonus() {
        val args =
            DynamicDialogsArgsModel(
                titleText =  PoKeys.get(PoKeyProperties.paymentBonusInfoTitle),
                descriptionText =  PoKeys.get(PoKeyProperties.paymentBonusInfoDescription),
                approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
                isApproveClickVisibility = true,
                isCancelable = true,
                isCanceledOnTouchOutside = true,
                isCloseable = true,
                key = "",
        )

        binding.tvBonus.setSafeOnClickListener {
            navigateTo(PaymentFRDirections.actionGlobalDynamicBottomSheetFR(args))
        }
    }

    /**
     * Opens a bottom sheet with key "cardDelete", so its result reaches the listener in
     * handleResults. Callers put the destructive choice in the cancel slot: in the generic case
     * approve shows the cancel label and cancel shows the delete label.
     */
    private fun infoDeleteCard(
        titleText: String? = null,
        descriptionText: String,
        approveButtonText: String,
        cancelButtonText: String,
        @DrawableRes icon: Int? = null
    ) {
        val args =
            DynamicDialogsArgsModel(
                titleText = titleText,
                titleTextColor = R.color.text_primary,
                descriptionText = descriptionText,
                descriptionColor = R.color.text_primary,
                approveButtonText = approveButtonText,
                isApproveClickVisibility = true,
                cancelButtonText = cancelButtonText,
                isCancelClickVisibility = true,
                isCancelable = true,
                isCanceledOnTouchOutside = true,
                isCloseable = true,
                key = "cardDelete",
                approveButtonTextColor = R.color.text_on_color,
                icon = icon
        )
        navigateTo(PaymentFRDirections.actionGlobalDynamicBottomSheetFR(args))
    }

    /**
     * Registers three result listeners: card-delete confirmation, a returned Masterpass token, and
     * the verify-now sheet.
     */
    private fun handleResults() {
        getParentResultExt("cardDelete") { bundle ->
            bundle?.let {
                // The delete action sits in the cancel slot, so a false result confirms deletion
                val isCancelled = it.getBoolean("result", false)
                // A missing "result" also reads as false and so deletes. The stored card name is
                // passed to deleteCard, or an empty string if none is stored.
                if (!isCancelled) {
                    val cardId = viewModel.deleteCardName.value
                    viewModel.deleteCard(cardId ?: "")
                    // The name is cleared on both branches, so a later result cannot act on a
                    // stale card.
                    viewModel.deleteCardName.value = null
                } else {
                    viewModel.deleteCardName.value = null
                }
            }
        }
        // A non-empty token refetches the cards and shows the success toast. An empty token is
        // ignored.
        getPopBackBundleOnce("masterpassToken", String::class.java) { token ->
            if (token.isNotEmpty()) {
                viewModel.fetchCards(true)
                showCustomToast(PoKeys.get(PoKeyProperties.addCardOtpSuccessToast))
            }
        }
        // On a true result the sheet is popped first. The verification action starts from
        // paymentFR, so it is only attempted when paymentFR is then the current destination.
        getParentResultExt("verifyNow") { bundle ->
            if (bundle?.getBoolean("result") == true) {
                findNavController().popBackStack()
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == com.bridatix.login.R.id.paymentFR) {
                    navigateToVerificationFR()
                }
            }
        }
    }

    /**
     * The "verifyNow" key ties this sheet's answer to the listener in handleResults.
     */
    private fun showUnverifiedUserBottomSheet() {
        val args =
            DynamicDialogsArgsModel(
                titleText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetTitle),
                descriptionText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetDescription),
                approveButtonText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetButton),
                isApproveClickVisibility = true,
                isCancelable = true,
                isCanceledOnTouchOutside = true,
                isCloseable = true,
                key = "verifyNow",
                icon = R.drawable.ic_id_verification_verified,
                titleTextColor = R.color.text_primary,
                descriptionColor = R.color.text_primary
            )
        safeNavigate(PaymentFRDirections.actionGlobalDynamicBottomSheetFR(args))
    }

    private fun navigateToVerificationFR() {
        findNavController().navigate(PaymentFRDirections.actionPaymentFRToVerificationFR())
    }

    /**
     * The balance is fetched on every resume, so it updates when the user returns from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchWalletBalance()
    }

    /**
     * Does nothing unless accessibility is enabled. The debt texts are marked decorative, and the
     * pay-debt row is read as one button, e.g. "<debt text>, <pay-debt label>".
     */
    private fun configureDebtAccessibility() {
        if (!accessibilityEnabled()) return

        viewBindingScope {
            tvDebt.accessibility {
                decorative()
            }
            tvDebtInfo.accessibility {
                decorative()
            }
            val debtActionDescription = PoKeys.get(PoKeyProperties.payDebtButton)
            val fullDescription = "${binding.tvDebt.text}, $debtActionDescription"

            llPayDebt.accessibility {
                asButton(fullDescription)
            }
        }
    }

    /**
     * Gives the back button its role, reads the title as a heading, and describes the wallet texts
     * and action rows. Each description uses the view's text at the moment this runs. The plus
     * icon is marked decorative.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            btnClose.setAccessibilityNavigationButton(NavigationButtonType.BACK)

            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }

            tvWallet.accessibility {
                describe(tvWallet.text.toString())
            }

            tvWalletAmount.accessibility {
                describe(tvWalletAmount.text.toString())
            }

            tvBonus.accessibility {
                asButton(tvBonus.text.toString())
            }

            tvBonusAmount.accessibility {
                describe(tvBonusAmount.text.toString())
            }

            tvTopUpBalance.accessibility {
                asButton(tvTopUpBalance.text.toString())
            }

            whatIsMartiWallet.root.accessibility {
                asButton(whatIsMartiWallet.tvTitle.text.toString())
            }

            seeAccountActivity.root.accessibility {
                asButton(seeAccountActivity.tvTitle.text.toString())
            }

            sendMoneyToFriend.root.accessibility {
                asButton(sendMoneyToFriend.tvTitle.text.toString())
            }

            ivPlusCard.accessibility {
                decorative()
            }

            tvAddCard.accessibility {
                asButton(tvAddCard.text.toString())
            }
        }
    }
    /**
     * Called by the adapter for each item view. It registers the card number and card name views
     * as sensitive, and skips any id the item layout does not contain.
     */
    fun maskPaymentListItem(itemView: View) {
        listOf(
            com.bridatix.login.R.id.tvCardNumber,
            com.bridatix.login.R.id.tvCardName,
        ).forEach { viewId ->
            itemView.findViewById<View>(viewId)?.let { viewToMask ->
                registerSessionReplaySensitiveViews(arrayOf<View>(viewToMask), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
            }
        }
    }

}
