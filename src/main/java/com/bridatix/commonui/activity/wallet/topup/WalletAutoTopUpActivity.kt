/*
 * Screen for choosing one of three automatic top-up amounts, switching automatic top-up on or off,
 * and saving that choice. onCreate sets up the views, observers and listeners, then asks the view
 * model for the wallet contents and the default card. When the wallet amounts arrive, the view
 * model's observer fills the amount buttons and selects the suggested or saved amount by
 * simulating a click. It also sets the switch to the saved state. The save button is enabled only
 * once both responses hold values. Saving compares the switch and selectedIndex with the server's
 * autoTopup. If nothing changed it just finishes; otherwise it runs the agreement and card checks
 * and sends an AutoTopUpRequest, whose response closes the screen.
 */
package com.bridatix.commonui.activity.wallet.topup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.helpers.changeEnabledState
import com.bridatix.common.helpers.spanText
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.userwalletagreement.UserWalletAgreementActivity
import com.bridatix.commonui.databinding.ActivityWalletAutoTopUpBinding
import com.bridatix.commonui.fragments.masterpassConfirm.ConfirmDialogType
import com.bridatix.commonui.fragments.masterpassConfirm.MasterpassConfirmDialog
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.request.scooterrequest.request.AutoTopUpRequest
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.WalletAmountsModel
import com.pelteno.insider.Insider

