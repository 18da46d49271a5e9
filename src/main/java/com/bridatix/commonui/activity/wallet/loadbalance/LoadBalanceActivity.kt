/*
 * Presents a wallet top-up screen where the user picks one of three preset amounts, a payment card
 * and optionally auto top-up, then asks the view model to perform the top-up. onCreate reads the
 * launch flag, wires listeners and observers, and requests wallet contents. The wallet observer
 * fills the balance, amount buttons, bonus labels and auto top-up switch, then preselects a
 * suggested amount. Selection state lives in the view model's selectedIndex, currentAmount and
 * selectedCardId: the listeners and the card observer post it, and the load button reads it. After
 * a top-up response, a changed auto top-up setting is sent first, and only then does the screen
 * return the new balance to its caller or open the success screen.
 */
package com.bridatix.commonui.activity.wallet.loadbalance

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.changeEnabledState
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.spanText
import com.bridatix.common.helpers.visible
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.addcard.AddCardActivity
import com.bridatix.commonui.activity.payment.CreditCardListActivity
import com.bridatix.commonui.activity.paymentverification.TopUpSuccessActivity
import com.bridatix.commonui.activity.userwalletagreement.UserWalletAgreementActivity
import com.bridatix.commonui.databinding.ActivityLoadBalanceBinding
import com.bridatix.commonui.utils.logAdjustEvent
import com.bridatix.commonui.utils.logEvent
import com.bridatix.menu.wallet.loadbalance.LoadBalanceViewModel
import com.bridatix.model.request.scooterrequest.request.AutoTopUpRequest
import com.bridatix.model.request.scooterrequest.request.TopUpRequest
import com.bridatix.model.scootermodels.ktxmodel.AutoTopUpModel
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.TopUpModel
import com.bridatix.model.scootermodels.ktxmodel.WalletAmountsModel
import com.pelteno.insider.Insider
import java.util.Locale

class LoadBalanceActivity : BaseActivity<ActivityLoadBalanceBinding, LoadBalanceViewModel>(ActivityLoadBalanceBinding::class, LoadBalanceViewModel::class) {
    /**
     * Set from the "needCallBack" extra; successOperation uses it to choose between finishing with
     * a result and opening the success screen.
     */
    private var isNeedNavigateBack = false
    /**
     * Stays false until the first amount selection, which is normally the automatic preselection
     * made by walletAmountsObserver. That first selection sends no Insider event, and every later
     * selection does.
     */
    private var insiderLogFlag = false

