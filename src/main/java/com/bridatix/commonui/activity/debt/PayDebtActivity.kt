/*
 * Pays an outstanding debt or, when started with isCameFromTag set, a fine, using either a chosen
 * card or the wallet. onCreate reads the intent flags, wires listeners and LiveData observers,
 * then starts the fetches, and each response observer triggers the next step. In the debt flow the
 * debt amount decides between the wallet and the default card once the balance arrives. Every card
 * choice, including one returned by CreditCardListActivity, is posted to
 * viewModel.changeCardObserver and applied by updateSelectedCard according to the paymentType set
 * just before the post. Paying needs a selected card, and a card with requiresInstruction first
 * enables recurring payment and pays only after that succeeds.
 */
package com.bridatix.commonui.activity.debt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.payment.CreditCardListActivity
import com.bridatix.commonui.databinding.ActivityPayDebtBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.CardTypes
import com.bridatix.model.enums.PaymentTypes
import com.bridatix.model.passengermodels.GetFineModel
import com.bridatix.model.passengermodels.PayFineModel
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.DebtModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel
import java.util.HashMap

class PayDebtActivity :
    BaseActivity<ActivityPayDebtBinding, PayDebtViewModel>(
        ActivityPayDebtBinding::class,
        PayDebtViewModel::class,
    ) {
    /**
     * Read only to be forwarded to the success screen after a debt payment.
     */
    private var isCameFromMartiPass = false
    private var selectedCard: CardListModel? = null
    private var paymentType: PaymentTypes = PaymentTypes.CREDIT_CARD
    /**
     * Last fetched wallet balance, shown as the wallet pseudo card's number text.
     */
    private var walletBalance: Float = 0.0f
    /**
     * Stays 0 until debtInfoObserver sets it; the wallet balance is fetched only after that, so
     * walletBalanceObserver compares the balance against the debt's amount.
     */
    private var amount: Float = 0.0f

    /**
     * Logs the back event to both event sinks before closing the screen.
     */
    private fun exit() {
        val event = EventTypes.MAIN_DEBTPAYMENT_BACK
        Utils.logEvent(this, event)
        Utils.insiderLog(event)
        this.finish()
    }

    /**
     * The Abg and Tag flags live on the view model because both the view model calls and the
     * observers below read them from there.
     */
    private fun getArgs() {
        isCameFromMartiPass = intent.getBooleanExtra("isCameFromMartiPass", false)
        viewModel.isCameFromAbg = intent.getBooleanExtra("isCameFromAbg", false)
        viewModel.isCameFromTag = intent.getBooleanExtra("isCameFromTag", false)
    }

    private fun getDebtInfo() {
        viewModel.getDebtInfo()
    }

    private fun getDefaultCard() {
        viewModel.fetchDefaultCard()
    }

    private fun getFine() {
        viewModel.getFine()
    }

    private fun getWalletBalance() {
        viewModel.fetchWalletBalance()
    }

    private fun initListeners() {
        viewBinding.apply {
            btnChangeCard.setOnClickListener {
                openCardList(it)
            }
            btnPayDebt.setOnClickListener {
                onPayClick(it)
            }
        }
    }

    private fun openCardList(view: View) {
        val intent = Intent(this, CreditCardListActivity::class.java)
        intent.putExtra("isChange", true)
        // In the fine flow walletIsVisible is passed as false.
        intent.putExtra("walletIsVisible", !viewModel.isCameFromTag)
        intent.putExtra("isIbbCellVisible", false)
        intent.putExtra("isDisableDelete", true)
        // The picked card or wallet comes back through handleCardResult.
        changeCardResult.launch(intent)
    }

    private fun onPayClick(view: View) {
        // A card is set only by updateSelectedCard, so paying before any card or wallet has been
        // applied shows an alert instead.
        if (selectedCard == null) {
            KtxUtils.showAlert(this, message = getString(R.string.select_payment_method))
            return
        }

        // The fine flow pays straight away, without the requiresInstruction step.
        if (viewModel.isCameFromTag) {
            payFine()
        } else {
            // selectedCard was checked non-null above. Here the payment waits for
            // enabledRecurringPaymentObserver to report true.
            if (selectedCard!!.requiresInstruction) {
                viewModel.enableRecurringPayment(selectedCard!!)
            } else {
                payDept()
            }
        }
    }

    private fun initObservers() {
        viewModel.apply {
            debtInfoResponse.observe(this@PayDebtActivity, debtInfoObserver)
            defaultCard.observe(this@PayDebtActivity, defaultCardObserver)
            walletBalance.observe(this@PayDebtActivity, walletBalanceObserver)
            changeCardObserver.observe(this@PayDebtActivity, changeCard)
            payDebtResponse.observe(this@PayDebtActivity, payDebtObserver)
            masterPassErrors.observe(this@PayDebtActivity, masterpassErrorsObserver)
            enabledRecurringPayment.observe(this@PayDebtActivity, enabledRecurringPaymentObserver)
            fineResponse.observe(this@PayDebtActivity, getFineObserver)
            payFineLiveData.observe(this@PayDebtActivity, payFineObserver)
        }
    }

    /**
     * Alerts with each error message posted to masterPassErrors.
     */
    private val masterpassErrorsObserver = Observer<String> {
        showMasterpassError(it)
    }

    private val enabledRecurringPaymentObserver = Observer<Boolean> {
        onRecurringPaymentEnabled(it)
    }

    private val changeCard = Observer<CardListModel?> {
        updateSelectedCard(it)
    }

    private val getFineObserver = KtxUtils.observerNotNull<GetFineModel> {
        viewBinding.debtAmount.text = getString(R.string.currency_icon_string, it.fineAmount)
    }

    private val payFineObserver = KtxUtils.observerNotNull<PayFineModel> {
        val intent = Intent(this, PayDebtSuccessActivity::class.java)
        intent.putExtra("isCameFromTag", viewModel.isCameFromTag)
        startActivity(intent)
    }

    /**
     * A null balance counts as 0. With amount 50, a balance of 30 fetches the default card, while
     * a balance of 50 or more selects the wallet.
     */
    private val walletBalanceObserver = KtxUtils.observerNotNull<WalletBalanceModel> {
        walletBalance = it.walletBalance ?: 0.0f
        if (amount > walletBalance) {
            getDefaultCard()
        } else {
            paymentType = PaymentTypes.WALLET
            // paymentType is set before posting null, so updateSelectedCard builds the wallet
            // pseudo card instead of ignoring the null.
            viewModel.changeCardObserver.postValue(null)
        }
    }

    private val payDebtObserver = KtxUtils.observerNotNull<StatusModel> {
        val intent = Intent(this, PayDebtSuccessActivity::class.java)
        intent.putExtra("isCameFromMartiPass", isCameFromMartiPass)
        intent.putExtra("isCameFromAbg", viewModel.isCameFromAbg)
        startActivity(intent)
        // The debt flow closes this screen after opening the success screen.
        finish()
    }
    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val changeCardResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleCardResult(result)
        }

    private fun showMasterpassError(s: String?) {
        s?.let {
            KtxUtils.showAlert(this, message = it)
        }
    }

    /**
     * The default card is applied as a credit card through the same LiveData as a manual change.
     */
    private val defaultCardObserver = KtxUtils.observerNotNull<CardListModel> {
        paymentType = PaymentTypes.CREDIT_CARD
        viewModel.changeCardObserver.postValue(it)
    }

    private val debtInfoObserver = KtxUtils.observerNotNull<DebtModel> {
        amount = it.amount
        // Shown with currency_icon, the same format used for the wallet balance.
        viewBinding.debtAmount.text = getString(R.string.currency_icon, it.amount)
        getWalletBalance()
    }

    /**
     * Logs the displayed amount text, not the numeric amount, with the init event before asking
     * the view model to pay with the selected card's id.
     */
    private fun payDept() {
        val info = HashMap<String, String>()
        info["amount"] = viewBinding.debtAmount.text.toString()
        Utils.logEvent(this, info, EventTypes.MAIN_DEBTPAYMENT_INIT)
        viewModel.payDept(selectedCard!!.id)
    }

    private fun payFine() {
        val info = HashMap<String, String>()
        info["amount"] = viewBinding.debtAmount.text.toString()

        // Pays with whatever is selected, which in this flow is the default or a picked card.
        viewModel.payFine(selectedCard!!.id)
    }

    private fun updateUi() {
        val event = EventTypes.MAIN_DEBTPAYMENT_OPEN
        logEvent(event)
        Utils.insiderLog(event)
        viewBinding.apply {
            include2.btnBack.isBackButton {
                exit()
            }
            include2.tvPackageName.text = getText(R.string.pay_debt_app_title)
        }
    }

    /**
     * When paymentType is CREDIT_CARD and the value is null, nothing changes and the previous
     * selection stays. Any other paymentType replaces the selection with the wallet pseudo card,
     * whatever value was posted.
     */
    private fun updateSelectedCard(selectedCard: CardListModel?) {
        viewBinding.apply {
            when (paymentType) {
                PaymentTypes.CREDIT_CARD -> {
                    selectedCard?.let {
                        this@PayDebtActivity.selectedCard = it
                        cardIcon.setImageResource(R.drawable.ic_bank_card)
                        cardHolder.text = it.nameOnCard
                        cardNo.text = it.cardNumber
                    }
                }
                else -> {
                    // The wallet is represented as a pseudo card
                    val cardList = CardListModel()
                    // payDept sends this id when the wallet is selected.
                    cardList.id = -2
                    cardList.ccAssociation = CardTypes.WALLET.toString()
                    cardList.nameOnCard = getString(R.string.marti_wallet_text)
                    cardList.isDefault = false
                    this@PayDebtActivity.selectedCard = cardList
                    cardIcon.setImageResource(R.drawable.ic_wallet_icon)
                    cardHolder.text = cardList.nameOnCard
                    cardNo.text = getString(R.string.currency_icon, walletBalance)
                }
            }
        }
    }

    private fun handleCardResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.let {
                // If the result carries both the wallet flag and a card, the card branch runs
                // second and leaves paymentType as CREDIT_CARD.
                if (it.getBooleanExtra("isWalletPaymentType", false)) {
                    paymentType = PaymentTypes.WALLET
                    viewModel.changeCardObserver.postValue(null)
                }
                val card: Parcelable? = it.getParcelableExtra("data")
                card?.let {
                    paymentType = PaymentTypes.CREDIT_CARD
                    viewModel.changeCardObserver.postValue(it as CardListModel?)
                }
            }
        }
    }

    /**
     * A false result leaves the debt unpaid, and the user can press pay again.
     */
    private fun onRecurringPaymentEnabled(it: Boolean) {
        if (it) {
            payDept()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArgs()
        updateUi()
        initListeners()
        initObservers()
        // The fine flow fetches the default card directly. The debt flow fetches the debt info,
        // then the wallet balance, and that response decides whether the default card is fetched.
        if (viewModel.isCameFromTag) {
            // Both requests start together, since the fine amount does not affect which card is
            // shown.
            getFine()
            getDefaultCard()
        } else {
            getDebtInfo()
        }
    }

}