class WalletAutoTopUpActivity : BaseActivity<ActivityWalletAutoTopUpBinding, WalletAutoTopUpViewModel>(
    ActivityWalletAutoTopUpBinding::class,
    WalletAutoTopUpViewModel::class
) {

    /**
     * Set on the first price click, so buttonsInsiderLog sends nothing to Insider for that click
     * and sends every later click.
     */
    private var insiderLogFlag = false
    /**
     * Enabled state received from the server; walletAutoReloadBackLogOperation compares it with
     * the switch to detect unsaved changes.
     */
    private var defaultSelectState = false
    /**
     * Index 0 to 2 of the activated price button; it is sent as the request index.
     */
    private var selectedIndex: Int = 0
    /**
     * Saved index from the server. It stays -1 when the response has no autoTopup, and since
     * selectedIndex is always 0 to 2, the back button then always asks for confirmation.
     */
    private var defaultIndex: Int? = -1

    /**
     * Stores the default card's id for autoTopUpOperation, which finishes without saving while no
     * id is set.
     */
    private val defaultCardObserver = Observer<CardListModel?> {
        if (it != null) viewModel.selectedCardId.postValue(it.id)
        enableButton()
    }
    private val walletAmountsObserver = Observer<WalletAmountsModel?> {
        if (it != null) {
            // The agreement block is shown only when walletAgreement is explicitly false; null
            // hides it.
            viewBinding.userWalletAgreement.visibleIf(it.walletAgreement == false)
            val amounts = it.amounts
            if (amounts != null) {
                // Amount and bonus views are resolved by their id names, built from each amount's index
                for (amount in amounts) {
                    val buttonAmountId = resources.getIdentifier(
                        getString(R.string.walletAmountPrefix, amount.index), "id", packageName
                    )
                    val textBonusId = resources.getIdentifier(
                        getString(R.string.walletBonusPrefix, amount.index), "id", packageName
                    )
                    // getIdentifier returns 0 when no id has that name, so amounts whose index has
                    // no matching button and bonus text are skipped.
                    if (buttonAmountId != 0 && textBonusId != 0) {
                        val buttonAmount = findViewById<Button>(buttonAmountId)
                        val textBonus = findViewById<TextView>(textBonusId)
                        buttonAmount?.text = getString(R.string.currency_icon_int, amount.amount)
                        // Bonus text is written only for a non-zero bonus; otherwise the view
                        // keeps its current text.
                        if (amount.bonusAmount != 0.toFloat()) {
                            textBonus?.text = getString(R.string.bonus_text, amount.bonusAmount)
                        }
                    }
                }
                // The first amount marked suggested gets its most-popular label shown and its
                // button clicked. If none is suggested, or its views aren't found, price1 and
                // mostPopular1 are used instead.
                val defaultAmount = amounts.firstOrNull { it.suggested == true }
                if (defaultAmount != null) {
                    val textMostPopularId = resources.getIdentifier(
                        getString(R.string.walletMostPopularPrefix, defaultAmount.index),
                        "id",
                        packageName
                    )
                    val buttonAmountId = resources.getIdentifier(
                        getString(R.string.walletAmountPrefix, defaultAmount.index), "id",
                        packageName
                    )
                    if (textMostPopularId != 0 && buttonAmountId != 0) {
                        val textMostPopular = findViewById<TextView>(textMostPopularId)
                        val buttonAmount = findViewById<Button>(buttonAmountId)
                        selectDefault(buttonAmount, textMostPopular)
                    } else {
                        selectDefault()
                    }
                } else {
                    selectDefault()
                }
            }
            val autoTopup = it.autoTopup
            if (autoTopup != null) {
                defaultIndex = autoTopup.index
                // This runs after the default selection, so the saved index overrides the
                // suggested one; any index outside 0 to 2 selects price1.
                when(autoTopup.index) {
                    0 -> { viewBinding.price0.performClick() }
                    1 -> { viewBinding.price1.performClick() }
                    2 -> { viewBinding.price2.performClick() }
                    else -> { viewBinding.price1.performClick() }
                }
                // A null enabled flag counts as off, both for the switch and for later change
                // checks.
                viewBinding.topUp.isChecked = autoTopup.enabled ?: false
                defaultSelectState = autoTopup.enabled ?: false
                updateButtonContainerVisibility()
            }
            val otherAmounts = it.otherAmounts
            if (otherAmounts != null) {
                viewBinding.topUpDesc.text = getString(
                    R.string.auto_top_up_description_text,
                    otherAmounts.thresholdValue
                )
            }
        }
        // Tried from both observers, because either response may arrive last.
        enableButton()
    }
    private val masterpassErrorsObserver = Observer<String?> {
        if (it != null) KtxUtils.showAlert(this, message = it)
    }


    /**
     * Only ever enables the save button; it never disables it.
     */
    private fun enableButton() {
        if (
            viewModel.walletAmountsResponse.value != null &&
            viewModel.defaultCardResponse.value != null
            ) {
            viewBinding.autoTopup.isEnabled = true
        }
    }

    /**
     * A true result means recurring payment is now allowed, so the pending save is sent; false or
     * null does nothing.
     */
    private val enableRecurringPaymentObserver = Observer<Boolean?> {
        if (it == true) {
            setTopUp()
        }
    }

    private fun getDefaultCard() {
        viewModel.getDefaultCard()
    }

    private fun getWalletContents() {
        viewModel.getWalletContents()
    }

    private fun initListeners() {
        viewBinding.apply {
            price0.setOnClickListener {
                // Clicks on an already activated button are ignored, so logging, the amount and
                // the index change only on a real change. currentAmount holds the button text,
                // currency sign included.
                if (!it.isActivated) {
                    buttonsInsiderLog(EventTypes.WALLET_AUTORELOAD_ADDFIRST)
                    (it as Button).changeEnabledState(buttonContainer)
                    viewModel.currentAmount.value = (it as Button).text.toString()
                    selectedIndex = 0
                }
            }
            price1.setOnClickListener {
                if (!it.isActivated) {
                    buttonsInsiderLog(EventTypes.WALLET_AUTORELOAD_ADDSECOND)
                    (it as Button).changeEnabledState(buttonContainer)
                    viewModel.currentAmount.value = (it as Button).text.toString()
                    selectedIndex = 1
                }
            }
            price2.setOnClickListener {
                if (!it.isActivated) {
                    buttonsInsiderLog(EventTypes.WALLET_AUTORELOAD_ADDTHIRD)
                    (it as Button).changeEnabledState(buttonContainer)
                    viewModel.currentAmount.value = (it as Button).text.toString()
                    selectedIndex = 2

                }
            }
            // Showing the amounts follows the switch's checked state after each click.
            topUp.setOnClickListener {
                updateButtonContainerVisibility()
            }
            topUp.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    this@WalletAutoTopUpActivity.logEvent(EventTypes.WALLET_AUTORELOAD_ON)
                    // For a text made of a sign followed by 50, substring(1) gives "50" and the
                    // event carries 50; text that doesn't parse sends 0.
                    viewModel.currentAmount.value?.let { amount ->
                        // Amount text starts with the currency sign
                        Insider.Instance.tagEvent(EventTypes.WALLET_AUTORELOAD_ON.toString())
                            .addParameterWithInt("reload_amount", amount.substring(1).toIntOrNull() ?: 0).build()
                    }
                }
                else this@WalletAutoTopUpActivity.logEvent(EventTypes.WALLET_AUTORELOAD_OFF, true)
            }
            autoTopup.setOnClickListener {
                autoTopUpOperation()
            }
        }
    }

    private fun initObservers() {
        viewModel.walletAmountsResponse.observe(this, walletAmountsObserver)
        viewModel.defaultCardResponse.observe(this, defaultCardObserver)
        // Any response to the save request closes the screen.
        viewModel.autoTopUpResponse.observe(this) {
            finish()
        }
        viewModel.masterPassErrors.observe(this, masterpassErrorsObserver)
        viewModel.enableRecurringPaymentResponse.observe(this,enableRecurringPaymentObserver)
    }

    /**
     * Sends the highlighted index together with the switch state, so switching off also passes the
     * current index.
     */
    private fun                setTopUp() {
        viewModel.setTopUp(
            AutoTopUpRequest(
                index = selectedIndex,
                autoTopup = viewBinding.topUp.isChecked
            )
        )
    }

    /**
     * With no button given, the middle amount, price1, is shown as most popular and selected.
     */
    private fun selectDefault(
        defaultButton: Button? = null,
        defaultMostPopular: TextView? = null
    ) {
        viewModel.isPerformClicked.set(true)
        if (defaultButton != null) {
            if (defaultMostPopular != null) defaultMostPopular.visible()
            defaultButton.performClick()
        } else {
            viewBinding.mostPopular1.visible()
            viewBinding.price1.performClick()
        }
    }

    /**
     * Order matters here. An unconfirmed, visible agreement stops the save first. Next, a card
     * that requires instruction opens the confirm dialog, and a confirmation there calls
     * enableRecurringPayment, whose true response reaches setTopUp through
     * enableRecurringPaymentObserver. Any other card saves directly.
     */
    private fun topUpOperation() {
        if (
            viewBinding.userWalletAgreement.visibility == View.VISIBLE
            && !viewBinding.userWalletAgreementConfirm.isChecked
        ) {
            val agreementCheckAlertMessage =
                getString(R.string.load_balance_user_agreement_alert)
            KtxUtils.showAlert(this, message = agreementCheckAlertMessage)
            return
        }
        if (viewModel.defaultCardResponse.value?.requiresInstruction == true) {
            logEvent(EventTypes.RIDEEND_CHOOSE_MP_NOTAUTH, true)
            val mpConfirmDialog =
                MasterpassConfirmDialog.newInstance(ConfirmDialogType.AutoTopup) {
                    if (it) viewModel.enableRecurringPayment(viewModel.defaultCardResponse.value as CardListModel)
                }
            mpConfirmDialog.show(supportFragmentManager)
        } else {
            setTopUp()
        }
    }

    private fun autoTopUpOperation() {
        logEvent(EventTypes.WALLET_AUTORELOAD_SAVE, true)
        if (selectedIndex != -1) {
            // Finishes without a request when the state matches the server. For example, with a
            // saved enabled=true and index=1, leaving the switch on and index 1 just finishes,
            // while picking index 2 saves. With a saved enabled=false and the switch still off,
            // any index finishes. A missing card id or autoTopup also finishes without saving.
            viewModel.selectedCardId.value?.let { _ ->
                viewModel.walletAmountsResponse.value?.autoTopup?.let { autoTopUp ->
                    if (
                        viewBinding.topUp.isChecked == (autoTopUp.enabled ?: false)
                        && ((selectedIndex == autoTopUp.index) || !viewBinding.topUp.isChecked)
                    ) {
                        finish()
                    }
                    else
                        topUpOperation()
                } ?: finish()
            } ?: finish()
        } else {
            KtxUtils.showAlert(this, message = getString(R.string.load_balance_price_alert))
        }
    }

    private fun updateUi() {
        viewBinding.apply {
            // Back goes through the unsaved-change check instead of leaving directly.
            appBar.btnBack.setOnClickListener {
                walletAutoReloadBackLogOperation()
            }
            appBar.tvPackageName.text = getText(R.string.auto_top_up)
            // Tapping the agreement text opens the agreement screen, whose result is handled by
            // userWalletAgreementResult.
            userWalletAgreementText.spanText {
                userWalletAgreementResult.launch(
                    Intent(
                        this@WalletAutoTopUpActivity,
                        UserWalletAgreementActivity::class.java
                    )
                )
            }
        }
    }

    private fun updateButtonContainerVisibility() {
        // The amount buttons show only while auto top-up is on.
        viewBinding.buttonContainer.visibleIf(viewBinding.topUp.isChecked)
        viewBinding.userWalletAgreement.visibleIf(
            viewModel.walletAmountsResponse.value?.walletAgreement == false
        )
    }

    private fun walletAutoReloadBackLogOperation() {
        // Leaves at once when the switch and index both match the server values. Otherwise it asks
        // for confirmation and goes back only if the user confirms.
        if (defaultSelectState == viewBinding.topUp.isChecked && defaultIndex == selectedIndex) {
            backOperation()
        } else {
            KtxUtils.showConfirmAlert(
                context = this@WalletAutoTopUpActivity,
                message = getString(R.string.auto_topup_save_warning),
                function = { isConfirm ->
                    if (isConfirm) backOperation()
                }
            )
        }
    }

    private fun backOperation() {
        // Logged before the back action so the event is recorded when the screen closes.
        logEvent(EventTypes.WALLET_AUTORELOAD_BACK, true)
        onBackPressed()
    }

    private fun buttonsInsiderLog(value: EventTypes) {
        logEvent(value)
        if (insiderLogFlag) Utils.insiderLog(value)
        else insiderLogFlag = true
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val userWalletAgreementResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        when (it.resultCode) {
            Activity.RESULT_OK -> it.data?.let { intent ->
                val isUserWalletAgreementConfirmed =
                    intent.getBooleanExtra("isUserWalletAgreementConfirmed", false)
                // The click toggles the checkbox, so the check on its state keeps a confirmed
                // agreement from unchecking a box that is already checked.
                if (isUserWalletAgreementConfirmed && !viewBinding.userWalletAgreementConfirm.isChecked)
                viewBinding.userWalletAgreementConfirm.performClick()
            }
            else -> { }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(EventTypes.WALLET_AUTORELOAD_OPEN)
        updateUi()
        // Observers are attached before the two requests below are started.
        initObservers()
        initListeners()
        getWalletContents()
        getDefaultCard()
    }
}