    /**
     * Takes the card picked in CreditCardListActivity from the "data" extra and posts it to
     * mutableDefaultCardResponse, so defaultCardObserver redraws the card and updates
     * selectedCardId. A cancelled result or missing data keeps the current card.
     */
    private val cardSelectResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                val data = intent.getParcelableExtra<CardListModel>("data")
                data?.let { cardData ->
                    viewModel.mutableDefaultCardResponse.postValue(cardData)
                }
            }
        }
    }

    /**
     * Shared by the card list in add mode and by AddCardActivity. On success the default card is
     * fetched again rather than read from the result.
     */
    private val addCardResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it?.resultCode == Activity.RESULT_OK) {
                viewModel.getDefaultCard()
            }
        }

    private val userWalletAgreementResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // performClick toggles the box, so it is only clicked when still unchecked; clicking
            // an already checked box would uncheck it. The click also fires the agreement checked
            // listener.
            if (it.data?.getBooleanExtra("isUserWalletAgreementConfirmed", false) == true && !viewBinding.userWalletAgreementConfirm.isChecked) {
                viewBinding.userWalletAgreementConfirm.performClick()
            }
        }
    }

    /**
     * getArgs runs before anything reads isNeedNavigateBack. Listeners are set before observers
     * and the wallet request, so the preselection click made by walletAmountsObserver reaches a
     * listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArgs()
        logEvent(EventTypes.WALLET_RELOAD_OPEN)
        updateUi()
        initListeners()
        initObservers()
        getWalletContents()
    }

    private fun getArgs() {
        isNeedNavigateBack = intent.getBooleanExtra("needCallBack", false)
    }

    private fun getWalletContents() {
        viewModel.getWalletContents()
    }

    private fun initListeners() {
        viewBinding.apply {
            // The isActivated check skips an already selected amount, so repeated taps neither
            // re-post nor re-log. currentAmount keeps the button's display text; the load button
            // later drops its first character, so a text like "X50" becomes 50.
            price0.setOnClickListener {
                if (!it.isActivated) {
                    (it as Button).changeEnabledState(buttonContainer)
                    viewModel.selectedIndex.postValue(0)
                    viewModel.currentAmount.postValue(it.text.toString())
                    logEvent(EventTypes.WALLET_RELOAD_ADDFIRST)
                    if (insiderLogFlag) {
                        Utils.insiderLog(EventTypes.WALLET_RELOAD_ADDFIRST)
                    } else {
                        insiderLogFlag = true
                    }
                }
            }

            // Same as price0 for index 1.
            price1.setOnClickListener {
                if (!it.isActivated) {
                    (it as Button).changeEnabledState(buttonContainer)
                    viewModel.selectedIndex.postValue(1)
                    viewModel.currentAmount.postValue(it.text.toString())
                    logEvent(EventTypes.WALLET_RELOAD_ADDSECOND)
                    if (insiderLogFlag) {
                        Utils.insiderLog(EventTypes.WALLET_RELOAD_ADDSECOND)
                    } else {
                        insiderLogFlag = true
                    }
                }
            }

            // Same as price0 for index 2.
            price2.setOnClickListener {
                if (!it.isActivated) {
                    (it as Button).changeEnabledState(buttonContainer)
                    viewModel.selectedIndex.postValue(2)
                    viewModel.currentAmount.postValue(it.text.toString())
                    logEvent(EventTypes.WALLET_RELOAD_ADDTHIRD)
                    if (insiderLogFlag){
                        Utils.insiderLog(EventTypes.WALLET_RELOAD_ADDTHIRD)
                    } else {
                        insiderLogFlag = true
                    }
                }
            }

            changeCard.setOnClickListener {
                logEvent(EventTypes.WALLET_RELOAD_CHANGE)
                // No card shown yet: add one instead of picking from the list
                if (viewBinding.cardInfoCell.visibility == View.GONE) {
                    addCard()
                } else {
                    changeCard()
                }
            }

            // Analytics run first and set selectedAmount. Then the when stops at the first
            // matching case, in order: no amount, no card id, visible but unconfirmed agreement,
            // card with an empty holder name, card needing instruction. Only when none matches
            // does the top-up start.
            loadBalance.setOnClickListener {
                logEvent(EventTypes.WALLET_RELOAD_ADD)
                val insiderLogAmount = viewModel.currentAmount.value
                if (insiderLogAmount != null) {
                    val event = Insider.Instance.tagEvent(EventTypes.WALLET_RELOAD_ADD.toString())
                    event?.addParameterWithString("auto_onOff".lowercase(Locale.getDefault()), topUp.isChecked.toString())
                    // substring(1) would throw on an empty string, hence this guard.
                    if (insiderLogAmount.isNotEmpty()) {
                        // Drops the leading character, e.g. "X50" gives 50. A one-character text
                        // or a non-numeric rest gives 0.
                        val parsedAmount = insiderLogAmount.substring(1).toIntOrNull() ?: 0
                        event?.addParameterWithInt("reload_amount", parsedAmount)
                        // Same parse as a Double; topUpObserver later logs it as revenue.
                        selectedAmount = insiderLogAmount.substring(1).toIntOrNull()?.toDouble() ?: 0.0
                    } else {
                        selectedAmount = 0.0
                    }
                    event?.build()
                }

                when {
                    viewModel.selectedIndex.value == null -> {
                        KtxUtils.showAlert(this@LoadBalanceActivity, message = getString(R.string.load_balance_price_alert))
                    }

                    viewModel.selectedCardId.value == null -> {
                        KtxUtils.showAlert(this@LoadBalanceActivity, message = getString(R.string.load_balance_card_error_aler))
                    }

                    userWalletAgreement.visibility == View.VISIBLE && !userWalletAgreementConfirm.isChecked -> {
                        KtxUtils.showAlert(this@LoadBalanceActivity, message = getString(R.string.load_balance_user_agreement_alert))
                    }

                    // An empty holder name is the case in which defaultCardObserver hides the card
                    // cell and shows the add payment text.
                    viewModel.defaultCardResponse.value?.nameOnCard?.isEmpty() == true -> {
                        KtxUtils.showAlert(
                            context = this@LoadBalanceActivity,
                            title = getString(R.string.add_balance_required_title),
                            message = getString(R.string.add_balance_required_add_card),
                            buttonAction = {
                                val intent = Intent(this@LoadBalanceActivity, AddCardActivity::class.java)
                                intent.putExtra("needCallBack", true)
                                addCardResult.launch(intent)
                            }
                        )
                    }

                    viewModel.defaultCardResponse.value?.requiresInstruction == true -> {
                        // The previous check already read a non-null card here. The outcome
                        // arrives in enableRecurringPaymentObserver, which continues to
                        // navigatePaymentVerification on true.
                        viewModel.enableRecurringPayment(viewModel.defaultCardResponse.value!!)
                    }

                    else -> {
                        navigatePaymentVerification()
                    }
                }
            }

            balanceLabel.setOnClickListener {
                logEvent(EventTypes.WALLET_RELOAD_BALANCE)
            }

            cardInfoCell.setOnClickListener {
                logEvent(EventTypes.WALLET_RELOAD_CARD)
            }

            // Also fires when walletAmountsObserver sets isChecked and the state changes, so those
            // programmatic changes are logged too.
            topUp.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    logEvent(EventTypes.WALLET_RELOAD_AUTOON)
                } else {
                    logEvent(EventTypes.WALLET_RELOAD_AUTOOFF)
                }

                val currentAmount = viewModel.currentAmount.value
                // length > 1 guarantees substring(1) is not empty.
                if (!currentAmount.isNullOrEmpty() && currentAmount.length > 1) {
                    val builder = Insider.Instance.tagEvent(EventTypes.WALLET_RELOAD_AUTORELOAD.toString())
                    builder?.apply {
                        addParameterWithString("reload_amount", currentAmount.substring(1))
                        build()
                    }
                }
            }
            // Also fires through the performClick in userWalletAgreementResult.
            userWalletAgreementConfirm.setOnCheckedChangeListener { _, _ ->
                logEvent(EventTypes.WALLET_RELOAD_AGREEMENT)
            }
        }
    }

    /**
     * Fallback when no amount is suggested or its views cannot be resolved: shows the mostPopular1
     * label and selects price1 as if tapped.
     */
    private fun selectDefault() {
        viewBinding.mostPopular1.visible()
        viewBinding.price1.callOnClick()
    }

    /**
     * Opens the card list, not AddCardActivity; the result comes back through addCardResult.
     */
    private fun addCard() {
        val intent = Intent(this, CreditCardListActivity::class.java)
        intent.putExtra("needCallBack", true)
        addCardResult.launch(intent)
    }

    private fun changeCard() {
        val intent = Intent(this, CreditCardListActivity::class.java)
        // Puts the list in change mode; the picked card comes back through cardSelectResult.
        intent.putExtra("isChange", true).putExtra("isDisableDelete", true).putExtra("isIbbCellVisible", false)
        cardSelectResult.launch(intent)
    }

    /**
     * All observers are bound to this activity's lifecycle, so they only run while it is started.
     */
    private fun initObservers() {
        with(viewModel) {
            walletAmountsResponse.observe(this@LoadBalanceActivity, walletAmountsObserver)
            defaultCardResponse.observe(this@LoadBalanceActivity, defaultCardObserver)
            enableRecurringPaymentResponse.observe(this@LoadBalanceActivity, enableRecurringPaymentObserver)
            masterPassErrors.observe(this@LoadBalanceActivity, masterpassErrorsObserver)
            topUpResponse.observe(this@LoadBalanceActivity, topUpObserver)
            autoTopUpResponse.observe(this@LoadBalanceActivity, autoTopupObserver)
        }
    }

    /**
     * Does nothing when either value is null. TopUpRequest carries the amount index, not the
     * amount, plus the card id.
     */
    private fun navigatePaymentVerification() {
        val selectedIndex = viewModel.selectedIndex.value
        val selectedCardId = viewModel.selectedCardId.value
        if (selectedIndex != null && selectedCardId != null) {
            viewModel.setTopUp(TopUpRequest(selectedIndex, selectedCardId))
        }
    }

    /**
     * With the callback flag it returns the new balance as "currentBalance" and finishes.
     * Otherwise it starts TopUpSuccessActivity and this screen stays in the back stack.
     */
    private fun successOperation(): Intent {
        val intent: Intent

        if (isNeedNavigateBack) {
            intent = Intent()
            // Read from topUpResponse even when reached through autoTopupObserver.
            intent.putExtra("currentBalance", viewModel.topUpResponse.value?.currentBalance)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            intent = Intent(this, TopUpSuccessActivity::class.java)
            startActivity(intent)
        }

        return intent
    }

    private fun walletBackLogOperation() {
        logEvent(EventTypes.WALLET_RELOAD_BACK)
        Utils.insiderLog(EventTypes.WALLET_RELOAD_BACK)
    }

    private fun updateUi() {
        viewBinding.apply {
            // The back button logs before its normal handling.
            appBar.btnBack.isBackButton { walletBackLogOperation() }
            appBar.tvPackageName.text = getText(R.string.load_balance_button_text)
            // Tapping the spanned text opens the agreement screen; confirmation returns through
            // userWalletAgreementResult.
            userWalletAgreementText.spanText {
                val intent = Intent(this@LoadBalanceActivity, UserWalletAgreementActivity::class.java)
                userWalletAgreementResult.launch(intent)
            }
        }
    }

    /** Observers **/

    private val topUpObserver = Observer<TopUpModel> {
        // Compares the switch with the server's auto top-up state. If they differ, the auto top-up
        // request is sent and success waits for autoTopupObserver; otherwise success follows at
        // once. Example: enabled is null and the switch is off, so false != null holds and the
        // request is sent. Without wallet data, success follows directly.
        viewModel.walletAmountsResponse.value?.let {
            if (viewBinding.topUp.isChecked != it.autoTopup?.enabled) {
                viewModel.setAutoTopUp(AutoTopUpRequest(viewModel.selectedIndex.value!!, viewBinding.topUp.isChecked))
            } else {
               successOperation()
            }
        } ?: run {
            successOperation()
        }
        // selectedAmount stays null if the load button never set it, and then no revenue is
        // logged.
        selectedAmount?.let {
            logAdjustEvent(EventTypes.WALLET_SUCCESS, revenue = it)
        }
    }

    /**
     * Finishes the flow after the auto top-up change that topUpObserver requested.
     */
    private val autoTopupObserver = Observer<AutoTopUpModel> {
       successOperation()
    }

    private val walletAmountsObserver = Observer<WalletAmountsModel?> {
        if (it != null) {
            viewBinding.apply {
                walletBalance.text = getString(R.string.currency_icon,it.walletBalance)
                // The condition holds only when walletAgreement is exactly false, not when it is
                // null.
                KtxUtils.visibleIf(userWalletAgreement, it.walletAgreement == false)
            }
            if (it.defaultCard != null) {
                // Uses the same path as the card picker, so defaultCardObserver updates the card
                // views and selectedCardId.
                viewModel.mutableDefaultCardResponse.postValue(it.defaultCard)
            }
            val amounts = it.amounts
            if (amounts != null) {
                amounts.forEach { amount ->
                    with(viewBinding) {
                        // View ids are looked up by name, built from string resources formatted
                        // with the amount index. getIdentifier returns 0 when no view matches;
                        // that becomes null, and the amount is skipped.
                        val id = resources.getIdentifier(getString(R.string.walletAmountPrefix, amount.index), "id", packageName).takeIf { i -> i != 0 }
                        val bonusId = resources.getIdentifier(getString(R.string.walletBonusPrefix, amount.index), "id", packageName).takeIf { i -> i != 0 }

                        if (id != null && bonusId != null) {
                            findViewById<Button>(id)!!.text = getString(R.string.currency_icon_int,amount.amount)
                            // A zero bonus leaves the bonus label as it was.
                            if (amount.bonusAmount != 0F) {
                                findViewById<TextView>(bonusId)!!.text = getString(R.string.bonus_text,amount.bonusAmount)
                            }
                        }
                    }
                }

                // Only the first suggested amount is used.
                val mostPopularItem = amounts.find { item -> item.suggested == true }

                if (mostPopularItem != null) {
                    with(viewBinding) {
                        val popularTextId =
                            resources.getIdentifier(getString(R.string.walletMostPopularPrefix, mostPopularItem.index), "id", packageName).takeIf { i -> i != 0 }
                        val mostPopularAmountId =
                            resources.getIdentifier(getString(R.string.walletAmountPrefix, mostPopularItem.index), "id", packageName).takeIf { i -> i != 0 }
                        if (popularTextId != null && mostPopularAmountId != null) {
                            findViewById<TextView>(popularTextId)!!.visible()
                            // callOnClick runs the price listener, posting selectedIndex and
                            // currentAmount just like a tap.
                            findViewById<Button>(mostPopularAmountId)!!.callOnClick()
                        } else {
                            selectDefault()
                        }
                    }
                } else {
                    selectDefault()
                }
            }

            it.otherAmounts?.let {
                // The description shows the threshold from otherAmounts.
                viewBinding.topUpDesc.text = getString(R.string.auto_top_up_description_text, it.thresholdValue)
            }

            it.autoTopup?.let {
                // A null enabled turns the switch off. A change here triggers the topUp listener.
                viewBinding.topUp.isChecked = it.enabled ?: false
            }
        }
    }

    /**
     * A null holder name leaves the layout as it was but still updates the texts and id. An empty
     * name hides the card and shows the add text; since cardInfoCell is then GONE, changeCard
     * leads to addCard. The id is posted even then, so the load button's card check passes and its
     * empty-name check handles this case instead.
     */
    private val defaultCardObserver = Observer<CardListModel> {
        viewBinding.apply {
            val nameOnCard = it.nameOnCard
            if (nameOnCard != null) {
                if (nameOnCard.isEmpty()) {
                    cardIcon.gone()
                    cardInfoCell.gone()
                    val underline = changeCard.paintFlags
                    changeCard.paintFlags = underline or Paint.UNDERLINE_TEXT_FLAG
                    changeCard.text = getString(R.string.add_payment_method_title)
                    paymentTypeCell.gravity = Gravity.CENTER
                } else {
                    cardIcon.visible()
                    cardInfoCell.visible()
                    val underline = changeCard.paintFlags
                    changeCard.paintFlags = underline or Paint.UNDERLINE_TEXT_FLAG
                    changeCard.text = getString(R.string.change)
                }
            }
            cardNumber.text = it.cardNumber
            cardHolder.text = it.nameOnCard
            viewModel.selectedCardId.postValue(it.id)
        }

    }

    private val enableRecurringPaymentObserver = Observer<Boolean?> {
        // Continues the top-up once recurring payment is enabled; false or null does nothing.
        if (it == true) {
            navigatePaymentVerification()
        }
    }

    private val masterpassErrorsObserver = Observer<String?> {
        // A null error shows nothing.
        it?.let {
            KtxUtils.showAlert(this@LoadBalanceActivity, message = it)
        }
    }

    /**
     * Null until the load button runs with a non-null amount; 0.0 when that amount text is empty.
     */
    private var selectedAmount: Double? = null
}
